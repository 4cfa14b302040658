/*
 * Stand-in for the YouTube Android Player API's player and the types it names. The stand-in
 * player is in com.google.android.youtube.player.YouTubePlayerView.
 */
package com.google.android.youtube.player;

import java.util.List;

public interface YouTubePlayer {
    void setPlayerStyle(PlayerStyle style);

    /** Loads the videos as one playlist and plays from the given index and time. */
    void loadVideos(List<String> videoIds, int startIndex, int timeMillis);

    void play();

    void pause();

    boolean isPlaying();

    /** Whether the playlist has a next video. */
    boolean hasNext();

    /** Whether the playlist has a previous video. */
    boolean hasPrevious();

    /** Plays the next video. */
    void next();

    /** Plays the previous video. */
    void previous();

    void seekToMillis(int timeMillis);

    int getCurrentTimeMillis();

    int getDurationMillis();

    void setPlaylistEventListener(PlaylistEventListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    interface PlaylistEventListener {
        /** Moved to the previous video. */
        void onPrevious();

        /** Moved to the next video. */
        void onNext();

        void onPlaylistEnded();
    }

    interface PlaybackEventListener {
        void onBuffering(boolean isBuffering);

        void onPaused();

        void onPlaying();

        void onStopped();

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onAdStarted();

        void onVideoEnded();

        void onVideoStarted();

        void onLoaded(String videoId);

        void onError(ErrorReason reason);
    }

    enum PlayerStyle {
        DEFAULT, CHROMELESS
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    /** The provider that initializes players. */
    interface Provider {
    }

    enum ErrorReason {
        UNKNOWN
    }
}
