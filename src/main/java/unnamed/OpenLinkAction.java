package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Opens the link outside the app, in the custom tab when there is one.
 */
public class OpenLinkAction extends AdAction {
    public final CustomTab customTab;
    public final boolean trackClick;

    OpenLinkAction(Context context, AdEventManager adEventManager, String placementId, Uri actionLink,
            Map<String, String> analytics, CustomTab customTab, boolean trackClick) {
        super(context, adEventManager, placementId, actionLink, analytics);
        this.customTab = customTab;
        this.trackClick = trackClick;
    }
}
