/*
 * Fills the fragment's RecyclerView and EditText fields from the inflated view, and nulls them
 * again on unbind. The constructor fails if either id is missing or has another type.
 */
package com.lanbetec.rajnisongs.videolisting.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetec.rajnisongs.R;

public class AllVideosFragment_ViewBinding implements Unbinder {
    private AllVideosFragment target;

    public AllVideosFragment_ViewBinding(AllVideosFragment target, View source) {
        this.target = target;

        target.videoListingView = Utils.findRequiredViewAsType(source, R.id.videoListingView, "field 'videoListingView'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    }

    @Override
    public void unbind() {
        AllVideosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so a second unbind trips the check above instead of
        // running twice.
        this.target = null;

        target.videoListingView = null;
        target.searchView = null;
    }
}
