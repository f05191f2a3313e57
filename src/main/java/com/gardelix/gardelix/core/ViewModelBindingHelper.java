/*
 * Links a screen to its view model. It inflates the screen's layout, finds or creates the view
 * model by an id kept in saved state, and attaches the screen to it. View models live in
 * ViewModelProvider under that id, so a recreated activity or fragment gets the same instance
 * back. They are removed only when the screen finishes or a fragment is removed, and the removal
 * runs at most once per helper. onCreate must run before the other methods have a view model to
 * work on.
 */
package com.gardelix.gardelix.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.databinding.BaseActivityBinding;

import java.util.UUID;

public class ViewModelBindingHelper<Binding extends ViewDataBinding, ViewModel extends AbstractViewModel>
        extends BaseObservable {

    private static final String TAG_VIEW_MODEL_ID = ".TAG_VIEW_MODEL_ID";

    private static final String TAG_BINDING_HELPER = ".TAG_BINDING_HELPER";

    /**
     * Bundle key for the view model class name. That name is part of the id's key, so it must be
     * stored under a fixed key of its own.
     */
    private static final String DATA_VIEWMODEL_CLASS_NAME = ViewModelBindingHelper.class.getSimpleName()
            + ".DATA_VIEWMODEL_CLASS_NAME";

    /**
     * Key into ViewModelProvider; it stays set after onDestroy, so a reused helper keeps the same
     * view model.
     */
    private String mViewModelId;
    private ViewModel mViewModel;
    /**
     * Set by the first removal and never reset, so this helper releases its view model at most
     * once.
     */
    private boolean mModelRemoved;
    private Binding mBinding;
    private IViewInterface mViewInterface;

    /**
     * Guards onCreate() so that repeated calls are ignored until the view is destroyed.
     */
    private boolean mAlreadyCreated;

    private String mViewModelClassName;

    public ViewModel getViewModel() {
        return mViewModel;
    }

    public Binding getBinding() {
        return mBinding;
    }

    public void onCreate(final IViewInterface viewInterface, @LayoutRes int layoutId,
                         @Nullable final Bundle savedInstanceState,
                         final Callback<ViewModel> callback) {
        if (mAlreadyCreated) {
            return;
        }

        mAlreadyCreated = true;

        // mAlreadyCreated is already set, so with a null callback nothing is bound, and later
        // onCreate calls return at the first check for as long as the flag stays set.
        if (callback == null) {
            return;
        }

        mViewInterface = viewInterface;

        // An activity gets the base layout with its own layout attached inside
        // baseActivityContainer. A fragment inflates against the activity's container, which must
        // already exist, without being attached here.
        if (viewInterface instanceof Activity) {
            BaseActivityBinding baseActivityBinding = DataBindingUtil
                    .setContentView((Activity) viewInterface, R.layout.base_activity);
            baseActivityBinding.setHelper(this);

            mBinding = DataBindingUtil.inflate(LayoutInflater.from(viewInterface.getContext()),
                    layoutId, baseActivityBinding.baseActivityContainer, true);
        } else if (viewInterface instanceof Fragment) {
            ViewGroup activityContainer = ((Fragment) viewInterface).getActivity()
                    .findViewById(R.id.baseActivityContainer);
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(viewInterface.getContext()), layoutId,
                    activityContainer, false);
        } else {
            throw new IllegalArgumentException("View must be an instance of Activity or Fragment.");
        }

        // An id kept from an earlier onCreate or onRestoreInstanceState wins; otherwise a fresh
        // random id is used, or the saved one when the screen is recreated.
        if (mViewModelId == null) {
            if (savedInstanceState == null) {
                mViewModelId = UUID.randomUUID().toString();
            } else {
                // The class name is read first because getViewModelIdFieldName builds the id's key
                // from it and from the view's class.
                mViewModelClassName = savedInstanceState.getString(DATA_VIEWMODEL_CLASS_NAME);
                mViewModelId = savedInstanceState.getString(getViewModelIdFieldName());
            }
        }

        ViewModelProvider.ViewModelWrapper viewModelWrapper = ViewModelProvider.getInstance()
                .getViewModelWrapper(mViewModelId);

        // No view model is stored under this id, so the screen creates one and the provider stores
        // it under the id.
        if (viewModelWrapper == null) {
            ViewModel createdViewModel = callback.createViewModel();
            viewModelWrapper = ViewModelProvider.getInstance()
                    .createViewModelWrapper(mViewModelId, createdViewModel);
        }


        mViewModel = (ViewModel) viewModelWrapper.getViewModel();
        // Taken from the instance, so the next save builds its key from the real class.
        mViewModelClassName = mViewModel.getClass().getName();
        mViewModel.setView(viewInterface);

        // First-time setup runs only when the wrapper reports creation, and it runs before
        // onCreate receives the same flag.
        if (viewModelWrapper.wasCreated()) {
            if (callback != null) {
                callback.onViewModelInitialized(mViewModel);
            }
            mViewModel.onViewModelCreated();
        }

        mViewModel.onCreate(viewModelWrapper.wasCreated());
    }

    public void onResume() {
        if (mViewModel != null) {
            mViewModel.onResume();
        }
    }

    public void onPause() {
        if (mViewModel != null) {
            mViewModel.onPause();
        }
    }

    public void onActivityCreated() {
        if (mViewModel != null) {
            mViewModel.onActivityCreated();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mViewModel.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Takes the saved id before the view is made, so that a restored fragment whose view was never
     * shown hands the same id on when it is saved again, and rebinds to that view model when shown.
     */
    public void onRestoreInstanceState(final IViewInterface viewInterface, @Nullable final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mViewInterface = viewInterface;
            mViewModelClassName = savedInstanceState.getString(DATA_VIEWMODEL_CLASS_NAME);
            mViewModelId = savedInstanceState.getString(getViewModelIdFieldName());
            // Held so that onDestroy releases it if the fragment goes away without being shown.
            ViewModelProvider.ViewModelWrapper viewModelWrapper = ViewModelProvider.getInstance()
                    .getViewModelWrapper(mViewModelId);
            if (viewModelWrapper != null) {
                mViewModel = (ViewModel) viewModelWrapper.getViewModel();
            }
        }
    }

    /**
     * The key combines the view and view model class names, e.g. ".TAG_VIEW_MODEL_ID" +
     * "com.gardelix.gardelix.about.AboutActivity" + " " +
     * "com.gardelix.gardelix.about.AboutViewModel".
     */
    void onSaveInstanceState(Bundle outState) {
        // The class name must be saved too, because restoring reads it first to rebuild the key
        // the id is stored under.
        outState.putString(DATA_VIEWMODEL_CLASS_NAME, mViewModelClassName);
        outState.putString(getViewModelIdFieldName(), mViewModelId);
    }

    public void onDestroyView(final Fragment fragment) {
        if (mViewModel == null) {
            return;
        }

        // A finishing activity releases the view model. Otherwise only the fragment's view is
        // gone: the model is kept, and mAlreadyCreated is reset so onCreate can bind a new view.
        if (fragment.getActivity() != null && fragment.getActivity().isFinishing()) {
            mViewModel.onViewDetached(true);
            removeViewModel();
        } else {
            mViewModel.onViewDetached(false);
            mAlreadyCreated = false;
        }

        mBinding = null;
    }

    public void onDestroy(final Activity activity) {
        if (mViewModel == null) {
            return;
        }

        // When the activity is not finishing, as in a configuration change, the model stays in the
        // provider and the new activity finds it through the saved id.
        if (activity.isFinishing()) {
            mViewModel.onViewDetached(true);
            removeViewModel();
        } else {
            mViewModel.onViewDetached(false);
        }

        mAlreadyCreated = false;
        mBinding = null;
    }

    public void onDestroy(final Fragment fragment) {
        if (mViewModel == null) {
            return;
        }

        // A fragment's view model is released when its activity finishes or when the fragment
        // itself is removed or replaced; a fragment on the back stack also reports removing while
        // its activity is recreated, and keeps its view model then.
        if (fragment.getActivity().isFinishing()) {
            removeViewModel();
        } else if (fragment.isRemoving() && !fragment.getActivity().isChangingConfigurations()) {
            Log.d(TAG_BINDING_HELPER, "Removing viewmodel - fragment replaced");
            removeViewModel();
        }

        mAlreadyCreated = false;
    }

    public void onFragmentVisibleToUser() {
        if (mViewModel == null) {
            return;
        }

        mViewModel.onFragmentVisibleToUser();
    }

    public void onFragmentNotVisibleToUser() {
        if (mViewModel == null) {
            return;
        }

        mViewModel.onFragmentNotVisibleToUser();
    }

    private String getViewModelIdFieldName() {
        // Needs mViewInterface to be set. The same view and view model classes always give the
        // same key, so each screen keeps one view model id under it.
        return TAG_VIEW_MODEL_ID + mViewInterface.getClass().getName() + " " + mViewModelClassName;
    }

    private void removeViewModel() {
        // Removes the view model from the provider before onViewModelDestroyed drops its view and
        // clears its tasks; any later call does nothing.
        if (!mModelRemoved) {
            ViewModelProvider.getInstance().removeViewModel(mViewModelId);
            mViewModel.onViewModelDestroyed();
            mModelRemoved = true;
            mAlreadyCreated = false;
        }
    }

    /**
     * Implemented by the screen. createViewModel runs only when no stored view model exists, and
     * onViewModelInitialized runs when the wrapper reports that the view model was created.
     */
    public interface Callback<ViewModel> {

        ViewModel createViewModel();

        void onViewModelInitialized(final ViewModel viewModel);
    }

}
