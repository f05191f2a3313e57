/*
 * Hosts the main screen: a navigation drawer and a single fragment container into which the walk
 * list, purchase offers, attractions, attraction details and the map are swapped as the fragments
 * and the view model call back here. It also runs in-app purchases through one BillingProcessor,
 * requests location and storage permissions, and drives podcast playback through the view model
 * and a media service whose notification controls return as a local broadcast. The walk picked for
 * a single-walk offer is held in mCityWalkModel from offer selection until the purchase
 * confirmation and is carried through instance state. onCreate must set up the fragment manager
 * and billing processor before any fragment commit or purchase.
 */
package com.gardelix.gardelix.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.about.AboutActivity;
import com.gardelix.gardelix.core.AbstractViewModelBindingActivity;
import com.gardelix.gardelix.core.configuration.SystemConfiguration;
import com.gardelix.gardelix.core.utils.Constants;
import com.gardelix.gardelix.core.utils.ISelectCityWalk;
import com.gardelix.gardelix.core.utils.PreferenceUtils;
import com.gardelix.gardelix.core.utils.service.MediaPlayerService;
import com.gardelix.gardelix.databinding.HomeActivityBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.home.attractions_map.AttractionsMapFragment;
import com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkFragment;
import com.gardelix.gardelix.home.city_walk.CityWalksFragment;
import com.gardelix.gardelix.home.city_walk.attraction_detail.AttractionDetailFragment;
import com.gardelix.gardelix.home.city_walk.attractions.AttractionsFragment;
import com.gardelix.gardelix.home.city_walk.attractions.ChoosePodcastDialogFragment;
import com.gardelix.gardelix.home.city_walk.donation.DonationFragment;
import com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersFragment;
import com.gardelix.gardelix.introduction.IntroductionActivity;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkPodcastModel;
import com.gardelix.gardelix.model.provider.donation.DonationModel;
import com.google.android.material.navigation.NavigationView;
import com.kishan.askpermission.AskPermission;
import com.kishan.askpermission.ErrorCallback;
import com.kishan.askpermission.PermissionCallback;
import com.kishan.askpermission.PermissionInterface;

import java.util.HashMap;

