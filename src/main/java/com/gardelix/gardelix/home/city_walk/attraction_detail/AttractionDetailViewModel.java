/*
 * Fills the attraction detail views from one AttractionModel and passes a request to show the
 * attractions on the map to the fragment through Callback. getSelectedAttraction writes to the
 * binding directly, so it works only once the binding exists; the fragment calls it from
 * onActivityCreated.
 */
package com.gardelix.gardelix.home.city_walk.attraction_detail;

import android.text.method.ScrollingMovementMethod;

import com.bumptech.glide.Glide;
import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.databinding.AttractionDetailFragmentBinding;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;

public class AttractionDetailViewModel extends AbstractViewModel<AttractionDetailFragmentBinding>  {

    private Callback mCallback;


    @Override
    protected void addViewModelObservableBinding(AttractionDetailFragmentBinding binding) {
        binding.setViewmodel(this);
    }

    @Override
    protected void onCreate(boolean isActivityRecreated) {
        super.onCreate(isActivityRecreated);
        mCallback = (Callback) getViewInterface();
    }

    void getSelectedAttraction(AttractionModel attractionModel) {
        // A ScrollingMovementMethod lets the description TextView scroll its own text when the
        // text is longer than the view.
        getBinding().attractionDetailsLongDescription.setMovementMethod(new ScrollingMovementMethod());
        getBinding().attractionDetailsLongDescription.setText(attractionModel.getAttractionLongDescription());
        getBinding().attractionDetailsTitle.setText(attractionModel.getAttractionName());

        Glide.with(getViewInterface().getContext())
                .load(attractionModel.getAttractionPicture())
                .into(getBinding().attractionsDetailsImage);

    }


    public void onShowAttractionsOnMap() {
        // Does nothing when no callback was captured in onCreate.
        if (mCallback != null) mCallback.onShowAttractionsOnMap();
    }

    public interface Callback {
        void onShowAttractionsOnMap();
    }

}
