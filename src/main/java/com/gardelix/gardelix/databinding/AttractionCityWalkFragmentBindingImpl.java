/*
 * Concrete binding for attraction_city_walk_fragment. It maps six slots and registers the included
 * content binding, which the parent class exposes as contentAttractionsCityWalk. Two local fields
 * are observed, the included binding at id 0 and the view model at id 1, and each maps to its own
 * dirty bit. setViewmodel only stores the reference, without forwarding it to the included binding
 * or requesting a rebind. executeBindings clears the flags and runs only the included binding's
 * bindings.
 */
package com.gardelix.gardelix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gardelix.gardelix.BR;
import com.gardelix.gardelix.R;

public class AttractionCityWalkFragmentBindingImpl extends AttractionCityWalkFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root coordinator layout, slot 1 the included content binding, and slots 2
        // to 5 the app bar, collapsing toolbar, image and toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"content_attraction_city_walk"},
            new int[] {1},
            new int[] {R.layout.content_attraction_city_walk});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.attractions_city_walk_imageview, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AttractionCityWalkFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AttractionCityWalkFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two local fields, matching the two cases that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.gardelix.gardelix.databinding.ContentAttractionCityWalkBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            );
        // Registers the included binding so that its pending work runs with this binding's.
        setContainedBinding(this.contentAttractionsCityWalk);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4, the flag with no variable, marks a full rebind before the child is
                // invalidated.
                mDirtyFlags = 0x4L;
        }
        contentAttractionsCityWalk.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding's own flags are nonzero or the included binding
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentAttractionsCityWalk.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted. Anything else returns false.
        if (4 == variableId) {
            setViewmodel((com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkViewModel Viewmodel) {
        // Only stores the value, with no dirty bit or change notification, so nothing bound reacts
        // to a new view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentAttractionsCityWalk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding and field 1 is the view model. Unknown ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentAttractionsCityWalk((com.gardelix.gardelix.databinding.ContentAttractionCityWalkBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentAttractionsCityWalk(com.gardelix.gardelix.databinding.ContentAttractionCityWalkBinding ContentAttractionsCityWalk, int fieldId) {
        // A change to all properties of the included binding sets bit 0x1, and narrower changes
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkViewModel Viewmodel, int fieldId) {
        // A change to all properties of the view model sets bit 0x2, and narrower changes return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock first, so a change during execution leaves
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentAttractionsCityWalk);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentAttractionsCityWalk
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
