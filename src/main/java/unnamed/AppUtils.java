/*
 * Static helpers tied to the application instance. They give the screen size, read once from
 * display metrics and cached, and the last dot-separated part of the package name. They also save
 * a timestamp for the last interstitial into shared preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.lanbetec.rajnisongs.MainApplication;

public class AppUtils {

    /**
     * Zero means not read yet. The first getScreenWidth call fills both fields.
     */
    static int screenWidth, screenHeight;

    public static int getScreenWidth() {
        if(screenWidth == 0) {
            initScreenSize();
        }
        return screenWidth;
    }

    public static String getPackageSuffix() {
        String[] segments = MainApplication.getInstance().getPackageName().split("\\.");
        // For example, a package name "a.b.c" gives "c". A name with no dot is returned whole.
        return segments[segments.length - 1];
    }

    private static void initScreenSize() {
        Resources resources = MainApplication.getInstance().getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();

        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public static void saveInterstitialTimestamp() {
        SharedPreferences.Editor editor = PreferencesProvider.getEditor();
        editor.putLong("LAST_INTERSTITIAL_TIMESTAMP", System.currentTimeMillis());
        editor.apply();
    }
}
