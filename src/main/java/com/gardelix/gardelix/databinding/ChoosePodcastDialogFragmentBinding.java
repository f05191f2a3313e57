/*
 * Declares the binding for the podcast-choice dialog layout: it exposes the layout's RecyclerView,
 * holds the ChoosePodcastViewModel and offers static factories that inflate the layout or bind an
 * existing view. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which does the work
 * through ViewDataBinding.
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
import com.gardelix.gardelix.home.city_walk.attractions.ChoosePodcastViewModel;

public abstract class ChoosePodcastDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView podcastRecyclerview;

  @Bindable
  protected ChoosePodcastViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers; the
   * RecyclerView is handed in already found in the inflated tree.
   */
  protected ChoosePodcastDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView podcastRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.podcastRecyclerview = podcastRecyclerview;
  }

  /**
   * Abstract so the concrete binding can register the viewmodel for change events before storing
   * it.
   */
  public abstract void setViewmodel(@Nullable ChoosePodcastViewModel viewmodel);

  @Nullable
  public ChoosePodcastViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ChoosePodcastDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_podcast_dialog_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChoosePodcastDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.choose_podcast_dialog_fragment into root and returns the binding created
    // for that layout; attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ChoosePodcastDialogFragmentBinding>inflateInternal(inflater, R.layout.choose_podcast_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChoosePodcastDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.choose_podcast_dialog_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChoosePodcastDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and the caller must attach
    // it.
    return ViewDataBinding.<ChoosePodcastDialogFragmentBinding>inflateInternal(inflater, R.layout.choose_podcast_dialog_fragment, null, false, component);
  }

  public static ChoosePodcastDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChoosePodcastDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, looked up by the layout id, instead of
    // inflating a new one.
    return (ChoosePodcastDialogFragmentBinding)bind(component, view, R.layout.choose_podcast_dialog_fragment);
  }
}
