/*
 * Gives a DialogFragment the same routing as the other two view model binding bases. One
 * ViewModelBindingHelper receives each lifecycle callback, and the subclass supplies the layout id
 * through getResourceId and a new view model through setViewModel. getBinding and getViewModel
 * read back what the helper holds.
 */
package com.gardelix.gardelix.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * AbstractViewModelBindingFragment for a DialogFragment: the same lifecycle routing to
 * ViewModelBindingHelper.
 */
public abstract class AbstractViewModelBindingDialogFragment<Binding extends ViewDataBinding, ViewModel extends AbstractViewModel> extends DialogFragment
        implements IViewInterface<Binding>, ViewModelBindingHelper.Callback<ViewModel> {

    /**
     * Created with the fragment, so it already exists when onCreate hands it saved state.
     */
    private ViewModelBindingHelper<Binding, ViewModel> mViewModelBindingHelper = new ViewModelBindingHelper<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModelBindingHelper.onRestoreInstanceState(this, savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout id, this fragment as view and as Callback, and the saved state all go to the
        // helper. getBinding on the next line depends on this call having run.
        mViewModelBindingHelper.onCreate(this, getResourceId(), savedInstanceState, this);
        return getBinding().getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModelBindingHelper.onActivityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModelBindingHelper.onResume();
    }

    @Override
    public void onPause() {
        mViewModelBindingHelper.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        mViewModelBindingHelper.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Separate from onDestroy because a fragment's view can be torn down and rebuilt while the
        // fragment lives on, for instance on the back stack.
        mViewModelBindingHelper.onDestroyView(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mViewModelBindingHelper.onDestroy(this);
        super.onDestroy();
    }

    protected ViewModel getViewModel() {
        return mViewModelBindingHelper.getViewModel();
    }

    @Override
    public Binding getBinding() {
        return mViewModelBindingHelper.getBinding();
    }

    protected abstract int getResourceId();

    /**
     * createViewModel below returns its result unchanged.
     */
    protected abstract ViewModel setViewModel();

    @Override
    public void onViewModelInitialized(final ViewModel viewModel) {
        //empty method
    }

    @Override
    public ViewModel createViewModel() {
        return setViewModel();
    }
}
