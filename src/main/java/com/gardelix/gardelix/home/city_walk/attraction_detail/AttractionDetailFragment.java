/*
 * Shows the details of one attraction. newInstance stores the attraction in the fragment's
 * arguments, onActivityCreated reads it back and hands it to the view model to fill the views, and
 * the view model's callback removes this screen by popping the back stack.
 */
package com.gardelix.gardelix.home.city_walk.attraction_detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingFragment;
import com.gardelix.gardelix.databinding.AttractionDetailFragmentBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;

public class AttractionDetailFragment extends AbstractViewModelBindingFragment<AttractionDetailFragmentBinding, AttractionDetailViewModel> implements AttractionDetailViewModel.Callback {

    private static final String DATA_ATTRACTION_DETAILS = AttractionDetailFragment.class.getSimpleName() + "DATA_ATTRACTION_DETAILS";

    public static AttractionDetailFragment newInstance(AttractionModel attractionModel) {
        AttractionDetailFragment attractionDetailFragment = new AttractionDetailFragment();
        attractionDetailFragment.setArguments(new Bundle());
        // putSerializable takes a Serializable, so AttractionModel must implement it for this call
        // to compile.
        attractionDetailFragment.getArguments().putSerializable(DATA_ATTRACTION_DETAILS, attractionModel);
        return attractionDetailFragment;

    }
    @Override
    protected int getResourceId() {
        return R.layout.attraction_detail_fragment;
    }

    @Override
    protected AttractionDetailViewModel setViewModel() {
        return ViewModelFactory.getAttractionDetailViewModel();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Depends on the arguments set by newInstance; a fragment built with the plain constructor
        // has no arguments and fails here with NullPointerException.
        getViewModel().getSelectedAttraction((AttractionModel) getArguments().getSerializable(DATA_ATTRACTION_DETAILS));
    }


    @Override
    public void onShowAttractionsOnMap() {
        // Popping the back stack returns to whichever screen added this fragment.
        getFragmentManager().popBackStack();
    }

}
