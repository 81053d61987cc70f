/*
 * Gives typed entry points for the activity_splash2_layout layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and bind casts the binding returned for an
 * existing root view. The overloads without a component pass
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

/**
 * Binding for activity_splash2_layout: the launch screen. No view fields and no variables; LauncherActivity only needs the screen while it routes.
 */
public abstract class ActivitySplash2LayoutBinding extends ViewDataBinding {
    /**
     * The count tells the base class how many observable local fields a subclass watches; this
     * class adds no views of its own.
     */
    protected ActivitySplash2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySplash2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplash2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplash2LayoutBinding>inflateInternal(inflater, R.layout.activity_splash2_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplash2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplash2LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy itself.
        return ViewDataBinding.<ActivitySplash2LayoutBinding>inflateInternal(inflater, R.layout.activity_splash2_layout, null, false, component);
    }

    @NonNull
    public static ActivitySplash2LayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplash2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_splash2_layout.
        return (ActivitySplash2LayoutBinding)bind(component, view, R.layout.activity_splash2_layout);
    }
}
