/*
 * Contract for a native ad: text fields, load and video state, a video player, media view attach
 * and detach, a listener, and lifecycle calls.
 */
package unnamed;

import com.facebook.ads.MediaView;

public interface NativeAdBinding {
  void refresh();

  void attachMediaView(MediaView mediaView);

  void setAdViewListener(AdViewListener listener);

  void initialize();

  void detachMediaView(MediaView mediaView);

  String getAdTitle();

  boolean isAdLoaded();

  boolean isVideoAd();

  VideoPlayer getVideoPlayer();

  String getAdBody();

  String getAdCallToAction();

  void destroy();
}
