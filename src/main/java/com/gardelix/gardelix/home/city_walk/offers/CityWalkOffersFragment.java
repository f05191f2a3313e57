/*
 * Builds the screen of purchase offers for one city walk and reports the chosen product to the
 * host activity. newInstance reads the three offer prices from the billing processor and caches
 * them in preferences. It then always reads the prices back from preferences, so the last cached
 * values are shown when no processor is given or the lookup fails. The walk and its prices travel
 * in the fragment arguments to onActivityCreated, which passes them to the view model. The view
 * model's selection comes back through selectCityWalkOffer and is forwarded to the activity's
 * Callback.
 */
package com.gardelix.gardelix.home.city_walk.offers;

import android.content.Context;
import android.os.Bundle;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingFragment;
import com.gardelix.gardelix.core.utils.PreferenceUtils;
import com.gardelix.gardelix.databinding.CityWalkOffersFragmentBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.gardelix.gardelix.model.provider.in_app_products.CityWalkOfferModel;

public class CityWalkOffersFragment extends AbstractViewModelBindingFragment<CityWalkOffersFragmentBinding, CityWalkOffersViewModel> implements CityWalkOffersViewModel.Callback {

    private Callback mCallback;
    /**
     * Both argument keys start with the class's simple name, so they cannot clash with other keys
     * in the same bundle.
     */
    private static final String DATA_GET_CITY_WALK_MODEL = CityWalkOffersFragment.class.getSimpleName() + "DATA_GET_CITY_WALK_MODEL";
    private static final String DATA_GET_CW_OFFER_MODEL = CityWalkOffersFragment.class.getSimpleName() + "DATA_GET_CW_OFFER_MODEL";

    public static CityWalkOffersFragment newInstance(CityWalkModel cityWalkModel, BillingProcessor bp) {

        if(bp != null){
            try {
                // The single-walk product id is the walk's own id, while the other two are fixed
                // ids that CityWalkOffersViewModel also sends when those offers are chosen.
                String singlePrice = bp.getPurchaseListingDetails(cityWalkModel.cityWalkId).priceText;
                String multiplePrice = bp.getPurchaseListingDetails("offer_2_multiple_city_walks").priceText;
                String allPrice = bp.getPurchaseListingDetails("offer_3_all_city_walks").priceText;
                PreferenceUtils.putString(PreferenceUtils.PreferenceKeys.singleCWPrice.name(), singlePrice);
                PreferenceUtils.putString(PreferenceUtils.PreferenceKeys.multiCWPrice.name(), multiplePrice);
                PreferenceUtils.putString(PreferenceUtils.PreferenceKeys.allCWPrice.name(), allPrice);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
        }
        // A price never cached reads back as an empty string, and that offer then shows a blank
        // price.
        String singleCWPrice = PreferenceUtils.getString(PreferenceUtils.PreferenceKeys.singleCWPrice, "");
        String multiCWPrice = PreferenceUtils.getString(PreferenceUtils.PreferenceKeys.multiCWPrice, "");
        String allCWPrice = PreferenceUtils.getString(PreferenceUtils.PreferenceKeys.allCWPrice, "");
        CityWalkOfferModel cityWalkOfferModel = new CityWalkOfferModel(singleCWPrice, multiCWPrice, allCWPrice);

        CityWalkOffersFragment offerFragment = new CityWalkOffersFragment();
        // Keeping the data in arguments rather than fields lets it survive when the framework
        // recreates the fragment.
        offerFragment.setArguments(new Bundle());
        offerFragment.getArguments().putSerializable(DATA_GET_CITY_WALK_MODEL, cityWalkModel);
        offerFragment.getArguments().putSerializable(DATA_GET_CW_OFFER_MODEL, cityWalkOfferModel);
        return offerFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.city_walk_offers_fragment;
    }

    @Override
    protected CityWalkOffersViewModel setViewModel() {
        return ViewModelFactory.getCityWalkOffersViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Callback, or this cast throws ClassCastException.
        mCallback = (Callback) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CityWalkModel cityWalkModel = null;
        CityWalkOfferModel cityWalkOfferModel = null;
        Bundle arguments = getArguments();
        // Without arguments the view model is never filled, and the offer cards keep their layout
        // defaults.
        if(arguments != null) {
            cityWalkModel = (CityWalkModel) arguments.getSerializable(DATA_GET_CITY_WALK_MODEL);
            cityWalkOfferModel = (CityWalkOfferModel) arguments.getSerializable(DATA_GET_CW_OFFER_MODEL);
            getViewModel().getSelectedCityWalk(cityWalkModel, cityWalkOfferModel);
        }
    }

    @Override
    public void selectCityWalkOffer(String productId, CityWalkModel cityWalk) {
        if (mCallback != null){
            // A choice made while no host callback is set is dropped.
            mCallback.onSelectCityWalkOffer(productId, cityWalk);
        }

    }

    public interface Callback {
        void onSelectCityWalkOffer(String optionalProductId, CityWalkModel optionalCityWalkModel);
    }
}
