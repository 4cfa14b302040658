/*
 * Shows the song video list as two tabs, latest and popular, each a page of a ViewPager, above a
 * single banner ad container. Banner loading is chained: the Google banner is requested first, and
 * the Facebook banner loads only when the Google one fails; whichever loads is moved into the
 * container. The activity implements the row ClickListener. A click opens VideoPlayerActivity with
 * the song. A like or unlike updates the liked store and the song repository, posts an event bus
 * message and logs analytics. The toolbar menu offers sharing the store link and rating the app.
 */
package com.lanbetec.rajnisongs.videolisting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.lanbetec.rajnisongs.MainApplication;
import com.lanbetec.rajnisongs.R;
import com.lanbetec.rajnisongs.videolisting.adapter.ListItemViewHolder;
import com.lanbetec.rajnisongs.videoplayer.VideoPlayerActivity;

import unnamed.AnalyticsLogger;
import unnamed.GoogleAdListener;
import unnamed.GoogleAdRequest;
import unnamed.GoogleAdSize;
import unnamed.ImageConfig;
import unnamed.LikedVideosStore;
import unnamed.RxEvent;
import unnamed.Song;
import unnamed.SongRepository;
import unnamed.TabsPagerAdapter;

public class VideoListActivity extends AppCompatActivity
                                implements ListItemViewHolder.ClickListener{


    /**
     * Store page prefix; shareApp appends the package name to it.
     */
    private String playStoreUrl = "https://play.google.com/store/apps/details?id=";

    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding, so these fields are
     * null before that call.
     */
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.bannerAdContainer)
    RelativeLayout bannerAdContainer;

    /**
     * Two banners compete for bannerAdContainer; each listener clears the container before adding
     * its own view, so at most one is shown.
     */
    private com.google.android.gms.ads.AdView googleAdView;
    private AdView fbAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views and
        // toolbar use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        // Binding must follow setContentView, since the required views are looked up in the
        // inflated layout and a missing one throws.
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorWhite));

        // getSupportActionBar returns the toolbar only after setSupportActionBar above.
        getSupportActionBar().setTitle(R.string.title_activity_videos);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        initAdViews();
        setupTabs();
    }

    /**
     * Starts loading the Google banner right away but only constructs the Facebook banner; that
     * one is loaded later from the Google failure callback.
     */
    private void initAdViews() {
        String bannerAdUnitId = getString(R.string.ad_banner_id);
        if(MainApplication.isTestGoogleAds()) bannerAdUnitId = getString(R.string.ad_banner_id_test);
        googleAdView = new com.google.android.gms.ads.AdView(this);
        googleAdView.setAdSize(GoogleAdSize.BANNER);
        googleAdView.setAdUnitId(bannerAdUnitId);
        GoogleAdRequest adRequest = new GoogleAdRequest.Builder().build();
        googleAdView.loadAd(adRequest);

        String fbPlacementId = getString(R.string.facebook_ad_banner_placement_id);
        if(MainApplication.isTestFacebookAds())
            fbPlacementId = getString(R.string.facebook_ad_banner_placement_id_test)+fbPlacementId;
        try {
            fbAdView = new AdView(this, fbPlacementId, AdSize.BANNER_HEIGHT_50);
        }
        catch (Exception e) {
            ImageConfig.logError(e);
        }

        setAdListeners();
    }

    private void setAdListeners() {
        googleAdView.setAdListener(new GoogleAdListener() {
            @Override
            public void onAdLoaded() {
                // A View can have only one parent, so it is detached from any previous one before
                // being added; addView would throw otherwise.
                if(googleAdView.getParent() != null)
                    ((ViewGroup)googleAdView.getParent()).removeView(googleAdView);
                bannerAdContainer.removeAllViews();
                bannerAdContainer.addView(googleAdView);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Fall back to the Facebook banner
                try {
                    // The null check covers a Facebook banner whose construction failed.
                    if(fbAdView != null) fbAdView.loadAd();
                }
                catch (Exception e) {
                    ImageConfig.logError(e);
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });

        fbAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            // Shows the Facebook banner in the ad container
            @Override
            public void onAdLoaded(Ad ad) {
                if(fbAdView.getParent() != null)
                    ((ViewGroup)fbAdView.getParent()).removeView(fbAdView);
                bannerAdContainer.removeAllViews();
                bannerAdContainer.addView(fbAdView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    /**
     * Builds exactly two tabs and keeps them in sync with the pager both ways: swiping the pager
     * selects the matching tab through TabLayoutOnPageChangeListener, and selecting a tab moves
     * the pager.
     */
    private void setupTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(R.string.category_latest));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.category_popular));
        tabLayout.setTabTextColors(ContextCompat.getColor(this, R.color.colorUnselectedTab),
                ContextCompat.getColor(this, R.color.colorWhite));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The adapter receives the tab count, 2 here, so pages line up with tab positions.
        final TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Switches the pager to the selected tab
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items return true at the end; any other item goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_share_app: {
                shareApp();
                break;
            }
            case R.id.action_rate_app: {
                AnalyticsLogger.logRateApp();
                // The market: URI opens an installed store app; when nothing can handle it,
                // ActivityNotFoundException sends the user to the web page instead.
                Uri uri = Uri.parse("market://details?id=" + this.getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store in its own task and keep it out of the activity
                // history.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName())));
                }
                break;
            }
            default: return super.onOptionsItemSelected(item);
        }
        return true;
    }

    private void shareApp() {
        AnalyticsLogger.logShareApp();
        // The shared text is just the store URL: playStoreUrl with this app's package name
        // appended.
        String url = playStoreUrl.concat(this.getPackageName());
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "\n\n");
        share.putExtra(Intent.EXTRA_TEXT, url);
        // createChooser shows the app picker on every share instead of a remembered default.
        startActivity(Intent.createChooser(share, getString(R.string.share_app)));
    }

    /**
     * Song is passed as the "SONG_INFO" extra, which compiles only because Song is Parcelable or
     * Serializable.
     */
    @Override
    public void onItemClick(View view, Song song) {
        AnalyticsLogger.logViewItem(song);
        Intent intent = new Intent(this, VideoPlayerActivity.class);
        intent.putExtra("SONG_INFO", song);
        startActivity(intent);
    }

    @Override
    public void onItemLike(View view, Song song) {
        // The isLiked check makes a repeated like for the same Song a no-op; when it passes, the
        // store, the repository, a "videoLike" event carrying the song, and analytics are updated
        // in that order.
        if(!song.isLiked) {
            LikedVideosStore.like(song.id);
            SongRepository.setLiked(song.id, true);
            EventBus.getDefault().post(RxEvent.create("videoLike").withData(song));
            AnalyticsLogger.logLikeItem(song);
        }
    }

    @Override
    public void onItemUnlike(View view, Song song) {
        // Mirror of onItemLike: acts only when the song is currently liked, and posts
        // "videoUnlike".
        if(song.isLiked) {
            LikedVideosStore.unlike(song.id);
            SongRepository.setLiked(song.id, false);
            EventBus.getDefault().post(RxEvent.create("videoUnlike").withData(song));
            AnalyticsLogger.logLikeItem(song);
        }
    }

    @Override
    public void onDestroy() {
        // Only the Facebook banner is destroyed here; it is null when its construction failed.
        if(fbAdView != null) fbAdView.destroy();
        super.onDestroy();
    }
}
