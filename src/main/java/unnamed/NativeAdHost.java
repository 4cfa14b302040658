package unnamed;

import android.os.Bundle;

/**
 * Adds listener setters, extras and the placement id to com.facebook.ads.Ad.
 */
public interface NativeAdHost extends com.facebook.ads.Ad {
    @Override
    void loadAd();

    void setAdListener(com.facebook.ads.NativeAdListener listener);

    void setImpressionListener(com.facebook.ads.ImpressionListener listener);

    @Override
    boolean isAdInvalidated();

    @Override
    void destroy();

    Bundle getExtras();

    @Override
    String getPlacementId();
}
