/*
 * Stand-in for the Facebook Audience Network interstitial: no ad service is reached. A load is
 * answered on the main looper as loaded; show reports the ad as displayed and uses it up.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j implements Ad {
    private final String placementId;
    private l listener;
    private boolean loaded;
    private boolean destroyed;

    public j(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Sets the listener. */
    public void a(l listener) {
        this.listener = listener;
    }

    @Override
    public void a() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) listener.a(j.this);
            }
        });
    }

    @Override
    public boolean b() {
        return destroyed;
    }

    @Override
    public void c() {
        destroyed = true;
        listener = null;
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean d() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void e() {
        loaded = false;
        if (listener != null) listener.d(this);
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }
}
