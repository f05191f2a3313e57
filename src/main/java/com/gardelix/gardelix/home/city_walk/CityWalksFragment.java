/*
 * Connects the city walk list screen to its host activity: it supplies the layout and view model,
 * receives the view model's selection and donation callbacks, and forwards a chosen walk to the
 * activity. The activity is captured in onAttach, so every later selection depends on that step
 * having run first.
 */
package com.gardelix.gardelix.home.city_walk;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingFragment;
import com.gardelix.gardelix.core.utils.Constants;
import com.gardelix.gardelix.core.utils.IProceedWithSelectedCityWalk;
import com.gardelix.gardelix.core.utils.ISelectCityWalk;
import com.gardelix.gardelix.databinding.CityWalksFragmentBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.home.city_walk.donation.DonationFragment;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;

public class CityWalksFragment extends AbstractViewModelBindingFragment<CityWalksFragmentBinding, CityWalksViewModel>
        implements IProceedWithSelectedCityWalk, CityWalksViewModel.Callback {

    private ISelectCityWalk mCallback;

    public static CityWalksFragment newInstance() {
        return new CityWalksFragment();
    }

    @Override
    protected int getResourceId() {
        return R.layout.city_walks_fragment;
    }

    @Override
    protected CityWalksViewModel setViewModel() {
        return ViewModelFactory.getCityWalksViewModel();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ISelectCityWalk, otherwise this cast throws
        // ClassCastException when the fragment is attached.
        mCallback = (ISelectCityWalk) context;
    }

    @Override
    public void proceedWithSelectedCityWalk(CityWalkModel cityWalkModel, boolean isnotPaying) {
        // The if without braces covers the whole if/else below, so nothing is forwarded while no
        // activity is held. For the walk with id "cw00000001" the flag is forced to true whatever
        // the caller passed, while any other walk passes the caller's value through unchanged.
        if (mCallback != null)
            // the first city walk is always free
            if (cityWalkModel.cityWalkId.equals("cw00000001")) {
                mCallback.onSelectCityWalk(cityWalkModel, true);
            } else {
                mCallback.onSelectCityWalk(cityWalkModel, isnotPaying);
            }
    }

    @Override
    public void onSelectDonation() {

        DonationFragment donationFragment = DonationFragment.newInstance();
        donationFragment.show(getChildFragmentManager(), Constants.FRAGMENT_TAG_DONATION);
    }



}
