/*
 * Implements the podcast-choice dialog binding: the LinearLayout root, a Button and the ID-mapped
 * RecyclerView are collected into three slots, and the Button gets a click listener that calls
 * onCancelDialog on the current viewmodel. setViewmodel registers the viewmodel in observable slot
 * 0, marks flag 0x1 and requests a rebind, while invalidateAll marks flag 0x2. executeBindings
 * snapshots and clears the flags under the lock and attaches the listener only when flag 0x2 is
 * set, because the click handler reads mViewmodel at click time and so needs no rebind when the
 * viewmodel changes.
 */
package com.gardelix.gardelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardelix.gardelix.R;

public class ChoosePodcastDialogFragmentBindingImpl extends ChoosePodcastDialogFragmentBinding implements com.gardelix.gardelix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is mapped by ID, into slot 2; slots 0 and 1 hold the root and the
        // Button.
        sViewsWithIds.put(R.id.podcast_recyclerview, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ChoosePodcastDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChoosePodcastDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setViewmodel((com.gardelix.gardelix.home.city_walk.attractions.ChoosePodcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardelix.gardelix.home.city_walk.attractions.ChoosePodcastViewModel Viewmodel) {
        // Registering before the field is stored moves the change subscription in slot 0 from any
        // previous viewmodel to the new one; a null viewmodel just drops it.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Example: right after construction the flags are 0x2; this call makes them 0x3, and
            // the next pass sets the listener and resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.gardelix.gardelix.home.city_walk.attractions.ChoosePodcastViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gardelix.gardelix.home.city_walk.attractions.ChoosePodcastViewModel Viewmodel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardelix.gardelix.home.city_walk.attractions.ChoosePodcastViewModel viewmodel = mViewmodel;
        // After that first pass a new viewmodel only sets 0x1, so the listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.gardelix.gardelix.home.city_walk.attractions.ChoosePodcastViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // With no viewmodel set the click is ignored; sourceId is not checked because this is the
        // binding's only callback.
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onCancelDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
