/*
 * Stand-in for the Google Mobile Ads interstitial: no ad service is reached. A load is answered on
 * the main looper as loaded; show reports the ad as opened and uses it up.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GoogleInterstitialAd {
    private GoogleAdListener listener;
    private boolean loaded;

    public GoogleInterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(GoogleAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(GoogleAdListener listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void show() {
        loaded = false;
        if (listener != null) listener.onAdOpened();
    }
}
