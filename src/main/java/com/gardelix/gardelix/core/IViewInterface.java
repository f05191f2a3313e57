/*
 * Everything a view model needs from its screen: the binding and a context.
 */
package com.gardelix.gardelix.core;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

public interface IViewInterface<Binding extends ViewDataBinding> {

    Binding getBinding();

    Context getContext();

}
