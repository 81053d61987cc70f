/*
 * Abstract binding for activity_login_device_manage_layout, holding the SwipeRecyclerView and the
 * included toolbar binding. The static inflate and bind overloads each end in inflateInternal or
 * bind with that layout id; the forms without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Typed access to the views of R.layout.activity_login_device_manage_layout: the swipe list of
 * login devices. toolbar is the binding of the included toolbar_mvvm.
 */
public abstract class ActivityLoginDeviceManageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRecyclerView spRecyclerview;
    @NonNull
    public final ToolbarMvvmBinding toolbar;

    /**
     * _localFieldCount goes to the base as the number of observed fields; both references are
     * stored as given.
     */
    protected ActivityLoginDeviceManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     SwipeRecyclerView spRecyclerview, ToolbarMvvmBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spRecyclerview = spRecyclerview;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLoginDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates, with the default component, to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // parameters, and a null root means no parent at all.
        return ViewDataBinding.<ActivityLoginDeviceManageLayoutBinding>inflateInternal(inflater, R.layout.activity_login_device_manage_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // No parent is passed, so the result is not attached to any view group.
        return ViewDataBinding.<ActivityLoginDeviceManageLayoutBinding>inflateInternal(inflater, R.layout.activity_login_device_manage_layout, null, false, component);
    }

    public static ActivityLoginDeviceManageLayoutBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginDeviceManageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is tied to R.layout.activity_login_device_manage_layout, and its result is
        // cast to this type.
        return (ActivityLoginDeviceManageLayoutBinding) bind(component, view, R.layout.activity_login_device_manage_layout);
    }
}
