/*
 * Declares the binding for the city-walks list layout: it exposes a FrameLayout container, an
 * extended floating action button, a progress bar and a RecyclerView found in the inflated tree,
 * and holds a CityWalksViewModel in a @Bindable field. Static inflate and bind factories create or
 * attach an instance for R.layout.city_walks_fragment, supplying
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.home.city_walk.CityWalksViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class CityWalksFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cityWalksContainer;

  @NonNull
  public final ExtendedFloatingActionButton cityWalksFab;

  @NonNull
  public final ProgressBar cityWalksProgressBar;

  @NonNull
  public final RecyclerView cityWalksRecyclerview;

  /**
   * Protected so a subclass's setViewmodel can assign it; read back through getViewmodel.
   */
  @Bindable
  protected CityWalksViewModel mViewmodel;

  /**
   * The four views are passed in already located in the inflated tree; _localFieldCount sets how
   * many observable slots the base class tracks.
   */
  protected CityWalksFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cityWalksContainer, ExtendedFloatingActionButton cityWalksFab,
      ProgressBar cityWalksProgressBar, RecyclerView cityWalksRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityWalksContainer = cityWalksContainer;
    this.cityWalksFab = cityWalksFab;
    this.cityWalksProgressBar = cityWalksProgressBar;
    this.cityWalksRecyclerview = cityWalksRecyclerview;
  }

  /**
   * Abstract, leaving it to the subclass to store the viewmodel and decide how changes trigger a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable CityWalksViewModel viewmodel);

  @Nullable
  public CityWalksViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CityWalksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.city_walks_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CityWalksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and returns this layout's binding; with attachToRoot false the view is
    // not added to root.
    return ViewDataBinding.<CityWalksFragmentBinding>inflateInternal(inflater, R.layout.city_walks_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CityWalksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.city_walks_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CityWalksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must place.
    return ViewDataBinding.<CityWalksFragmentBinding>inflateInternal(inflater, R.layout.city_walks_fragment, null, false, component);
  }

  public static CityWalksFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CityWalksFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (CityWalksFragmentBinding)bind(component, view, R.layout.city_walks_fragment);
  }
}
