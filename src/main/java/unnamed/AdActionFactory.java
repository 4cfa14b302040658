/*
 * Turns an ad action link into an AdAction chosen by the link's authority. createAction calls
 * createActionWithOptions with click tracking on and the in-app browser off. The options method
 * first copies JSON pairs from the link's "data" query parameter into the caller's analytics map.
 * It then builds a CustomTab when a current activity is available and picks the action class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdActionFactory {

  private static final String TAG = "vp";

  /**
   * Case is ignored here, so "Store" returns true even though the switch below matches only the
   * exact lowercase names.
   */
  public static boolean isLinkAction(String actionBase) {
    return "store".equalsIgnoreCase(actionBase) || "open_link".equalsIgnoreCase(actionBase);
  }

  public static AdAction createAction(
      Context context,
      AdEventManager adEventManager,
      String placementId,
      Uri actionLink,
      Map<String, String> actionAnalytics) {
    return createActionWithOptions(
        context, adEventManager, placementId, actionLink, actionAnalytics, true, false);
  }

  public static AdAction createActionWithOptions(
      Context context,
      AdEventManager adEventManager,
      String placementId,
      Uri actionLink,
      Map<String, String> actionAnalytics,
      boolean trackClick,
      boolean useInAppBrowser) {
    // A null link, or one with no authority such as "store" written without "//", gives null
    // rather than an action.
    if (actionLink == null || actionLink.getAuthority() == null) {
      return null;
    }

    String action = actionLink.getAuthority();
    // Optional video URL carried by the action link.
    String videoUrl = actionLink.getQueryParameter("video_url");

    // The "data" value must be a JSON object. Its entries are put into actionAnalytics, replacing
    // equal keys, so the caller's map is changed and must be mutable. A parse failure is only
    // logged, and an action is still built.
    if (!TextUtils.isEmpty(actionLink.getQueryParameter("data"))) {
      try {
        JSONObject parsedUri = new JSONObject(actionLink.getQueryParameter("data"));
        Iterator<String> keys = parsedUri.keys();

        while (keys.hasNext()) {
          String key = keys.next();
          actionAnalytics.put(key, parsedUri.getString(key));
        }
      } catch (JSONException e) {
        Log.w(TAG, "Unable to parse json data in AdActionFactory.", e);
      }
    }
    Activity currentActivity = ActivityTracker.getCurrentActivity();
    int sdkVersion = Build.VERSION.SDK_INT;
    CustomTab customTab;
    // The custom tab needs a current activity and API 14 or higher.
    if (currentActivity != null && sdkVersion >= 14) {
      customTab = new CustomTab(adEventManager, currentActivity, sdkVersion);
    } else {
      customTab = null;
    }
    // The match is case-sensitive. Any authority other than the three exact names goes to
    // FallbackAction, which receives no analytics map.
    switch (action) {
      case "store":
        if (videoUrl == null) {
          return new StoreAction(
              context,
              adEventManager,
              placementId,
              actionLink,
              actionAnalytics,
              customTab,
              trackClick);
        } else {
          // No store action is created for links that carry a video URL.
          return null;
        }

      case "open_link":
        // The in-app browser path does not use customTab or trackClick.
        if (useInAppBrowser) {
          return new InAppBrowserAction(
              context, adEventManager, placementId, actionLink, actionAnalytics);
        }

        return new OpenLinkAction(
            context,
            adEventManager,
            placementId,
            actionLink,
            actionAnalytics,
            customTab,
            trackClick);
      case "passthrough":
        // Passthrough receives neither the custom tab nor the trackClick flag.
        return new PassthroughAction(
            context, adEventManager, placementId, actionLink, actionAnalytics);
      default:
        return new FallbackAction(context, adEventManager, placementId, actionLink);
    }
  }
}
