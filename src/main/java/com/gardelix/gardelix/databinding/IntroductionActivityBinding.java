/*
 * Declares typed view handles and an IntroductionViewModel variable for the introduction_activity
 * layout. Its static factories either inflate a new tree or bind an existing one through
 * ViewDataBinding. Subclasses receive the mapped views in the protected constructor and implement
 * setViewmodel to store the viewmodel and schedule updates.
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.introduction.IntroductionViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class IntroductionActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the binding of the included content_introduction layout, not a plain view.
   */
  @NonNull
  public final ContentIntroductionBinding introductionContent;

  @NonNull
  public final ImageView introductionCoverImage;

  @NonNull
  public final Button introductionStartButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The subclass's setViewmodel sets this field, and it stays null until then.
   */
  @Bindable
  protected IntroductionViewModel mViewmodel;

  protected IntroductionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ContentIntroductionBinding introductionContent,
      ImageView introductionCoverImage, Button introductionStartButton, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout) {
    // _localFieldCount sizes the table of objects that the subclass observes through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.introductionContent = introductionContent;
    this.introductionCoverImage = introductionCoverImage;
    this.introductionStartButton = introductionStartButton;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewmodel(@Nullable IntroductionViewModel viewmodel);

  @Nullable
  public IntroductionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IntroductionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroductionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated variant that takes an explicit component; the layout id selects the binding
    // class.
    return ViewDataBinding.<IntroductionActivityBinding>inflateInternal(inflater, R.layout.introduction_activity, root, attachToRoot, component);
  }

  @NonNull
  public static IntroductionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree, because the delegate passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroductionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IntroductionActivityBinding>inflateInternal(inflater, R.layout.introduction_activity, null, false, component);
  }

  @NonNull
  public static IntroductionActivityBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from introduction_activity instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IntroductionActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (IntroductionActivityBinding)bind(component, view, R.layout.introduction_activity);
  }
}
