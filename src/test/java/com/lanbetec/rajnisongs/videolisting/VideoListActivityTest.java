/*
 * Exercises the main list screen: before each test the activity is built and the looper runs 100
 * ms, then tests reach views by id, among them the tabs, the banner slot, each page's song list,
 * the search box and the like buttons. Helpers lay a page's RecyclerView out at a fixed size so
 * rows exist as children, read private fields by reflection, and register fake activities for link
 * schemes; the base class clears static state after each test.
 */
package com.lanbetec.rajnisongs.videolisting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbetec.rajnisongs.AppTestCase;
import com.lanbetec.rajnisongs.R;
import com.lanbetec.rajnisongs.videoplayer.VideoPlayerActivity;
import com.like.LikeButton;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.GoogleAdListener;
import unnamed.LikedVideosStore;
import unnamed.Song;
import unnamed.SongRepository;

public class VideoListActivityTest extends AppTestCase {
    private VideoListActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        // Lets work that the start posted to the main looper run before any view is checked.
        idle(100);
    }

    @Test
    public void mainScreenShowsToolbarLinkedTabsAndGoogleBanner() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Rajni Songs", toolbar.getTitle());
        assertNotNull(toolbar.getLogo());
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals("All videos", tabs.getTabAt(0).getText());
        assertEquals("Liked", tabs.getTabAt(1).getText());

        // Selecting a tab moves the pager and moving the pager selects the tab, so the link works
        // both ways.
        tabs.getTabAt(1).select();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, tabs.getSelectedTabPosition());

        assertTrue(banner() instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void aGoogleBannerFailureLetsTheFacebookBannerTakeTheSlot() {
        // Calls the Google listener's failure callback directly with a failure code, as a failed
        // load would; the idle then lets the fallback banner take the slot.
        Object googleAdView = ReflectionHelpers.getField(activity, "googleAdView");
        ((GoogleAdListener) ReflectionHelpers.getField(googleAdView, "listener")).onAdFailedToLoad(3);
        idle(0);
        assertTrue(banner() instanceof com.facebook.ads.AdView);
    }

    @Test
    public void allVideosListsEverySongAndTheSearchFiltersAsTheUserTypes() throws Exception {
        RecyclerView list = list(0);
        assertEquals(5, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("Opening Theme", ((TextView) row.findViewById(R.id.video_title)).getText());
        assertNotNull(row.findViewById(R.id.thumbnail));
        assertFalse(isLiked(row.findViewById(R.id.like_button)));

        EditText search = activity.findViewById(R.id.searchView);
        ShadowLog.clear();
        search.setText("th");
        // These checks expect no analytics event for "th" but one carrying the typed term for
        // "FEST".
        assertEquals(0, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
        // Matching ignores case, so two bundled titles contain "th", "FEST" matches one title and
        // "f" two; empty text brings back all five.
        awaitItems(list, 2);
        search.setText("FEST");
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("search_term=FEST"));
        awaitItems(list, 1);
        search.setText("f");
        awaitItems(list, 2);
        search.setText("");
        awaitItems(list, 5);
    }

    @Test
    public void aSongLikedInTheListGoesToTheTopOfLikedAndLeavesWhenUnliked() {
        RecyclerView liked = list(1);
        assertEquals(0, liked.getAdapter().getItemCount());
        // Likes row 2 and then row 0; the liked tab is expected to list song 0 first, with the
        // most recent like at the top.
        list(0).getChildAt(2).findViewById(R.id.like_button).performClick();
        list(0).getChildAt(0).findViewById(R.id.like_button).performClick();
        // A full second lets the like events reach the liked tab before counting.
        idle(1000);
        assertEquals(2, liked.getAdapter().getItemCount());
        assertEquals(5, list(0).getAdapter().getItemCount());
        assertSame(SongRepository.getSong(0), adapterSongs(liked).get(0));
        assertSame(SongRepository.getSong(2), adapterSongs(liked).get(1));

        // Unliking song 0 removes it and leaves song 2 as the only liked entry.
        list(0).getChildAt(0).findViewById(R.id.like_button).performClick();
        idle(0);
        assertEquals(1, liked.getAdapter().getItemCount());
        assertSame(SongRepository.getSong(2), adapterSongs(liked).get(0));

        // The player's unlike comes at once, before its like has reached the liked tab.
        LikeButton playerLike = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent().putExtra("SONG_INFO", SongRepository.getSong(4))).setup().get().findViewById(R.id.likeButton);
        ShadowLog.clear();
        playerLike.performClick();
        playerLike.performClick();
        // Expects EventBus to log nothing for the two quick clicks.
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
    }

    @Test
    public void likeAndUnlikeReachTheStoreTheRepositoryAndAnalytics() {
        LikeButton button = list(0).getChildAt(1).findViewById(R.id.like_button);
        String id = SongRepository.getSong(1).id;
        ShadowLog.clear();
        button.performClick();
        // The like is expected in the store, on the repository's song object and as an
        // action=liked analytics event.
        idle(1000);
        assertTrue(LikedVideosStore.isLiked(id));
        assertTrue(SongRepository.getSong(1).isLiked);
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.contains("action=liked"));

        // Relaunch clears the static caches, so the liked flag must come back from saved storage.
        relaunch();
        assertTrue(SongRepository.getSong(1).isLiked);

        // A new activity is built after the relaunch so its rows bind against the reloaded
        // repository.
        activity = Robolectric.buildActivity(VideoListActivity.class).setup().get();
        idle(100);
        button = list(0).getChildAt(1).findViewById(R.id.like_button);
        assertTrue(isLiked(button));
        button.performClick();
        idle(0);
        assertFalse(LikedVideosStore.isLiked(id));
        assertFalse(SongRepository.getSong(1).isLiked);

        // A process whose first call to the store is an unlike.
        LikedVideosStore.like(id);
        // Nulling the cached set makes the unlike the store's first call in this process, so it
        // has to load the saved likes before removing one; the relaunch checks that the removal
        // was saved.
        ReflectionHelpers.setStaticField(LikedVideosStore.class, "likedVideos", null);
        LikedVideosStore.unlike(id);
        relaunch();
        assertFalse(SongRepository.getSong(1).isLiked);
    }

    @Test
    public void tappingARowOpensThePlayerWithThatSong() {
        list(0).getChildAt(3).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), started.getComponent().getClassName());
        // assertSame holds because the recorded intent is never parcelled, so the extra is the
        // repository's own Song object.
        assertSame(SongRepository.getSong(3), started.getSerializableExtra("SONG_INFO"));
    }

    @Test
    public void shareAppOpensAChooserWithTheStoreUrl() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_share_app));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanbetec.rajnisongs",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateAppOpensTheMarketLinkOrElseTheWebListing() {
        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so with only http and https handlers the market link fails
        // and the app falls back to the web listing.
        shadowOf(activity.getApplication()).checkActivities(true);
        handle("https", "play.example.web");
        handle("http", "play.example.web");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate_app));
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.lanbetec.rajnisongs"),
                shadowOf(activity).getNextStartedActivity().getData());

        // Once a market handler exists, the market link resolves and is the one started.
        handle("market", "store.example");
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_rate_app));
        assertEquals(Uri.parse("market://details?id=com.lanbetec.rajnisongs"),
                shadowOf(activity).getNextStartedActivity().getData());
    }

    private void handle(String scheme, String packageName) {
        ComponentName handler = new ComponentName(packageName, packageName + ".View");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(handler);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit starts match only filters with the DEFAULT category, so without it the fake
        // handler would never resolve.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    /** The filter works on a background thread and hands its result to the main looper. */
    private static void awaitItems(RecyclerView list, int count) throws InterruptedException {
        // Polls for up to five real seconds, sleeping so the background filter can finish and
        // idling so its result is published on the main looper.
        long deadline = System.currentTimeMillis() + 5000;
        while (list.getAdapter().getItemCount() != count && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle(0);
        }
        // A last pause and idle let any publish still pending land before the assert, so a count
        // that matched only briefly fails.
        Thread.sleep(50);
        idle(0);
        assertEquals(count, list.getAdapter().getItemCount());
    }

    private View banner() {
        return ((android.view.ViewGroup) activity.findViewById(R.id.bannerAdContainer)).getChildAt(0);
    }

    private RecyclerView list(int page) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        RecyclerView list = pager.getChildAt(page).findViewById(R.id.videoListingView);
        // Measures and lays the list out at 320 by 2000 px so the RecyclerView creates row views;
        // without a layout, getChildAt would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 2000);
        return list;
    }

    @SuppressWarnings("unchecked")
    private static java.util.List<Song> adapterSongs(RecyclerView list) {
        // Reads the adapter's songs field, the list it currently shows.
        return (java.util.List<Song>) ReflectionHelpers.getField(list.getAdapter(), "songs");
    }

    static boolean isLiked(LikeButton button) {
        // Reads LikeButton's private liked field; the generic return unboxes to boolean.
        return ReflectionHelpers.getField(button, "liked");
    }
}
