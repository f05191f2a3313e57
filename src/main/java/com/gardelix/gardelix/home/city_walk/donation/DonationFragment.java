/*
 * Shows the donation list as a bottom-sheet dialog and passes the chosen donation on to the host.
 * The view model reports a selection through this fragment's DonationViewModel.Callback, and the
 * fragment forwards it to the Callback it took from its context in onAttach.
 */
package com.gardelix.gardelix.home.city_walk.donation;

import android.content.Context;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingBottomDialogFragment;
import com.gardelix.gardelix.databinding.FragmentDonationBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.model.provider.donation.DonationModel;

public class DonationFragment extends AbstractViewModelBindingBottomDialogFragment<FragmentDonationBinding, DonationViewModel> implements DonationViewModel.Callback {

    private Callback mCallback;

    public static DonationFragment newInstance() {
        return new DonationFragment();
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_donation;
    }

    @Override
    protected DonationViewModel setViewModel() {
        return ViewModelFactory.getDonationViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement Callback, or this cast throws ClassCastException when
        // the fragment attaches.
        mCallback = (Callback) context;
    }

    @Override
    public void onSelectDonation(final DonationModel selectedDonation) {
        // Selections that arrive while no host callback is set are dropped.
        if (mCallback != null) {
            mCallback.onSelectDonation(selectedDonation);
        }
    }

    public interface Callback {
        void onSelectDonation(DonationModel selectedDonation);
    }
}
