package unnamed;

import android.os.Bundle;

/**
 * Adds listener setters, extras and the placement id to com.facebook.ads.a.
 */
public interface NativeAdHost extends com.facebook.ads.a {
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
