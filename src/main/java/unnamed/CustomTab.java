package unnamed;

import android.app.Activity;

/**
 * The browser tab an action may open its link in, tied to the activity in front.
 */
public class CustomTab {
    public final AdEventManager adEventManager;
    public final Activity activity;
    public final int sdkVersion;

    public CustomTab(AdEventManager adEventManager, Activity activity, int sdkVersion) {
        this.adEventManager = adEventManager;
        this.activity = activity;
        this.sdkVersion = sdkVersion;
    }
}
