/*
 * Drives VideoPlayerActivity under Robolectric: it opens the activity on one song from
 * SongRepository, then checks the player, the playback controls, the time text, the like button,
 * the banner and interstitial ads, and state restore. Each test calls open first, which sets the
 * controller and activity fields that the view and ad helpers at the bottom read. Private fields
 * such as player, songPosition and the ad objects are read and set through ReflectionHelpers, so
 * renaming them breaks these tests without a compile error. The banner views shown here answer
 * loadAd by posting to the main looper, which is why most steps are followed by idle before
 * asserting.
 */
package com.lanbetec.rajnisongs.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;
import com.lanbetec.rajnisongs.AppTestCase;
import com.lanbetec.rajnisongs.R;
import com.like.LikeButton;
import fr.castorflex.android.circularprogressbar.CircularProgressDrawable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoogleAdListener;
import unnamed.GoogleAdRequest;
import unnamed.GoogleInterstitialAd;
import unnamed.LikedVideosStore;
import unnamed.PreferencesProvider;
import unnamed.RxEvent;
import unnamed.SongRepository;

public class VideoPlayerActivityTest extends AppTestCase {
    private ActivityController<VideoPlayerActivity> controller;
    private VideoPlayerActivity activity;

    /**
     * The song travels under the SONG_INFO extra, and setup runs create through resume. The
     * idle(100) afterwards gives posted work, such as banner loads, time to run before any view is
     * checked.
     */
    private void open(int songIndex) {
        Intent intent = new Intent().putExtra("SONG_INFO", SongRepository.getSong(songIndex));
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        activity = controller.get();
        idle(100);
    }

