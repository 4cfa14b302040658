package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * What an ad link does when clicked, as AdActionFactory builds it; each kind keeps what it is given.
 */
public abstract class AdAction {
    public final Context context;
    public final AdEventManager adEventManager;
    public final String placementId;
    public final Uri actionLink;
    public final Map<String, String> analytics;

    AdAction(Context context, AdEventManager adEventManager, String placementId, Uri actionLink,
            Map<String, String> analytics) {
        this.context = context;
        this.adEventManager = adEventManager;
        this.placementId = placementId;
        this.actionLink = actionLink;
        this.analytics = analytics;
    }
}
