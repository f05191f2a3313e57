/*
 * Loads the donation list once from the provider's donations node and shows it in the fragment's
 * RecyclerView. The calls must come in order: onCreate takes the callback from the view interface,
 * onActivityCreated gives the RecyclerView a layout manager and starts the load, and the listener
 * then builds an adapter that holds that callback. A bindable loading flag is on while a request
 * is pending and is cleared when data arrives or the request is cancelled.
 */
package com.gardelix.gardelix.home.city_walk.donation;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.BR;
import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.databinding.FragmentDonationBinding;
import com.gardelix.gardelix.model.provider.attractions.AttractionsProvider;
import com.gardelix.gardelix.model.provider.donation.DonationModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class DonationViewModel extends AbstractViewModel<FragmentDonationBinding> {

    private final AttractionsProvider mProvider;
    private boolean mIsLoading;
    private ArrayList<DonationModel> donations;
    private RecyclerView mRecyclerView;

    public DonationViewModel(AttractionsProvider provider) {
        this.mProvider = provider;
    }

    interface Callback {
        void onSelectDonation(DonationModel selectedDonation);
    }

    private Callback mCallback;

    @Override
    protected void onCreate(boolean restored) {
        super.onCreate(restored);
        mCallback = (Callback) getViewInterface();
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        if (getBinding() != null){
            // Setup Recyclerview
            mRecyclerView = getBinding().donationRecyclerview;
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        }

        getDonations();
    }

    @Override
    protected void addViewModelObservableBinding(FragmentDonationBinding binding) {
        binding.setViewmodel(this);
    }

    /**
     * Each call builds a new list and a new adapter, so the rows on screen are replaced rather
     * than added to.
     */
    void getDonations() {
        setLoading(true);
        mProvider.getDonations().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A fresh list per result keeps repeated loads from stacking up old entries.
                donations = new ArrayList<>();
                setLoading(false);
                for (DataSnapshot snap : snapshot.getChildren()){
                    // Each child of the snapshot is mapped to a DonationModel, and rows keep the
                    // order the snapshot gives them.
                    DonationModel model = snap.getValue(DonationModel.class);
                    donations.add(model);
                }
                mRecyclerView.setAdapter(new DonationRecyclerAdapter(donations, mCallback));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read only clears the flag and leaves any adapter already set in
                // place.
                setLoading(false);
            }
        });

    }

    @Bindable
    public boolean isLoading() {
        return mIsLoading;
    }

    private void setLoading(boolean loading) {
        mIsLoading = loading;
        // BR.loading is the binding id generated from the @Bindable isLoading getter, so bound
        // views re-read that value.
        notifyPropertyChanged(BR.loading);
    }
}
