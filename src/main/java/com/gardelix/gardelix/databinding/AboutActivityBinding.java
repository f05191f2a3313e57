/*
 * Typed holder for the about_activity layout that exposes its app bar, toolbar and collapsing
 * toolbar and carries an AboutViewModel variable. Subclasses implement setViewmodel. The static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those inflate or bind R.layout.about_activity and cast the result to
 * this type.
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.about.AboutViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AboutActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stays null until a subclass's setViewmodel stores a value, and getViewmodel returns it as is.
   */
  @Bindable
  protected AboutViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observable fields it tracks for this layout.
   */
  protected AboutActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewmodel(@Nullable AboutViewModel viewmodel);

  @Nullable
  public AboutViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates about_activity into root, attaching it only when attachToRoot is true, and returns
    // the binding for the new tree.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AboutActivityBinding>inflateInternal(inflater, R.layout.about_activity, null, false, component);
  }

  public static AboutActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated from about_activity instead of creating a new one.
    return (AboutActivityBinding)bind(component, view, R.layout.about_activity);
  }
}
