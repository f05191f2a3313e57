/*
 * Drives the attractions screen: it fills in the city walk's name, description and duration,
 * places map markers and lists the attractions. The fragment first hands over the GoogleMap, then
 * calls getCityWalkModel, which adds the start-point marker and starts two reads of the same
 * attractions reference. One is a single-value read that adds numbered markers and then frames the
 * camera around every marker; the other is a FirebaseRecyclerAdapter that fills the list.
 * mMarkerOptions and mAttractionModels are shared between the marker code and onMarkerClick, and
 * the listener and adapter are released in onViewDetached.
 */
package com.gardelix.gardelix.home.city_walk.attractions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.BR;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.core.CASApplication;
import com.gardelix.gardelix.databinding.AttractionsFragmentBinding;
import com.gardelix.gardelix.model.provider.city_walks.CityWalkProvider;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionLocationModel;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkLocationModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class AttractionsViewModel extends AbstractViewModel<AttractionsFragmentBinding> implements GoogleMap.OnMarkerClickListener {

    private static final String TAG = AttractionsViewModel.class.getSimpleName();

    /**
     * Receives the attraction chosen either from a list row or from a marker tap.
     */
    public interface Callback {

        void onSelectAttraction(AttractionModel selectedAttractionModel);
    }

    //custom listener
    interface PodcastCallback {
        void onPlayPodcast(CityWalkModel model);
    }

    private final CityWalkProvider mProvider;
    private RecyclerView mRecyclerView;
    private CityWalkModel mCityWalkModel;
    private ArrayList<AttractionModel> mAttractionModels;
    private ArrayList<MarkerOptions> mMarkerOptions;
    private GoogleMap mGoogleMap;
    private Callback mCallback;
    private PodcastCallback mPodcastCallback;
    private FirebaseRecyclerAdapter<AttractionModel, AttractionsViewHolder> mAdapter;
    private ValueEventListener mMarkersListener;
    /**
     * Backs the bindable loading property: true from the start of loadCityWalks until the single
     * read answers or fails.
     */
    private boolean mIsLoading;


    public AttractionsViewModel(CityWalkProvider provider) {
        this.mProvider = provider;
    }

    @Override
    protected void addViewModelObservableBinding(AttractionsFragmentBinding binding) {
        binding.setViewmodel(this);
    }

    @Override
    protected void onCreate(boolean recreated) {
        super.onCreate(recreated);
        // The view interface must implement Callback, or this cast fails.
        mCallback = (Callback) getViewInterface();
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Created here so that addMarker, called later through getCityWalkModel, has a list to
        // append to.
        mMarkerOptions = new ArrayList<>();
        mPodcastCallback = (PodcastCallback) getViewInterface();

        mRecyclerView = getBinding().attractionsRecyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }

    void getCityWalkModel(CityWalkModel model) {
        mCityWalkModel = model;

        // If there is no binding yet, the model is only stored: no markers are added and nothing
        // is loaded.
        if (getBinding() != null) {

            getBinding().attractionsDetailsName.setText(mCityWalkModel.cityWalkName);
            getBinding().cityWalksDescription.setText(mCityWalkModel.cityWalkDescription);
            getBinding().cityWalksDuration.setText(mCityWalkModel.cityWalkDuration);

            // The start-point marker goes in before the load, so the bounds built in
            // fitAttractionsToMap always hold at least one point, even when no attraction has a
            // location.
            addCityWalkMarker(mCityWalkModel);
            loadCityWalks();
        }
    }

    private void loadCityWalks() {
        setIsLoading(true);
        mAttractionModels = new ArrayList<>();
        DatabaseReference reference = mProvider.getCityWalkAttractions(mCityWalkModel.cityWalkId);
        // The listener is kept in mMarkersListener so that onViewDetached can remove it from the
        // same reference.
        reference.addListenerForSingleValueEvent(mMarkersListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                setIsLoading(false);
                // Only attractions that have a location are numbered. With three children where
                // the second has no location, the first and third get markers 1 and 2.
                int count = 1;
                for (DataSnapshot snapShot : dataSnapshot.getChildren()) {
                    AttractionModel model = snapShot.getValue(AttractionModel.class);

                    // Children that map to null, or that have no location, get no marker and are
                    // not in mAttractionModels, so marker taps never match them.
                    if (model != null) {

                        AttractionLocationModel attractionLocation = model.getAttractionLocation();
                        if (attractionLocation != null) {
                            mAttractionModels.add(model);
                            addAttractionMarker(model, attractionLocation, count);
                            count++;
                        }

                    }
                }
                // Runs once per load, after every marker from this snapshot has been added.
                fitAttractionsToMap();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Loading is cleared on failure too, so the indicator does not stay on.
                setIsLoading(false);
                Log.e(TAG, "onCancelled: error");
                Toast.makeText(getViewInterface().getContext(), getString(R.string.error_generic_label), Toast.LENGTH_SHORT).show();
            }
        });

        // The adapter listens to the reference on its own, until the view is detached, so the list
        // can show attractions that got no marker.
        mAdapter = new FirebaseRecyclerAdapter<AttractionModel, AttractionsViewHolder>(AttractionModel.class,
                        R.layout.item_attractions, AttractionsViewHolder.class, reference) {

            @Override
            protected void populateViewHolder(AttractionsViewHolder viewHolder, final AttractionModel model, int position) {

                viewHolder.item_attraction_title.setText(model.getAttractionName());
                viewHolder.item_attraction_description.setText(model.getAttractionShortDescription());

                // Each row gets its own listener capturing that row's model, so a tap reports the
                // attraction shown in that row.
                viewHolder.item_attraction_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCallback != null) {
                            mCallback.onSelectAttraction(model);
                        }
                    }
                });
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onViewDetached(boolean viewFinishing) {
        // A marker load that has not arrived yet would reach a view that is gone.
        if (mMarkersListener != null) mProvider.getCityWalkAttractions(mCityWalkModel.cityWalkId).removeEventListener(mMarkersListener);
        if (mAdapter != null) mAdapter.cleanup();
        super.onViewDetached(viewFinishing);
    }

    /**
     * Puts the marker on the map and records its options; the recorded positions later make up the
     * camera bounds. mGoogleMap must already be set.
     */
    private void addMarker(double latitude, double longitude, String title, BitmapDescriptor bitmapDescriptor) {
        MarkerOptions marker = new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .title(title)
                .icon(bitmapDescriptor);
        mGoogleMap.addMarker(marker);
        mMarkerOptions.add(marker);
    }

    private void addCityWalkMarker(CityWalkModel model) {
        CityWalkLocationModel cityWalkLocation = model.cityWalkLocation;
        addMarker(cityWalkLocation.latitude, cityWalkLocation.longitude, model.cityWalkName + "\n" + cityWalkLocation.address, BitmapDescriptorFactory.fromResource(R.drawable.attractions_marker_icon));
    }

    private void addAttractionMarker(AttractionModel model, AttractionLocationModel attractionLocation, int counter) {
        // The title is the name and the address on two lines; onMarkerClick finds attractions by
        // looking for their address inside this title.
        addMarker(attractionLocation.getLatitude(), attractionLocation.getLongitude(), model.getAttractionName() + "\n" + attractionLocation.getAddress(), BitmapDescriptorFactory.fromBitmap(getBitmapFromView(counter)));
    }

    /**
     * Measuring with UNSPECIFIED lets the inflated marker view take its natural size, and the
     * bitmap is created at exactly that size. The view is then laid out to those bounds, which
     * drawing needs, and drawn onto a canvas backed by the bitmap. The application context is used
     * because the method is static.
     */
    private static Bitmap getBitmapFromView(int counter) {
        LayoutInflater inflater = (LayoutInflater) CASApplication.getCASApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.attraction_marker_view, null);

        TextView textView = view.findViewById(R.id.attraction_marker_view_textView);
        textView.setText(String.valueOf(counter));

        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);
        return returnedBitmap;
    }

    private void fitAttractionsToMap() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < mMarkerOptions.size(); i++) {
            builder.include(mMarkerOptions.get(i).getPosition());
        }

        LatLngBounds bounds = builder.build();

        // The screen's pixel size, not the map view's, is used as the area to fit the bounds into.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        // For example, a width of 1080 px gives a padding of 324 px.
        int padding = (int) (width * 0.30); // offset from edges of the map, 30% of screen width

        // Passing an explicit width and height lets the update be built without relying on the map
        // view's own measured size.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding);
        mGoogleMap.animateCamera(cu);

        // Info windows keep the default frame and show one bold, centered, black title; the
        // newline in the title puts the name and the address on separate lines.
        mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                //If this function returns null the default info window frame will be used with contents filled from getInfoContents().
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                Context context = getViewInterface().getContext();

                LinearLayout info = new LinearLayout(context);
                info.setOrientation(LinearLayout.VERTICAL);

                TextView title = new TextView(context);
                title.setTextColor(Color.BLACK);
                title.setGravity(Gravity.CENTER);
                title.setTypeface(null, Typeface.BOLD);
                title.setText(marker.getTitle());

                info.addView(title);

                return info;
            }
        });

        // Marker clicks reach onMarkerClick only from here on, which is after the first load of
        // markers.
        mGoogleMap.setOnMarkerClickListener(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        for (int i = 0; i < mAttractionModels.size(); i++) {
            if (marker.getTitle().contains(mAttractionModels.get(i).getAttractionLocation().getAddress()) && mCallback != null) {
                mCallback.onSelectAttraction(mAttractionModels.get(i));
            }
        }

        return true;
    }

    /**
     * Passes the current city walk to the PodcastCallback that was taken from the view interface
     * in onActivityCreated.
     */
    public void onStartPodcast() {
        mPodcastCallback.onPlayPodcast(mCityWalkModel);
    }

    void initGoogleMapInstance(GoogleMap googleMap) {
        mGoogleMap = googleMap;
    }

    @Bindable
    public boolean isLoading() {
        return mIsLoading;
    }

    private void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;

        //Notify bindings that the loading state changed
        notifyPropertyChanged(BR.loading);
    }

}
