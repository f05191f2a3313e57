/*
 * Shows one attraction and the city walks that include it. newInstance stores the serializable
 * AttractionModel in the arguments, and onActivityCreated reads it back and hands it to the view
 * model, which fills the screen and loads the walks. When the user picks a walk, the view model
 * calls proceedWithSelectedCityWalk, and this fragment forwards the walk and its bought flag to
 * the host activity through ISelectCityWalk.
 */
package com.gardelix.gardelix.home.attractions_map.attraction_citywalk;

import android.content.Context;
import android.os.Bundle;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingFragment;
import com.gardelix.gardelix.core.utils.IProceedWithSelectedCityWalk;
import com.gardelix.gardelix.core.utils.ISelectCityWalk;
import com.gardelix.gardelix.databinding.AttractionCityWalkFragmentBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;

public class AttractionCityWalkFragment extends AbstractViewModelBindingFragment<AttractionCityWalkFragmentBinding, AttractionCityWalkViewModel> implements IProceedWithSelectedCityWalk {

    private static final String DATA_ATTRACTION_MODEL = AttractionCityWalkFragment.class.getSimpleName() + "DATA_ATTRACTION_MODEL";

    //callback for the activity
    private ISelectCityWalk mCallback;

    public static AttractionCityWalkFragment newInstance(AttractionModel attractionModel) {
        AttractionCityWalkFragment fragment = new AttractionCityWalkFragment();
        //Construct fragment data arguments
        fragment.setArguments(new Bundle());
        fragment.getArguments().putSerializable(DATA_ATTRACTION_MODEL, attractionModel);
        return fragment;
    }

    @Override
    protected AttractionCityWalkViewModel setViewModel() {
        return ViewModelFactory.getAttractionCityWalkViewModel();
    }

    @Override
    protected int getResourceId() {
        return R.layout.attraction_city_walk_fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host activity that does not implement ISelectCityWalk makes this cast throw
        // ClassCastException.
        mCallback = (ISelectCityWalk) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This expects arguments built by newInstance. Without them, getArguments() is null and
        // this line throws.
        AttractionModel attractionModel = (AttractionModel) getArguments().getSerializable(DATA_ATTRACTION_MODEL);
        getViewModel().getAttractionModel(attractionModel);
    }

    /**
     * This method is called by {@link AttractionCityWalkViewModel} to launch the city walk from an attraction
     *
     * @param cityWalkModel the designated city walk for the attraction
     */
    @Override
    public void proceedWithSelectedCityWalk(CityWalkModel cityWalkModel, boolean hasCityWalkBeenBought) {
        // When no host callback is set, the selection is dropped.
        if (mCallback != null) mCallback.onSelectCityWalk(cityWalkModel,hasCityWalkBeenBought);
    }
}
