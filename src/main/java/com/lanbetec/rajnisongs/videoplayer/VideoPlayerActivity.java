/*
 * Plays the chosen song in a YouTube player loaded with the whole repository playlist, with custom
 * controls, a like toggle, and banner and interstitial ads. onCreate binds the views, starts
 * player initialization with a remotely configured key, derives songPosition from the SONG_INFO
 * extra and sets up the ads. Once onInitializationSuccess stores the player, the playback listener
 * starts and stops a 100 ms handler loop that refreshes the remaining time and the seek bar.
 * songPosition is the shared index into SongRepository: the playlist callbacks move it by one, and
 * every title, like and analytics update reads the song at that index. Google ads are requested
 * first, with Facebook as the fallback for both banner and interstitial.
 */
package com.lanbetec.rajnisongs.videoplayer;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.lanbetec.rajnisongs.MainApplication;
import com.lanbetec.rajnisongs.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.like.LikeButton;
import com.like.OnLikeListener;

import fr.castorflex.android.circularprogressbar.CircularProgressDrawable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AnalyticsLogger;
import unnamed.PreferencesProvider;
import unnamed.AppUtils;
import unnamed.LikedVideosStore;
import unnamed.RxEvent;
import unnamed.Song;
import unnamed.SongRepository;
import unnamed.GoogleAdListener;
import unnamed.GoogleAdRequest;
import unnamed.GoogleAdSize;
import unnamed.GoogleInterstitialAd;
import unnamed.ImageConfig;
import unnamed.RemoteConfig;

