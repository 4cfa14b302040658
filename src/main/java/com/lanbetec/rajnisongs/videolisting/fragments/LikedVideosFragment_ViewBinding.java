/*
 * Binds the fragment's RecyclerView field to the required videoListingView, failing if that view
 * is absent or is not a RecyclerView. unbind nulls the field and clears target first, so a second
 * call throws IllegalStateException.
 */
package com.lanbetec.rajnisongs.videolisting.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetec.rajnisongs.R;

public class LikedVideosFragment_ViewBinding implements Unbinder {
    private LikedVideosFragment target;

    public LikedVideosFragment_ViewBinding(LikedVideosFragment target, View source) {
        this.target = target;

        target.videoListingView = Utils.findRequiredViewAsType(source, R.id.videoListingView, "field 'videoListingView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LikedVideosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoListingView = null;
    }
}
