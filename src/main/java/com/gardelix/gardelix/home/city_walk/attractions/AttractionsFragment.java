/*
 * Hosts the city walk screen, which shows a map of the walk's start point and attractions plus
 * details bound by AttractionsViewModel. The CityWalkModel arrives through the newInstance
 * arguments and is kept across recreation in the saved state. It is handed to the view model only
 * once the Google map is ready, because placing markers needs the map. Attraction selections and
 * podcast requests coming from the view model are passed on unchanged to the host activity's
 * Callback.
 */
package com.gardelix.gardelix.home.city_walk.attractions;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingFragment;
import com.gardelix.gardelix.databinding.AttractionsFragmentBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MapStyleOptions;

public class AttractionsFragment extends AbstractViewModelBindingFragment<AttractionsFragmentBinding, AttractionsViewModel> implements OnMapReadyCallback, AttractionsViewModel.Callback, AttractionsViewModel.PodcastCallback {

    /**
     * Two separate keys are used: this one for the creation arguments, the next for the saved
     * instance state.
     */
    private static final String DATA_CITY_WALK_MODEL = AttractionsFragment.class.getSimpleName() + "DATA_CITY_WALK_MODEL";
    private static final String BUNDLE_CITY_WALK_MODEL = AttractionsFragment.class.getSimpleName() + "BUNDLE_CITY_WALK_MODEL";

    private FragmentManager mFragmentManager;
    private CityWalkModel mCityWalkModel;
    private Callback mCallback;

    public static AttractionsFragment newInstance(CityWalkModel model) {
        AttractionsFragment fragment = new AttractionsFragment();
        fragment.setArguments(new Bundle());
        fragment.getArguments().putSerializable(DATA_CITY_WALK_MODEL, model);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentManager = getChildFragmentManager();
        // The host activity must implement Callback, or this cast throws ClassCastException at
        // attach time.
        mCallback = (Callback) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(BUNDLE_CITY_WALK_MODEL, mCityWalkModel);
    }

    @Override
    protected int getResourceId() {
        return R.layout.attractions_fragment;
    }

    @Override
    protected AttractionsViewModel setViewModel() {
        return ViewModelFactory.getAttractionsViewModel();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A first creation reads the model from the arguments; a recreation reads the copy stored
        // by onSaveInstanceState.
        if (savedInstanceState == null)
            mCityWalkModel = (CityWalkModel) getArguments().getSerializable(DATA_CITY_WALK_MODEL);
        else
            mCityWalkModel = (CityWalkModel) savedInstanceState.getSerializable(BUNDLE_CITY_WALK_MODEL);

        commitFragment();
    }

    @Override
    public void onSelectAttraction(AttractionModel model) {
        mCallback.onSelectAttractionDetailFragment(model);
    }

    @Override
    public void onPlayPodcast(CityWalkModel model) {
        mCallback.onPlayPodcast(model);
    }

    private void commitFragment() {
        // After recreation the child manager may already hold the restored map fragment, so it is
        // reused instead of adding a second one to the container.
        SupportMapFragment fragment = (SupportMapFragment) mFragmentManager.findFragmentById(R.id.attractions_details_map_container);
        if (fragment == null) {
            fragment = SupportMapFragment.newInstance();

            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            transaction.replace(R.id.attractions_details_map_container, fragment);
            transaction.commit();
        }
        // This runs for both new and reused fragments, so onMapReady reaches this fragment
        // instance either way.
        fragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Order matters: the map must be handed over before getCityWalkModel, because that call
        // adds markers to it.
        getViewModel().initGoogleMapInstance(googleMap);
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getActivity(), R.raw.cas_map_style));
        getViewModel().getCityWalkModel(mCityWalkModel);
    }

    /**
     * Implemented by the host activity, which receives the attraction chosen in the list or on the
     * map and the city walk whose podcast should play.
     */
    public interface Callback {
        void onSelectAttractionDetailFragment(AttractionModel model);

        void onPlayPodcast(CityWalkModel model);
    }

}
