/*
 * Declares the binding type for the about layout. It exposes the header text view, keeps the
 * bindable view model, and offers static inflate and bind entry points that resolve to the
 * concrete binding for that layout. The overloads without a component pass the default component
 * from DataBindingUtil.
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
import com.gardelix.gardelix.about.AboutViewModel;
import com.gardelix.gardelix.core.utils.ui.CASHeaderTextView;

public abstract class ContentAboutBinding extends ViewDataBinding {
    @NonNull
    public final CASHeaderTextView aboutCasWebsiteTv;
    /**
     * Subclasses assign this in setViewmodel; getViewmodel returns it as is, so it is null until a
     * view model is set.
     */
    @Bindable
    protected AboutViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the concrete
     * class passes 1.
     */
    protected ContentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CASHeaderTextView aboutCasWebsiteTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutCasWebsiteTv = aboutCasWebsiteTv;
    }

    public abstract void setViewmodel(@Nullable AboutViewModel viewmodel);

    @Nullable
    public AboutViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This inflates the layout and returns its binding; attachToRoot decides whether the new
        // view is added to root.
        return ViewDataBinding.<ContentAboutBinding>inflateInternal(inflater, R.layout.content_about, root, attachToRoot, component);
    }

    @NonNull
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAboutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ContentAboutBinding>inflateInternal(inflater, R.layout.content_about, null, false, component);
    }

    public static ContentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, because the result is cast to this type.
        return (ContentAboutBinding) ViewDataBinding.bind(component, view, R.layout.content_about);
    }
}
