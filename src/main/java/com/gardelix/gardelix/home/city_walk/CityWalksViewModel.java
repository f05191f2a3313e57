/*
 * Drives the city walk list screen: it wires a donation button and a list to the fragment's
 * binding, loads walks from the provider's database reference and reports a tapped walk or a
 * button tap through the fragment's two callback interfaces. onCreate must run before
 * onActivityCreated, because loading uses the list and button that onCreate sets up. A loading
 * flag exposed to data binding is raised when a load starts and lowered when the first result or
 * error arrives.
 */
package com.gardelix.gardelix.home.city_walk;

import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gardelix.gardelix.BR;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.core.utils.IProceedWithSelectedCityWalk;
import com.gardelix.gardelix.databinding.CityWalksFragmentBinding;
import com.gardelix.gardelix.model.provider.city_walks.CityWalkProvider;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class CityWalksViewModel extends AbstractViewModel<CityWalksFragmentBinding> {

    private static final String TAG = CityWalksViewModel.class.getSimpleName();
    private final CityWalkProvider mProvider;
    private FirebaseRecyclerAdapter<CityWalkModel, CityWalksViewHolder> mAdapter;
    private Callback mDonationCallback;
    private IProceedWithSelectedCityWalk mCallback;
    private ExtendedFloatingActionButton mFab;
    private RecyclerView mRecyclerView;
    private boolean mIsLoading;

    public CityWalksViewModel(CityWalkProvider provider) {
        this.mProvider = provider;
    }

    @Override
    protected void addViewModelObservableBinding(CityWalksFragmentBinding binding) {
        binding.setViewmodel(this);
    }

    @Override
    protected void onCreate(boolean isActivityRecreated) {
        super.onCreate(isActivityRecreated);
        // Both callbacks come from the same view interface, so the fragment must implement
        // Callback and IProceedWithSelectedCityWalk, or either cast throws ClassCastException.
        mDonationCallback = (Callback) getViewInterface();
        mCallback = (IProceedWithSelectedCityWalk) getViewInterface();
        // initFab runs first because the scroll listener added in initRecyclerView reads mFab.
        initFab();
        initRecyclerView();
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Loading starts here, after onCreate has set up the list and button; each call sets the
        // adapter on the list again.
        loadCityWalks();
    }


    private void initFab() {
        mFab = getBinding().cityWalksFab;
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDonationCallback.onSelectDonation();
            }
        });
    }


    private void initRecyclerView() {
        mRecyclerView = getBinding().cityWalksRecyclerview;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A downward scroll (positive dy) hides the button, and a dy of zero or an upward
                // scroll shows it: dy=12 hides it, dy=-5 or 0 shows it.
                if (dy > 0) {
                    mFab.setVisibility(View.GONE);
                } else {
                    mFab.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadCityWalks() {
        setIsLoading(true);
        final DatabaseReference ref = mProvider.getAllCityWalks();
        // This one-off listener only drives the loading flag and the button animation; the rows
        // themselves come from the adapter's own listener on the same reference.
        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                setIsLoading(false);
                // The shake starts 500 ms after data arrives, posted through a Handler bound to
                // the looper of the thread that runs this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFab.startAnimation(AnimationUtils.loadAnimation(mFab.getContext(), R.anim.shake));
                    }
                }, 500);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // The flag is cleared before logging and the toast, so the loading indicator stops
                // on failure as well as on success.
                setIsLoading(false);
                Log.d(TAG, "onCancelled: " + error.getMessage());
                Toast.makeText(getViewInterface().getContext(), getString(R.string.error_generic_label), Toast.LENGTH_SHORT).show();
            }
        });

        // The adapter is built only on the first load. Later calls reuse it, still bound to the
        // first reference, until the view model is destroyed.
        if (mAdapter == null) {
            mAdapter = new FirebaseRecyclerAdapter<CityWalkModel, CityWalksViewHolder>(
                    CityWalkModel.class, R.layout.item_city_walks, CityWalksViewHolder.class, ref) {
                @Override
                protected void populateViewHolder(CityWalksViewHolder viewHolder, final CityWalkModel model, int position) {
                    // The text fields are read straight from the model, and Glide loads
                    // cityWalkPicture into the row image asynchronously.
                    viewHolder.itemTitle.setText(model.cityWalkName);
                    viewHolder.itemDescription.setText(model.cityWalkShortDescription);

                    Glide.with(viewHolder.itemImage.getContext())
                            .load(model.cityWalkPicture)
                            .into(viewHolder.itemImage);

                    viewHolder.itemContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCallback != null) {
                                // the first city walk is free, others only once bought
                                boolean isnotPaying = model.cityWalkId.equals("cw00000001")
                                        || CityWalkProvider.hasCityWalkBeenBought(model);
                                // Example: a walk with another id that has not been bought gives
                                // false, which the fragment passes on unchanged; a bought walk, or
                                // "cw00000001", gives true.
                                mCallback.proceedWithSelectedCityWalk(model, isnotPaying);
                            }
                        }
                    });
                }
            };
        }
        // Set on every load, so a repeated call reattaches the same adapter instance.
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void onViewModelDestroyed() {
        // cleanup stops the adapter listening to the database; the null check covers a view model
        // destroyed before any load.
        if (mAdapter != null) mAdapter.cleanup();
        super.onViewModelDestroyed();
    }

    @Bindable
    public boolean isLoading() {
        return mIsLoading;
    }

    private void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
        // Notifying BR.loading makes data binding re-read isLoading() for any view bound to it.
        notifyPropertyChanged(BR.loading);
    }

    /**
     * Implemented by the fragment and invoked when the floating button is tapped.
     */
    interface Callback {
        void onSelectDonation();
    }
}