    @Test
    public void playerPlaysThePlaylistFromTheChosenSongWithItsControls() {
        open(1);
        // The activity's private player is fetched, and the asserts below read the player's own
        // videoIds and index fields. They show that the whole repository list is queued and that
        // playback starts at the chosen index.
        YouTubePlayer player = ReflectionHelpers.getField(activity, "player");
        assertEquals("Title Song", text(R.id.videoTitle));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.playButtonLayout).getVisibility());
        assertEquals(SongRepository.getVideoIds(), ReflectionHelpers.getField(player, "videoIds"));
        assertEquals(1, (int) ReflectionHelpers.getField(player, "index"));
        // With the Google banner loading normally, it is the first child of the banner container.
        assertTrue(banner() instanceof com.google.android.gms.ads.AdView);

        View playPause = activity.findViewById(R.id.playPauseButton);
        // While playing, the button shows the pause drawable; one click pauses and swaps it to the
        // play drawable.
        assertEquals(R.drawable.ic_pause_button, shadowOf(playPause.getBackground()).getCreatedFromResId());
        playPause.performClick();
        idle(0);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.ic_play_button, shadowOf(playPause.getBackground()).getCreatedFromResId());

        // A 25% drag lands at 60000 ms, so the asserts pin a 240000 ms length. The text then shows
        // the remaining 240000 - 60000 = 180000 ms as 03:00.
        drag(25);
        idle(200);
        assertEquals(60000, player.getCurrentTimeMillis());
        assertEquals("03:00", text(R.id.playTimeText));

        activity.findViewById(R.id.playNextButton).performClick();
        idle(0);
        assertEquals("Rain Duet", text(R.id.videoTitle));
        // Starting from index 1, the first next reached index 2 and these two more reach index 4.
        // The following next is refused with a toast, so index 4 is the end of the list.
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.playNextButton).performClick();
            idle(0);
        }
        activity.findViewById(R.id.playNextButton).performClick();
        // The toast is read before idle, so it is raised synchronously inside the click.
        assertEquals("This is the last video. We'll add more soon...", ShadowToast.getTextOfLatestToast());
        idle(0);
        // Four steps back from index 4 reach index 0, where one more previous gives the
        // no-previous toast.
        for (int i = 0; i < 4; i++) {
            activity.findViewById(R.id.playPreviousButton).performClick();
            idle(0);
        }
        assertEquals("Opening Theme", text(R.id.videoTitle));
        activity.findViewById(R.id.playPreviousButton).performClick();
        assertEquals("No previous video found.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theTimeTextCountsDownWhilePlayingAndShowsHoursOnlyWhenThereAreAny() {
        open(0);
        idle(5000);
        // The regex accepts two neighbouring seconds, so the check does not depend on exactly when
        // the text last updated. A progress of 2 fits a percentage of the 240000 ms length: 5000 /
        // 240000 is about 2.08, truncated.
        assertTrue(text(R.id.playTimeText).matches("03:5[45]"));
        assertEquals(2, ((SeekBar) activity.findViewById(R.id.seekBar)).getProgress());
        // formatTime is private, so it is called reflectively. 3725000 ms is 3725 s, which is 1 h,
        // 2 min and 5 s; the unpadded hour part appears only because it is nonzero.
        assertEquals("1:02:05", ReflectionHelpers.callInstanceMethod(activity, "formatTime",
                ReflectionHelpers.ClassParameter.from(int.class, 3725000)));
    }

    @Test
    public void likeButtonAndOnClickLikeLikeAndUnlikeTheSongShown() {
        open(2);
        // The collector is registered before any click, so the like and unlike events land in the
        // list in order.
        List<RxEvent> events = collectEvents();
        String id = SongRepository.getSong(2).id;
        LikeButton likeButton = activity.findViewById(R.id.likeButton);
        // A click on the LikeButton goes through the button's own listener. It updates
        // LikedVideosStore and the song object in SongRepository, and posts a videoLike event.
        likeButton.performClick();
        idle(1000);
        assertTrue(LikedVideosStore.isLiked(id));
        assertTrue(SongRepository.getSong(2).isLiked);
        assertEquals("videoLike", events.get(0).name);

        // Calling onClickLike directly toggles from the current state: here it unlikes, turns off
        // the button's liked field and posts videoUnlike.
        activity.onClickLike(likeButton);
        assertFalse(LikedVideosStore.isLiked(id));
        assertFalse(ReflectionHelpers.<Boolean>getField(likeButton, "liked"));
        assertEquals("videoUnlike", events.get(1).name);

        // Both paths act on the same state: onClickLike likes again, and a button click then
        // unlikes.
        activity.onClickLike(likeButton);
        assertTrue(SongRepository.getSong(2).isLiked);
        likeButton.performClick();
        assertFalse(SongRepository.getSong(2).isLiked);
    }

    @Test
    public void aPlaylistMoveShowsAnInterstitialOnlyOnceTheIntervalHasPassed() {
        open(0);
        // With no stored timestamp, the first playlist move shows an interstitial and records
        // LAST_INTERSTITIAL_TIMESTAMP. Unlike back, it leaves the activity running.
        activity.findViewById(R.id.playNextButton).performClick();
        idle(0);
        long shown = PreferencesProvider.getPreferences().getLong("LAST_INTERSTITIAL_TIMESTAMP", -1);
        assertNotEquals(-1, shown);
        assertFalse(activity.isFinishing());

        // The ad is loaded again so the next move can reveal whether it was skipped. Right after
        // the stored timestamp, it stays loaded.
        reloadInterstitial();
        activity.findViewById(R.id.playNextButton).performClick();
        idle(0);
        assertTrue(googleInterstitial().isLoaded());

        // Moving the stored time 301000 ms back puts it past the interval. The next move then
        // shows the ad, and the test reads "no longer loaded" as shown.
        storeInterstitialTime(System.currentTimeMillis() - 301000);
        activity.findViewById(R.id.playNextButton).performClick();
        idle(0);
        assertFalse(googleInterstitial().isLoaded());
    }

    @Test
    public void backShowsTheGoogleInterstitialAndLeaves() {
        open(0);
        // Back with a loaded Google interstitial finishes at once and records the timestamp.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNotEquals(-1, PreferencesProvider.getPreferences().getLong("LAST_INTERSTITIAL_TIMESTAMP", -1));
    }

    @Test
    public void withoutAGoogleInterstitialBackShowsFacebooksAfterTheLoadingDialog() {
        open(0);
        // The Google ad is marked unloaded and its listener is told the load failed, which sends
        // back to the other network's interstitial.
        ReflectionHelpers.setField(googleInterstitial(), "loaded", false);
        ((GoogleAdListener) ReflectionHelpers.getField(googleInterstitial(), "listener")).onAdFailedToLoad(3);
        idle(0);
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        // mMessageView and mProgress are private fields of the platform ProgressDialog; they are
        // read to check the message text and the circular spinner.
        assertEquals("Loading ad…", ((TextView) ReflectionHelpers.getField(dialog, "mMessageView")).getText());
        assertTrue(((ProgressBar) ReflectionHelpers.getField(dialog, "mProgress")).getIndeterminateDrawable() instanceof CircularProgressDrawable);
        assertFalse(activity.isFinishing());
        // The loading dialog stays up until 1500 ms pass. Then it is dismissed, the activity
        // finishes and the timestamp is stored.
        idle(1500);
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertNotEquals(-1, PreferencesProvider.getPreferences().getLong("LAST_INTERSTITIAL_TIMESTAMP", -1));
    }

    @Test
    public void theFacebookBannerTakesThePlayersSlotWhenGoogleFails() {
        open(0);
        Object googleAdView = ReflectionHelpers.getField(activity, "googleAdView");
        ((GoogleAdListener) ReflectionHelpers.getField(googleAdView, "listener")).onAdFailedToLoad(3);
        idle(0);
        assertTrue(banner() instanceof com.facebook.ads.AdView);
    }

    @Test
    public void theSongPositionSurvivesARecreate() {
        open(1);
        activity.findViewById(R.id.playNextButton).performClick();
        idle(0);
        Bundle saved = new Bundle();
        // Teardown saves state into the bundle. The new activity is built with the old intent,
        // which still names song 1.
        controller.pause().saveInstanceState(saved).stop().destroy();
        controller = Robolectric.buildActivity(VideoPlayerActivity.class, activity.getIntent()).setup(saved);
        activity = controller.get();
        idle(0);
        // songPosition 2 comes from the saved bundle, not from the intent's song 1, and next
        // continues from there to index 3.
        assertEquals(2, (int) ReflectionHelpers.getField(activity, "songPosition"));
        assertEquals("Rain Duet", text(R.id.videoTitle));
        activity.findViewById(R.id.playNextButton).performClick();
        idle(0);
        assertEquals("Festival Dance", text(R.id.videoTitle));
    }

    private List<RxEvent> collectEvents() {
        final List<RxEvent> events = new ArrayList<>();
        // EventBus finds @Subscribe methods by reflection and needs them public, hence the public
        // EventCollector and onEvent. The list is shared, so posted events appear in the caller's
        // list.
        EventBus.getDefault().register(new EventCollector(events));
        return events;
    }

    public static class EventCollector {
        private final List<RxEvent> events;

        EventCollector(List<RxEvent> events) {
            this.events = events;
        }

        @Subscribe
        public void onEvent(RxEvent event) {
            events.add(event);
        }
    }

    private GoogleInterstitialAd googleInterstitial() {
        return ReflectionHelpers.getField(activity, "googleInterstitialAd");
    }

    private void reloadInterstitial() {
        // The same interstitial object is loaded again so isLoaded can be checked; idle runs any
        // posted load callback.
        googleInterstitial().loadAd(new GoogleAdRequest.Builder().build());
        idle(0);
    }

    private static void storeInterstitialTime(long time) {
        SharedPreferences.Editor editor = PreferencesProvider.getEditor();
        editor.putLong("LAST_INTERSTITIAL_TIMESTAMP", time);
        // commit writes synchronously, so the next click already reads the new time.
        editor.commit();
    }

    private void drag(int percent) {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // x falls inside the padded track. For example, with width 1000 and 16 px padding on each
        // side, 25% gives 16 + 968 × 0.25 = 258.
        float x = seekBar.getPaddingLeft()
                + (seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight()) * percent / 100f;
        long now = SystemClock.uptimeMillis();
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        // A down and an up at the same x make the SeekBar jump straight to that point.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private View banner() {
        // Only the first child is checked; when Google fails, the Facebook banner takes that slot.
        return ((ViewGroup) activity.findViewById(R.id.bannerAdContainer)).getChildAt(0);
    }
}
