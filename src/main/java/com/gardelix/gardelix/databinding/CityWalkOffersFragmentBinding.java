/*
 * Declares the binding for the city-walk offers layout, which shows three offers, each as a
 * FrameLayout container with an image, a header-style title and normal-style price and description
 * texts. The constructor receives the fifteen views already found in the inflated tree and keeps
 * them in public final fields, while the CityWalkOffersViewModel is held in a @Bindable field
 * written by the subclass's setViewmodel. Static inflate and bind factories create or attach an
 * instance for R.layout.city_walk_offers_fragment, filling in the default binding component when
 * none is given.
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.utils.ui.CASHeaderTextView;
import com.gardelix.gardelix.core.utils.ui.CASNormalTextView;
import com.gardelix.gardelix.home.city_walk.offers.CityWalkOffersViewModel;

public abstract class CityWalkOffersFragmentBinding extends ViewDataBinding {
  /**
   * The three containers are the click targets; the concrete binding routes a tap on any of them
   * to the viewmodel.
   */
  @NonNull
  public final FrameLayout cityWalkOffer1Container;

  /**
   * Fields follow a fixed pattern per offer: container, description, image, price, title, repeated
   * for offers 2 and 3.
   */
  @NonNull
  public final CASNormalTextView cityWalkOffer1Description;

  @NonNull
  public final ImageView cityWalkOffer1Image;

  @NonNull
  public final CASNormalTextView cityWalkOffer1Price;

  @NonNull
  public final CASHeaderTextView cityWalkOffer1Title;

  @NonNull
  public final FrameLayout cityWalkOffer2Container;

  @NonNull
  public final CASNormalTextView cityWalkOffer2Description;

  @NonNull
  public final ImageView cityWalkOffer2Image;

  @NonNull
  public final CASNormalTextView cityWalkOffer2Price;

  @NonNull
  public final CASHeaderTextView cityWalkOffer2Title;

  @NonNull
  public final FrameLayout cityWalkOffer3Container;

  @NonNull
  public final CASNormalTextView cityWalkOffer3Description;

  @NonNull
  public final ImageView cityWalkOffer3Image;

  @NonNull
  public final CASNormalTextView cityWalkOffer3Price;

  @NonNull
  public final CASHeaderTextView cityWalkOffer3Title;

  /**
   * Protected so the concrete binding can assign it in setViewmodel; callers read it through
   * getViewmodel.
   */
  @Bindable
  protected CityWalkOffersViewModel mViewmodel;

  /**
   * Parameters are ordered by field name, not by position in the layout, so container,
   * description, image, price and title arrive in that order for each offer; the concrete class
   * picks the matching slot for each, e.g. offer 1's description from slot 7 and its image from
   * slot 4.
   */
  protected CityWalkOffersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cityWalkOffer1Container,
      CASNormalTextView cityWalkOffer1Description, ImageView cityWalkOffer1Image,
      CASNormalTextView cityWalkOffer1Price, CASHeaderTextView cityWalkOffer1Title,
      FrameLayout cityWalkOffer2Container, CASNormalTextView cityWalkOffer2Description,
      ImageView cityWalkOffer2Image, CASNormalTextView cityWalkOffer2Price,
      CASHeaderTextView cityWalkOffer2Title, FrameLayout cityWalkOffer3Container,
      CASNormalTextView cityWalkOffer3Description, ImageView cityWalkOffer3Image,
      CASNormalTextView cityWalkOffer3Price, CASHeaderTextView cityWalkOffer3Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityWalkOffer1Container = cityWalkOffer1Container;
    this.cityWalkOffer1Description = cityWalkOffer1Description;
    this.cityWalkOffer1Image = cityWalkOffer1Image;
    this.cityWalkOffer1Price = cityWalkOffer1Price;
    this.cityWalkOffer1Title = cityWalkOffer1Title;
    this.cityWalkOffer2Container = cityWalkOffer2Container;
    this.cityWalkOffer2Description = cityWalkOffer2Description;
    this.cityWalkOffer2Image = cityWalkOffer2Image;
    this.cityWalkOffer2Price = cityWalkOffer2Price;
    this.cityWalkOffer2Title = cityWalkOffer2Title;
    this.cityWalkOffer3Container = cityWalkOffer3Container;
    this.cityWalkOffer3Description = cityWalkOffer3Description;
    this.cityWalkOffer3Image = cityWalkOffer3Image;
    this.cityWalkOffer3Price = cityWalkOffer3Price;
    this.cityWalkOffer3Title = cityWalkOffer3Title;
  }

  /**
   * Abstract so the concrete binding can subscribe to the viewmodel and request a rebind when it
   * is set.
   */
  public abstract void setViewmodel(@Nullable CityWalkOffersViewModel viewmodel);

  @Nullable
  public CityWalkOffersViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static CityWalkOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component, which is null if none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.city_walk_offers_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CityWalkOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and returns its binding; attachToRoot false
    // leaves the view detached for the caller to add.
    return ViewDataBinding.<CityWalkOffersFragmentBinding>inflateInternal(inflater, R.layout.city_walk_offers_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CityWalkOffersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.city_walk_offers_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CityWalkOffersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<CityWalkOffersFragmentBinding>inflateInternal(inflater, R.layout.city_walk_offers_fragment, null, false, component);
  }

  public static CityWalkOffersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CityWalkOffersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one.
    return (CityWalkOffersFragmentBinding)bind(component, view, R.layout.city_walk_offers_fragment);
  }
}
