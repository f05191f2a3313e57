/*
 * Connects the introduction_activity views to an IntroductionViewModel. Its only binding is the
 * start button's click, which is passed to the viewmodel. The constructor maps eight views,
 * including the included content_introduction binding, and builds one click callback. Changes to
 * the viewmodel or the included binding set bits in mDirtyFlags. executeBindings attaches the
 * listener only on a full invalidation, then runs the included binding's pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the included binding, so the
 * two stay in step.
 */
package com.gardelix.gardelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntroductionActivityBindingImpl extends IntroductionActivityBinding implements com.gardelix.gardelix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. The CoordinatorLayout in slot 2 includes content_introduction,
        // and that layout's binding goes to slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"content_introduction"},
            new int[] {3},
            new int[] {com.gardelix.gardelix.R.layout.content_introduction});
        // Views located by id alone fill slots 4 to 7; slots 0 to 2 are the views the constructor
        // untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gardelix.gardelix.R.id.app_bar, 4);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.toolbar_layout, 5);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.introduction_cover_image, 6);
        sViewsWithIds.put(com.gardelix.gardelix.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    public IntroductionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IntroductionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives two observed slots: slot 0 watches the included content
        // binding and slot 1 the viewmodel.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.gardelix.gardelix.databinding.ContentIntroductionBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            );
        this.introductionStartButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Makes the included content binding a child of this binding.
        setContainedBinding(this.introductionContent);
        setRootTag(root);
        // listeners
        mCallback2 = new com.gardelix.gardelix.generated.callback.OnClickListener(this, 1);
        // The callback above carries source id 1, and _internalCallbackOnClick does not branch on
        // it since there is one button; invalidateAll then schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the rebind-all bit 0x4, the only bit executeBindings tests, and
                // invalidates the included content binding too.
                mDirtyFlags = 0x4L;
        }
        introductionContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included content binding also counts as pending here.
        if (introductionContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setViewmodel((com.gardelix.gardelix.introduction.IntroductionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.gardelix.gardelix.introduction.IntroductionViewModel Viewmodel) {
        // Points the observer in slot 1 at the new viewmodel. The click listener needs no
        // rebinding, because it reads mViewmodel on each click.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included binding so that it observes lifecycle-aware data
        // under the same owner.
        introductionContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIntroductionContent((com.gardelix.gardelix.databinding.ContentIntroductionBinding) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.gardelix.gardelix.introduction.IntroductionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntroductionContent(com.gardelix.gardelix.databinding.ContentIntroductionBinding IntroductionContent, int fieldId) {
        // Any property change in the included binding (fieldId 0) sets 0x1 and schedules a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.gardelix.gardelix.introduction.IntroductionViewModel Viewmodel, int fieldId) {
        // Only fieldId 0, meaning any property changed, is handled; specific property ids return
        // false and schedule no rebind.
        if (fieldId == 0) {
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
            // The bits are taken and cleared under the lock, so a change that arrives mid-pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gardelix.gardelix.introduction.IntroductionViewModel viewmodel = mViewmodel;

        // The listener is fixed, so it is attached only on the rebind-all pass that invalidateAll
        // starts.
        if ((dirtyFlags & 0x4L) != 0) {

            this.introductionStartButton.setOnClickListener(mCallback2);
        }
        // Runs the included content binding's pending bindings after this layout's own.
        executeBindingsOn(introductionContent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.gardelix.gardelix.introduction.IntroductionViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // mViewmodel is read at click time, so with no viewmodel set the click is dropped.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onStartCAS();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): introductionContent
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
