/*
 * Binds the donation fragment layout to a DonationViewModel so that its loading state decides
 * which views are shown. The constructor maps five views from the inflated tree, clears their tags
 * and calls invalidateAll, which schedules the first executeBindings pass. setViewmodel and the
 * viewmodel's change callbacks, routed through onFieldChange, set bits in mDirtyFlags under a
 * lock. executeBindings takes and clears those bits, reads isLoading() once, and shows either the
 * progress bar or the list and two text views. Until a viewmodel is set, loading reads as false.
 */
package com.gardelix.gardelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDonationBindingImpl extends FragmentDonationBinding {

    /**
     * Both are null: the layout has no included layouts and no views that are mapped by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentDonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 the progress bar, 2 and 3 the
        // text views, and 4 the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observed slot, slot 0, which setViewmodel points at
        // the viewmodel.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Tags are cleared after mapping because mapBindings used them to locate these views;
        // setRootTag then links the root view back to this binding.
        this.donationRecyclerview.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 is the rebind-all bit and falls inside the 0x7
                // mask in executeBindings, so the next pass recomputes every visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending, including the all-ones starting value
            // seen before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, so the caller can tell the
        // variable was not taken.
        if (4 == variableId) {
            setViewmodel((com.gardelix.gardelix.home.city_walk.donation.DonationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardelix.gardelix.home.city_walk.donation.DonationViewModel Viewmodel) {
        // Points the observer in local slot 0 at this viewmodel so that its change notifications
        // reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports variable 4 as changed to listeners on this binding, then schedules a rebind; the
        // 0x1 bit makes executeBindings reread isLoading().
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, and slot 0 is the only one here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.gardelix.gardelix.home.city_walk.donation.DonationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gardelix.gardelix.home.city_walk.donation.DonationViewModel Viewmodel, int fieldId) {
        // fieldId 0 means any property changed and sets the viewmodel bit. fieldId 2 sets the
        // loading bit, per the flag mapping. Other properties return false, so they schedule no
        // rebind.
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
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardelix.gardelix.home.city_walk.donation.DonationViewModel viewmodel = mViewmodel;
        int viewmodelLoadingViewGoneViewVisible = 0;
        boolean viewmodelLoading = false;
        int viewmodelLoadingViewVisibleViewGone = 0;

        // 0x7 covers the viewmodel, loading and rebind-all bits, and any of them forces the
        // loading state to be reread.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null viewmodel, loading stays false, so the list and the texts show and
                // the progress bar hides.
                if (viewmodel != null) {
                    // read viewmodel.loading
                    viewmodelLoading = viewmodel.isLoading();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if(viewmodelLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewmodel.loading ? View.VISIBLE : View.GONE
                viewmodelLoadingViewVisibleViewGone = ((viewmodelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.loading ? View.GONE : View.VISIBLE
                viewmodelLoadingViewGoneViewVisible = ((viewmodelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: isLoading() true gives VISIBLE for the progress bar and GONE for the
        // RecyclerView and both text views; false gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {

            this.donationRecyclerview.setVisibility(viewmodelLoadingViewGoneViewVisible);
            this.mboundView1.setVisibility(viewmodelLoadingViewVisibleViewGone);
            this.mboundView2.setVisibility(viewmodelLoadingViewGoneViewVisible);
            this.mboundView3.setVisibility(viewmodelLoadingViewGoneViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): viewmodel.loading
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.isLoading() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewmodel.isLoading() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewmodel.isLoading() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewmodel.isLoading() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
