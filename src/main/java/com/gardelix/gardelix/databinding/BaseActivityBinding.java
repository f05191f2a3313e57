/*
 * Abstract binding for the base activity layout. It holds final references to a FrameLayout
 * container, a spinner container and a spinner, plus a bound ViewModelBindingHelper. A subclass
 * fills the views through the constructor and implements setHelper. Every static inflate and bind
 * overload targets R.layout.base_activity, using DataBindingUtil's default component when none is
 * supplied.
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.ViewModelBindingHelper;

public abstract class BaseActivityBinding extends ViewDataBinding {

    @Bindable
    protected ViewModelBindingHelper mHelper;

    public final FrameLayout baseActivityContainer;

    /**
     * The spinner container and the spinner are typed as plain View, so only View methods are
     * available without a cast.
     */
    public final View baseActivitySpinnerContainer;

    public final View spinner;

    /**
     * The three views are final and are assigned once from the subclass's lookup.
     */
    protected BaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout baseActivityContainer
        , View baseActivitySpinnerContainer
        , View spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseActivityContainer = baseActivityContainer;
        this.baseActivitySpinnerContainer = baseActivitySpinnerContainer;
        this.spinner = spinner;
    }

    /**
     * A subclass decides how assigning the helper schedules a rebind of the layout.
     */
    public abstract void setHelper(@Nullable ViewModelBindingHelper helper);

    @Nullable
    public ViewModelBindingHelper getHelper() {
        return mHelper;
    }
  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads take an explicit component; the others forward with the default one.
    return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, root, attachToRoot, component);
  }
  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<BaseActivityBinding>inflateInternal(inflater, R.layout.base_activity, null, false, component);
  }
  @NonNull
  public static BaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static BaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a base_activity layout.
    return (BaseActivityBinding)bind(component, view, R.layout.base_activity);
  }
}
