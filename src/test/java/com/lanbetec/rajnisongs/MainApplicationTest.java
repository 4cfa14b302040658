/*
 * Checks what an app start sets up by writing server files under a temporary directory, storing a
 * playlist version in shared preferences and relaunching. The database file gives the remote
 * version under rajnisongs.playlist.version and storage/rajnisongs/<version>.json holds that list;
 * the tests expect a download only when the remote version is greater, with the new list read only
 * on the following launch.
 */
package com.lanbetec.rajnisongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ImageLoader;
import unnamed.LikedVideosStore;
import unnamed.PreferencesProvider;
import unnamed.RemoteConfig;
import unnamed.Song;
import unnamed.SongRepository;

public class MainApplicationTest extends AppTestCase {
    /**
     * Two songs, so a list of size 2 shows the downloaded version is in use rather than the five
     * bundled songs.
     */
    private static final String PLAYLIST_5 = "[{\"id\":\"new1\",\"title\":\"New One\"},{\"id\":\"new2\",\"title\":\"New Two\"}]";

    @Test
    public void startSetsUpStoresSongsAnalyticsImagesAndRemoteConfig() throws Exception {
        File server = serverDir();
        write(new File(server, "remote_config.json"), "{\"interstitial_display_interval\": \"60\"}");
        // Clearing the log first lets analyticsLog see only this launch's events.
        ShadowLog.clear();
        relaunch();

        List<Song> songs = SongRepository.getSongs();
        assertEquals(5, songs.size());
        assertEquals("Opening Theme", songs.get(0).title);
        assertEquals("file:///android_asset/thumbnail.png", songs.get(0).thumbnail.medium.url);
        assertFalse(LikedVideosStore.isLiked(songs.get(0).id));
        assertTrue(analyticsLog().contains("user property user_language="));
        assertNotNull(ReflectionHelpers.getStaticField(ImageLoader.class, "config"));
        assertEquals("youtube-api-key", RemoteConfig.getInstance().getString("youtube_api_key"));
        assertEquals(60, RemoteConfig.getInstance().getLong("interstitial_display_interval"));
    }

    @Test
    public void aGreaterRemoteVersionDownloadsThePlaylistThatTheNextLaunchLists() throws Exception {
        playlistServer(5);
        storeVersion(4);
        relaunch();

        File downloaded = new File(RuntimeEnvironment.getApplication().getFilesDir(), "5.json");
        assertEquals(PLAYLIST_5, new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));
        assertEquals(5L, (long) SongRepository.getPlaylistVersion());
        // Still the bundled first song: the downloaded file is not read until the next launch.
        assertEquals("Opening Theme", SongRepository.getSong(0).title);

        relaunch();
        assertEquals(2, SongRepository.getSongs().size());
        assertEquals("New One", SongRepository.getSong(0).title);
    }

    @Test
    public void anEqualOrMissingRemoteVersionChangesNothing() throws Exception {
        playlistServer(4);
        storeVersion(4);
        relaunch();
        assertEquals(4L, (long) SongRepository.getPlaylistVersion());

        // A database with no playlist node leaves the remote version missing.
        write(new File(System.getProperty(SERVER_DIR_PROPERTY), "database.json"), "{\"rajnisongs\": {}}");
        relaunch();
        assertEquals(4L, (long) SongRepository.getPlaylistVersion());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "5.json").exists());
    }

    @Test
    public void aFailedReadOrDownloadChangesNothing() throws Exception {
        File server = playlistServer(5);
        // With its file gone the download fails, although the remote version still reads 5.
        new File(server, "storage/rajnisongs/5.json").delete();
        storeVersion(4);
        relaunch();
        assertEquals(4L, (long) SongRepository.getPlaylistVersion());
        assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "5.json").exists());

        // Cut-off JSON makes the database read fail; the test expects a log under the ImageLoader
        // tag.
        write(new File(server, "database.json"), "{\"rajnisongs\": ");
        ShadowLog.clear();
        relaunch();
        assertEquals(4L, (long) SongRepository.getPlaylistVersion());
        assertFalse(ShadowLog.getLogsForTag("ImageLoader").isEmpty());
    }

    @Test
    public void aStoredVersionWithoutItsFileFallsBackToTheBundledList() throws Exception {
        // No 9.json exists in the files directory, so the start must use the five bundled songs.
        storeVersion(9);
        relaunch();
        assertEquals(5, SongRepository.getSongs().size());
    }

    @Test
    public void outOfRangeIndexesClampToTheFirstOrLastSong() {
        // With five songs, -5 clamps to index 0 and 7 to index 4.
        assertEquals("Opening Theme", SongRepository.getSong(-5).title);
        assertEquals("Finale Theme", SongRepository.getSong(7).title);
        assertEquals(3, SongRepository.indexOfSong(SongRepository.getSong(3)));
    }

    private static File playlistServer(int version) throws Exception {
        File server = serverDir();
        write(new File(server, "database.json"), "{\"rajnisongs\": {\"playlist\": {\"version\": " + version + "}}}");
        write(new File(server, "storage/rajnisongs/" + version + ".json"), PLAYLIST_5);
        return server;
    }

    private static void storeVersion(long version) {
        SharedPreferences.Editor editor = PreferencesProvider.getEditor();
        // The key the app reads the playlist version from; commit writes synchronously, so the
        // value is stored before relaunch reads it.
        editor.putLong("PLAYLIST_VERSION", version);
        editor.commit();
    }

    static void write(File file, String text) throws Exception {
        // Creates parent folders so nested paths such as storage/rajnisongs/5.json can be written.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String analyticsLog() {
        StringBuilder all = new StringBuilder();
        // Joins every FirebaseAnalytics log message, one per line, for substring checks.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }
}
