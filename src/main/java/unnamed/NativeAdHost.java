package unnamed;

import android.os.Bundle;

/**
 * Adds listener setters, extras and the placement id to com.facebook.ads.Ad.
 */
public interface NativeAdHost extends com.facebook.ads.Ad {
    @Override
    void a();

    void setAdListener(com.facebook.ads.h listener);

    void setImpressionListener(com.facebook.ads.i listener);

    @Override
    boolean b();

    @Override
    void c();

    Bundle getExtras();

    @Override
    String getPlacementId();
}
