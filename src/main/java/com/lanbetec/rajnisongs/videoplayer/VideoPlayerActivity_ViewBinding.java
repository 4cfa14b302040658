/*
 * Connects the player activity's fields and click handlers to the inflated layout, and undoes all
 * of it on unbind. A required view that is absent or of the wrong type fails the binding, while an
 * optional one is left null. The previous and next buttons are wired only when the layout has
 * them. Each click listener is a DebouncingOnClickListener that forwards to the activity's
 * onClickPlayPause, onClickPlayPrevious or onClickPlayNext.
 */
package com.lanbetec.rajnisongs.videoplayer;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbetec.rajnisongs.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.like.LikeButton;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
    private VideoPlayerActivity target;

    /**
     * Views that carry click listeners are kept so that unbind can detach those listeners.
     * previousView and nextView stay null when the layout lacks them.
     */
    private View playPauseView;
    private View playPreviousView;
    private View playNextView;

    public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
        this.target = target;

        target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youTubePlayerView, "field 'youTubePlayerView'", YouTubePlayerView.class);
        // buttonContainer, likeButton and videoTitle are bound through Utils.findOptionalViewAsType,
        // and the activity null-checks each one before use.
        target.buttonContainer = Utils.findOptionalViewAsType(source, R.id.buttonContainer, "field 'buttonContainer'", LinearLayout.class);
        target.playButtonLayout = Utils.findRequiredViewAsType(source, R.id.playButtonLayout, "field 'playButtonLayout'", LinearLayout.class);
        View view;
        // The view is found and then cast in two steps, because the same view also receives the
        // click listener.
        view = Utils.findRequiredView(source, R.id.playPauseButton, "field 'playPauseButton'");
        target.playPauseButton = Utils.castView(view, R.id.playPauseButton, "field 'playPauseButton'", Button.class);
        playPauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPlayPause(v);
            }
        });
        target.playTimeTextView = Utils.findRequiredViewAsType(source, R.id.playTimeText, "field 'playTimeTextView'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.likeButton = Utils.findOptionalViewAsType(source, R.id.likeButton, "field 'likeButton'", LikeButton.class);
        target.videoTitle = Utils.findOptionalViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
        target.bannerAdContainer = Utils.findRequiredViewAsType(source, R.id.bannerAdContainer, "field 'bannerAdContainer'", RelativeLayout.class);
        // Plain findViewById is used because these buttons are optional. A missing button is
        // simply not wired, which matches the @Optional handlers on the activity.
        view = source.findViewById(R.id.playPreviousButton);
        if (view != null) {
            playPreviousView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickPlayPrevious(v);
                }
            });
        }
        view = source.findViewById(R.id.playNextButton);
        if (view != null) {
            playNextView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onClickPlayNext(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        VideoPlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        this.target = null;

        target.youTubePlayerView = null;
        target.buttonContainer = null;
        target.playButtonLayout = null;
        target.playPauseButton = null;
        target.playTimeTextView = null;
        target.seekBar = null;
        target.likeButton = null;
        target.videoTitle = null;
        target.bannerAdContainer = null;

        // playPauseView is always set, since its lookup is required. The optional views are
        // null-checked before their listeners are removed.
        playPauseView.setOnClickListener(null);
        playPauseView = null;
        if (playPreviousView != null) {
            playPreviousView.setOnClickListener(null);
            playPreviousView = null;
        }
        if (playNextView != null) {
            playNextView.setOnClickListener(null);
            playNextView = null;
        }
    }
}
