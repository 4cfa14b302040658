package unnamed;

/**
 * Adds a reward listener and loaded and expired state to com.facebook.ads.Ad.
 */
public interface InterstitialAdWrapper extends com.facebook.ads.Ad {

    void setRewardListener(com.facebook.ads.InterstitialAdListener listener);

    boolean isExpired();

    boolean isLoaded();
}
