/*
 * Declares the binding type for the attraction city walk layout. It exposes the list and the short
 * description view, keeps the bindable view model, and offers static inflate and bind methods for
 * that layout. The overloads without a component fill in DataBindingUtil's default component, and
 * the deprecated overloads do the actual work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.ui.CASNormalTextView;
import com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkViewModel;

public abstract class ContentAttractionCityWalkBinding extends ViewDataBinding {
    /**
     * Both view fields are final and set once in the constructor, so code holding the binding can
     * use them directly.
     */
    @NonNull
    public final RecyclerView attractionsCityWalkRecyclerview;
    @NonNull
    public final CASNormalTextView shortDescription;
    /**
     * getViewmodel returns this field unchanged; it stays null until setViewmodel is called.
     */
    @Bindable
    protected AttractionCityWalkViewModel mViewmodel;

    /**
     * The concrete class passes the views in list-then-description order, matching this parameter
     * order.
     */
    protected ContentAttractionCityWalkBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount,
                                               RecyclerView attractionsCityWalkRecyclerview,
                                               CASNormalTextView shortDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attractionsCityWalkRecyclerview = attractionsCityWalkRecyclerview;
        this.shortDescription = shortDescription;
    }

    public abstract void setViewmodel(@Nullable AttractionCityWalkViewModel viewmodel);

    @Nullable
    public AttractionCityWalkViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ContentAttractionCityWalkBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAttractionCityWalkBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view joins root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ContentAttractionCityWalkBinding>inflateInternal(inflater, R.layout.content_attraction_city_walk, root, attachToRoot, component);
    }

    @NonNull
    public static ContentAttractionCityWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ContentAttractionCityWalkBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // With a null parent and no attachment, the caller must place the returned root view
        // itself.
        return ViewDataBinding.<ContentAttractionCityWalkBinding>inflateInternal(inflater, R.layout.content_attraction_city_walk, null, false, component);
    }

    public static ContentAttractionCityWalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentAttractionCityWalkBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // The view must be the root of this layout, or the cast to this type fails.
        return (ContentAttractionCityWalkBinding) ViewDataBinding.bind(component, view, R.layout.content_attraction_city_walk);
    }
}
