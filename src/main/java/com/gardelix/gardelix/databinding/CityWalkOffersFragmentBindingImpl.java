/*
 * Implements the city-walk offers binding: the constructor collects the LinearLayout root and
 * fifteen offer views into a sixteen-slot array, clears the tags on the root and the three
 * containers, and creates three click listeners with source ids 1, 2 and 3. The first binding
 * pass, triggered by invalidateAll's flag 0x2, attaches those listeners to containers 1, 2 and 3
 * respectively. Each click reaches _internalCallbackOnClick, which passes the clicked view to the
 * current viewmodel's onSelectOffer. setViewmodel registers the viewmodel in observable slot 0 and
 * sets flag 0x1, but nothing in executeBindings depends on that flag, since the viewmodel is read
 * at click time.
 */
package com.gardelix.gardelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardelix.gardelix.R;

public class CityWalkOffersFragmentBindingImpl extends CityWalkOffersFragmentBinding implements com.gardelix.gardelix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 15 are found by ID, four per offer in image, title, price, description order;
        // slots 1 to 3 (the containers) and slot 0 (the root) are not listed here.
        sViewsWithIds.put(R.id.city_walk_offer_1_image, 4);
        sViewsWithIds.put(R.id.city_walk_offer_1_title, 5);
        sViewsWithIds.put(R.id.city_walk_offer_1_price, 6);
        sViewsWithIds.put(R.id.city_walk_offer_1_description, 7);
        sViewsWithIds.put(R.id.city_walk_offer_2_image, 8);
        sViewsWithIds.put(R.id.city_walk_offer_2_title, 9);
        sViewsWithIds.put(R.id.city_walk_offer_2_price, 10);
        sViewsWithIds.put(R.id.city_walk_offer_2_description, 11);
        sViewsWithIds.put(R.id.city_walk_offer_3_image, 12);
        sViewsWithIds.put(R.id.city_walk_offer_3_title, 13);
        sViewsWithIds.put(R.id.city_walk_offer_3_price, 14);
        sViewsWithIds.put(R.id.city_walk_offer_3_description, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public CityWalkOffersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus three containers plus twelve ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CityWalkOffersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.gardelix.gardelix.core.utils.ui.CASNormalTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.gardelix.gardelix.core.utils.ui.CASNormalTextView) bindings[6]
            , (com.gardelix.gardelix.core.utils.ui.CASHeaderTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.gardelix.gardelix.core.utils.ui.CASNormalTextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (com.gardelix.gardelix.core.utils.ui.CASNormalTextView) bindings[10]
            , (com.gardelix.gardelix.core.utils.ui.CASHeaderTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (com.gardelix.gardelix.core.utils.ui.CASNormalTextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (com.gardelix.gardelix.core.utils.ui.CASNormalTextView) bindings[14]
            , (com.gardelix.gardelix.core.utils.ui.CASHeaderTextView) bindings[13]
            );
        // Clearing the containers' tags here relies on super having already stored them in the
        // parent's fields.
        this.cityWalkOffer1Container.setTag(null);
        this.cityWalkOffer2Container.setTag(null);
        this.cityWalkOffer3Container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 2);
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
            setViewmodel((com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersViewModel Viewmodel) {
        // Moves the slot-0 subscription from any previous viewmodel to this one, or drops it when
        // Viewmodel is null.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that property 4 changed, then schedules a pass;
        // flags go from 0x2 to 0x3 if this happens before the first pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodel((com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersViewModel Viewmodel, int fieldId) {
        // Returning true lets the base class schedule a rebind; any other fieldId is ignored.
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
        com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersViewModel viewmodel = mViewmodel;
        // Only set on a full invalidation: once attached, the listeners keep working across
        // viewmodel changes because they look up mViewmodel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cityWalkOffer1Container.setOnClickListener(mCallback7);
            this.cityWalkOffer2Container.setOnClickListener(mCallback8);
            this.cityWalkOffer3Container.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersViewModel viewmodel = mViewmodel;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);

        // All three cases do the same thing; the offer is told apart by the view passed, not by
        // sourceId. An id outside 1 to 3 matches no case and does nothing.
        switch(sourceId) {
            case 3: {





                    // A click before any viewmodel is set is dropped.
                    if (viewmodelJavaLangObjectNull) {
                        viewmodel.onSelectOffer(callbackArg_0);
                    }

                    break;
                }
                case 1: {





                    if (viewmodelJavaLangObjectNull) {
                        viewmodel.onSelectOffer(callbackArg_0);
                    }

                    break;
                }
                case 2: {





                    if (viewmodelJavaLangObjectNull) {
                        viewmodel.onSelectOffer(callbackArg_0);
                    }

                    break;
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
