package unnamed;

import android.content.Context;
import android.net.Uri;

/**
 * The action for a link whose authority no other action knows; it keeps no analytics.
 */
public class FallbackAction extends AdAction {
    FallbackAction(Context context, AdEventManager adEventManager, String placementId, Uri actionLink) {
        super(context, adEventManager, placementId, actionLink, null);
    }
}
