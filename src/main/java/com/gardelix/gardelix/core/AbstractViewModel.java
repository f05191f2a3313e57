/*
 * Base for observable view models that outlive their views. ViewModelBindingHelper attaches a view
 * through setView, forwards lifecycle calls and detaches the view on destroy. The view interface
 * field is the only link to the screen, so each helper method that reads it needs a view attached.
 * The running state follows onResume and onPause.
 */
package com.gardelix.gardelix.core;

import android.content.Intent;
import android.content.res.Resources;

import androidx.databinding.BaseObservable;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.core.configuration.SystemConfiguration;
import com.gardelix.gardelix.core.utils.Constants;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class AbstractViewModel<Binding extends ViewDataBinding> extends BaseObservable {

    /**
     * Set by setView; cleared by onViewDetached and onViewModelDestroyed.
     */
    private IViewInterface<Binding> mViewInterface;
    private boolean mRunning;

    /**
     * Emptied when the view model is destroyed.
     */
    private Queue<Runnable> mUiThreadTaskQueue = new ConcurrentLinkedQueue<>();

    protected IViewInterface<Binding> getViewInterface() {
        return mViewInterface;
    }

    protected abstract void addViewModelObservableBinding(final Binding binding);

    public void setView(final IViewInterface<Binding> viewInterface) {
        mViewInterface = viewInterface;
        // Binds this model into the view's binding so layout expressions can reach it; the helper
        // calls setView on every onCreate, including reattachment.
        addViewModelObservableBinding(viewInterface.getBinding());
    }

    protected Binding getBinding() {
        // Null while detached, so callers must check the result.
        return mViewInterface == null ? null : mViewInterface.getBinding();
    }

    public void onResume() {
        mRunning = true;
    }

    public void onPause() {
        mRunning = false;
    }

    public void onActivityCreated() {

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onViewModelCreated() {

    }

    /**
     * @param viewModelWasCreated A flag indicating if {@link AbstractViewModel#onViewModelCreated()}
     *                            was executed before this
     */
    protected void onCreate(final boolean viewModelWasCreated) {

    }

    /**
     * The view reference is dropped whether or not the view is finishing.
     */
    protected void onViewDetached(boolean viewFinishing) {
        mViewInterface = null;
    }

    protected void onViewModelDestroyed() {
        mViewInterface = null;
        mUiThreadTaskQueue.clear();
    }

    public boolean hasViewAttached() {
        // True only while a view is set and that view still returns a binding.
        return mViewInterface != null && mViewInterface.getBinding() != null;
    }

    /**
     * This property is activated when the Viewmodel's onResume method is called.
     */
    public boolean isRunning() {
        // Both conditions must hold: after onViewDetached this is false even without an onPause.
        return hasViewAttached() && mRunning;
    }

    public void startActivity(final Intent intent) {
        // Needs an attached view, because getViewInterface() is null after detaching.
        getViewInterface().getContext().startActivity(intent);
    }

    protected Resources getResources() {
        // Still needs getViewInterface() to be non-null; only a null context gives null here.
        if (getViewInterface().getContext() == null) {
            return null;
        }
        return getViewInterface().getContext().getResources();
    }

    protected String getString(final int resourceId) {
        return getViewInterface().getContext().getString(resourceId);
    }

    protected void setCustomFontCollapsedToolbar(final CollapsingToolbarLayout toolbarLayout) {
        toolbarLayout.setCollapsedTitleTypeface(SystemConfiguration.getTypeface(Constants.HEADER_TYPEFACE_NORMAL));
        toolbarLayout.setExpandedTitleTypeface(SystemConfiguration.getTypeface(Constants.HEADER_TYPEFACE_NORMAL));
    }

    public void onFragmentVisibleToUser() {

    }

    public void onFragmentNotVisibleToUser() {

    }

}
