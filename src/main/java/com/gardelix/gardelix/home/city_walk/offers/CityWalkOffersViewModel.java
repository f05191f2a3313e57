/*
 * Fills the three offer cards of the offers screen and turns a tap on a card into a product id for
 * the host. getSelectedCityWalk stores the walk and writes the prices, descriptions and image into
 * the binding. onSelectOffer maps the tapped container's id to a product id and calls the Callback
 * taken from the view interface in onCreate. The first offer needs the stored walk, so
 * getSelectedCityWalk must run before that card can be chosen.
 */
package com.gardelix.gardelix.home.city_walk.offers;

import android.view.View;

import com.bumptech.glide.Glide;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.databinding.CityWalkOffersFragmentBinding;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.gardelix.gardelix.model.provider.in_app_products.CityWalkOfferModel;

public class CityWalkOffersViewModel extends AbstractViewModel<CityWalkOffersFragmentBinding> {

    public interface Callback {
        void selectCityWalkOffer(String productId, CityWalkModel cityWalk);
    }

    private Callback mCallback;
    private CityWalkModel mCityWalkModel;

    @Override
    protected void addViewModelObservableBinding(CityWalkOffersFragmentBinding binding) {
        binding.setViewmodel(this);
    }

    @Override
    protected void onCreate(boolean restored) {
        super.onCreate(restored);
        mCallback = (Callback) getViewInterface();
    }

    void getSelectedCityWalk(CityWalkModel cityWalkModel, CityWalkOfferModel cwOfferModel) {
        mCityWalkModel = cityWalkModel;
        // The walk's name is added on a new line after the offer text, starting with "- ".
        String cityWalk1Description = getString(R.string.city_walk_offer_1_description) + "\n- " + mCityWalkModel.cityWalkName;
        String cityWalk2Description = getString(R.string.city_walk_offer_2_description);
        String cityWalkImage = mCityWalkModel.cityWalkPicture;

        // Without a binding nothing is shown, but the walk is still stored so a later tap on the
        // first card can use it.
        if (getBinding() != null){
            getBinding().cityWalkOffer1Price.setText(cwOfferModel.singleCWPrice);
            getBinding().cityWalkOffer1Description.setText(cityWalk1Description);

            getBinding().cityWalkOffer2Price.setText(cwOfferModel.multiCWPrice);
            getBinding().cityWalkOffer2Description.setText(cityWalk2Description);

            getBinding().cityWalkOffer3Price.setText(cwOfferModel.allCWPrice);

            // The walk's picture is shown only on the first card, which is the offer for that
            // single walk.
            Glide.with(getViewInterface().getContext()).load(cityWalkImage).into(getBinding().cityWalkOffer1Image);
        }

    }

    /**
     * Public and taking the tapped View so it can act as a click handler for all three containers,
     * told apart by view id.
     */
    public void onSelectOffer(View view) {
        if (mCallback != null) {
            // An id that matches none of the three containers does nothing.
            switch (view.getId()) {
                case R.id.city_walk_offer_1_container:
                    // Buy the selected city walk
                    mCallback.selectCityWalkOffer(mCityWalkModel.cityWalkId, mCityWalkModel);
                    break;
                case R.id.city_walk_offer_2_container:
                    // Buy Multiple walks
                    mCallback.selectCityWalkOffer("offer_2_multiple_city_walks", null);
                    break;
                case R.id.city_walk_offer_3_container:
                    // Buy All walks
                    mCallback.selectCityWalkOffer("offer_3_all_city_walks", null);
                    break;
            }
        }
    }
}
