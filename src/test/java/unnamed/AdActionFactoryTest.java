package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.lanbetec.rajnisongs.AppTestCase;
import com.lanbetec.rajnisongs.videolisting.VideoListActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class AdActionFactoryTest extends AppTestCase {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdEventManager manager = new AdEventManager() { };

    private AdAction create(String link, Map<String, String> analytics) {
        // A null link is passed on as null rather than parsed.
        return AdActionFactory.createAction(context, manager, "placement", link == null ? null : Uri.parse(link), analytics);
    }

    @Test
    public void eachAuthorityGivesItsActionWithTheDataMergedIntoTheAnalytics() {
        assertTrue(AdActionFactory.isLinkAction("STORE"));
        assertTrue(AdActionFactory.isLinkAction("open_link"));
        assertFalse(AdActionFactory.isLinkAction("passthrough"));

        Map<String, String> analytics = new HashMap<>();
        analytics.put("kept", "1");
        analytics.put("key", "old");
        // The data JSON overwrites key with new and adds extra, its number stored as the string 2,
        // into the same map. Entries absent from the JSON, like kept, stay.
        AdAction store = create("ad://store?data=" + Uri.encode("{\"key\":\"new\",\"extra\":2}"), analytics);
        assertTrue(store instanceof StoreAction);
        assertTrue(((StoreAction) store).trackClick);
        assertSame(analytics, store.analytics);
        assertEquals("new", analytics.get("key"));
        assertEquals("2", analytics.get("extra"));
        assertEquals("1", analytics.get("kept"));
        assertEquals("placement", store.placementId);

        assertTrue(create("ad://open_link?url=x", new HashMap<String, String>()) instanceof OpenLinkAction);
        // With the two flags set to false and true, an open_link becomes an InAppBrowserAction
        // instead of an OpenLinkAction.
        assertTrue(AdActionFactory.createActionWithOptions(context, manager, "placement", Uri.parse("ad://open_link"),
                new HashMap<String, String>(), false, true) instanceof InAppBrowserAction);
        assertTrue(create("ad://passthrough", new HashMap<String, String>()) instanceof PassthroughAction);
        AdAction fallback = create("ad://STORE", new HashMap<String, String>());
        assertTrue(fallback instanceof FallbackAction);
        assertNull(fallback.analytics);
    }

    @Test
    public void noActionForAMissingLinkOrAuthorityOrAStoreLinkWithAVideo() {
        assertNull(create(null, new HashMap<String, String>()));
        // Without a scheme, "store" has no authority, so no action is built.
        assertNull(create("store", new HashMap<String, String>()));
        assertNull(create("ad://store?video_url=v.mp4", new HashMap<String, String>()));
    }

    @Test
    public void badDataJsonStillBuildsTheAction() {
        Map<String, String> analytics = new HashMap<>();
        // The JSON cannot be parsed, yet the action is still built and the analytics map is left
        // untouched.
        AdAction action = create("ad://passthrough?data=" + Uri.encode("{bad"), analytics);
        assertTrue(action instanceof PassthroughAction);
        assertTrue(analytics.isEmpty());
    }

    @Test
    public void theActivityInFrontGetsTheCustomTab() {
        // No activity is resumed yet, so no custom tab is made.
        assertNull(((OpenLinkAction) create("ad://open_link", new HashMap<String, String>())).customTab);

        ActivityController<VideoListActivity> controller = Robolectric.buildActivity(VideoListActivity.class).setup();
        idle(0);
        CustomTab tab = ((StoreAction) create("ad://store", new HashMap<String, String>())).customTab;
        assertSame(controller.get(), tab.activity);
        assertSame(manager, tab.adEventManager);

        // After pause the activity is no longer in front, and new actions get no tab.
        controller.pause();
        assertNull(((StoreAction) create("ad://store", new HashMap<String, String>())).customTab);
    }
}
