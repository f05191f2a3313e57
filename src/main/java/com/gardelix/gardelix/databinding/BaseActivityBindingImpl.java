/*
 * Binds the base activity layout, a CoordinatorLayout root holding a FrameLayout container, a
 * spinner container and a spinner, to an optional ViewModelBindingHelper. The constructor maps the
 * inflated views into a four-slot array, passes slots 1 to 3 to the parent class, keeps slot 0 as
 * the root and calls invalidateAll to queue the first pass. No view reads the helper, so a binding
 * pass only clears mDirtyFlags, the one piece of state guarded by the synchronized blocks.
 */
package com.gardelix.gardelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardelix.gardelix.R;

public class BaseActivityBindingImpl extends BaseActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the casts in the private constructor; slot 0 is reserved
        // for the root, so the array passed to mapBindings has four entries.
        sViewsWithIds.put(R.id.baseActivityContainer, 1);
        sViewsWithIds.put(R.id.baseActivitySpinnerContainer, 2);
        sViewsWithIds.put(R.id.spinner, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced by flag 1
                // alone, the pass for bindings that depend on no variable.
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
        boolean variableSet = true;
        // Any id other than 1 leaves the binding unchanged and returns false.
        if (1 == variableId) {
            setHelper((com.gardelix.gardelix.core.ViewModelBindingHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelper(@Nullable com.gardelix.gardelix.core.ViewModelBindingHelper Helper) {
        // Only stores the helper; it sets no dirty flag and requests no rebind.
        this.mHelper = Helper;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelper((com.gardelix.gardelix.core.ViewModelBindingHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelper(com.gardelix.gardelix.core.ViewModelBindingHelper Helper, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helper
        flag 1 (0x2L): null
    flag mapping end*/
}
