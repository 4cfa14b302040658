/*
 * Binds the row's thumbnail, title and like button. The constructor looks each up by ID in the row
 * view and stores it in the holder's field, and unbind nulls them, throwing if called a second
 * time.
 */
package com.lanbetec.rajnisongs.videolisting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanbetec.rajnisongs.R;
import com.like.LikeButton;

public class ListItemViewHolder_ViewBinding implements Unbinder {
  private ListItemViewHolder target;

  public ListItemViewHolder_ViewBinding(ListItemViewHolder target, View source) {
    this.target = target;

    // A missing or wrongly typed view throws here instead of leaving a null field.
    target.thumbnailView = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'thumbnailView'", ImageView.class);
    target.videoTitleView = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitleView'", TextView.class);
    target.likeButton = Utils.findRequiredViewAsType(source, R.id.like_button, "field 'likeButton'", LikeButton.class);
  }

  @Override
  public void unbind() {
    ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumbnailView = null;
    target.videoTitleView = null;
    target.likeButton = null;
  }
}
