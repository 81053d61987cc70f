/*
 * Entry points for a layout with no bound views and no variables. Every inflate and bind overload
 * ends in a ViewDataBinding call with R.layout.activity_main3, and the result is cast to this
 * type.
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
 * Binding for activity_main3: a bare root with no view fields and no variables.
 */
public abstract class ActivityMain3Binding extends ViewDataBinding {
    /**
     * Only forwards its arguments; with no view fields there is nothing to store.
     */
    protected ActivityMain3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root; false uses root only to build the
        // layout params.
        return ViewDataBinding.<ActivityMain3Binding>inflateInternal(inflater, R.layout.activity_main3, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMain3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any container.
        return ViewDataBinding.<ActivityMain3Binding>inflateInternal(inflater, R.layout.activity_main3, null, false, component);
    }

    @NonNull
    public static ActivityMain3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMain3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, so the cast holds only for a view inflated from
        // activity_main3.
        return (ActivityMain3Binding)bind(component, view, R.layout.activity_main3);
    }
}
