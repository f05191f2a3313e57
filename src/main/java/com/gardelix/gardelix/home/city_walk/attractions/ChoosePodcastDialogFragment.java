/*
 * Shows a dialog listing a city walk's podcasts. The CityWalkModel goes in through the arguments
 * and is handed to ChoosePodcastViewModel in onActivityCreated. A chosen podcast comes back
 * through retrievePodcast, which passes it with its city walk to the host activity and closes the
 * dialog; cancelling just closes it.
 */
package com.gardelix.gardelix.home.city_walk.attractions;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.AbstractViewModelBindingDialogFragment;
import com.gardelix.gardelix.databinding.ChoosePodcastDialogFragmentBinding;
import com.gardelix.gardelix.factory.ViewModelFactory;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkModel;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkPodcastModel;

public class ChoosePodcastDialogFragment extends AbstractViewModelBindingDialogFragment<ChoosePodcastDialogFragmentBinding, ChoosePodcastViewModel> implements ChoosePodcastViewModel.Callback {

    /**
     * The value stored under this key is the whole CityWalkModel, not only its podcasts.
     */
    private static final String DATA_PODCAST_LISTS = ChoosePodcastDialogFragment.class.getSimpleName() + " DATA_PODCAST_LISTS";

    public interface Callback {
        void onRetrievePodcast(CityWalkModel model, CityWalkPodcastModel podcastModel);
    }

    private Callback mCallback;

    public static ChoosePodcastDialogFragment newInstance(CityWalkModel model) {
        ChoosePodcastDialogFragment dialogFragment = new ChoosePodcastDialogFragment();
        dialogFragment.setArguments(new Bundle());
        dialogFragment.getArguments().putSerializable(DATA_PODCAST_LISTS, model);

        return dialogFragment;
    }

    @Override
    protected int getResourceId() {
        return R.layout.choose_podcast_dialog_fragment;
    }

    @Override
    protected ChoosePodcastViewModel setViewModel() {
        return ViewModelFactory.getChoosePodcastViewModel();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement Callback, or this cast throws ClassCastException.
        mCallback = (Callback) context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the dialog window exists: the dialog fills the screen width and
        // takes its content's height.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        CityWalkModel cityWalkModel = (CityWalkModel) getArguments().getSerializable(DATA_PODCAST_LISTS);
        getViewModel().getCityWalkModel(cityWalkModel);
    }

    @Override
    public void retrievePodcast(CityWalkModel model, CityWalkPodcastModel podcastModel) {
        // The host is told first, then the dialog is closed.
        mCallback.onRetrievePodcast(model, podcastModel);
        getDialog().dismiss();
    }

    @Override
    public void onCancelDialog() {
        getDialog().dismiss();
    }
}
