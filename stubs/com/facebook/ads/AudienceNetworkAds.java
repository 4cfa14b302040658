/*
 * Stand-in for the Facebook Audience Network SDK entry point: there is no ad service to set up.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
