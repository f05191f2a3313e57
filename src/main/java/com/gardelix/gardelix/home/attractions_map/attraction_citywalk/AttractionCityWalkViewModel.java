/*
 * Loads and lists the city walks that contain a given attraction. getAttractionModel stores the
 * attraction, fills the description, title and picture from the binding, then registers a Firebase
 * value listener on the provider's city-walk query. Each data delivery rebuilds the list from
 * scratch and sets a fresh adapter on the recycler view configured in onActivityCreated.
 * onViewDetached removes the listener. Tapping a row works out whether the walk counts as bought
 * and passes it back to the fragment through IProceedWithSelectedCityWalk.
 */
package com.gardelix.gardelix.home.attractions_map.attraction_citywalk;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.core.utils.IProceedWithSelectedCityWalk;
import com.gardelix.gardelix.databinding.AttractionCityWalkFragmentBinding;
import com.gardelix.gardelix.home.city_walk.CityWalksViewHolder;
import com.gardelix.gardelix.model.provider.attractions.AttractionsProvider;
import com.gardelix.gardelix.model.provider.city_walks.model.AttractionModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Map;

public class AttractionCityWalkViewModel extends AbstractViewModel<AttractionCityWalkFragmentBinding> {

    /**
     * The tag uses the fragment's class name, so log lines from this view model appear under the
     * fragment's name.
     */
    private static final String TAG = AttractionCityWalkFragment.class.getSimpleName();

    private final AttractionsProvider mProvider;

    private AttractionModel mAttractionModel;
    private ArrayList<CityWalkModel> mCityWalkModelList;
    private RecyclerView mRecyclerView;
    private ValueEventListener mRelevantCityWalksListener;

    //Callback to the Fragment
    private IProceedWithSelectedCityWalk mCallback;

    public AttractionCityWalkViewModel(AttractionsProvider provider) {
        mProvider = provider;
    }

    @Override
    protected void addViewModelObservableBinding(AttractionCityWalkFragmentBinding binding) {
        binding.setViewmodel(this);
    }

    @Override
    protected void onCreate(boolean isRestored) {
        super.onCreate(isRestored);
        // The view interface is cast to the callback the fragment implements; a view without it
        // makes this throw.
        mCallback = (IProceedWithSelectedCityWalk) getViewInterface();
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        if(getBinding() != null) {
            // mRecyclerView is only set when a binding exists. onDataChange uses it when data
            // arrives.
            mRecyclerView = getBinding().contentAttractionsCityWalk.attractionsCityWalkRecyclerview;
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
            // Nested scrolling is turned off, so the list does not hand its scrolling to a
            // scrolling parent.
            mRecyclerView.setNestedScrollingEnabled(false);
            // Item changes will not alter the recycler view's own size, which lets it skip
            // relayout of itself.
            mRecyclerView.setHasFixedSize(true);
        }
    }

    /**
     * Get the attraction model passed from host
     * @param attractionModel the Attraction
     */
    void getAttractionModel(AttractionModel attractionModel) {
        mAttractionModel = attractionModel;
        // Without a binding, nothing is shown and the city-walk query is never started.
        if(getBinding() != null) {
            getBinding().contentAttractionsCityWalk.shortDescription.setText(attractionModel.getAttractionShortDescription());
            getBinding().toolbar.setTitle(mAttractionModel.getAttractionName());
            Glide.with(getBinding().attractionsCityWalkImageview.getContext())
                    .load(attractionModel.getAttractionPicture())
                    .into(getBinding().attractionsCityWalkImageview);
            getRelevantCityWalks();
        }
    }

    /**
     * Get the city walks that contain this attraction
     */
    private void getRelevantCityWalks() {
        // A fresh list per call; each data delivery refills it.
        mCityWalkModelList = new ArrayList<>();
        // addValueEventListener delivers the current data first and then again on each change. The
        // returned listener is kept so onViewDetached can remove it.
        mRelevantCityWalksListener = mProvider.getRelevantCityWalks().addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Clearing first makes each delivery replace the list instead of appending to it.
                mCityWalkModelList.clear();
                for (DataSnapshot cityWalks : snapshot.getChildren()) {
                    CityWalkModel cityWalkModel = cityWalks.getValue(CityWalkModel.class);
                    if (cityWalkModel != null)
                        for (Map.Entry<String, AttractionModel> attractions : cityWalkModel.cityWalkAttractions.entrySet()) {
                            if (attractions.getValue().getAttractionId().equals(mAttractionModel.getAttractionId())) {
                                mCityWalkModelList.add(cityWalkModel);
                            }
                        }
                }
                // Each delivery sets a new adapter over the same list instance, so the rows
                // reflect the latest data.
                mRecyclerView.setAdapter(new RelevantCityWalksRecyclerAdapter(mCityWalkModelList));
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled query is only logged; the list and adapter keep whatever they held
                // before.
                Log.d(TAG, "onCancelled: " + error.getMessage());
            }
        });
    }

    /**
     * The listener holds this view model and the view, so it stops with the view; the next view
     * adds its own.
     */
    @Override
    protected void onViewDetached(boolean viewFinishing) {
        // Removal goes through the same provider query the listener was added to.
        if (mRelevantCityWalksListener != null) mProvider.getRelevantCityWalks().removeEventListener(mRelevantCityWalksListener);
        super.onViewDetached(viewFinishing);
    }

    /**
     * Recycler View Adapter
     */
    private class RelevantCityWalksRecyclerAdapter extends RecyclerView.Adapter<CityWalksViewHolder> {

        /**
         * This holds the view model's own list, not a copy, so the list refilled in onDataChange
         * is the one this adapter reads.
         */
        private final ArrayList<CityWalkModel> modelArrayList;

        RelevantCityWalksRecyclerAdapter(ArrayList<CityWalkModel> modelArrayList) {
            this.modelArrayList = modelArrayList;
        }

        @Override
        public CityWalksViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city_walks, parent, false);
            return new CityWalksViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(CityWalksViewHolder holder, int position) {
            // The click listener below captures this model, so each row reports its own walk.
            CityWalkModel model = modelArrayList.get(position);
            holder.itemTitle.setText(model.cityWalkName);
            Glide.with(holder.itemTitle.getContext()).load(model.cityWalkPicture).into(holder.itemImage);

            //set click listener to container
            holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallback != null) {
                        //the starter city walk is always available
                        boolean isTheStarterCityWalk = model.cityWalkId.equals("cw00000001");
                        // A walk whose id equals this literal counts as bought without asking the
                        // provider; every other walk's bought state comes from
                        // mProvider.hasCityWalkBeenBought.
                        boolean hasCityWalkBeenBought = isTheStarterCityWalk || mProvider.hasCityWalkBeenBought(model);
                        mCallback.proceedWithSelectedCityWalk(model,hasCityWalkBeenBought);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list is shown as an empty one.
            if (modelArrayList == null) return 0;
            return modelArrayList.size();
        }
    }
}
