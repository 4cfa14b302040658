/*
 * Stand-in for the Google Mobile Ads SDK entry point: there is no ad service to set up.
 */
package unnamed;

import android.content.Context;

public class GoogleMobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
