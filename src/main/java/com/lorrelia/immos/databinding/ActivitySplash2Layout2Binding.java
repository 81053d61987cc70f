/*
 * Gives typed factories for activity_splash2_layout2. Inflate overloads create the views through
 * ViewDataBinding.inflateInternal with the layout id. Bind overloads wrap a root that is already
 * inflated, and overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 * Only the root view inherited from ViewDataBinding is exposed.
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
 * Binding for activity_splash2_layout2: the second form of the launch screen. No view fields and no variables.
 */
public abstract class ActivitySplash2Layout2Binding extends ViewDataBinding {
    /**
     * Nothing to store; the count goes to ViewDataBinding unchanged.
     */
    protected ActivitySplash2Layout2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * root supplies layout params; with attachToRoot true, the inflated view is also added to it.
     */
    @NonNull
    public static ActivitySplash2Layout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplash2Layout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates with this layout's id.
        return ViewDataBinding.<ActivitySplash2Layout2Binding>inflateInternal(inflater, R.layout.activity_splash2_layout2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplash2Layout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplash2Layout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root itself.
        return ViewDataBinding.<ActivitySplash2Layout2Binding>inflateInternal(inflater, R.layout.activity_splash2_layout2, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_splash2_layout2.
     */
    @NonNull
    public static ActivitySplash2Layout2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplash2Layout2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view belonging to this layout.
        return (ActivitySplash2Layout2Binding)bind(component, view, R.layout.activity_splash2_layout2);
    }
}
