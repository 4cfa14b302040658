/*
 * Stand-in for the Facebook Audience Network ad type: load, invalidation, destroy and placement.
 */
package com.facebook.ads;

public interface Ad {
    void loadAd();

    /** Whether the ad was destroyed. */
    boolean isAdInvalidated();

    /** Destroys the ad and drops its listener. */
    void destroy();

    String getPlacementId();
}
