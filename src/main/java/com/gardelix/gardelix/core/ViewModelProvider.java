package com.gardelix.gardelix.core;

import java.util.HashMap;

/**
 * One shared store of view models by id, so a view model outlives the recreation of its view.
 */
public class ViewModelProvider {

    private static final ViewModelProvider mInstance = new ViewModelProvider();

    private final HashMap<String, AbstractViewModel> mViewModels = new HashMap<>();

    public static ViewModelProvider getInstance() {
        return mInstance;
    }

    /**
     * Returns null when no view model is stored under the id.
     */
    public ViewModelWrapper getViewModelWrapper(String viewModelId) {
        AbstractViewModel viewModel = mViewModels.get(viewModelId);
        return viewModel == null ? null : new ViewModelWrapper(viewModel, false);
    }

    public ViewModelWrapper createViewModelWrapper(String viewModelId, AbstractViewModel viewModel) {
        mViewModels.put(viewModelId, viewModel);
        return new ViewModelWrapper(viewModel, true);
    }

    public void removeViewModel(String viewModelId) {
        mViewModels.remove(viewModelId);
    }

    /**
     * wasCreated is true only for the wrapper returned when the view model was stored.
     */
    public static class ViewModelWrapper {

        private final AbstractViewModel mViewModel;
        private final boolean mWasCreated;

        ViewModelWrapper(AbstractViewModel viewModel, boolean wasCreated) {
            mViewModel = viewModel;
            mWasCreated = wasCreated;
        }

        public AbstractViewModel getViewModel() {
            return mViewModel;
        }

        public boolean wasCreated() {
            return mWasCreated;
        }
    }
}
