/*
 * Exposes the six parts of the new-device login layout as final fields, one of them the included
 * toolbar held as a ToolbarMvvmBinding rather than a View. All inflate and bind overloads resolve
 * to R.layout.activity_new_device_login_layout. The ones without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes it. The
 * constructor stores the references once and nothing reassigns them.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.widgets.RefreshButton;

/**
 * Binding for activity_new_device_login_layout: the device-authorisation QR code with its
 * expired label and refresh button, the expiry time and the SMS alternative. No variables.
 */
public abstract class ActivityNewDeviceLoginLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RefreshButton btnRefresh;
    @NonNull
    public final ImageView ivCodeImg;
    /**
     * Holds a binding, not a view; the toolbar's root view is its getRoot().
     */
    @NonNull
    public final ToolbarMvvmBinding toolbar;
    @NonNull
    public final TextView tvCodeHint1;
    @NonNull
    public final TextView tvCodeHint4;
    @NonNull
    public final TextView tvExpired;

    /**
     * Takes the views in field order, not layout order; the three TextViews are adjacent, so
     * mixing them up still compiles.
     */
    protected ActivityNewDeviceLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshButton btnRefresh, ImageView ivCodeImg, ToolbarMvvmBinding toolbar, TextView tvCodeHint1, TextView tvCodeHint4, TextView tvExpired) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRefresh = btnRefresh;
        this.ivCodeImg = ivCodeImg;
        this.toolbar = toolbar;
        this.tvCodeHint1 = tvCodeHint1;
        this.tvCodeHint4 = tvCodeHint4;
        this.tvExpired = tvExpired;
    }

    @NonNull
    public static ActivityNewDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component first, then follows the same path as the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; then the inflated view is not attached and its XML layout params are
        // not applied.
        return ViewDataBinding.<ActivityNewDeviceLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_new_device_login_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and without attaching.
        return ViewDataBinding.<ActivityNewDeviceLoginLayoutBinding>inflateInternal(inflater, R.layout.activity_new_device_login_layout, null, false, component);
    }

    @NonNull
    public static ActivityNewDeviceLoginLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewDeviceLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_new_device_login_layout for the cast to hold.
        return (ActivityNewDeviceLoginLayoutBinding)bind(component, view, R.layout.activity_new_device_login_layout);
    }
}
