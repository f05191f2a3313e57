/*
 * Hosts a Google map inside a child SupportMapFragment and hands the ready map to
 * AttractionsMapViewModel, which draws the attraction markers and tracks the user's location. The
 * host activity must implement Callback, because onAttach casts the context to it.
 * onActivityCreated finds or adds the map fragment, and onMapReady passes the map to the view
 * model before anything else uses it. A marker tap travels from the view model through
 * onSelectAttractionOnMap and on to the activity.
 */
package com.gardelix.gardelix.home.attractions_map;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingFragment;
import com.gardelix.gardelix.databinding.AttractionsMapFragmentBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

public class AttractionsMapFragment extends AbstractViewModelBindingFragment<AttractionsMapFragmentBinding, AttractionsMapViewModel> implements
        OnMapReadyCallback, AttractionsMapViewModel.Callback {
    /**
     * Prefixing the key with the class's simple name makes it specific to this fragment within the
     * arguments bundle.
     */
    private static final String DATA_LOCATION_PERMISSION_GRANTED = AttractionsMapFragment.class.getSimpleName() + "DATA_LOCATION_PERMISSION_GRANTED";

    //callback to the host activity
    private AttractionsMapFragment.Callback mCallback;

    //FragmentManager to help with transactions
    private FragmentManager mFragmentManager;

    //the GoogleMap object
    private GoogleMap mMap;

    public static AttractionsMapFragment newInstance(boolean isLocationPermissionGranted) {
        AttractionsMapFragment fragment = new AttractionsMapFragment();
        //Construct fragment data arguments
        fragment.setArguments(new Bundle());
        // Keeping the permission flag in the arguments means it is still there when the system
        // re-creates the fragment, because arguments are restored with it.
        fragment.getArguments().putBoolean(DATA_LOCATION_PERMISSION_GRANTED, isLocationPermissionGranted);
        return fragment;
    }

    @Override
    protected AttractionsMapViewModel setViewModel() {
        return ViewModelFactory.getAttractionsMapViewModel();
    }

    @Override
    protected int getResourceId() {
        return R.layout.attractions_map_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that does not implement Callback makes this cast throw
        // ClassCastException.
        mCallback = (AttractionsMapFragment.Callback) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map lives inside this fragment's own layout, so its transactions go through the
        // child manager.
        mFragmentManager = getChildFragmentManager();
        commitFragment();
    }

    private void commitFragment() {
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map_container);

        // A map fragment already in the container, for example one restored with this fragment, is
        // reused. Only a newly created one is added with the fade transaction.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            fragmentTransaction.replace(R.id.map_container, mapFragment);
            fragmentTransaction.commit();
        }

        // This runs for both a reused and a new map fragment, so onMapReady follows either way.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        SupportMapFragment mapFragment = (SupportMapFragment) mFragmentManager.findFragmentById(R.id.map_container);
        // Before the child map is removed, mMap.clear() drops the markers the view model added to
        // it.
        if (mapFragment.isResumed()) {
            if (mMap != null) mMap.clear();
            mFragmentManager.beginTransaction().remove(mapFragment).commit();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        mMap = googleMap;

        // This must come first: getUsersLocation and getAllAttractions both work on the map the
        // view model stores here.
        getViewModel().initGoogleMap(mMap);
        // The location is requested only when newInstance was given true; otherwise the map shows
        // attractions alone.
        if (getArguments().getBoolean(DATA_LOCATION_PERMISSION_GRANTED)) getViewModel().getUsersLocation();

        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.cas_map_style));

        getViewModel().getAllAttractions();
    }

    @Override
    public void onSelectAttractionOnMap(AttractionModel attractionModel) {
        // Marker taps are ignored while no host callback is set.
        if (mCallback != null) mCallback.onSelectAttractionCityWalk(attractionModel);
    }

    /**
     * Callback for the host activity
     */
    public interface Callback {
        void onSelectAttractionCityWalk(AttractionModel attractionModel);
    }
}
