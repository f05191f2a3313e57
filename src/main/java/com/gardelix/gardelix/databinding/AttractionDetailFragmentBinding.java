/*
 * Typed holder for the attraction_detail_fragment layout. It exposes a title and a long
 * description as custom font text views, an image and a toolbar, and carries an
 * AttractionDetailViewModel variable. Unlike the two layouts above, this one has no included
 * binding. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, and those inflate or bind
 * R.layout.attraction_detail_fragment and cast the result.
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
import com.gardelix.gardelix.core.utils.ui.CASHeaderTextView;
import com.gardelix.gardelix.core.utils.ui.CASNormalTextView;
import com.gardelix.gardelix.home.city_walk.attraction_detail.AttractionDetailViewModel;

public abstract class AttractionDetailFragmentBinding extends ViewDataBinding {
  /**
   * Declared as the normal-font text view type, so it takes its typeface from its own XML
   * textStyle when it is inflated.
   */
  @NonNull
  public final CASNormalTextView attractionDetailsLongDescription;

  /**
   * Declared as the header-font text view type, so it takes its typeface from its own XML
   * textStyle when it is inflated.
   */
  @NonNull
  public final CASHeaderTextView attractionDetailsTitle;

  @NonNull
  public final ImageView attractionsDetailsImage;

  @NonNull
  public final Toolbar attractionsDetailsToolbar;

  /**
   * Stays null until a subclass's setViewmodel stores a value, and getViewmodel returns it as is.
   */
  @Bindable
  protected AttractionDetailViewModel mViewmodel;

  /**
   * All four views arrive already located. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected AttractionDetailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CASNormalTextView attractionDetailsLongDescription,
      CASHeaderTextView attractionDetailsTitle, ImageView attractionsDetailsImage,
      Toolbar attractionsDetailsToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attractionDetailsLongDescription = attractionDetailsLongDescription;
    this.attractionDetailsTitle = attractionDetailsTitle;
    this.attractionsDetailsImage = attractionsDetailsImage;
    this.attractionsDetailsToolbar = attractionsDetailsToolbar;
  }

  public abstract void setViewmodel(@Nullable AttractionDetailViewModel viewmodel);

  @Nullable
  public AttractionDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AttractionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttractionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates attraction_detail_fragment into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<AttractionDetailFragmentBinding>inflateInternal(inflater, R.layout.attraction_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AttractionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AttractionDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<AttractionDetailFragmentBinding>inflateInternal(inflater, R.layout.attraction_detail_fragment, null, false, component);
  }

  public static AttractionDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttractionDetailFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated from attraction_detail_fragment instead of
    // inflating a new tree.
    return (AttractionDetailFragmentBinding)bind(component, view, R.layout.attraction_detail_fragment);
  }
}
