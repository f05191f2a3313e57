/*
 * Declares typed view handles and a HomeViewModel variable for the home_activity layout, plus
 * static factories that inflate or bind that layout. The factories delegate to ViewDataBinding,
 * which builds the concrete binding for the layout and passes the mapped views into the protected
 * constructor. Subclasses implement setViewmodel to store the viewmodel and schedule view updates.
 * Every view field is final and is assigned once in the constructor, so it refers to the same view
 * for the binding's whole lifetime.
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.home.HomeViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class HomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerFragmentContainer;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final BottomNavigationView homeBottomNavigation;

  @NonNull
  public final ProgressBar homeProgressBar;

  /**
   * This is the binding of the included toolbar layout, not a plain view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding homeToolbar;

  @NonNull
  public final LinearLayout mediaPlayerContent;

  @NonNull
  public final TextView mediaPlayerEndTime;

  @NonNull
  public final Button mediaPlayerPlayButton;

  @NonNull
  public final ProgressBar mediaPlayerProgressbar;

  @NonNull
  public final Button mediaPlayerStopButton;

  @NonNull
  public final TextView mediaPlayerTitle;

  @NonNull
  public final CardView mediaPlayerView;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final SeekBar seekBar;

  @Bindable
  protected HomeViewModel mViewmodel;

  protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout containerFragmentContainer,
      DrawerLayout drawerLayout, FrameLayout fragmentContainer,
      BottomNavigationView homeBottomNavigation, ProgressBar homeProgressBar,
      ToolbarBinding homeToolbar, LinearLayout mediaPlayerContent, TextView mediaPlayerEndTime,
      Button mediaPlayerPlayButton, ProgressBar mediaPlayerProgressbar,
      Button mediaPlayerStopButton, TextView mediaPlayerTitle, CardView mediaPlayerView,
      NavigationView navView, SeekBar seekBar) {
    // _localFieldCount sizes the table of observed objects that the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.containerFragmentContainer = containerFragmentContainer;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.homeBottomNavigation = homeBottomNavigation;
    this.homeProgressBar = homeProgressBar;
    this.homeToolbar = homeToolbar;
    this.mediaPlayerContent = mediaPlayerContent;
    this.mediaPlayerEndTime = mediaPlayerEndTime;
    this.mediaPlayerPlayButton = mediaPlayerPlayButton;
    this.mediaPlayerProgressbar = mediaPlayerProgressbar;
    this.mediaPlayerStopButton = mediaPlayerStopButton;
    this.mediaPlayerTitle = mediaPlayerTitle;
    this.mediaPlayerView = mediaPlayerView;
    this.navView = navView;
    this.seekBar = seekBar;
  }

  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  /**
   * Returns null until setViewmodel has been called with a non-null value.
   */
  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that lets the caller pass a specific binding component; the layout id
    // selects which binding class is built.
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, because the delegate passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityBinding>inflateInternal(inflater, R.layout.home_activity, null, false, component);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from home_activity instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.home_activity lets the library pick the binding class for that layout.
    return (HomeActivityBinding)bind(component, view, R.layout.home_activity);
  }
}
