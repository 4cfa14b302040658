/*
 * Holds only the five shared values; the package-private constructor means only classes in this
 * package can build one.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

/**
 * Hands the link on as it is.
 */
public class PassthroughAction extends AdAction {
    PassthroughAction(Context context, AdEventManager adEventManager, String placementId, Uri actionLink,
            Map<String, String> analytics) {
        super(context, adEventManager, placementId, actionLink, analytics);
    }
}
