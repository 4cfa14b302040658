/*
 * Stand-in for the Facebook Audience Network banner listener.
 */
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    /** The ad loaded. */
    void a(Ad ad);

    /** The ad was clicked. */
    void b(Ad ad);

    /** The ad logged an impression. */
    void c(Ad ad);
}
