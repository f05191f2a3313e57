/*
 * Binds the attractions map screen to an AttractionsMapViewModel. It has three mDirtyFlags inputs:
 * isLoading (0x2) switches between the progress bar and the map container, and
 * isLocationPermissionGranted (0x4) shows or hides the my-location button. A new view model or any
 * property sets 0x1. invalidateAll sets 0x8. executeBindings takes the bits and recomputes only
 * the visibilities whose inputs are set. The second floating action button (mboundView3) and
 * fabMyLocation share _internalCallbackOnClick, which dispatches on each callback's source id.
 */
package com.gardelix.gardelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AttractionsMapFragmentBindingImpl extends AttractionsMapFragmentBinding implements com.gardelix.gardelix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all five views are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    private long mDirtyFlags = -1L;
    public AttractionsMapFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 through 4, all filled by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AttractionsMapFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress bar is slot 2, fabMyLocation slot 4 and the map container slot 1. Slot 0 is
        // the root and slot 3 the second button.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.attractionsMapProgressbar.setTag(null);
        this.fabMyLocation.setTag(null);
        this.mapContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 let the shared click handler tell the two buttons apart.
        mCallback6 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only one that attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewmodel
        if (4 == variableId) {
            setViewmodel((com.gardelix.gardelix.home.attractions_map.AttractionsMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardelix.gardelix.home.attractions_map.AttractionsMapViewModel Viewmodel) {
        // Registers the new view model as local field 0, so its notifications reach onFieldChange
        // and then onChangeViewmodel.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.gardelix.gardelix.home.attractions_map.AttractionsMapViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means all properties, 2 isLoading and 3 isLocationPermissionGranted; any other id
     * returns false and causes no rebind.
     */
    private boolean onChangeViewmodel(com.gardelix.gardelix.home.attractions_map.AttractionsMapViewModel Viewmodel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isLoading
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isLocationPermissionGranted
        else if (fieldId == 3) {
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
            mDirtyFlags = 0;
        }
        com.gardelix.gardelix.home.attractions_map.AttractionsMapViewModel viewmodel = mViewmodel;
        int viewmodelIsLoadingViewGONEViewVISIBLE = 0;
        boolean viewmodelIsLoading = false;
        boolean viewmodelIsLocationPermissionGranted = false;
        int viewmodelIsLocationPermissionGrantedViewVISIBLEViewGONE = 0;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;

        // Mask 0xf means any of the four input bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb joins the view model, isLoading and invalidation bits but leaves out the
            // permission bit. For example, a permission change alone sets 0x4: 0x4 & 0xb is 0, so
            // isLoading is not reread, while 0x4 & 0xd is 4, so only the button visibility
            // updates.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewmodelIsLoading) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read viewmodel.isLoading() ? View.GONE : View.VISIBLE
                viewmodelIsLoadingViewGONEViewVISIBLE = viewmodelIsLoading ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewmodel.isLoading() ? View.VISIBLE : View.GONE
                viewmodelIsLoadingViewVISIBLEViewGONE = viewmodelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xd joins the view model, permission and invalidation bits, so isLoading
            // changes leave the button visibility alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isLocationPermissionGranted
                    viewmodelIsLocationPermissionGranted = viewmodel.isLocationPermissionGranted();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewmodelIsLocationPermissionGranted) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewmodel.isLocationPermissionGranted() ? View.VISIBLE : View.GONE
                viewmodelIsLocationPermissionGrantedViewVISIBLEViewGONE = viewmodelIsLocationPermissionGranted ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // The progress bar and map container get opposite visibilities from the same isLoading
        // value.
        if ((dirtyFlags & 0xbL) != 0) {

            this.attractionsMapProgressbar.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
            this.mapContainer.setVisibility(viewmodelIsLoadingViewGONEViewVISIBLE);
        }
        // Both listeners are attached only on a full invalidation. fabMyLocation gets callback 2
        // and mboundView3 gets callback 1.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fabMyLocation.setOnClickListener(mCallback6);
            this.mboundView3.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model the permission flag stays false, so the button is set GONE.
            this.fabMyLocation.setVisibility(viewmodelIsLocationPermissionGrantedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.gardelix.gardelix.home.attractions_map.AttractionsMapViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId 2 comes from fabMyLocation and moves the camera to the user's location.
        // sourceId 1 comes from mboundView3 and moves it to the attractions. With a null view
        // model either click does nothing.
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.moveCameraToMyLocation();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.moveCameraToAttractions();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.isLoading
        flag 2 (0x4L): viewmodel.isLocationPermissionGranted
        flag 3 (0x8L): null
    flag mapping end*/
}
