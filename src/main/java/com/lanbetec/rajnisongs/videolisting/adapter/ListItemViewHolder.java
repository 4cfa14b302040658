/*
 * Holds the views of one list row and fills them from a Song in bindItem, wiring row clicks and
 * like-button changes to the ClickListener given through setClickListener. A like is reported
 * after 900 ms, while an unlike is reported at once and cancels any like still pending.
 */
package com.lanbetec.rajnisongs.videolisting.adapter;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbetec.rajnisongs.R;
import com.like.LikeButton;
import com.like.OnLikeListener;
import com.squareup.picasso.Picasso;

import unnamed.AppUtils;
import unnamed.ImageInfo;
import unnamed.Song;

public class ListItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.thumbnail)
    ImageView thumbnailView;
    @BindView(R.id.video_title)
    TextView videoTitleView;
    @BindView(R.id.like_button)
    LikeButton likeButton;

    /**
     * Must be set before the user taps a row or the like button; the listeners call it without a
     * null check.
     */
    private ClickListener clickListener;

    public ListItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(int position, final Song song) {
        videoTitleView.setText(song.title);

        // Both states are set because a recycled holder may still show the previous song's state.
        if (song.isLiked) {
            likeButton.setLiked(true);
        } else {
            likeButton.setLiked(false);
        }

        ImageInfo mediumThumbnail = song.thumbnail.medium;
        // The thumbnail is 40% of screen width at 16:9, so a 1080-pixel screen gives 432 by 243.
        int thumbWidth = (int) (AppUtils.getScreenWidth() * 0.4);
        int thumbHeight = thumbWidth * 9 / 16;
        Picasso.get()
                .load(mediumThumbnail.url)
                .resize(thumbWidth, thumbHeight)
                .into(thumbnailView);

        // Listeners are replaced on every bind so they capture the song now shown.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onItemClick(v, song);
            }
        });

        likeButton.setOnLikeListener(new OnLikeListener() {
            // There is one Handler per bind, on the thread that creates it;
            // removeCallbacksAndMessages(null) clears everything it has queued.
            private final Handler handler = new  Handler();

            // Liked: notify the listener after a short delay
            @Override
            public void liked(final LikeButton likeButton) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        clickListener.onItemLike(likeButton, song);
                    }
                }, 900);
            }

            // Unliked: a like still waiting is dropped, so it cannot land after the unlike
            @Override
            public void unLiked(LikeButton likeButton) {
                handler.removeCallbacksAndMessages(null);
                clickListener.onItemUnlike(likeButton, song);
            }
        });
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(View v, Song song);
        void onItemLike(View v, Song song);
        void onItemUnlike(View v, Song song);
    }
}
