/*
 * Declares the binding type for the donation fragment layout. It exposes the donation list, keeps
 * the bindable view model, and offers static inflate and bind methods for that layout. The
 * overloads without a component pass DataBindingUtil's default component, and the deprecated
 * overloads inflate or bind and return the concrete binding.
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
import com.gardelix.gardelix.home.city_walk.donation.DonationViewModel;

public abstract class FragmentDonationBinding extends ViewDataBinding {
    /**
     * This field is set once in the constructor, so callers can attach an adapter right after
     * inflating.
     */
    @NonNull
    public final RecyclerView donationRecyclerview;
    /**
     * This field is null until a subclass stores a view model through setViewmodel.
     */
    @Bindable
    protected DonationViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding needs.
     */
    protected FragmentDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView donationRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donationRecyclerview = donationRecyclerview;
    }

    public abstract void setViewmodel(@Nullable DonationViewModel viewmodel);

    @Nullable
    public DonationViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentDonationBinding>inflateInternal(inflater, R.layout.fragment_donation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDonationBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // Nothing is attached here, so the caller must place the returned root view itself.
        return ViewDataBinding.<FragmentDonationBinding>inflateInternal(inflater, R.layout.fragment_donation, null, false, component);
    }

    public static FragmentDonationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDonationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout, or the cast to this type fails.
        return (FragmentDonationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_donation);
    }
}
