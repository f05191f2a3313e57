/*
 * Binds the attraction city walk layout, a scrolling root that holds a short description and a
 * list. The binding holds these views for other code to fill. Its view model is only stored, and
 * executeBindings clears the dirty mask without touching any view. The constructor still requests
 * one pass through invalidateAll, which therefore only resets the mask.
 */
package com.gardelix.gardelix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.ui.CASNormalTextView;
import com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkViewModel;

public class ContentAttractionCityWalkBindingImpl extends ContentAttractionCityWalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These two views are found by their ids instead of binding tags: the description goes to
        // slot 1 and the list to slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.short_description, 1);
        sViewsWithIds.put(R.id.attractions_city_walk_recyclerview, 2);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ContentAttractionCityWalkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the scroll view root in 0 plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ContentAttractionCityWalkBindingImpl(DataBindingComponent bindingComponent,
                                                 View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (CASNormalTextView) bindings[1]
        );
        // Only the root carries a binding tag, so only it has its tag cleared.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the "viewmodel" binding variable
        if (4 == variableId) {
            setViewmodel((AttractionCityWalkViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AttractionCityWalkViewModel Viewmodel) {
        // The reference is only stored, with no registration or rebind, because executeBindings
        // reads nothing from it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((AttractionCityWalkViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * This runs only for an object registered in slot 0, and no registration is made in this
     * class.
     */
    private boolean onChangeViewmodel(AttractionCityWalkViewModel Viewmodel, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask makes hasPendingBindings report false after a pass; no view values are
        // set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
      flag mapping end*/
}
