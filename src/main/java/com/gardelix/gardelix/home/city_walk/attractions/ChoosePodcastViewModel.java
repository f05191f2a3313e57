/*
 * Lists a city walk's podcasts in the dialog's RecyclerView and reports taps. The adapter treats
 * cityWalkPodcasts as a keyed collection, mapping each list position to the key at that position
 * in its key set; binding and clicks both use this lookup. Cancel and selection go to the Callback
 * taken from the view interface at creation.
 */
package com.gardelix.gardelix.home.city_walk.attractions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.databinding.ChoosePodcastDialogFragmentBinding;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkPodcastModel;

public class ChoosePodcastViewModel extends AbstractViewModel<ChoosePodcastDialogFragmentBinding> {

    public interface Callback {
        void onCancelDialog();

        void retrievePodcast(CityWalkModel model, CityWalkPodcastModel podcastModel);
    }

    private Callback mCallback;
    private PodcastRecyclerAdapter mAdapter;

    @Override
    protected void addViewModelObservableBinding(ChoosePodcastDialogFragmentBinding binding) {
        binding.setViewmodel(this);
    }

    @Override
    protected void onCreate(boolean recreated) {
        super.onCreate(recreated);
        mCallback = (Callback) getViewInterface();
    }

    void getCityWalkModel(CityWalkModel model) {

        // The layout manager is set on every call, but the adapter only on the first, so later
        // calls keep showing the first model.
        RecyclerView recyclerView = getBinding().podcastRecyclerview;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        if (mAdapter == null) {
            mAdapter = new PodcastRecyclerAdapter(model);
            recyclerView.setAdapter(mAdapter);
        }

    }

    public void onCancelDialog() {
        if (mCallback != null)
            mCallback.onCancelDialog();
    }

    class PodcastRecyclerAdapter extends RecyclerView.Adapter<PodcastRecyclerAdapter.PodcastViewHolder> {

        private final CityWalkModel model;

        PodcastRecyclerAdapter(CityWalkModel model) {
            this.model = model;
        }

        @Override
        public PodcastViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_podcast, parent, false);
            return new PodcastViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PodcastViewHolder holder, int position) {
            CityWalkPodcastModel podcastModel = getPodcastModel(position);
            holder.podcastTitle.setText(podcastModel.getPodcastTitle());
        }

        @Override
        public int getItemCount() {
            // One row per entry in the podcast collection; positions run from 0 to size minus one.
            return model.cityWalkPodcasts.size();
        }

        class PodcastViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            final TextView podcastTitle;

            PodcastViewHolder(@NonNull View itemView) {
                super(itemView);
                podcastTitle = itemView.findViewById(R.id.item_podcast_title);
                podcastTitle.setOnClickListener(this);
            }

            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // getAdapterPosition gives the row's current position, which getPodcastModel
                    // turns into the podcast whose title this row shows.
                    mCallback.retrievePodcast(getModel(), getPodcastModel(getAdapterPosition()));
                }
            }
        }

        public CityWalkModel getModel() {
            return model;
        }

        CityWalkPodcastModel getPodcastModel(int position){
            // Builds an array of the keys on each call and looks up the value under the key at
            // this index; with keys in order a, b, c, position 1 returns the value stored under b.
            // Binding and clicks stay in step only while the collection and its iteration order
            // stay the same.
            return model.cityWalkPodcasts.get(model.cityWalkPodcasts.keySet().toArray()[position]);
        }

    }
}
