/*
 * Gives the private shared preferences file named after the package, and an editor for it. Callers
 * apply their own edits.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.lanbetec.rajnisongs.MainApplication;

public class PreferencesProvider {

    public static SharedPreferences getPreferences() {
        Application application = MainApplication.getInstance();
        // Each call looks up the same file by package name, so readers and writers share one
        // store.
        return application.getApplicationContext().getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            return preferences.edit();
        }
        return null;
    }
}
