/*
 * Gives the about layout a launch action and passes it on to the hosting activity, which it
 * reaches as a Callback.
 */
package com.gardelix.gardelix.about;

import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.databinding.AboutActivityBinding;

/**
 * This class handles the view model behavior of the About Activity.
 */
public class AboutViewModel extends AbstractViewModel<AboutActivityBinding> {

    private Callback mCallback;

    interface Callback {
        void onLaunchCASWebsite();
    }

    @Override
    protected void onCreate(boolean wasCreated) {
        super.onCreate(wasCreated);
        // The view's context must implement Callback or this cast throws; it is reassigned on each
        // onCreate, so a recreated activity replaces the old one.
        mCallback = (Callback) getViewInterface().getContext();
    }

    @Override
    protected void addViewModelObservableBinding(final AboutActivityBinding binding) {
        binding.setViewmodel(this);
    }

    public void launchCASWebsite() {
        mCallback.onLaunchCASWebsite();
    }
}
