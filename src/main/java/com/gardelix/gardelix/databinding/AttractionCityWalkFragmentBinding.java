/*
 * Typed holder for the attraction_city_walk_fragment layout. It exposes the app bar, header image,
 * toolbar, collapsing toolbar and an included content binding, and carries an
 * AttractionCityWalkViewModel variable. The static inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one. Those inflate or bind
 * R.layout.attraction_city_walk_fragment and cast the result.
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.home.attractions_map.attraction_citywalk.AttractionCityWalkViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AttractionCityWalkFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView attractionsCityWalkImageview;

  /**
   * This field is a binding for the included content layout rather than a view. Reach its views
   * through its own fields.
   */
  @NonNull
  public final ContentAttractionCityWalkBinding contentAttractionsCityWalk;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stays null until the subclass's setViewmodel stores a value, and getViewmodel returns it as
   * is.
   */
  @Bindable
  protected AttractionCityWalkViewModel mViewmodel;

  /**
   * The views and the included binding are passed in already resolved. _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected AttractionCityWalkFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView attractionsCityWalkImageview,
      ContentAttractionCityWalkBinding contentAttractionsCityWalk, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.attractionsCityWalkImageview = attractionsCityWalkImageview;
    this.contentAttractionsCityWalk = contentAttractionsCityWalk;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewmodel(@Nullable AttractionCityWalkViewModel viewmodel);

  @Nullable
  public AttractionCityWalkViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AttractionCityWalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttractionCityWalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates attraction_city_walk_fragment into root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<AttractionCityWalkFragmentBinding>inflateInternal(inflater, R.layout.attraction_city_walk_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AttractionCityWalkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttractionCityWalkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<AttractionCityWalkFragmentBinding>inflateInternal(inflater, R.layout.attraction_city_walk_fragment, null, false, component);
  }

  public static AttractionCityWalkFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttractionCityWalkFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated from attraction_city_walk_fragment instead of
    // creating a new one.
    return (AttractionCityWalkFragmentBinding)bind(component, view, R.layout.attraction_city_walk_fragment);
  }
}
