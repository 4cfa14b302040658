/*
 * Stand-in for the Facebook Audience Network interstitial listener.
 */
package com.facebook.ads;

public interface l {
    /** The ad loaded. */
    void a(Ad ad);

    /** The ad failed. */
    void a(Ad ad, AdError adError);

    /** The ad was clicked. */
    void b(Ad ad);

    /** The ad logged an impression. */
    void c(Ad ad);

    /** The ad was displayed. */
    void d(Ad ad);

    /** The ad was dismissed. */
    void e(Ad ad);
}
