/*
 * Abstract binding for the attractions screen. It holds final references to the container, map
 * container, name text, progress bar, list and two text views, plus the bound
 * AttractionsViewModel. A subclass supplies the views through the constructor and implements
 * setViewmodel. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.attractions_fragment. Overloads without a component pass DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.ui.CASHeaderTextView;
import com.gardelix.gardelix.core.utils.ui.CASNormalTextView;
import com.gardelix.gardelix.home.city_walk.attractions.AttractionsViewModel;

public abstract class AttractionsFragmentBinding extends ViewDataBinding {

    @Bindable
    protected AttractionsViewModel mViewmodel;

    public final FrameLayout attractionsContainer;

    public final FrameLayout attractionsDetailsMapContainer;

    public final CASHeaderTextView attractionsDetailsName;

    public final ProgressBar attractionsProgressbar;

    public final RecyclerView attractionsRecyclerView;

    public final CASNormalTextView cityWalksDescription;

    public final CASNormalTextView cityWalksDuration;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view fields are final, so they are assigned only here.
     */
    protected AttractionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout attractionsContainer
        , FrameLayout attractionsDetailsMapContainer
        , CASHeaderTextView attractionsDetailsName
        , ProgressBar attractionsProgressbar
        , RecyclerView attractionsRecyclerView
        , CASNormalTextView cityWalksDescription
        , CASNormalTextView cityWalksDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attractionsContainer = attractionsContainer;
        this.attractionsDetailsMapContainer = attractionsDetailsMapContainer;
        this.attractionsDetailsName = attractionsDetailsName;
        this.attractionsProgressbar = attractionsProgressbar;
        this.attractionsRecyclerView = attractionsRecyclerView;
        this.cityWalksDescription = cityWalksDescription;
        this.cityWalksDuration = cityWalksDuration;
    }

    public abstract void setViewmodel(@Nullable AttractionsViewModel viewmodel);

    @Nullable
    public AttractionsViewModel getViewmodel() {
        return mViewmodel;
    }
  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root is used only as
   * the parent for layout parameters.
   */
  @NonNull
  public static AttractionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AttractionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the non-deprecated ones forward here
    // with the default component.
    return ViewDataBinding.<AttractionsFragmentBinding>inflateInternal(inflater, R.layout.attractions_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static AttractionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AttractionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the inflated tree stands alone until the caller adds it
    // somewhere.
    return ViewDataBinding.<AttractionsFragmentBinding>inflateInternal(inflater, R.layout.attractions_fragment, null, false, component);
  }
  @NonNull
  public static AttractionsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AttractionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an attractions_fragment layout for the cast to the typed
    // binding to hold.
    return (AttractionsFragmentBinding)bind(component, view, R.layout.attractions_fragment);
  }
}
