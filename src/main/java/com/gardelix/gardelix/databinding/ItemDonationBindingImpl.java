/*
 * Maps the item_donation views into an array and hands the image, title and price to the base
 * class. It tracks a single dirty flag: every bit is set at first, invalidateAll leaves only bit
 * 0, and executeBindings clears it. So hasPendingBindings stays true until the first binding pass
 * has run, and no pass ever writes to a view.
 */
package com.gardelix.gardelix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;

/**
 * Binds nothing: the layout has no variables, and DonationRecyclerAdapter fills the views itself.
 */
public class ItemDonationBindingImpl extends ItemDonationBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; 1 to 3 are the views with ids, in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.donation_image, 1);
        sViewsWithIds.put(R.id.donation_title, 2);
        sViewsWithIds.put(R.id.donation_price, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDonationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three ids mapped above, so bindings[0] is the LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemDonationBindingImpl(DataBindingComponent bindingComponent,
                                    View root, Object[] bindings) {
        // Slot 2 is the title and slot 3 the price. They are passed as bindings[3] then
        // bindings[2] to match the base's image, price, title order, with 0 observed fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
