/*
 * Keeps the shared action values plus a custom tab and a click-tracking flag, all final and set
 * once by the package-private constructor.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Opens the store listing that the link names.
 */
public class StoreAction extends AdAction {
    public final CustomTab customTab;
    public final boolean trackClick;

    StoreAction(Context context, AdEventManager adEventManager, String placementId, Uri actionLink,
            Map<String, String> analytics, CustomTab customTab, boolean trackClick) {
        super(context, adEventManager, placementId, actionLink, analytics);
        this.customTab = customTab;
        this.trackClick = trackClick;
    }
}
