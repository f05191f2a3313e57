/*
 * Declares the three views of the item_donation layout and the static ways to get a binding for
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_donation,
 * and every bind overload ends in the mapper lookup by that layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.gardelix.gardelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardelix.gardelix.R;

/**
 * Base binding for the item_donation layout: the donation's picture, title and price. It has no
 * variables.
 */
public abstract class ItemDonationBinding extends ViewDataBinding {
    /**
     * Set once by the constructor, from the slots the Impl class maps.
     */
    @NonNull
    public final ImageView donationImage;
    @NonNull
    public final TextView donationPrice;
    @NonNull
    public final TextView donationTitle;

    /**
     * _localFieldCount counts observed fields; ItemDonationBindingImpl passes 0. The views come in
     * image, price, title order.
     */
    protected ItemDonationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView donationImage, TextView donationPrice, TextView donationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.donationImage = donationImage;
        this.donationPrice = donationPrice;
        this.donationTitle = donationTitle;
    }

    /**
     * With a parent and attachToRoot false, the parent only supplies layout parameters, as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDonationBinding>inflateInternal(inflater, R.layout.item_donation, root, attachToRoot, component);
    }

    /**
     * No parent at all, so the root view gets no layout parameters from one.
     */
    @NonNull
    public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDonationBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return ViewDataBinding.<ItemDonationBinding>inflateInternal(inflater, R.layout.item_donation, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ItemDonationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDonationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view given must be the root of an inflated item_donation layout.
        return (ItemDonationBinding) bind(component, view, R.layout.item_donation);
    }
}
