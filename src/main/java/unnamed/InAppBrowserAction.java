/*
 * Adds nothing to AdAction: the package-private constructor hands all five values, analytics
 * included, straight to the shared final fields.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Opens the link in the in-app browser.
 */
public class InAppBrowserAction extends AdAction {
    InAppBrowserAction(Context context, AdEventManager adEventManager, String placementId, Uri actionLink,
            Map<String, String> analytics) {
        super(context, adEventManager, placementId, actionLink, analytics);
    }
}
