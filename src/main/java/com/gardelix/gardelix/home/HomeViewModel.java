/*
 * Runs the home screen: it routes bottom-navigation taps to the host, plays bundled podcast assets
 * in a slide-up player card, stores purchased city walks, reads a remote payment flag and logs
 * content selections to analytics. Playback starts in controlPodcast, which may wait for the
 * card's slide-up animation before initMediaPlayer opens the asset and startPodcast prepares and
 * starts it. A self-reposting runnable on mHandler then refreshes the seek bar and remaining-time
 * label once a second. onPause cancels that runnable and onResume restarts it. The player, handler
 * and runnable fields are shared by playback, seek-bar, notification-control and lifecycle
 * methods.
 */
package com.gardelix.gardelix.home;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import com.gardelix.gardelix.BR;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.core.utils.Constants;
import com.gardelix.gardelix.databinding.HomeActivityBinding;
import com.gardelix.gardelix.model.provider.attractions.DownloadPodcastProvider;
import com.gardelix.gardelix.model.provider.city_walks.CityWalkProvider;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkPodcastModel;
import com.gardelix.gardelix.model.provider.home.HomeProvider;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class HomeViewModel extends AbstractViewModel<HomeActivityBinding> implements BottomNavigationView.OnNavigationItemSelectedListener,
        MediaPlayer.OnBufferingUpdateListener {

    private static final String TAG = HomeViewModel.class.getSimpleName();

    @SuppressWarnings("FieldCanBeLocal")
    private final HomeProvider mHomeProvider;

    /**
     * Starts a download of the podcast chosen by the last controlPodcast call, via initDownload.
     */
    private final DownloadPodcastProvider mDownloadProvider;
    /**
     * Supplies the city-walk query for storeMultipleCityWalks; the storing calls themselves are
     * static on CityWalkProvider.
     */
    private final CityWalkProvider mCityWalkProvider;

    private FirebaseAnalytics mAnalytics;

    private MediaPlayer mMediaPlayer;
    /**
     * Total podcast length in milliseconds, taken from the player once it is prepared; both the
     * progress percentage and touch seeking divide by it.
     */
    private int mMediaFileLength;
    /**
     * Remaining milliseconds shown in the end-time label. Each tick subtracts 1000, and onResume
     * recomputes it from the player so that time spent paused in the background is not counted.
     */
    private int mRealTimeLength;
    private Handler mHandler;
    /**
     * Recreated on every updateSeekBar pass, so removeCallbacks must use the current instance to
     * stop the chain.
     */
    private Runnable mUpdateSeekBarRunnable;
    private SeekBar mSeekBar;

    private CityWalkPodcastModel mPodcastModel;
    private CityWalkModel mCityWalkModel;

    /**
     * Stays false until the remote config fetch completes.
     */
    private boolean mIsPaymentEnabled;
    private boolean mIsLoading;

    public HomeViewModel(HomeProvider homeProvider, DownloadPodcastProvider downloadProvider,
                         CityWalkProvider cityWalkProvider) {
        mHomeProvider = homeProvider;
        mDownloadProvider = downloadProvider;
        mCityWalkProvider = cityWalkProvider;
    }

    public interface Callback {
        void onSelectHomeMenu(String fragmentTag);
        void onShowNotification(CityWalkModel cityWalkModel);
    }

    @SuppressWarnings("FieldCanBeLocal")
    private Callback mCallback;

    @Override
    protected void addViewModelObservableBinding(HomeActivityBinding binding) {
        binding.setViewmodel(this);
    }

    @Override
    protected void onCreate(boolean restored) {
        super.onCreate(restored);

        // The hosting context must implement Callback; otherwise this cast throws a
        // ClassCastException.
        mCallback = (Callback) getViewInterface().getContext();
        // A Handler built without arguments uses the calling thread's looper, so seek-bar updates
        // are posted back to the thread running onCreate.
        mHandler = new Handler();

        getBinding().homeBottomNavigation
                .setOnNavigationItemSelectedListener(this);

        setIsLoading(false);

        mAnalytics =  FirebaseAnalytics.getInstance(getViewInterface().getContext());

        setupRemoteConfig();

    }

    @Override
    public void onResume() {
        // Refreshes the remaining time from the real position before the update chain is posted
        // again. A paused or absent player is left alone, and its ticks start on the next play.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaFileLength = mMediaPlayer.getDuration();
            mRealTimeLength = mMediaFileLength - mMediaPlayer.getCurrentPosition();
            setPostDelayed();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mUpdateSeekBarRunnable);
        }
        super.onPause();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true marks the tapped item as selected; any other id returns false and the
        // selection stays unchanged.
        switch (item.getItemId()) {
            case R.id.home_list_navigation:
                if (mCallback != null) {
                    mCallback.onSelectHomeMenu(Constants.FRAGMENT_TAG_CITY_WALKS_FRAGMENT);
                }
                return true;
            case R.id.home_map_navigation:
                if (mCallback != null) {
                    mCallback.onSelectHomeMenu(Constants.FRAGMENT_TAG_MAP_FRAGMENT);
                }
                return true;
        }
        return false;
    }

    void selectNavigationItemMap() {
        // Setting the selected id fires onNavigationItemSelected, so the host also receives the
        // map fragment tag.
        getBinding().homeBottomNavigation.setSelectedItemId(R.id.home_map_navigation);
    }

    /**
     * A playing or paused player is stopped and released first so only one podcast sounds at a
     * time.
     */
    void controlPodcast(CityWalkModel model, CityWalkPodcastModel podcastModel) {
        mCityWalkModel = model;
        mPodcastModel = podcastModel;
        final CardView mediaPlayerView = getBinding().mediaPlayerView;
        if (mMediaPlayer != null) {
            stopMediaPlayer();
        }
        // The player only starts in onAnimationEnd, after the card has slid up. The listener reads
        // the fields set above, so a second call during the animation plays the newer podcast.
        if (mediaPlayerView.getVisibility() == View.GONE) {
            Animation animation = AnimationUtils.loadAnimation(mediaPlayerView.getContext(), R.anim.slide_up_anim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    initMediaPlayer(mCityWalkModel, mPodcastModel);
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            mediaPlayerView.setVisibility(View.VISIBLE);
            mediaPlayerView.startAnimation(animation);
        } else {
            initMediaPlayer(mCityWalkModel, mPodcastModel);
        }
    }

    private void initMediaPlayer(CityWalkModel model, CityWalkPodcastModel podcastModel) {
        initSeekBar();
        // The asset name is the podcast title plus a fixed extension. A missing asset makes openFd
        // throw an IOException, which shows the generic error toast.
        String podcastName = podcastModel.getPodcastTitle() + Constants.PODCAST_EXTENSION_NAME;

        try {
            AssetFileDescriptor afd = getViewInterface().getContext().getAssets().openFd(podcastName);
            long offset = afd.getStartOffset();
            long len = afd.getLength();

            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnBufferingUpdateListener(this);

            if (!mMediaPlayer.isPlaying()) {
                getBinding().mediaPlayerTitle.setText(podcastModel.getPodcastTitle());
                getBinding().mediaPlayerProgressbar.setVisibility(View.VISIBLE);
                getBinding().mediaPlayerContent.setVisibility(View.GONE);
                // The offset and length limit playback to this asset's bytes inside the APK file
                // the descriptor refers to.
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), offset, len);
                startPodcast(model);
            } else {
                stopMediaPlayer();
            }
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getViewInterface().getContext(), getString(R.string.error_generic_label),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the podcast from the last controlPodcast call.
     */
    void initDownload() {
        mDownloadProvider.downloadPodcast(mPodcastModel);
    }

    void writeExternalStoragePermissionDenied() {
        Toast.makeText(getViewInterface().getContext(),
                getString(R.string.permission_write_external_storage_permission_denied),
                Toast.LENGTH_SHORT).show();
    }

    private void startPodcast(CityWalkModel cityWalkModel) {
        try {
            // prepare is synchronous and blocks until the player is ready, so the duration read
            // afterwards is valid.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            getBinding().mediaPlayerProgressbar.setVisibility(View.GONE);
            getBinding().mediaPlayerContent.setVisibility(View.VISIBLE);
            mMediaFileLength = mMediaPlayer.getDuration();
            mRealTimeLength = mMediaFileLength;
            getBinding().mediaPlayerPlayButton.setBackgroundResource(R.drawable.ic_pause_icon);
            if (mCallback != null) {
                // The host is asked to post a playback notification for the walk. Its actions come
                // back through handleNotificationControls.
                mCallback.onShowNotification(cityWalkModel);
            }
            updateSeekBar();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    void stopMediaPlayer() {
        // A paused player is released as well
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            // Stops the once-a-second seek-bar chain. Every notification of the app is cleared
            // with the playback notification.
            mHandler.removeCallbacks(mUpdateSeekBarRunnable);
            ((NotificationManager) getViewInterface().getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        }
    }

    public void onPlayOrPauseMediaPlayer() {
        if (mMediaPlayer != null) {
            // Pausing cancels the update chain. Resuming calls updateSeekBar, which posts a fresh
            // runnable.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mHandler.removeCallbacks(mUpdateSeekBarRunnable);
                getBinding().mediaPlayerPlayButton.setBackgroundResource(R.drawable.ic_play_icon);
            } else {
                mMediaPlayer.start();
                getBinding().mediaPlayerPlayButton.setBackgroundResource(R.drawable.ic_pause_icon);
                updateSeekBar();
            }
        } else {
            Log.e(TAG, "onPlayOrPauseMediaPlayer: error");
            Toast.makeText(getViewInterface().getContext(), getString(R.string.error_generic_label),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void onStopMediaPlayer() {
        stopMediaPlayer();
        // The slide-down animation is attached before the card is hidden, so it plays while the
        // view leaves.
        getBinding().mediaPlayerView
                .setAnimation(AnimationUtils.loadAnimation(getViewInterface().getContext(), R.anim.slide_down_anim));
        getBinding().mediaPlayerView.setVisibility(View.GONE);
    }

    private void updateSeekBar() {
        // The chain ends once the player is no longer playing, because no new runnable is posted.
        // Example: position 30000 ms of 120000 ms gives 0.25 × 100 = 25 on the 0–99 bar.
        if (mMediaPlayer.isPlaying()) {
            int progress = (int) (((float) mMediaPlayer.getCurrentPosition() / mMediaFileLength) * 100);
            mSeekBar.setProgress(progress);
            mUpdateSeekBarRunnable = new Runnable() {
                @Override
                public void run() {
                    // Calls updateSeekBar first, which schedules the next tick, then counts down
                    // one second of remaining time.
                    updateSeekBar();
                    mRealTimeLength = mRealTimeLength - 1000;
                    getBinding().mediaPlayerEndTime.setText(getEndTime(mRealTimeLength));
                }
            };
            setPostDelayed();
        }
    }

    /**
     * Splits milliseconds into hours, leftover minutes and leftover seconds. Example: 3725000 ms
     * gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, so "01:02:05".
     */
    private String getEndTime(int millis) {
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    private void setPostDelayed() {
        mHandler.postDelayed(mUpdateSeekBarRunnable, 1000);
    }

    private void initSeekBar() {
        mSeekBar = getBinding().seekBar;
        // With a maximum of 99, progress is a percentage minus one at the top end.
        mSeekBar.setMax(99);
        mSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    SeekBar sb = (SeekBar) v;
                    // Maps the bar position back to milliseconds with integer division. Example:
                    // length 120050 ms gives 1200 per step, so progress 25 seeks to 30000 ms.
                    // Returning false lets the SeekBar still handle the touch itself.
                    int newPosition = (mMediaFileLength / 100) * sb.getProgress();
                    mMediaPlayer.seekTo(newPosition);
                }
                return false;
            }
        });
    }

    void handleNotificationControls(Intent intent) {
        String controlMedia = intent.getStringExtra(Constants.INTENT_NOTIFICATION_CONTROL_MEDIA);
        // Play and pause share one path because onPlayOrPauseMediaPlayer toggles on the player's
        // current state. An intent without this extra yields null here.
        if (controlMedia.equals(Constants.INTENT_NOTIFICATION_PLAY_MEDIA) ||
                controlMedia.equals(Constants.INTENT_NOTIFICATION_PAUSE_MEDIA)) {
            onPlayOrPauseMediaPlayer();
        } else if (controlMedia.equals(Constants.INTENT_NOTIFICATION_STOP_MEDIA)) {
            onStopMediaPlayer();
            ((NotificationManager) getViewInterface().getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        // Buffering percent is shown as the secondary progress. This listener is registered on the
        // player in initMediaPlayer.
        mSeekBar.setSecondaryProgress(percent);
    }

    void storeSingleCityWalk(CityWalkModel model) {
        CityWalkProvider.storeSinglePurchasedCityWalk(model);
    }

    void storeMultipleCityWalks(final boolean isPayComplete) {
        // The loading flag stays true until the single-value read answers with data or
        // cancellation.
        setIsLoading(true);
        final ArrayList<CityWalkModel> cityWalkList = new ArrayList<>();
        mCityWalkProvider.getAllCityWalks().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                setIsLoading(false);
                for (DataSnapshot value : dataSnapshot.getChildren()) {
                    CityWalkModel model = value.getValue(CityWalkModel.class);
                    if (model != null) {
                        // Without a completed payment, only the three fixed ids listed below are
                        // stored. After payment, every walk in the snapshot is stored. An empty
                        // snapshot stores an empty list.
                        if (!isPayComplete) {
                            String cityWalkId = model.cityWalkId;
                            if (cityWalkId.equals("cw00000001") ||
                                    cityWalkId.equals("cw00000002") ||
                                    cityWalkId.equals("cw00000004")) {
                                cityWalkList.add(model);
                            }
                        } else {
                            cityWalkList.add(model);
                        }
                    }
                }
                CityWalkProvider.storeMultiplePurchasedCityWalks(cityWalkList);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                setIsLoading(false);
                Log.e(TAG, "onCancelled: " + databaseError.getMessage());
                Toast.makeText(getViewInterface().getContext(),
                        getString(R.string.error_generic_label), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void setupRemoteConfig() {
        final FirebaseRemoteConfig remoteConfig = mHomeProvider.getRemoteConfig();
        // A cache expiration of 0 seconds asks for fresh values on every fetch.
        Task<Void> fetchTask = remoteConfig.fetch(0);

        fetchTask.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                // The complete listener runs after success or failure. After a failure, activate
                // and getBoolean work with the values held before this fetch.
                remoteConfig.activate();
                mIsPaymentEnabled = remoteConfig.getBoolean("is_payment_enabled");
            }
        }).addOnFailureListener(new OnFailureListener() {

            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
                Log.e(TAG, "setupRemoteConfig: error ");
            }
        });
    }

    boolean isPaymentEnabled() {
        return mIsPaymentEnabled;
    }

    /**
     * Logs a SELECT_CONTENT event. The three public methods below pass fixed id and name constants
     * and put the selected item's name or title in the content type.
     */
    private void buildEventAnalytics(String id, String name, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        mAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    void getAnalyticsSelectCityWalk(CityWalkModel model) {
        buildEventAnalytics(Constants.FIREBASE_ANALYTICS_TAG_ITEM_ID_SELECT_CITYWALK,
                Constants.FIREBASE_ANALYTICS_TAG_ITEM_NAME_SELECT_CITYWALK, model.cityWalkName);
    }

    void getAnalyticsSelectPodcast(String podcastTitle) {
        buildEventAnalytics(Constants.FIREBASE_ANALYTICS_TAG_ITEM_ID_SELECT_PODCAST,
                Constants.FIREBASE_ANALYTICS_TAG_ITEM_NAME_SELECT_PODCAST, podcastTitle);
    }

    void getAnalyticsSelectAttraction(AttractionModel model) {
        buildEventAnalytics(Constants.FIREBASE_ANALYTICS_TAG_ITEM_ID_SELECT_ATTRACTION,
                Constants.FIREBASE_ANALYTICS_TAG_ITEM_NAME_SELECT_ATTRACTION, model.getAttractionName());
    }

    private void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        // BR.loading matches the @Bindable isLoading getter, so the bound layout rereads it.
        notifyPropertyChanged(BR.loading);
    }

    @Bindable
    public boolean isLoading() {
        return mIsLoading;
    }
}