public class HomeActivity extends AbstractViewModelBindingActivity<HomeActivityBinding, HomeViewModel>
    implements HomeViewModel.Callback,
        NavigationView.OnNavigationItemSelectedListener,
        CityWalkOffersFragment.Callback,
        AttractionsMapFragment.Callback,
        AttractionsFragment.Callback,
        ChoosePodcastDialogFragment.Callback,
        ISelectCityWalk,
        PermissionCallback,
        ErrorCallback,
        BillingProcessor.IBillingHandler,
        DonationFragment.Callback
{
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * Bundle key for mCityWalkModel; it is prefixed with the class name so it does not clash with
     * keys the superclass writes into the same bundle.
     */
    private static final String BUNDLE_OUTSTATE_CITY_WALK_MODEL = HomeActivity.class.getSimpleName() + "BUNDLE_OUTSTATE_CITY_WALK_MODEL";
    private FragmentManager mFragmentManager;
    private DrawerLayout mDrawerLayout;
    /**
     * Walk chosen on the offers screen; onProductPurchased reads it to know which walk a
     * single-walk purchase unlocks.
     */
    private CityWalkModel mCityWalkModel;
    /**
     * Created in onCreate, handed to the offers fragment, fed results in onActivityResult, and
     * released in onDestroy.
     */
    private BillingProcessor mBillingProcessor;
    /**
     * Receives notification control intents from the media service; registered in onCreate and
     * unregistered in onDestroy.
     */
    private BroadcastReceiver mReceiver;

    public static Intent getLauncherActivity(@NonNull Context context) {
        return new Intent(context, HomeActivity.class);
    }

    @Override
    protected HomeViewModel setViewModel() {
        return ViewModelFactory.getHomeViewModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until its start button is pressed, the introduction opens first; it then opens Home again.
        if (savedInstanceState == null && !PreferenceUtils.getBoolean(PreferenceUtils.PreferenceKeys.welcomeScreenDismissed, false)) {
            startActivity(IntroductionActivity.getLauncherIntent(this));
        }
        setupNavigationDrawer();
        mFragmentManager = getSupportFragmentManager();
        // After recreation, restore the walk awaiting purchase, because the purchase result can
        // arrive only after the activity has been rebuilt.
        if (savedInstanceState != null) {
            mCityWalkModel = (CityWalkModel)savedInstanceState.getSerializable(BUNDLE_OUTSTATE_CITY_WALK_MODEL);
        }
        mBillingProcessor = new BillingProcessor(this,null, this);
        if (savedInstanceState == null) {
            // Only on a fresh start: after recreation, the FragmentManager restores the fragment
            // that was already shown, and a second commit would stack a duplicate list on top.
            commitFragment(CityWalksFragment.newInstance());
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    // The view model interprets the control action from the intent, and the
                    // playback service is then stopped, whatever the action was.
                    getViewModel().handleNotificationControls(intent);
                    stopService(new Intent(getApplicationContext(), MediaPlayerService.class));
                }
            }
        };
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mReceiver, new IntentFilter(Constants.INTENT_NOTIFICATION));
    }

    @Override
    protected void onResume() {
        // Makes sure a processor exists before the screen resumes, so that purchases and
        // onActivityResult always have one to use.
        if (mBillingProcessor == null) {
            mBillingProcessor = new BillingProcessor(this, null, this);
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Playback, the receiver and the billing connection all belong to this activity, so each
        // is torn down before the superclass finishes destruction.
        getViewModel().stopMediaPlayer();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        if (mBillingProcessor != null) {
            mBillingProcessor.release();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved even when null; getSerializable then restores null, which leaves the field
        // unchanged in effect.
        outState.putSerializable(BUNDLE_OUTSTATE_CITY_WALK_MODEL, mCityWalkModel);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            mCityWalkModel = (CityWalkModel)savedInstanceState.getSerializable(BUNDLE_OUTSTATE_CITY_WALK_MODEL);
        }
    }

    private void setupNavigationDrawer() {
        Toolbar toolbar = getBinding().homeToolbar.toolbar;
        setSupportActionBar(toolbar);
        // An empty title keeps the toolbar free of the app label; the toggle below supplies the
        // drawer icon.
        getSupportActionBar().setTitle("");

        mDrawerLayout = getBinding().drawerLayout;
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mDrawerLayout.addDrawerListener(toggle);
        // Aligns the hamburger icon with the drawer's current open or closed state; without it the
        // icon could show the wrong state at startup.
        toggle.syncState();

        getBinding().navView.setNavigationItemSelectedListener(this);
    }

    private void commitFragment(Fragment fragment) {
        // A transaction committed after state is saved or while finishing would throw or be lost,
        // so in those cases the navigation request is dropped without notice.
        if (isFinishing() || isDestroyed() || !SystemConfiguration.isAppInForground(HomeActivity.this)) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        // Every replacement goes on the back stack, so Back undoes the last navigation step.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public void onSelectHomeMenu(String fragmentTag) {
        if (fragmentTag.equals(Constants.FRAGMENT_TAG_CITY_WALKS_FRAGMENT)) {
            commitFragment(CityWalksFragment.newInstance());
        } else if (fragmentTag.equals(Constants.FRAGMENT_TAG_MAP_FRAGMENT)) {
            // The map is opened only from the permission callbacks below, with true when location
            // is granted and false otherwise; a tag that matches neither constant does nothing.
            checkForPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    Constants.REQUEST_CODE_LOCATION);
        }
    }

    @Override
    public void onSelectCityWalk(CityWalkModel model, boolean purchased) {
        getViewModel().getAnalyticsSelectCityWalk(model);
        // When payment is disabled, every walk opens its attractions whatever the value of
        // purchased. When payment is enabled and purchased is false, the offers screen opens
        // instead and receives the billing processor it buys through.
        if (getViewModel().isPaymentEnabled()) {
            if (purchased) {
                commitFragment(AttractionsFragment.newInstance(model));
            } else {
                commitFragment(CityWalkOffersFragment.newInstance(model, mBillingProcessor));
            }
        } else {
            commitFragment(AttractionsFragment.newInstance(model));
        }
    }

    @Override
    public void onSelectAttractionCityWalk(AttractionModel model) {
        commitFragment(AttractionCityWalkFragment.newInstance(model));
    }

    @Override
    public void onSelectAttractionDetailFragment(AttractionModel model) {
        getViewModel().getAnalyticsSelectAttraction(model);
        commitFragment(AttractionDetailFragment.newInstance(model));
    }

    @Override
    public void onPlayPodcast(CityWalkModel cityWalkModel) {
        HashMap<String, CityWalkPodcastModel> podcastModelHashMap = cityWalkModel.cityWalkPodcasts;
        // Two or more podcasts open a chooser dialog that reports back through onRetrievePodcast.
        // Otherwise the map's only entry is played; an empty map makes next() throw
        // NoSuchElementException.
        if (podcastModelHashMap.size() > 1) {
            ChoosePodcastDialogFragment.newInstance(cityWalkModel)
                    .show(mFragmentManager, Constants.FRAGMENT_TAG_CHOOSE_PODCAST_DIALOG_FRAGMENT);
        } else {
            CityWalkPodcastModel cityWalkPodcastModel = podcastModelHashMap.entrySet().iterator().next().getValue();
            controlPodcast(cityWalkModel, cityWalkPodcastModel);
        }
    }

    @Override
    public void onRetrievePodcast(CityWalkModel cityWalkModel, CityWalkPodcastModel cityWalkPodcastModel) {
        controlPodcast(cityWalkModel, cityWalkPodcastModel);
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
        // Checked after the pop: when only the first navigation step remains, the bottom bar is
        // set back to its list item so it matches the screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            getBinding().homeBottomNavigation.setSelectedItemId(R.id.home_list_navigation);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        switch(menuItem.getItemId()) {
            case R.id.home_nav_city_walk_item:
                commitFragment(CityWalksFragment.newInstance());
                break;
            case R.id.home_nav_show_on_map_item:
                // The map item goes through the view model instead of committing a fragment here,
                // because opening the map first needs the location permission.
                getViewModel().selectNavigationItemMap();
                break;
            case R.id.home_nav_help_item:
                startActivity(IntroductionActivity.getLauncherIntent(getApplicationContext()));
                break;
            case R.id.home_nav_about_cas_item:
                startActivity(AboutActivity.getLauncherIntent(getApplicationContext()));
                break;
        }
        // The drawer closes for every item, including ids not handled above; returning true marks
        // the item as selected.
        mDrawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onShowNotification(CityWalkModel cityWalkModel) {
        // Starts the playback service with the play action and the walk; the receiver registered
        // in onCreate stops this same service when a notification control comes back.
        Intent serviceIntent = new Intent(this, MediaPlayerService.class);
        serviceIntent.putExtra(Constants.INTENT_NOTIFICATION_CITYWALK_MODEL, cityWalkModel);
        serviceIntent.setAction(Constants.ACTION_PLAY);
        startService(serviceIntent);
    }

    private void controlPodcast(CityWalkModel cityWalkModel, CityWalkPodcastModel cityWalkPodcastModel) {
        getViewModel().controlPodcast(cityWalkModel, cityWalkPodcastModel);
        // analytics podcast
        getViewModel().getAnalyticsSelectPodcast(cityWalkPodcastModel.getPodcastTitle());
    }

    private void checkForPermission(String[] permissions, int requestCode) {
        // This activity is both the result callback and the error callback; requestCode chooses
        // the branch taken in each callback.
        new AskPermission.Builder(this).setPermissions(permissions)
                .setCallback(this)
                .setErrorCallback(this)
                .request(requestCode);
    }

    @Override
    public void onShowRationalDialog(PermissionInterface permissionInterface, int requestCode) {
        switch (requestCode) {
            case Constants.REQUEST_CODE_LOCATION:
                showPermissionDialog(permissionInterface,
                        getString(R.string.permission_location_radional_dialog_title),
                        getString(R.string.permission_location_radional_dialog_message));
                // For location, the map opens at once in its no-permission mode while the
                // rationale dialog is on screen, without waiting for the user's answer.
                commitFragment(AttractionsMapFragment.newInstance(false));
                break;
            case Constants.REQUEST_CODE_WRITE_EXTERNAL_STORAGE:
                showPermissionDialog(permissionInterface,
                        getString(R.string.permission_write_external_storage_radional_dialog_title),
                        getString(R.string.permission_write_external_storage_radional_dialog_message));
                break;
        }
    }

    @Override
    public void onShowSettings(PermissionInterface permissionInterface, int requestCode) {
        // not used in this app
    }

    private void showPermissionDialog(PermissionInterface permissionInterface, String title, String message) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        // Only the OK button calls onDialogShown, which lets the permission library go on with its
        // request; closing the dialog another way does not call it.
        alertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionInterface.onDialogShown();
            }
        });
        alertDialogBuilder.show();
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
        switch (requestCode) {
            case Constants.REQUEST_CODE_LOCATION:
                // With permission granted the map opens in its location-enabled mode; request
                // codes other than the two handled here are ignored.
                commitFragment(AttractionsMapFragment.newInstance(true));
                break;
            case Constants.REQUEST_CODE_WRITE_EXTERNAL_STORAGE:
                getViewModel().initDownload();
                break;
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
        switch (requestCode) {
            case Constants.REQUEST_CODE_LOCATION:
                commitFragment(AttractionsMapFragment.newInstance(false));
                break;
            case Constants.REQUEST_CODE_WRITE_EXTERNAL_STORAGE:
                // The view model handles a refused storage permission; this screen does nothing
                // further.
                getViewModel().writeExternalStoragePermissionDenied();
                break;
        }
    }

    @Override
    protected int getResourceId() {
        return R.layout.home_activity;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor consumes its own purchase results; any other result goes to the
        // superclass so fragments still receive theirs.
        if(!mBillingProcessor.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void purchaseOffer(String productId) {
        mBillingProcessor.purchase(this, productId);
    }

    // CITY WALK OFFERS FRAGMENT...
    @Override
    public void onSelectCityWalkOffer(String productId, CityWalkModel cityWalkModel) {
        // A null model keeps the walk stored earlier, so a purchase still refers to the last walk
        // selected.
        if (cityWalkModel != null) {
            mCityWalkModel = cityWalkModel;
        }
        // by product id we understood wich offer was purchase
        purchaseOffer(productId);
    }

    // BILLING PROCESSOR INTERFACE....
    @Override
    public void onBillingInitialized() {
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        // The three checks are independent ifs, not else-if. Any id containing this substring
        // counts as a single-walk purchase, which stores and opens the walk saved in
        // mCityWalkModel. An id that matches none of the checks leaves the screen unchanged.
        if (productId.contains("cw0000000")) {
            getViewModel().storeSingleCityWalk(mCityWalkModel);
            commitFragment(AttractionsFragment.newInstance(mCityWalkModel));
            Toast.makeText(this, getString(R.string.city_walk_offer_1_purchased),Toast.LENGTH_LONG).show();
        }
        if (productId.equals("offer_2_multiple_city_walks")) {
            // The two bulk offers differ only in this flag: offer 2 stores false and offer 3
            // stores true, and both return to the walk list.
            getViewModel().storeMultipleCityWalks(false);
            commitFragment(CityWalksFragment.newInstance());
            Toast.makeText(this, getString(R.string.city_walk_offer_2_purchased),Toast.LENGTH_LONG).show();
        }
        if (productId.equals("offer_3_all_city_walks")) {
            getViewModel().storeMultipleCityWalks(true);
            commitFragment(CityWalksFragment.newInstance());
            Toast.makeText(this, getString(R.string.city_walk_offer_3_purchased),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        // The throwable is optional, so it is logged only when present; the generic error toast is
        // shown for every billing error.
        if (error != null) {
            Log.e(TAG, "onBillingError: error " + error.getMessage());
        }
        Toast.makeText(this, getString(R.string.error_generic_label), Toast.LENGTH_SHORT).show();
    }

    // DONATION FRAGMENT...
    @Override
    public void onSelectDonation(DonationModel donationModel) {
        // Donations use the same processor as the walk offers; success and failure arrive in
        // onProductPurchased and onBillingError.
        mBillingProcessor.purchase(this, donationModel.productId);
    }
}
