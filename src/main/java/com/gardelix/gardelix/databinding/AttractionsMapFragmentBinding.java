/*
 * Abstract binding for the attractions map screen. It holds final references to the progress bar,
 * the my-location floating action button and the map container, plus the bound
 * AttractionsMapViewModel. A subclass fills the views through the constructor and implements
 * setViewmodel. Every static inflate and bind overload targets R.layout.attractions_map_fragment,
 * passing DataBindingUtil's default component when none is given.
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.home.attractions_map.AttractionsMapViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AttractionsMapFragmentBinding extends ViewDataBinding {

    @Bindable
    protected AttractionsMapViewModel mViewmodel;

    public final ProgressBar attractionsMapProgressbar;

    public final FloatingActionButton fabMyLocation;

    public final FrameLayout mapContainer;

    /**
     * The final view references are assigned once here from the array the subclass builds.
     */
    protected AttractionsMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar attractionsMapProgressbar
        , FloatingActionButton fabMyLocation
        , FrameLayout mapContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attractionsMapProgressbar = attractionsMapProgressbar;
        this.fabMyLocation = fabMyLocation;
        this.mapContainer = mapContainer;
    }

    public abstract void setViewmodel(@Nullable AttractionsMapViewModel viewmodel);

    @Nullable
    public AttractionsMapViewModel getViewmodel() {
        return mViewmodel;
    }
  /**
   * attachToRoot decides whether the inflated tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static AttractionsMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AttractionsMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the parentless overload, with the layout id fixed to
    // attractions_map_fragment.
    return ViewDataBinding.<AttractionsMapFragmentBinding>inflateInternal(inflater, R.layout.attractions_map_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static AttractionsMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AttractionsMapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach; the caller places the returned root view.
    return ViewDataBinding.<AttractionsMapFragmentBinding>inflateInternal(inflater, R.layout.attractions_map_fragment, null, false, component);
  }
  @NonNull
  public static AttractionsMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AttractionsMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an attractions_map_fragment layout.
    return (AttractionsMapFragmentBinding)bind(component, view, R.layout.attractions_map_fragment);
  }
}
