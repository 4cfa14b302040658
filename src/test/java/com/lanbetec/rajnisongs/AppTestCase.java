package com.lanbetec.rajnisongs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import unnamed.ActivityTracker;
import unnamed.LikedVideosStore;
import unnamed.RemoteConfig;
import unnamed.SongRepository;

/**
 * The host's part around each test: Picasso's provider as a device sets it up, and a process end
 * afterwards. Robolectric keeps static fields from one test to the next, where a device starts
 * each launch in a new process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String SERVER_DIR_PROPERTY = "rajnisongs.firebase.dir";

    @Before
    public void setUpDevice() {
        // Frames wait for the clock instead of moving it, so the player's 100 ms progress loop,
        // which redraws its text on every run, cannot keep a looper idle() call going forever.
        ShadowChoreographer.setPaused(true);
        Robolectric.setupContentProvider(PicassoProvider.class, "com.lanbetec.rajnisongs.com.squareup.picasso");
    }

    @After
    public void endTest() {
        System.clearProperty(SERVER_DIR_PROPERTY);
        endProcess();
    }

    private static void endProcess() {
        ReflectionHelpers.setStaticField(LikedVideosStore.class, "likedVideos", null);
        ReflectionHelpers.setStaticField(SongRepository.class, "songs", null);
        ReflectionHelpers.setStaticField(SongRepository.class, "videoIDs", null);
        ReflectionHelpers.setStaticField(ActivityTracker.class, "currentActivity", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setField(RemoteConfig.getInstance(), "fetched", new HashMap<String, String>());
        ReflectionHelpers.setField(RemoteConfig.getInstance(), "active", new HashMap<String, String>());
    }

    /** A new launch: the process ends and MainApplication starts again on the same device. */
    protected static void relaunch() {
        endProcess();
        RuntimeEnvironment.getApplication().onCreate();
        idle(0);
    }

    /** Lets the main looper's clock move by the time given, and at least one frame. */
    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idle();
        long passed = 0;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            passed += 20;
        } while (passed < millis);
    }

    protected static File serverDir() throws Exception {
        File dir = java.nio.file.Files.createTempDirectory("firebase").toFile();
        System.setProperty(SERVER_DIR_PROPERTY, dir.getPath());
        return dir;
    }
}
