/*
 * Keeps an in-memory map from video id to liked flag. The map is loaded once from shared
 * preferences as JSON and written back in full after each change. Each public method loads the map
 * lazily, so any of them can be called first. Unliking keeps the entry with false rather than
 * removing it.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class LikedVideosStore {

    private static final String KEY_LIKED_VIDEOS = "LIKED_VIDEOS";
    /**
     * Null until first loaded. After that, loadLikedVideos returns at once, so the stored JSON is
     * read once per process.
     */
    private static HashMap<String, Boolean> likedVideos;

    public static void loadLikedVideos() {
        if(likedVideos != null) {
            return;
        }

        SharedPreferences preferences = PreferencesProvider.getPreferences();
        String json = preferences.getString(KEY_LIKED_VIDEOS, "");

        // When nothing is stored yet, an empty map is started.
        if(json.isEmpty()) {
            likedVideos = new HashMap<>();
        }
        else {
            Gson gson = new Gson();
            likedVideos = gson.fromJson(json, new TypeToken< HashMap<String, Boolean>>(){}.getType());
        }
    }

    private static void saveLikedVideos() {
        SharedPreferences.Editor editor = PreferencesProvider.getEditor();
        Gson gson = new Gson();
        editor.putString(KEY_LIKED_VIDEOS, gson.toJson(likedVideos));
        editor.apply();
    }

    public static boolean isLiked(String videoId) {
        if(likedVideos == null) {
            loadLikedVideos();
        }

        if (likedVideos.containsKey(videoId)) {
            return likedVideos.get(videoId);
        }

        return false;
    }

    public static void like(String videoId) {
        if(likedVideos == null) {
            loadLikedVideos();
        }

        likedVideos.put(videoId, true);
        saveLikedVideos();
    }

    public static void unlike(String videoId) {
        loadLikedVideos();
        // Only an id already present is written, so unliking an unknown id stores nothing and
        // skips the save.
        if (likedVideos.containsKey(videoId)) {
            likedVideos.put(videoId, false);
            saveLikedVideos();
        }
    }
}
