/*
 * Base activity that hands layout inflation and view model ownership to a ViewModelBindingHelper
 * and forwards each lifecycle event to it. A subclass supplies a layout id and creates its view
 * model. The helper keeps that view model across recreation by saving its id in the instance
 * state. The activity itself is the IViewInterface the model talks to.
 */
package com.gardelix.gardelix.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewModelBindingActivity<Binding extends ViewDataBinding, ViewModel extends AbstractViewModel> extends AppCompatActivity
        implements IViewInterface<Binding>, ViewModelBindingHelper.Callback<ViewModel> {

    /**
     * One helper per activity instance; it holds the binding and the view model.
     */
    private ViewModelBindingHelper<Binding, ViewModel> mViewModelBindingHelper = new ViewModelBindingHelper<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper sets the content view, so subclasses may use getBinding() only after calling
        // super.onCreate.
        mViewModelBindingHelper.onCreate(this, getResourceId(), savedInstanceState, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewModelBindingHelper.onResume();
    }

    @Override
    protected void onPause() {
        mViewModelBindingHelper.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The helper checks isFinishing to choose between releasing the view model and keeping it
        // for the recreated activity.
        mViewModelBindingHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mViewModelBindingHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the view model id, so the next instance binds to the same view model.
        mViewModelBindingHelper.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    protected void enableUpActionbar(Toolbar toolbar, final String toolbarTitle) {
        setToolbar(toolbar, toolbarTitle);
    }

    private void setToolbar(Toolbar toolbar, final String toolbarTitle) {
        setSupportActionBar(toolbar);
        // Null when no action bar results, for example with a null toolbar; the up button and the
        // title are then left unchanged.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // A null title clears the action bar title; a non-null title is shown.
            if (toolbarTitle == null) {
                getSupportActionBar().setTitle("");
            } else {
                getSupportActionBar().setTitle(toolbarTitle);
            }
        }
    }

    protected ViewModel getViewModel() {
        return mViewModelBindingHelper.getViewModel();
    }

    @Override
    public Binding getBinding() {
        return mViewModelBindingHelper.getBinding();
    }

    @Override
    public Context getContext() {
        // View models cast this context to their callback interfaces, as AboutViewModel does.
        return this;
    }

    protected abstract int getResourceId();

    protected abstract ViewModel setViewModel();

    @Override
    public void onViewModelInitialized(final ViewModel viewModel) {
        //empty method
    }

    @Override
    public ViewModel createViewModel() {
        // The helper calls this only when it finds no stored view model under its id.
        return setViewModel();
    }
}
