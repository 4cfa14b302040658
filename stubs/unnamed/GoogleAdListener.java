/*
 * Stand-in for the Google Mobile Ads listener, told what the stand-in ads do.
 */
package unnamed;

public abstract class GoogleAdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
