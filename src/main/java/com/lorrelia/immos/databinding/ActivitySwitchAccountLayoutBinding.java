/*
 * Exposes the views of activity_switch_account_layout as final fields set once by the constructor:
 * the account RecyclerView, the tip TextView and the included toolbar's own binding. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with this layout id, and bind hands an existing
 * root to ViewDataBinding.bind. The shorter forms only add DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binding for activity_switch_account_layout: the saved-account list under a tip line. No
 * variables.
 */
public abstract class ActivitySwitchAccountLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvSwitchAcc;
    /**
     * The included toolbar_mvvm is held as its own binding rather than as a view, so its views and
     * bindings are reached through it.
     */
    @NonNull
    public final ToolbarMvvmBinding toolbar;
    @NonNull
    public final TextView tvTip;

    /**
     * Subclasses pass the views already found in the inflated tree; the fields are final, so they
     * cannot be swapped later.
     */
    protected ActivitySwitchAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSwitchAcc, ToolbarMvvmBinding toolbar, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSwitchAcc = rvSwitchAcc;
        this.toolbar = toolbar;
        this.tvTip = tvTip;
    }

    @NonNull
    public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySwitchAccountLayoutBinding>inflateInternal(inflater, R.layout.activity_switch_account_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySwitchAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parent null and attach false: the caller adds the returned root to a hierarchy itself.
        return ViewDataBinding.<ActivitySwitchAccountLayoutBinding>inflateInternal(inflater, R.layout.activity_switch_account_layout, null, false, component);
    }

    @NonNull
    public static ActivitySwitchAccountLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySwitchAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated activity_switch_account_layout.
        return (ActivitySwitchAccountLayoutBinding)bind(component, view, R.layout.activity_switch_account_layout);
    }
}
