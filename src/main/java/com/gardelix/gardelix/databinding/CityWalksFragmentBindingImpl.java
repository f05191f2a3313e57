/*
 * Keeps the city walks screen's progress bar, list and floating button in step with the view
 * model's loading flag. A 64-bit dirty mask records what has changed. setViewmodel and the change
 * callbacks from the registered view model set bits in it and ask for a rebind. executeBindings
 * later takes and clears the mask under the lock, reads isLoading once and sets all three
 * visibilities together. While loading, only the progress bar shows; otherwise the list and button
 * show and the bar is gone.
 */
package com.gardelix.gardelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.home.city_walk.CityWalksViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class CityWalksFragmentBindingImpl extends CityWalksFragmentBinding {

    /**
     * Both tables stay null, so mapBindings locates all four views through their binding tags,
     * which the constructor clears afterwards.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CityWalksFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the container, 1 the list, 2 the progress bar and 3 the
        // button, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CityWalksFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setViewmodel uses slot 0 of them for the
        // view model.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (ExtendedFloatingActionButton) bindings[3]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        this.cityWalksContainer.setTag(null);
        this.cityWalksFab.setTag(null);
        this.cityWalksProgressBar.setTag(null);
        this.cityWalksRecyclerview.setTag(null);
        setRootTag(root);
        // This runs last, so the first binding pass finds every view already assigned and every
        // tag cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the full-refresh bit; executeBindings tests 0x7L, so this bit alone is
                // enough to apply all three visibilities.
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
        // 4 is the id of the "viewmodel" binding variable
        if (4 == variableId) {
            setViewmodel((CityWalksViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CityWalksViewModel Viewmodel) {
        // Registering the view model in slot 0 routes its later change notifications to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same variable id that setVariable checks.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((CityWalksViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(CityWalksViewModel Viewmodel, int fieldId) {
        // 0: whole object changed, 2: "loading" property changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewmodelIsLoading = null;
        int cityWalksProgressBarVisibility = 0;
        int cityWalksRecyclerviewVisibility = 0;
        CityWalksViewModel viewmodel = mViewmodel;
        int cityWalksFabVisibility = 0;
        // It defaults to false, so with a null view model or a null isLoading result the screen
        // counts as not loading: the list and button show and the bar is gone.
        boolean viewmodelIsLoadingBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading();
                }


                if ((dirtyFlags & 0x7L) != 0) {
                    if(viewmodelIsLoading!= null) {
                        // read viewmodel.isLoading.booleanValue()
                        viewmodelIsLoadingBoolean = viewmodelIsLoading.booleanValue();
                        if((dirtyFlags & 0x7L) != 0) {
                            if(viewmodelIsLoadingBoolean) {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    }
                }


                // read viewmodel.isLoading.booleanValue() ? View.VISIBLE : View.GONE
                cityWalksProgressBarVisibility = ((viewmodelIsLoadingBoolean) ? (View.VISIBLE) : (View.GONE));
                // read viewmodel.isLoading.booleanValue() ? View.GONE : View.VISIBLE
                cityWalksFabVisibility = ((viewmodelIsLoadingBoolean) ? (View.GONE) : (View.VISIBLE));
                // read viewmodel.isLoading.booleanValue() ? View.GONE : View.VISIBLE
                cityWalksRecyclerviewVisibility = ((viewmodelIsLoadingBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isLoading true gives the button GONE, the bar VISIBLE and the list GONE;
            // false gives the reverse for each view.
            this.cityWalksFab.setVisibility(cityWalksFabVisibility);
            this.cityWalksProgressBar.setVisibility(cityWalksProgressBarVisibility);
            this.cityWalksRecyclerview.setVisibility(cityWalksRecyclerviewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
