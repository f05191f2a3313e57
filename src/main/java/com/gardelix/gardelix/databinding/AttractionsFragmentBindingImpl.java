/*
 * Binds the attractions screen to an AttractionsViewModel. The view model's isLoading flag
 * switches between the progress bar and the list, and one button is routed to onStartPodcast.
 * setViewmodel and onFieldChange set bits in mDirtyFlags: 0x1 for a new view model or any
 * property, and 0x2 for isLoading. invalidateAll sets 0x4. executeBindings takes and clears the
 * bits, recomputes both visibilities when any of the three is set, and attaches the button
 * listener only on 0x4. A click calls the view model only when one is set.
 */
package com.gardelix.gardelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardelix.gardelix.R;

public class AttractionsFragmentBindingImpl extends AttractionsFragmentBinding implements com.gardelix.gardelix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 are found by id. Slots 0 to 3 (root container, button, list, progress bar)
        // are found by binding tags.
        sViewsWithIds.put(R.id.attractions_details_map_container, 4);
        sViewsWithIds.put(R.id.attractions_details_name, 5);
        sViewsWithIds.put(R.id.city_walks_duration, 6);
        sViewsWithIds.put(R.id.city_walks_description, 7);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;

    private long mDirtyFlags = -1L;
    public AttractionsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AttractionsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout, so attractionsContainer is the root view itself.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (com.gardelix.gardelix.core.utils.ui.CASHeaderTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.gardelix.gardelix.core.utils.ui.CASNormalTextView) bindings[7]
            , (com.gardelix.gardelix.core.utils.ui.CASNormalTextView) bindings[6]
            );
        // These three views were found by tag, so their tags are cleared after lookup; views found
        // by id keep theirs.
        this.attractionsContainer.setTag(null);
        this.attractionsProgressbar.setTag(null);
        this.attractionsRecyclerView.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 1);
        // Schedules a first pass with only the listener bit set; the 0x7 mask also includes it, so
        // visibilities are computed on that pass too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full invalidation and is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
            setViewmodel((com.gardelix.gardelix.home.city_walk.attractions.AttractionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardelix.gardelix.home.city_walk.attractions.AttractionsViewModel Viewmodel) {
        // Registers the new view model as local field 0, so its property notifications are routed
        // through onFieldChange.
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
                return onChangeViewmodel((com.gardelix.gardelix.home.city_walk.attractions.AttractionsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field ids 0 (all properties) and 2 (isLoading) are acted on; any other id returns false
     * and schedules no rebind.
     */
    private boolean onChangeViewmodel(com.gardelix.gardelix.home.city_walk.attractions.AttractionsViewModel Viewmodel, int fieldId) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock guards the copy-and-clear, so a change that arrives mid-pass sets bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardelix.gardelix.home.city_walk.attractions.AttractionsViewModel viewmodel = mViewmodel;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;
        int viewmodelIsLoadingViewGONEViewVISIBLE = 0;
        boolean viewmodelIsLoading = false;

        // Mask 0x7 covers the view model, isLoading and full invalidation bits, so any of them
        // rereads isLoading. For example, with isLoading true the progress bar becomes VISIBLE and
        // the list GONE. With a null view model, viewmodelIsLoading stays false, so the progress
        // bar is GONE and the list VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.isLoading() ? View.GONE : View.VISIBLE
                viewmodelIsLoadingViewGONEViewVISIBLE = viewmodelIsLoading ? android.view.View.GONE : android.view.View.VISIBLE;
                // read viewmodel.isLoading() ? View.VISIBLE : View.GONE
                viewmodelIsLoadingViewVISIBLEViewGONE = viewmodelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Both visibilities are always set together, so the progress bar and the list are never
        // both shown.
        if ((dirtyFlags & 0x7L) != 0) {

            this.attractionsProgressbar.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
            this.attractionsRecyclerView.setVisibility(viewmodelIsLoadingViewGONEViewVISIBLE);
        }
        // Setting a new view model (0x1) skips this block; the listener set on the first pass
        // stays in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.gardelix.gardelix.home.city_walk.attractions.AttractionsViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The view model is read into a local before the null check, so the check and the call use
        // the same reference.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onStartPodcast();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.isLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
