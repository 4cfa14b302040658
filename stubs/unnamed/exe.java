/*
 * Stand-in for the YouTube Android Player API's player and the types it names. The stand-in
 * player is in com.google.android.youtube.player.YouTubePlayerView.
 */
package unnamed;

import java.util.List;

public interface exe {
    /** Sets the style. */
    void a(e style);

    /** Loads the videos as one playlist and plays from the given index and time. */
    void a(List<String> videoIds, int startIndex, int timeMillis);

    /** Plays. */
    void a();

    /** Pauses. */
    void b();

    /** Whether it is playing. */
    boolean c();

    /** Whether the playlist has a next video. */
    boolean d();

    /** Whether the playlist has a previous video. */
    boolean e();

    /** Plays the next video. */
    void f();

    /** Plays the previous video. */
    void g();

    /** Seeks to the time in milliseconds. */
    void a(int timeMillis);

    /** The current time in milliseconds. */
    int h();

    /** The duration in milliseconds. */
    int i();

    void a(b listener);

    void a(c listener);

    void a(d listener);

    /** Playlist events. */
    interface b {
        /** Moved to the previous video. */
        void a();

        /** Moved to the next video. */
        void b();

        /** The playlist ended. */
        void c();
    }

    /** Playback events. */
    interface c {
        /** Buffering changed. */
        void a(boolean isBuffering);

        /** Paused. */
        void a();

        /** Playing. */
        void b();

        /** Stopped. */
        void c();

        /** Seeked to the time in milliseconds. */
        void a(int newPositionMillis);
    }

    /** Player state events. */
    interface d {
        /** Loading. */
        void a();

        /** An ad started. */
        void b();

        /** The video ended. */
        void c();

        /** The video started. */
        void d();

        /** The video loaded. */
        void a(String videoId);

        /** An error. */
        void a(exe.a reason);
    }

    /** Player styles. */
    enum e {
        DEFAULT, CHROMELESS
    }

    /** Initialization listener. */
    interface f {
        void a(g provider, exe player, boolean wasRestored);

        void a(g provider, exd result);
    }

    /** The provider that initializes players. */
    interface g {
    }

    /** Error reasons. */
    enum a {
        UNKNOWN
    }
}
