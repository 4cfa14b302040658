/*
 * Stand-in for the like button library's view: a tap toggles it and tells the listener. It shows
 * the word "Like", grey while unliked and red while liked.
 */
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LikeButton extends TextView {
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Like");
        setGravity(Gravity.CENTER);
        setPadding(16, 8, 16, 8);
        setLiked(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setLiked(!liked);
                if (listener == null) return;
                if (liked) {
                    listener.liked(LikeButton.this);
                } else {
                    listener.unLiked(LikeButton.this);
                }
            }
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setBackgroundColor(liked ? Color.rgb(211, 47, 47) : Color.rgb(224, 224, 224));
        setTextColor(liked ? Color.WHITE : Color.BLACK);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }
}
