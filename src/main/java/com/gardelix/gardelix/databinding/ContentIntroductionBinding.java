/*
 * Declares the binding type for the introduction layout. It exposes the subtitle view, keeps the
 * bindable view model, and offers static inflate and bind methods tied to that layout. The
 * overloads without a component pass DataBindingUtil's default component, and all of them build
 * the concrete binding that fills the subtitle field.
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.ui.CASHeaderTextView;
import com.gardelix.gardelix.introduction.IntroductionViewModel;

public abstract class ContentIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final CASHeaderTextView introductionSubTitle;
    /**
     * This field is null until setViewmodel stores a value; getViewmodel returns it unchanged.
     */
    @Bindable
    protected IntroductionViewModel mViewmodel;

    /**
     * The concrete class passes 1 for _localFieldCount, reserving one observable slot.
     */
    protected ContentIntroductionBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount,
                                         CASHeaderTextView introductionSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.introductionSubTitle = introductionSubTitle;
    }

    public abstract void setViewmodel(@Nullable IntroductionViewModel viewmodel);

    @Nullable
    public IntroductionViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ContentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ContentIntroductionBinding>inflateInternal(inflater, R.layout.content_introduction, root, attachToRoot, component);
    }

    @NonNull
    public static ContentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // With a null parent, the returned root view must be added by the caller.
        return ViewDataBinding.<ContentIntroductionBinding>inflateInternal(inflater, R.layout.content_introduction, null, false, component);
    }

    public static ContentIntroductionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, or the cast to this type fails.
        return (ContentIntroductionBinding) ViewDataBinding.bind(component, view, R.layout.content_introduction);
    }
}
