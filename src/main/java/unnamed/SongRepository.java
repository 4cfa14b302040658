/*
 * Holds the song list in a static field, loaded on first use. It reads a stored file for the saved
 * playlist version, or else the bundled asset, then sets liked flags from LikedVideosStore. The
 * accessors load lazily, clamp indices and cache the id list derived from the songs. setLiked
 * changes the flag on the shared Song object, so any list holding the same objects sees the
 * change.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanbetec.rajnisongs.MainApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SongRepository {

    private static final String VIDEO_LIST_FILENAME = "songs.json";
    private static List<Song> songs;
    /**
     * Built once from songs and kept afterwards; later loadSongs calls leave it as is.
     */
    private static List<String> videoIDs;

    public static void loadSongs() {
        try {
            Gson gson = new Gson();

            // -1 means no version is saved. For example, version 7 reads the file 7.json from the
            // app's files directory.
            Long playlistVersion = getPlaylistVersion();
            String filename = playlistVersion.toString() + ".json";
            File file = new File(MainApplication.getInstance().getFilesDir() + "/" + filename);

            // Prefer a stored playlist for the saved version, else fall back to the bundled asset
            InputStream is = playlistVersion != -1 && file.exists()
                    ? MainApplication.getInstance().openFileInput(filename)
                    : MainApplication.getInstance().getApplicationContext().getAssets().open(VIDEO_LIST_FILENAME);

            String jsonString = readStream(is);
            songs = gson.fromJson(jsonString, new TypeToken<List<Song>>(){}.getType());
            // Flags are only set to true here. A song that is not liked keeps whatever the JSON
            // gave, which is false when the field is absent.
            for (Song song:songs) {
                if (LikedVideosStore.isLiked(song.id)) {
                    song.isLiked = true;
                }
            }

        } catch (IOException ex) {
            // If the read fails, songs stays as it was, which is null on a first load.
            ex.printStackTrace();
        }
    }

    public static Long getPlaylistVersion() {
        return PreferencesProvider.getPreferences().getLong("PLAYLIST_VERSION", -1);
    }

    public static List<Song> getSongs() {
        if (songs != null) {
            return songs;
        }

        loadSongs();
        return songs;
    }

    public static int indexOfSong(Song song) {
        if (songs == null) {
            getSongs();
        }
        return songs.indexOf(song);
    }

    public static Song getSong(int index) {
        if (songs == null) {
            getSongs();
        }

        // Out-of-range indices clamp to the ends: -3 gives the first song, and any index of size
        // or more gives the last.
        if (index < 0) {
            return songs.get(0);
        }

        if (index >= songs.size()) {
            return songs.get(songs.size() - 1);
        }

        return songs.get(index);
    }

    public static List<String> getVideoIds() {
        if (videoIDs != null) {
            return videoIDs;
        }

        if (songs == null) {
            getSongs();
        }

        videoIDs = new ArrayList<>();
        for (int i = 0; i < songs.size() ; i++) {
            videoIDs.add(songs.get(i).id);
        }

        return videoIDs;
    }

    public static void setLiked(String songId, boolean isLiked) {
        for (Song song: songs) {
            // Matches by reference or by equals, so two null ids match each other. Only the first
            // matching song changes.
            if (song.id == songId || (song.id != null && song.id.equals(songId))) {
                song.isLiked = isLiked;
                return;
            }
        }
    }

    private static String readStream(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine drops line ends, so each line gets a newline back and the text keeps
                // its breaks for Gson.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
