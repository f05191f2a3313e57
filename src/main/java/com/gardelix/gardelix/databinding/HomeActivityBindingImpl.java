/*
 * Connects the home_activity views to a HomeViewModel. The loading state switches between the
 * fragment container and a progress bar, and the media player's play and stop buttons pass their
 * clicks to the viewmodel. The constructor maps sixteen views, including an included toolbar
 * binding, and creates two click callbacks keyed by source id. Changes to the viewmodel or the
 * toolbar set bits in mDirtyFlags. executeBindings clears those bits, applies visibilities and
 * listeners, then runs the toolbar's own pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the toolbar, so the two bindings stay in step.
 */
package com.gardelix.gardelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeActivityBindingImpl extends HomeActivityBinding implements com.gardelix.gardelix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen slots. The view in slot 1 includes the toolbar layout, and the
        // toolbar's binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {com.gardelix.gardelix.R.layout.toolbar});
        // Views found by id alone fill slots 7 to 15; slots 0 to 5 are the views the constructor
        // later untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardelix.gardelix.R.id.media_player_view, 7);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.media_player_progressbar, 8);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.media_player_content, 9);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.media_player_title, 10);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.seekBar, 11);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.media_player_end_time, 12);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.home_bottom_navigation, 13);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.container_fragment_container, 14);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.nav_view, 15);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source ids: mCallback10 uses 1 for play/pause and mCallback11 uses 2 for stop, and
     * _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback10;

    public HomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives two observed slots: slot 0 watches the toolbar binding
        // and slot 1 the viewmodel, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[13]
            , (android.widget.ProgressBar) bindings[4]
            , (com.gardelix.gardelix.databinding.ToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[15]
            , (android.widget.SeekBar) bindings[11]
            );
        this.container.setTag(null);
        this.drawerLayout.setTag(null);
        this.fragmentContainer.setTag(null);
        this.homeProgressBar.setTag(null);
        // Registers the included toolbar binding as a child of this binding, so it is rebound
        // together with it.
        setContainedBinding(this.homeToolbar);
        this.mediaPlayerPlayButton.setTag(null);
        this.mediaPlayerStopButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 2);
        // Both listeners are built once and reused; they look up mViewmodel on each click rather
        // than capturing it.
        mCallback10 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the rebind-all bit 0x8, which falls inside the 0xe visibility mask and
                // also passes the listener check, then invalidates the toolbar as well.
                mDirtyFlags = 0x8L;
        }
        homeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setViewmodel((com.gardelix.gardelix.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardelix.gardelix.home.HomeViewModel Viewmodel) {
        // Points the observer in local slot 1 at the new viewmodel; the 0x2 bit then forces the
        // loading state to be reread.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the toolbar binding so that it observes lifecycle-aware data under
        // the same owner.
        homeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeToolbar((com.gardelix.gardelix.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.gardelix.gardelix.home.HomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeToolbar(com.gardelix.gardelix.databinding.ToolbarBinding HomeToolbar, int fieldId) {
        // Any toolbar property change (fieldId 0) sets 0x1, which neither visibility mask here
        // includes; the toolbar's own views are updated through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gardelix.gardelix.home.HomeViewModel Viewmodel, int fieldId) {
        // fieldId 0 means any property changed and sets the viewmodel bit. fieldId 2 sets the
        // loading bit, per the flag mapping. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change that arrives mid-pass
            // schedules a new pass.
            mDirtyFlags = 0;
        }
        com.gardelix.gardelix.home.HomeViewModel viewmodel = mViewmodel;
        int viewmodelLoadingViewGoneViewVisible = 0;
        boolean viewmodelLoading = false;
        int viewmodelLoadingViewVisibleViewGone = 0;

        // 0xe groups the viewmodel, loading and rebind-all bits, so a change to the toolbar alone
        // (0x1) skips reading isLoading().
        if ((dirtyFlags & 0xeL) != 0) {



                // A null viewmodel leaves loading false, so the fragment container is visible and
                // the progress bar is gone.
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.isLoading();
                }
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewmodelLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.loading ? View.VISIBLE : View.GONE
                viewmodelLoadingViewVisibleViewGone = ((viewmodelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.loading ? View.GONE : View.VISIBLE
                viewmodelLoadingViewGoneViewVisible = ((viewmodelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isLoading() true hides the fragment container (GONE) and shows the progress bar
        // (VISIBLE).
        if ((dirtyFlags & 0xeL) != 0) {

            this.fragmentContainer.setVisibility(viewmodelLoadingViewGoneViewVisible);
            this.homeProgressBar.setVisibility(viewmodelLoadingViewVisibleViewGone);
        }
        // The listeners never change, so they are attached only on the rebind-all pass that
        // invalidateAll starts.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mediaPlayerPlayButton.setOnClickListener(mCallback10);
            this.mediaPlayerStopButton.setOnClickListener(mCallback11);
        }
        // Runs the included toolbar's pending bindings last, after this layout's views are set.
        executeBindingsOn(homeToolbar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.gardelix.gardelix.home.HomeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull1 = false;



        // The viewmodel is read at click time, and if none is set the click does nothing.
        switch(sourceId) {
            // Source id 2 is the stop button.
            case 2: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull1) {



                    viewmodel.onStopMediaPlayer();
                }
                break;
            }
            // Source id 1 is the play/pause button.
            case 1: {
                // viewmodel
                viewmodel = mViewmodel;
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onPlayOrPauseMediaPlayer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeToolbar
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): viewmodel.loading
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.loading ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.loading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewmodel.loading ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewmodel.loading ? View.GONE : View.VISIBLE
    flag mapping end*/
}
