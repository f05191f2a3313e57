/*
 * Binds the introduction layout: a scrolling root with a subtitle header found by id. The view
 * model is only stored, and executeBindings just clears the dirty mask without touching any view.
 * The constructor maps the views and calls invalidateAll, so the first pass simply resets the
 * mask.
 */
package com.gardelix.gardelix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.ui.CASHeaderTextView;
import com.gardelix.gardelix.introduction.IntroductionViewModel;

public class ContentIntroductionBindingImpl extends ContentIntroductionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The subtitle is found by id and put in slot 1; the root takes slot 0 through its binding
        // tag.
        sViewsWithIds.put(R.id.introduction_sub_title, 1);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ContentIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the scroll view root and the subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ContentIntroductionBindingImpl(DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CASHeaderTextView) bindings[1]
        );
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
            setViewmodel((IntroductionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable IntroductionViewModel Viewmodel) {
        // The reference is only stored, with no registration or rebind, because executeBindings
        // reads nothing from it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodel((IntroductionViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * This runs only for an object registered in slot 0, and this class makes no registration.
     */
    private boolean onChangeViewmodel(IntroductionViewModel Viewmodel, int fieldId) {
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
        // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false until
        // something sets a bit again.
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
