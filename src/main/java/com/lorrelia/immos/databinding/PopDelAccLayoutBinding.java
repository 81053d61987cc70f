/*
 * Declares the binding type for the delete-account sheet: two TextViews found by id and the name
 * variable. A concrete subclass passes the views to the constructor and implements setName;
 * getName returns the stored field. The static inflate overloads supply DataBindingUtil's default
 * component before calling ViewDataBinding.inflateInternal, and bind wraps a root that is already
 * inflated.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binding for pop_del_acc_layout, the bottom sheet that confirms removing a saved account. One
 * variable, name: the account's nickname, shown in the question.
 */
public abstract class PopDelAccLayoutBinding extends ViewDataBinding {

    /**
     * Public final and assigned once in the constructor; this binding sets no listener on either
     * view.
     */
    @NonNull
    public final TextView tvDACancel;
    @NonNull
    public final TextView tvDel;
    /**
     * Written by setName in the concrete binding. It is null until then, and getName returns that
     * null.
     */
    @Bindable
    protected String mName;

    /**
     * The cancel view comes first here, although it sits in the later slot of the mapped array.
     */
    protected PopDelAccLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDACancel, TextView tvDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDACancel = tvDACancel;
        this.tvDel = tvDel;
    }

    /**
     * Abstract; the concrete binding stores the name, marks it dirty and schedules a pass.
     */
    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static PopDelAccLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app registered one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopDelAccLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopDelAccLayoutBinding>inflateInternal(inflater, R.layout.pop_del_acc_layout, root, attachToRoot, component);
    }

    @NonNull
    public static PopDelAccLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopDelAccLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout parameters written on the root in the XML are dropped.
        return ViewDataBinding.<PopDelAccLayoutBinding>inflateInternal(inflater, R.layout.pop_del_acc_layout, null, false, component);
    }

    @NonNull
    public static PopDelAccLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopDelAccLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base class's result to this type.
        return (PopDelAccLayoutBinding)bind(component, view, R.layout.pop_del_acc_layout);
    }
}
