/*
 * Stand-in for the Facebook Audience Network ad type: load, invalidation, destroy and placement.
 */
package com.facebook.ads;

public interface Ad {
    /** Loads the ad. */
    void a();

    /** Whether the ad was destroyed. */
    boolean b();

    /** Destroys the ad and drops its listener. */
    void c();

    String getPlacementId();
}
