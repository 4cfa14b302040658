/*
 * Stand-in for the Google Mobile Ads banner view: no ad service is reached. A load is answered on
 * the main looper as loaded, and the view shows as a plain blue placeholder with the word "Ad".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.GoogleAdListener;
import unnamed.GoogleAdRequest;
import unnamed.GoogleAdSize;

public class AdView extends TextView {
    private GoogleAdListener listener;

    public AdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(21, 101, 192));
    }

    public void setAdSize(GoogleAdSize size) {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (size.heightDp * getResources().getDisplayMetrics().density)));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(GoogleAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(GoogleAdListener listener) {
        this.listener = listener;
    }
}
