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

import unnamed.exd;
import unnamed.exe;

public class YouTubePlayerView extends TextView implements exe.g {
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
    public void a(final String apiKey, final exe.f listener) {
        final YouTubeBaseActivity activity = (YouTubeBaseActivity) getContext();
        activity.playerView = this;
        onMain(new Runnable() {
            @Override
            public void run() {
                if (apiKey == null || apiKey.isEmpty()) {
                    listener.a(YouTubePlayerView.this, exd.INVALID_API_KEY);
                    return;
                }
                player = new Player();
                Bundle saved = activity.savedPlayerState;
                if (saved != null) {
                    player.videoIds = saved.getStringArrayList("videoIds");
                    player.index = saved.getInt("index");
                    player.positionMillis = saved.getInt("positionMillis");
                }
                listener.a(YouTubePlayerView.this, player, saved != null);
            }
        });
    }

    Bundle playerState() {
        if (player == null) return null;
        Bundle state = new Bundle();
        state.putStringArrayList("videoIds", player.videoIds);
        state.putInt("index", player.index);
        state.putInt("positionMillis", player.h());
        return state;
    }

    private static class Player implements exe {
        static final int DURATION_MILLIS = 240000;

        private ArrayList<String> videoIds = new ArrayList<>();
        private int index;
        private boolean playing;
        private int positionMillis;
        private long playingSince;
        private exe.b playlistListener;
        private exe.c playbackListener;
        private exe.d stateListener;

        @Override
        public void a(exe.e style) {
        }

        @Override
        public void a(List<String> videoIds, int startIndex, int timeMillis) {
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
                        stateListener.a();
                        stateListener.a(videoId);
                        stateListener.d();
                    }
                    if (playbackListener != null) playbackListener.b();
                }
            });
        }

        @Override
        public void a() {
            positionMillis = h();
            playingSince = SystemClock.uptimeMillis();
            playing = true;
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playbackListener != null) playbackListener.b();
                }
            });
        }

        @Override
        public void b() {
            positionMillis = h();
            playing = false;
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playbackListener != null) playbackListener.a();
                }
            });
        }

        @Override
        public boolean c() {
            return playing;
        }

        @Override
        public boolean d() {
            return index < videoIds.size() - 1;
        }

        @Override
        public boolean e() {
            return index > 0;
        }

        @Override
        public void f() {
            start(index + 1, 0);
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playlistListener != null) playlistListener.b();
                }
            });
        }

        @Override
        public void g() {
            start(index - 1, 0);
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playlistListener != null) playlistListener.a();
                }
            });
        }

        @Override
        public void a(final int timeMillis) {
            positionMillis = Math.max(0, Math.min(timeMillis, DURATION_MILLIS));
            playingSince = SystemClock.uptimeMillis();
            onMain(new Runnable() {
                @Override
                public void run() {
                    if (playbackListener != null) playbackListener.a(timeMillis);
                }
            });
        }

        @Override
        public int h() {
            long elapsed = playing ? SystemClock.uptimeMillis() - playingSince : 0;
            return (int) Math.min(positionMillis + elapsed, DURATION_MILLIS);
        }

        @Override
        public int i() {
            return DURATION_MILLIS;
        }

        @Override
        public void a(exe.b listener) {
            playlistListener = listener;
        }

        @Override
        public void a(exe.c listener) {
            playbackListener = listener;
        }

        @Override
        public void a(exe.d listener) {
            stateListener = listener;
        }
    }
}
