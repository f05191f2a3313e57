package com.gardelix.gardelix.home.attractions_map;

import android.location.Location;
import android.util.Log;

import androidx.databinding.Bindable;

import com.gardelix.gardelix.BR;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.core.configuration.SystemConfiguration;
import com.gardelix.gardelix.databinding.AttractionsMapFragmentBinding;
import com.gardelix.gardelix.model.provider.attractions.AttractionsProvider;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Loads all attractions, shows one marker per attraction, fits the camera around them and reports
 * the tapped attraction to the fragment.
 */
public class AttractionsMapViewModel extends AbstractViewModel<AttractionsMapFragmentBinding> implements
        GoogleMap.OnMarkerClickListener {

    private static final String TAG = AttractionsMapViewModel.class.getSimpleName();

    private final AttractionsProvider mProvider;

    //fused location provider
    private FusedLocationProviderClient mFusedLocationClient;

    //a boolean object to check if the permission has been granted
    private boolean mIsLocationPermissionGranted;

    //location request to get the user's location
    private LocationRequest mLocationRequest;

    //callback to receive the user's location
    private LocationCallback mLocationCallback;

    //the latitude and the longitude returned
    private double mLatitude, mLongitude;

    //the GoogleMap
    private GoogleMap mGoogleMap;

    //ArrayList of all the attractions MarkerOptions
    private ArrayList<MarkerOptions> mMarkerOptions;

    //ArrayList of all the attraction models
    private ArrayList<AttractionModel> mAttractionModelList;

    //callback to fragment
    private Callback mCallback;

    //listener to all the attractions, while the view lives
    private ValueEventListener mAttractionsListener;

    private boolean mIsLoading;

    public AttractionsMapViewModel(AttractionsProvider provider) {
        mProvider = provider;
    }

    @Override
    protected void addViewModelObservableBinding(AttractionsMapFragmentBinding binding) {
        binding.setViewmodel(this);
    }

    @Override
    protected void onCreate(boolean isRestored) {
        super.onCreate(isRestored);
        // The view interface must implement Callback, or this cast fails.
        mCallback = (Callback) getViewInterface();
        mMarkerOptions = new ArrayList<>();
        mAttractionModelList = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFusedLocationClient != null) mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);
    }

    @Override
    public void onPause() {
        if (mFusedLocationClient != null) mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        super.onPause();
    }

    /**
     * Get the permission and request for the user's location
     */
    void getUsersLocation() {
        mIsLocationPermissionGranted = SystemConfiguration.isLocationPermissionGranted();
        setIsLocationPermissionGranted(mIsLocationPermissionGranted);
        if (!mIsLocationPermissionGranted) return;

        // The last known location may be null. It is only stored once the map has been set through
        // initGoogleMap.
        if (mFusedLocationClient == null) mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getViewInterface().getContext());
        mFusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null && mGoogleMap != null) {
                            mLatitude = location.getLatitude();
                            mLongitude = location.getLongitude();
                        }
                    }
                });

        createLocationRequest();
        setLocationCallback();
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, null);

        // Needs location permission at runtime; the map API throws SecurityException without it.
        mGoogleMap.setMyLocationEnabled(true);
    }

    /**
     * register the UI property changed for location permission
     *
     * @param isLocationPermissionGranted is permission granted ?
     */
    private void setIsLocationPermissionGranted(boolean isLocationPermissionGranted) {
        mIsLocationPermissionGranted = isLocationPermissionGranted;
        notifyPropertyChanged(BR.locationPermissionGranted);
    }

    /**
     * Get the Property binding for location permission
     *
     * @return is the location permission granted ?
     */
    @Bindable
    public boolean isLocationPermissionGranted() {
        return mIsLocationPermissionGranted;
    }

    /**
     * Callback listener to get the user's location
     */
    private void setLocationCallback() {

        // Created once; repeated calls to getUsersLocation reuse the same callback.
        if (mLocationCallback == null) {
            mLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // Each batch overwrites the fields, so only the newest location in it is kept.
                    for (Location location : locationResult.getLocations()) {
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                    }
                }
            };
        }

    }

    /**
     * A query to get all the attractions
     */
    void getAllAttractions() {
        setLoading(true);
        // This listener stays registered until the view is detached. onDataChange runs for the
        // first load and again on every later change under the query, which replaces the markers.
        mAttractionsListener = mProvider.getAllAttractions().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Loading is cleared on both success and cancellation, so the indicator does not
                // stay on after a failure.
                setLoading(false);
                mAttractionModelList.clear();
                mMarkerOptions.clear();
                mGoogleMap.clear();
                for (DataSnapshot sights : snapshot.getChildren()) {
                    AttractionModel model = sights.getValue(AttractionModel.class);
                    // Children that cannot be mapped to an AttractionModel get no marker.
                    if (model != null) addAttractionMarker(model);
                }
                // Runs after the loop so the bounds cover every marker added in this delivery.
                fitAttractionsToMap();
            }

            @Override
            public void onCancelled(DatabaseError error) {
                setLoading(false);
                Log.e(TAG, "onCancelled: " + error.getMessage());
            }
        });
    }

    @Override
    protected void onViewDetached(boolean viewFinishing) {
        if (mAttractionsListener != null) mProvider.getAllAttractions().removeEventListener(mAttractionsListener);
        super.onViewDetached(viewFinishing);
    }

    /**
     * Get the google map object
     *
     * @param googleMap the GoogleMap
     */
    void initGoogleMap(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setOnMarkerClickListener(this);
    }

    /**
     * Fit all attractions on the map
     */
    private void fitAttractionsToMap() {
        //bounds cannot be built without any point
        if (mMarkerOptions.isEmpty()) return;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < mMarkerOptions.size(); i++) {
            builder.include(mMarkerOptions.get(i).getPosition());
        }
        final LatLngBounds bounds = builder.build();

        // Resources may be unavailable when no view is attached; the camera is then left where it
        // is.
        if (getResources() == null) return;
        // Padding is 10% of screen width on each side, e.g. 1080 px wide gives 108 px. Passing
        // width and height lets the bounds update be built before the map view has been laid out.
        final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds,
                getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels,
                (int) (getResources().getDisplayMetrics().widthPixels * 0.1));

        mGoogleMap.animateCamera(cameraUpdate);
    }

    /**
     * Add new marker options to google map
     *
     * @param attractionModel the attraction
     */
    private void addAttractionMarker(AttractionModel attractionModel) {
        // The model list and marker list grow together. The snippet carries the attraction id that
        // onMarkerClick uses to find the model again.
        mAttractionModelList.add(attractionModel);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(attractionModel.getAttractionLocation().getLatitude(),
                        attractionModel.getAttractionLocation().getLongitude()))
                .title(attractionModel.getAttractionName() + "\n" + attractionModel.getAttractionLocation().getAddress())
                .snippet(attractionModel.getAttractionId())
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.attractions_marker_icon));
        mGoogleMap.addMarker(markerOptions);
        mMarkerOptions.add(markerOptions);
    }

    /**
     * Create a location request to get the user's location
     */
    private void createLocationRequest() {

        if (mLocationRequest == null) {
            mLocationRequest = new LocationRequest();
            //time interval at which you want to get the user's location
            mLocationRequest.setInterval(10000);
            // The fastest interval equals the interval, so updates arrive no more often than every
            // 10 s (10000 ms).
            mLocationRequest.setFastestInterval(10000);
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        }

    }

    /**
     * Move camera to user's location
     */
    public void moveCameraToMyLocation() {
        // Uses the last stored coordinates; before any location arrives both fields are 0.0. Zoom
        // 14 is street level.
        mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLatitude, mLongitude),
                14f));
    }

    /**
     * Move the camera to fit all attraction on the map
     */
    public void moveCameraToAttractions() {
        fitAttractionsToMap();
    }

    /**
     * @return if new sights are being loaded
     */
    @Bindable
    public boolean isLoading() {
        return mIsLoading;
    }

    /**
     * @param isLoading set if sights are being loaded
     */
    private void setLoading(boolean isLoading) {
        mIsLoading = isLoading;
        notifyPropertyChanged(BR.loading);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers are matched to models by the attraction id stored in the snippet. Every model
        // with that id is passed on, so a duplicated id triggers the callback more than once.
        // Returning true consumes the click, so the default info window and camera centering do
        // not happen.
        for (int i = 0; i < mAttractionModelList.size(); i++) {
            if (marker.getSnippet().equals(mAttractionModelList.get(i).getAttractionId())) {
                if (mCallback != null)
                    mCallback.onSelectAttractionOnMap(mAttractionModelList.get(i));
            }
        }
        return true;
    }

    /**
     * Callback to {@link AttractionsMapFragment}
     */
    public interface Callback {
        void onSelectAttractionOnMap(AttractionModel attractionModel);
    }
}
