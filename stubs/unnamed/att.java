/*
 * Stand-in for the Google Mobile Ads interstitial: no ad service is reached. A load is answered on
 * the main looper as loaded; show reports the ad as opened and uses it up.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class att {
    private GoogleAdListener listener;
    private boolean loaded;

    public att(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad. */
    public void a(GoogleAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    /** Sets the listener. */
    public void a(GoogleAdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void b() {
        loaded = false;
        if (listener != null) listener.onAdOpened();
    }
}
