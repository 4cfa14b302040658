/*
 * Stand-in for the YouTube Android Player API's player view; the real one renders through the
 * YouTube app. It shows as a plain black placeholder with the word "Video", and its player keeps
 * the playlist, the index, whether it plays and a position that moves with the main looper's
 * clock, over a fixed duration per video. Every change is reported to the listeners through the
 * main looper, never from inside the call that made it.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * initialize stores the view in its YouTubeBaseActivity so that the activity's onSaveInstanceState
 * can read playerState, and after a recreate it rebuilds the Player from savedPlayerState. The
 * Player renders nothing; its position is a stored offset plus the uptime elapsed since
 * playingSince while it plays.
 */
public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    private Player player;

    private static void onMain(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Video");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Initializes a player; an empty API key fails. After a recreate of the activity, the player
     * comes back with its playlist, index and time, paused, and is reported as restored.
     */
    public void initialize(final String apiKey, final YouTubePlayer.OnInitializedListener listener) {
        final YouTubeBaseActivity activity = (YouTubeBaseActivity) getContext();
        activity.playerView = this;
        onMain(new Runnable() {
            @Override
            public void run() {
                if (apiKey == null || apiKey.isEmpty()) {
                    listener.onInitializationFailure(YouTubePlayerView.this, YouTubeInitializationResult.INVALID_API_KEY);
                    return;
                }
                player = new Player();
                Bundle saved = activity.savedPlayerState;
                if (saved != null) {
                    player.videoIds = saved.getStringArrayList("videoIds");
                    player.index = saved.getInt("index");
                    player.positionMillis = saved.getInt("positionMillis");
                }
                listener.onInitializationSuccess(YouTubePlayerView.this, player, saved != null);
            }
        });
    }

    Bundle playerState() {
        if (player == null) return null;
        Bundle state = new Bundle();
        state.putStringArrayList("videoIds", player.videoIds);
        state.putInt("index", player.index);
        state.putInt("positionMillis", player.getCurrentTimeMillis());
        return state;
    }

    private static class Player implements YouTubePlayer {
        static final int DURATION_MILLIS = 240000;

        private ArrayList<String> videoIds = new ArrayList<>();
        private int index;
        private boolean playing;
        private int positionMillis;
        private long playingSince;
        private PlaylistEventListener playlistListener;
        private PlaybackEventListener playbackListener;
        private PlayerStateChangeListener stateListener;

        /**
         * The style is ignored, while the real player shows or hides its controls by it.
         */
        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void loadVideos(List<String> videoIds, int startIndex, int timeMillis) {
            this.videoIds = new ArrayList<>(videoIds);
            start(startIndex, timeMillis);
        }

        private void start(final int newIndex, int timeMillis) {
            index = newIndex;
            positionMillis = timeMillis;
            playingSince = SystemClock.uptimeMillis();
            playing = true;
            final String videoId = videoIds.get(newIndex);
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (stateListener != null) {
                        stateListener.onLoading();
                        stateListener.onLoaded(videoId);
                        stateListener.onVideoStarted();
                    }
                    if (playbackListener != null) playbackListener.onPlaying();
                }
            });
        }

        @Override
        public void play() {
            positionMillis = getCurrentTimeMillis();
            playingSince = SystemClock.uptimeMillis();
            playing = true;
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playbackListener != null) playbackListener.onPlaying();
                }
            });
        }

        @Override
        public void pause() {
            positionMillis = getCurrentTimeMillis();
            playing = false;
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playbackListener != null) playbackListener.onPaused();
                }
            });
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public boolean hasNext() {
            return index < videoIds.size() - 1;
        }

        @Override
        public boolean hasPrevious() {
            return index > 0;
        }

        @Override
        public void next() {
            start(index + 1, 0);
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playlistListener != null) playlistListener.onNext();
                }
            });
        }

        @Override
        public void previous() {
            start(index - 1, 0);
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playlistListener != null) playlistListener.onPrevious();
                }
            });
        }

        @Override
        public void seekToMillis(final int timeMillis) {
            positionMillis = Math.max(0, Math.min(timeMillis, DURATION_MILLIS));
            playingSince = SystemClock.uptimeMillis();
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playbackListener != null) playbackListener.onSeekTo(timeMillis);
                }
            });
        }

        @Override
        public int getCurrentTimeMillis() {
            long elapsed = playing ? SystemClock.uptimeMillis() - playingSince : 0;
            // The position stops at the fixed duration, and unlike the real player, reaching the
            // end fires no onVideoEnded and does not move on to the next video.
            return (int) Math.min(positionMillis + elapsed, DURATION_MILLIS);
        }

        /**
         * Every video reports the same 240000 ms (four minutes) rather than its real length.
         */
        @Override
        public int getDurationMillis() {
            return DURATION_MILLIS;
        }

        @Override
        public void setPlaylistEventListener(PlaylistEventListener listener) {
            playlistListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }
    }
}
