/*
 * Exposes a start action to the layout and forwards it to the context of the bound view. The cast
 * in onCreate requires that context to implement Callback.
 */
package com.gardelix.gardelix.introduction;

import com.gardelix.gardelix.core.AbstractViewModel;
import com.gardelix.gardelix.databinding.IntroductionActivityBinding;

public class IntroductionViewModel extends AbstractViewModel<IntroductionActivityBinding>{

    private Callback mCallback;

    @Override
    protected void addViewModelObservableBinding(IntroductionActivityBinding dataBinding) {
        dataBinding.setViewmodel(this);
    }

    @Override
    protected void onCreate(boolean restore) {
        super.onCreate(restore);
        // The cast throws ClassCastException if the context does not implement Callback, which
        // IntroductionActivity does.
        mCallback = (Callback)getViewInterface().getContext();
    }

    public void onStartCAS () {
        // Until onCreate has run, mCallback is null and the action is ignored.
        if ( mCallback != null ) {
            mCallback.onStartCAS();
        }
    }

    interface Callback {
        void onStartCAS();
    }
}
