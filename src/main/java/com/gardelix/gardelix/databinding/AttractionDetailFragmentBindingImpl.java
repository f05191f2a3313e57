/*
 * Binds the attraction detail layout to an AttractionDetailViewModel and routes its one button to
 * the view model. The constructor maps the view tree into a six-slot array, keeps the root
 * LinearLayout and the Button, and wraps a click callback with source id 1. setViewmodel, or a
 * property change reported through onFieldChange, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object lock. Only a full invalidation (bit
 * 0x2) attaches the button listener, and a click calls onShowAttractionsOnMap when a view model is
 * set.
 */
package com.gardelix.gardelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardelix.gardelix.R;

public class AttractionDetailFragmentBindingImpl extends AttractionDetailFragmentBinding implements com.gardelix.gardelix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and placed in slots 2 to 5. Slots 0 and 1 (root and
        // button) are found by their binding tags, which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attractions_details_image, 2);
        sViewsWithIds.put(R.id.attractions_details_toolbar, 3);
        sViewsWithIds.put(R.id.attraction_details_title, 4);
        sViewsWithIds.put(R.id.attraction_details_long_description, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass reads it.
     */
    private long mDirtyFlags = -1L;
    public AttractionDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 through 5, the highest index given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttractionDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (com.gardelix.gardelix.core.utils.ui.CASNormalTextView) bindings[5]
            , (com.gardelix.gardelix.core.utils.ui.CASHeaderTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after lookup removes the marker used to find the view in the tree.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 1);
        // Marks the listener bit so the first binding pass attaches the button's click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped. No view reads view
                // model data here, so 0x2 alone covers everything to rebind.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // viewmodel
        if (4 == variableId) {
            setViewmodel((com.gardelix.gardelix.home.city_walk.attraction_detail.AttractionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardelix.gardelix.home.city_walk.attraction_detail.AttractionDetailViewModel Viewmodel) {
        // Moves observation of local field 0 to the new view model, so its later property changes
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is the viewmodel variable id that setVariable checks for.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.gardelix.gardelix.home.city_walk.attraction_detail.AttractionDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gardelix.gardelix.home.city_walk.attraction_detail.AttractionDetailViewModel Viewmodel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardelix.gardelix.home.city_walk.attraction_detail.AttractionDetailViewModel viewmodel = mViewmodel;
        // Setting a view model alone sets 0x1, which skips this block; the listener is attached
        // only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.gardelix.gardelix.home.city_walk.attraction_detail.AttractionDetailViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The view model is read once into a local. A click before setViewmodel, or after it is
        // set to null, does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onShowAttractionsOnMap();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
