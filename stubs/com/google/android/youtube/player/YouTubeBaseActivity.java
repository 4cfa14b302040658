/*
 * Stand-in for the YouTube Android Player API's base activity: a plain Activity that keeps its
 * player's state across a recreate, so that the player view reports the player as restored.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.os.Bundle;

public class YouTubeBaseActivity extends Activity {
    private static final String PLAYER_STATE = "youtube.player.state";

    /** The state saved before a recreate, or null on a fresh start. */
    Bundle savedPlayerState;
    YouTubePlayerView playerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedPlayerState = savedInstanceState == null ? null : savedInstanceState.getBundle(PLAYER_STATE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (playerView != null && playerView.playerState() != null) {
            outState.putBundle(PLAYER_STATE, playerView.playerState());
        }
    }
}
