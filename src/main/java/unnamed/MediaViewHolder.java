/*
 * Holds a media view with its video renderer and its media and error listeners. It binds a native
 * ad to the view and reports the video's width and height.
 */
package unnamed;

import android.view.View;

import com.facebook.ads.MediaViewVideoRenderer;

public interface MediaViewHolder {
  View getView();

  void setView(View view);

  void setVideoRenderer(MediaViewVideoRenderer renderer);

  void setMediaListener(com.facebook.ads.MediaViewListener listener);

  void setErrorListener(com.facebook.ads.n listener);

  void bindAd(NativeAdBinding adViewBinding, boolean shouldShowCoverImageOnly);

  int getVideoWidth();

  int getVideoHeight();
}