public class VideoPlayerActivity extends YouTubeBaseActivity
        implements YouTubePlayer.PlaylistEventListener, YouTubePlayer.OnInitializedListener {
    /**
     * Milliseconds the loading dialog stays up before the Facebook interstitial is shown.
     */
    private static final int LOADING_AD_INDICATOR_DURATION = 1500;
    @BindView(R.id.youTubePlayerView)
    YouTubePlayerView youTubePlayerView;
    @BindView(R.id.buttonContainer)
    LinearLayout buttonContainer;
    @BindView(R.id.playButtonLayout)
    LinearLayout playButtonLayout;
    @BindView(R.id.playPauseButton)
    Button playPauseButton;
    @BindView(R.id.playTimeText)
    TextView playTimeTextView;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.likeButton)
    LikeButton likeButton;
    @BindView(R.id.videoTitle)
    TextView videoTitle;
    @BindView(R.id.bannerAdContainer)
    RelativeLayout bannerAdContainer;

    private ProgressDialog progressDialog;
    private YouTubePlayer player;
    /**
     * Index of the current song in SongRepository. onNext and onPrevious keep it in step with the
     * playlist, and it is saved across recreation under SONG_POSITION.
     */
    private int songPosition;
    /**
     * Created in onCreate and used only to schedule and cancel the play-time runnable.
     */
    private Handler mHandler = null;
    private com.google.android.gms.ads.AdView googleAdView;
    private AdView fbAdView;
    private GoogleInterstitialAd googleInterstitialAd;
    private InterstitialAd fbInterstitialAd;
    /**
     * Minimum seconds between interstitials. setupAds reads it from remote config, and
     * shouldShowInterstitial compares it with the saved timestamp.
     */
    private long interstitialDisplayIntervalInSec;

    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek. The refresh loop's own setProgress calls arrive with fromUser
            // false and are ignored, so updating the bar never triggers a seek.
            if(fromUser && player != null) {
                // Progress is a percentage of the duration: with a duration of 200000 and
                // progress 25, the seek target is 50000.
                int time = player.getDurationMillis() * seekBar.getProgress() / 100;
                player.seekToMillis(time);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    YouTubePlayer.PlaybackEventListener playbackEventListener =
            new YouTubePlayer.PlaybackEventListener() {
        @Override
        public void onBuffering(boolean isBuffering) {

        }

        @Override
        public void onPaused() {
            // Shows the play icon and stops the refresh loop while paused.
            playPauseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_play_button));
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onPlaying() {
            playPauseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_pause_button));
            // onPlaying and onSeekTo each post the runnable. removeCallbacks in onPaused,
            // onStopped and onStop removes every pending post of it.
            mHandler.postDelayed(runnable, 100);
        }

        @Override
        public void onStopped() {
            mHandler.removeCallbacks(runnable);
        }

        @Override
        public void onSeekTo(int newPositionMillis) {
            mHandler.postDelayed(runnable, 100);
        }
    };

    YouTubePlayer.PlayerStateChangeListener playerStateChangeListener =
            new YouTubePlayer.PlayerStateChangeListener() {
        @Override
        public void onLoading() {
        }

        @Override
        public void onAdStarted() {
        }

        @Override
        public void onVideoEnded() {
        }

        @Override
        public void onVideoStarted() {
            // Shows the remaining time as soon as a video starts, before the first loop tick.
            updatePlayTime();
        }

        @Override
        public void onLoaded(String videoId) {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {

        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            updatePlayTime();
            double playingTime = player.getCurrentTimeMillis();
            double totalTime = player.getDurationMillis();
            // Turns the current time into a percentage of the duration for the seek bar: 30000 of
            // 120000 gives 25.
            playingTime = playingTime / totalTime * 100;
            seekBar.setProgress((int) playingTime);
            // The loop keeps itself alive; only removeCallbacks, in the playback listener or in
            // onStop, ends it.
            mHandler.postDelayed(this, 100);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_video_player);

        ButterKnife.bind(this);
        // The key is read from RemoteConfig under youtube_api_key, and initialize reports back
        // through onInitializationSuccess or onInitializationFailure on this activity.
        String apiKey = RemoteConfig.getInstance().getString("youtube_api_key");
        youTubePlayerView.initialize(apiKey, this);

        Song song = (Song)getIntent().getSerializableExtra("SONG_INFO");
        // Set here so the title and like state appear before the player is ready. The result of
        // indexOfSong is used directly as the index.
        songPosition = SongRepository.indexOfSong(song);
        updateSongInfo();

        reportSongView();
        seekBar.setOnSeekBarChangeListener(seekBarListener);
        String colorStr = "#FF0000";
        // Tints the progress track red. The thumb is tinted only on API 16 and later, where
        // SeekBar.getThumb exists.
        seekBar.getProgressDrawable().setColorFilter(Color.parseColor(colorStr),
                PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            seekBar.getThumb().setColorFilter(Color.parseColor(colorStr), PorterDuff.Mode.SRC_IN);
        }

        mHandler = new Handler();

        // likeButton is bound as optional, so a layout without it gets no like listener.
        if(likeButton != null) {
            likeButton.setOnLikeListener(new OnLikeListener() {
                private final Handler handler = new Handler();

                @Override
                public void liked(final LikeButton likeButton) {
                    // A like is applied 900 ms after the tap, while an unlike is applied at once
                    // and drops a like still waiting. The song is the one shown at the tap.
                    final Song song = SongRepository.getSong(songPosition);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Stores the like by the id of the song captured at tap time, mirrors
                            // the flag into SongRepository, and posts a videoLike event carrying
                            // that song on the default EventBus.
                            LikedVideosStore.like(song.id);
                            SongRepository.setLiked(song.id, true);
                            EventBus.getDefault().post(RxEvent.create("videoLike").withData(song));
                            updateSongInfo();
                            AnalyticsLogger.logLikeItem(song);
                        }
                    }, 900);
                }

                @Override
                public void unLiked(LikeButton likeButton) {
                    handler.removeCallbacksAndMessages(null);
                    Song song = SongRepository.getSong(songPosition);
                    LikedVideosStore.unlike(song.id);
                    SongRepository.setLiked(song.id, false);
                    EventBus.getDefault().post(RxEvent.create("videoUnlike").withData(song));
                    updateSongInfo();
                    AnalyticsLogger.logLikeItem(song);
                }
            });
        }

        setupAds();
    }

    /**
     * Creates a banner and an interstitial for both Google and Facebook, using the test unit ids
     * when MainApplication enables test ads. Only the Google ones are requested here; the Facebook
     * ones load from the Google failure callbacks.
     */
    private void setupAds() {
        interstitialDisplayIntervalInSec = RemoteConfig.getInstance().getLong("interstitial_display_interval");

        String googleBannerAdUnitId =  getString(R.string.google_ad_banner);
        String googleInterstitialAdUnitId =  getString(R.string.google_ad_interstitial);

        if(MainApplication.isTestGoogleAds()) {
            googleBannerAdUnitId = getString(R.string.google_ad_test_banner);
            googleInterstitialAdUnitId = getString(R.string.google_ad_test_interstitial);
        }

        googleAdView = new com.google.android.gms.ads.AdView(this);
        googleAdView.setAdSize(GoogleAdSize.SMART_BANNER);
        googleAdView.setAdUnitId(googleBannerAdUnitId);
        GoogleAdRequest adRequest = new GoogleAdRequest.Builder().build();
        googleAdView.loadAd(adRequest);

        googleInterstitialAd = new GoogleInterstitialAd(this);
        googleInterstitialAd.setAdUnitId(googleInterstitialAdUnitId);
        googleInterstitialAd.loadAd(new GoogleAdRequest.Builder().build());

        String fbBannerAdUnitId =  getString(R.string.fb_ad_banner);
        String fbInterstitialAdUnitId =  getString(R.string.fb_ad_interstitial);

        // In test mode, both placement IDs get the test prefix
        if(MainApplication.isTestFacebookAds()) {
            fbBannerAdUnitId = getString(R.string.fb_ad_test_banner) + fbBannerAdUnitId;
            // The interstitial id takes the same test prefix string as the banner.
            fbInterstitialAdUnitId = getString(R.string.fb_ad_test_banner) + fbInterstitialAdUnitId;
        }

        // If creating the Facebook ads throws, the exception goes to ImageConfig.logError and setup
        // carries on.
        try {
            fbAdView = new AdView(this, fbBannerAdUnitId, AdSize.BANNER_HEIGHT_50);
            fbInterstitialAd = new InterstitialAd(this, fbInterstitialAdUnitId);
        } catch (Exception e) {
            ImageConfig.logError(e);
        }
        // Listeners are attached right after the Google loadAd calls are issued, so they are in
        // place when those loads report back.
        attachAdListeners();
    }

    private void attachAdListeners() {
        googleAdView.setAdListener(new GoogleAdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                try {
                    // The Facebook banner is requested only after the Google banner fails to fill.
                    if(null != fbAdView ) { fbAdView.loadAd(); }
                } catch (Exception e) {
                    ImageConfig.logError(e);
                }
            }

            @Override
            public void onAdLoaded() {
                // Detaches the banner from any earlier parent and empties the container, so one
                // banner shows at a time. addView throws if the view still has a parent.
                if (googleAdView.getParent() != null)
                    ((ViewGroup) googleAdView.getParent()).removeView(googleAdView);
                bannerAdContainer.removeAllViews();
                bannerAdContainer.addView(googleAdView);
            }

            @Override
            public void onAdOpened() { }

            @Override
            public void onAdLeftApplication() { }

            @Override
            public void onAdClosed() { }
        });

        fbAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                if (fbAdView.getParent() != null)
                    ((ViewGroup) fbAdView.getParent()).removeView(fbAdView);
                bannerAdContainer.removeAllViews();
                bannerAdContainer.addView(fbAdView);
            }

            @Override
            public void onError(Ad ad, AdError adError) { }
            @Override
            public void onAdClicked(Ad ad) { }
            @Override
            public void onLoggingImpression(Ad ad) { }
        });

        googleInterstitialAd.setAdListener(new GoogleAdListener() {
            @Override
            public void onAdLoaded() { }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Requests the Facebook interstitial only when the Google one fails to load.
                fbInterstitialAd.loadAd();
            }
            @Override
            public void onAdOpened() {
                // Opening an interstitial records the time that shouldShowInterstitial measures
                // from.
                AppUtils.saveInterstitialTimestamp();
            }
            @Override
            public void onAdLeftApplication() { }
            @Override
            public void onAdClosed() { }
        });

        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) { }

            @Override
            public void onError(Ad ad, AdError adError) { }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                AppUtils.saveInterstitialTimestamp();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) { }
        });
    }


    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
            YouTubeInitializationResult errorReason) {
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
            boolean wasRestored) {
        this.player = player;
        // CHROMELESS hides the player's own controls, which is why the custom button layout is
        // made visible next.
        this.player.setPlayerStyle(YouTubePlayer.PlayerStyle.CHROMELESS);
        playButtonLayout.setVisibility(View.VISIBLE);
        if(buttonContainer != null) {
            buttonContainer.setVisibility(View.VISIBLE);
        }

        // On a fresh start, the whole playlist loads at the song's index from 0 ms. A restored
        // player keeps its playlist and only resumes.
        if (!wasRestored) {
            Song song = (Song) getIntent().getSerializableExtra("SONG_INFO");
            List<String> videoIds = SongRepository.getVideoIds();
            songPosition = SongRepository.indexOfSong(song);
            this.player.loadVideos(videoIds, songPosition, 0);
        } else {
            player.play();
        }

        playPauseButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_pause_button));
        if(videoTitle != null) {
            videoTitle.setText(SongRepository.getSong(songPosition).title);
        }

        // Listeners are registered after the initial load or resume.
        this.player.setPlaylistEventListener(this);
        this.player.setPlayerStateChangeListener(playerStateChangeListener);
        this.player.setPlaybackEventListener(playbackEventListener);
    }

    /**
     * Toggles the current song's like at once, with no 900 ms delay, posting the same EventBus
     * events and refreshing the view as the LikeButton listener does.
     */
    public void onClickLike(View view) {
        Song song = SongRepository.getSong(songPosition);

        if(song.isLiked) {
            LikedVideosStore.unlike(song.id);
            SongRepository.setLiked(song.id, false);
            EventBus.getDefault().post(RxEvent.create("videoUnlike").withData(song));
        } else {
            LikedVideosStore.like(song.id);
            SongRepository.setLiked(song.id, true);
            EventBus.getDefault().post(RxEvent.create("videoLike").withData(song));
        }
        updateSongInfo();
        AnalyticsLogger.logLikeItem(song);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("SONG_POSITION", songPosition);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the restored index replaces the one onCreate derived from the
        // intent, and the restored player resumes at that track.
        songPosition = savedInstanceState.getInt("SONG_POSITION");
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        handleBackNavigation(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the refresh loop when the activity leaves the screen; onPlaying starts it again.
        mHandler.removeCallbacks(runnable);
    }

    /**
     * Shows whichever interstitial is ready, Google first. With shouldFinishActivity true it then
     * finishes through the default back handling, while track changes pass false to show an ad
     * without leaving.
     */
    private void handleBackNavigation(boolean shouldFinishActivity) {
        if (googleInterstitialAd.isLoaded()) {
            googleInterstitialAd.show();

            if(shouldFinishActivity) {
                // After the Google ad the activity finishes at once, with no loading delay.
                super.onBackPressed();
            }
        } else if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()
                && !fbInterstitialAd.isAdInvalidated()) {
            // Show a loading indicator before the Facebook interstitial.
            showProgressThenAd(R.string.loading_ad, shouldFinishActivity);
        } else {
            // Otherwise normally finish the activity.
            if(shouldFinishActivity) {
                super.onBackPressed();
            }
        }
    }

    @Optional
    @OnClick(R.id.playPreviousButton)
    public void onClickPlayPrevious(View view) {
        // Guards both a player that is still initializing and the first item of the playlist.
        if(player != null && player.hasPrevious()) {
            player.previous();
        } else {
            Toast.makeText(this, "No previous video found.", Toast.LENGTH_LONG).show();
        }
    }

    @Optional
    @OnClick(R.id.playNextButton)
    public void onClickPlayNext(View view) {
        if(player != null && player.hasNext()) {
            player.next();
        } else {
            Toast.makeText(this, "This is the last video. We'll add more soon...", Toast.LENGTH_LONG).show();
        }
    }

    @Optional
    @OnClick(R.id.playPauseButton)
    public void onClickPlayPause(View view) {
        if(player != null) {
            if(player.isPlaying()) {
                player.pause();
            } else {
                player.play();
            }
        } else {
            Toast.makeText(this, "Wait till the player initializes...", Toast.LENGTH_LONG).show();
        }
    }

    private void updateSongInfo() {
        Song song = SongRepository.getSong(songPosition);

        if(videoTitle != null) {
            videoTitle.setText(song.title);
        }

        if(likeButton != null) {
            if(song.isLiked) {
                likeButton.setLiked(true);
            } else {
                likeButton.setLiked(false);
            }
        }
    }

    @Override
    public void onPrevious() {  // Playlist moved to the previous video
        songPosition--;
        // A track change can show an interstitial without finishing, no sooner than the configured
        // interval after the last one opened.
        if(shouldShowInterstitial()) {
            handleBackNavigation(false);
        }
        updateSongInfo();
        reportSongView();
        AnalyticsLogger.logVideoPlayerInteraction(songPosition, "playPrevious");
    }

    @Override
    public void onNext() {  // Playlist moved to the next video
        songPosition++;
        if(shouldShowInterstitial()) {
            handleBackNavigation(false);
        }
        updateSongInfo();
        reportSongView();
        AnalyticsLogger.logVideoPlayerInteraction(songPosition, "playNext");
    }

    @Override
    public void onPlaylistEnded() {

    }

    private boolean shouldShowInterstitial() {
        SharedPreferences preferences = PreferencesProvider.getPreferences();
        Long lastInterstitialTimestamp = preferences.getLong("LAST_INTERSTITIAL_TIMESTAMP", -1);

        // -1 is the default when no interstitial has been recorded, so the first check allows one.
        if(lastInterstitialTimestamp == -1)
            return true;

        Long millisSinceLastInterstitial = System.currentTimeMillis() - lastInterstitialTimestamp;
        // The interval is in seconds: with 120, an ad is allowed once 120000 ms have passed since
        // the last one opened.
        return millisSinceLastInterstitial >= 1000 * interstitialDisplayIntervalInSec;
    }

    private void reportSongView() {
        Song song = SongRepository.getSong(songPosition);
        AnalyticsLogger.logViewItem(song);
    }

    private void updatePlayTime() {
        if(player == null) return;

        // Displays the time left, formatted by formatTime.
        String timeString = formatTime(player.getDurationMillis() - player.getCurrentTimeMillis());
        playTimeTextView.setText(timeString);
    }

    private String formatTime(int time) {
        // Truncates to whole seconds: 3725400 ms gives 3725 s, 62 minutes and 1 hour, printed as
        // 1:02:05. Under an hour the hours part is omitted, so 65000 ms prints 01:05.
        int timeInSeconds = time / 1000;
        int minutes = timeInSeconds / 60;
        int hours = minutes / 60;
        return (hours == 0 ? "" : hours + ":") + String.format("%02d:%02d",minutes % 60, timeInSeconds % 60);
    }

    @Override
    public void onDestroy() {
        // The null checks cover a Facebook ad whose creation threw in setupAds.
        if(fbAdView != null) {
            fbAdView.destroy();
        }

        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void showProgressThenAd(int messageID, final boolean shouldFinishActivity) {
        // Builds the rounded spinner that replaces the dialog's default indeterminate drawable.
        CircularProgressDrawable progressDrawable =
                new CircularProgressDrawable
                        .Builder(this)
                        .color(2131034142)
                        .sweepSpeed(1f)
                        .strokeWidth(5f)
                        .style(CircularProgressDrawable.STYLE_ROUNDED)
                        .build();
        progressDialog = ProgressDialog.show(this, null, getString(messageID));
        progressDialog.setIndeterminateDrawable(progressDrawable);
        delayBackPress(shouldFinishActivity);
    }

    private void delayBackPress(final boolean shouldFinishActivity) {
        // The activity is finished through VideoPlayerActivity.super, because inside this Runnable
        // a plain onBackPressed would reach the override and run handleBackNavigation again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fbInterstitialAd.show();
                dismissProgressDialog();
                if(shouldFinishActivity) {
                    VideoPlayerActivity.super.onBackPressed();
                }
            }
        }, LOADING_AD_INDICATOR_DURATION);
    }

    private void dismissProgressDialog() {
        // Dismisses only a dialog that is still on screen.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }

}
