/*
 * Controls for video playback: play, volume and mute, position and duration, a controller and
 * error listener, the rendering view and release.
 */
package unnamed;

import android.view.View;

public interface VideoPlayerControls {

    void play();

    void setVolume(float volume);

    void setController(VideoController controller);

    void setAdErrorListener(com.facebook.ads.n listener);

    void setMuted(boolean isMuted);

    int getCurrentPosition();

    int getDuration();

    float getVolume();

    View getVideoView();

    void release();
}
