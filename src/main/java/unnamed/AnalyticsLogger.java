/*
 * Sends app usage events to Firebase Analytics. Each static method fills a Bundle and logs it on
 * the analytics instance for the application. Song-based events carry the song id, title and a
 * fixed category. Some also add the list position from SongRepository or an action string. The
 * share and rate events send no parameters.
 */
package unnamed;

import android.os.Bundle;

import com.lanbetec.rajnisongs.MainApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {

    /**
     * Fixed category value attached to each song-based event: view, like and player interaction.
     */
    private static final String EVENT_ITEM_CATEGORY = "rajnisongs";

    public static void logSearch(String query) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, query);
        FirebaseAnalytics.getInstance(MainApplication.getInstance()).logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    public static void logViewItem(Song song) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, song.id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, song.title);
        // The position is the song's index in the repository list, found by equality. A song not
        // in that list is logged with -1.
        bundle.putInt("position", SongRepository.indexOfSong(song));
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, EVENT_ITEM_CATEGORY);
        FirebaseAnalytics.getInstance(MainApplication.getInstance()).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

    public static void logLikeItem(Song song) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, song.id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, song.title);
        // The action reflects the flag at the moment of the call. It records the new state only if
        // the caller has already changed isLiked.
        bundle.putString("action", song.isLiked ? "liked" : "unliked");
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, EVENT_ITEM_CATEGORY);
        FirebaseAnalytics.getInstance(MainApplication.getInstance()).logEvent("like_item", bundle);
    }

    public static void logShareApp() {
        FirebaseAnalytics.getInstance(MainApplication.getInstance()).logEvent("share_app", null);
    }

    public static void logVideoPlayerInteraction(int currentPosition, String triggeredBy) {
        Bundle bundle = new Bundle();
        // getSong clamps the index to the list bounds, so an out-of-range position still logs a
        // real song. For example, position 12 in a 10-song list logs the song at index 9.
        Song song = SongRepository.getSong(currentPosition);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, song.id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, song.title);
        bundle.putString("action", triggeredBy);
        if(triggeredBy == "playNext" || triggeredBy == "playPrevious") {
            bundle.putInt("position", currentPosition);
        }
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, EVENT_ITEM_CATEGORY);

        FirebaseAnalytics.getInstance(MainApplication.getInstance()).logEvent("video_player_interaction", bundle);
    }

    public static void logRateApp() {
        FirebaseAnalytics.getInstance(MainApplication.getInstance()).logEvent("rate_app", null);
    }
}
