/*
 * Sets up process-wide state when the app starts. It keeps a static reference to itself, registers
 * an activity tracker, initializes both ad SDKs, and loads liked videos and songs. It also records
 * the device language as an analytics property, configures the image loader and fetches remote
 * configuration. It then reads a playlist version from the remote database; when that is newer
 * than the stored one, it downloads a "<version>.json" file into app storage and saves the version
 * in preferences. The remote steps run asynchronously, so onCreate returns before they finish, and
 * playlist failures are only logged.
 */
package com.lanbetec.rajnisongs;

import android.app.Application;
import android.content.SharedPreferences;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import unnamed.ActivityTracker;
import unnamed.AppUtils;
import unnamed.DataSnapshot;
import unnamed.DisplayOptions;
import unnamed.FileDownloadTask;
import unnamed.FirebaseStorage;
import unnamed.GoogleMobileAds;
import unnamed.ImageConfig;
import unnamed.ImageLoader;
import unnamed.LikedVideosStore;
import unnamed.OnCompleteListener;
import unnamed.OnFailureListener;
import unnamed.OnSuccessListener;
import unnamed.PreferencesProvider;
import unnamed.RemoteConfig;
import unnamed.RemoteDatabase;
import unnamed.SongRepository;
import unnamed.Task;

public class MainApplication extends Application {

    /**
     * Assigned at the start of onCreate and never cleared; it is null before the Application is
     * created.
     */
    private static MainApplication instance;

    @Override
    public void onCreate() {
        // Assigned first so that getInstance() already returns this object for all code that runs
        // after it, including the download path.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityTracker());

        GoogleMobileAds.initialize(this, getString(R.string.admob_app_id));

        AudienceNetworkAds.initialize(this);

        LikedVideosStore.loadLikedVideos();
        SongRepository.loadSongs();

        // Track user language for analytics
        FirebaseAnalytics.getInstance(this).setUserProperty(
                "user_language", java.util.Locale.getDefault().getDisplayLanguage());

        initImageLoader();

        fetchRemoteConfig();

        fetchPlaylistVersion();
        super.onCreate();
    }

    private void fetchPlaylistVersion() {
        RemoteDatabase.getInstance()
                .getReference(AppUtils.getPackageSuffix())
                .child("playlist")
                .get()
                .addOnCompleteListener(new OnCompleteListener<DataSnapshot>() {
                    @Override
                    public void onComplete(Task<DataSnapshot> task) {
                        if(task.isSuccessful()) {
                            DataSnapshot dataSnapshot = task.getResult();
                            if(dataSnapshot.exists()) {
                                Long version = dataSnapshot.getLong("version");
                                Long existingPlaylistVersion = SongRepository.getPlaylistVersion();

                                // Only a strictly larger remote value triggers a download: with 4
                                // stored and 5 remote, "5.json" is fetched, while a remote 4, a
                                // missing key or a missing node does nothing.
                                if(version != null && version > existingPlaylistVersion) {
                                    downloadPlaylist(version);
                                }
                            }
                        }
                        else {
                            // A failed read is logged and not retried until the process starts
                            // again.
                            ImageConfig.logError(task.getException());
                        }
                    }
                });
    }

    private void downloadPlaylist(final Long version) {
        FirebaseStorage storage = FirebaseStorage.getInstance();
        final String fileName = version+".json";
        final File file = new File(MainApplication.getInstance().getFilesDir(), fileName);
        // An existing file means this version was already downloaded, so only the stored version
        // is updated.
        if(!file.exists()) {
            String path = AppUtils.getPackageSuffix()+"/"+fileName;
            storage.getReference().child(path).getFile(file)
                    .addOnSuccessListener(new OnSuccessListener<FileDownloadTask.TaskSnapshot>() {
                        @Override
                        public void onSuccess(FileDownloadTask.TaskSnapshot taskSnapshot) {
                            SharedPreferences.Editor editor = PreferencesProvider.getEditor();
                            // The version is saved only after the file is written, so a failed
                            // download leaves the old version in place and the check runs again on
                            // a later start.
                            editor.putLong("PLAYLIST_VERSION", version);
                            editor.apply();
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception exception) {
                            ImageConfig.logError(exception);
                        }
                    });
        }
        else {
            SharedPreferences.Editor editor = PreferencesProvider.getEditor();
            editor.putLong("PLAYLIST_VERSION", version);
            editor.apply();
        }
    }

    private void fetchRemoteConfig() {
        final RemoteConfig remoteConfig = RemoteConfig.getInstance();
        // Defaults are set before fetching so values exist even when the fetch fails; fetched
        // values take effect only through activateFetched on success.
        remoteConfig.setDefaults(R.xml.remote_config_defaults);
        remoteConfig.fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    remoteConfig.activateFetched();
                }
            }
        });
    }

    private void initImageLoader() {
        DisplayOptions options = new DisplayOptions.Builder()
                .cacheInMemory(false)
                .build();
        ImageConfig imageConfig =  new ImageConfig.Builder().setDefaultOptions(options).build();
        ImageLoader.init(this, imageConfig);
    }

    public static MainApplication getInstance() {
        return instance;
    }

    /**
     * Both switches return false, so VideoListActivity always uses the production banner IDs.
     */
    public static boolean isTestGoogleAds() {
        return false;
    }
    public static boolean isTestFacebookAds() {
        return false;
    }
}
