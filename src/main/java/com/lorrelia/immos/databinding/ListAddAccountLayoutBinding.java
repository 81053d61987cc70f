/*
 * Declares the binding type for the add-account row and the static entry points that create it.
 * The inflate overloads without a component fill in DataBindingUtil's default component and
 * forward to the overloads that take one. Those inflate R.layout.list_add_account_layout through
 * ViewDataBinding.inflateInternal, while bind attaches a binding to a root view that already
 * exists.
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
 * Binding for list_add_account_layout, the add-account row at the end of the account list. No
 * view fields and no variables; the row only takes the item click.
 */
public abstract class ListAddAccountLayoutBinding extends ViewDataBinding {


    /**
     * Only a concrete subclass calls this; _localFieldCount is how many observable fields that
     * subclass watches.
     */
    protected ListAddAccountLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters and the caller adds the row itself.
     */
    @NonNull
    public static ListAddAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListAddAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListAddAccountLayoutBinding>inflateInternal(inflater, R.layout.list_add_account_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ListAddAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListAddAccountLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout parameters written on the root in the XML are dropped.
        return ViewDataBinding.<ListAddAccountLayoutBinding>inflateInternal(inflater, R.layout.list_add_account_layout, null, false, component);
    }

    @NonNull
    public static ListAddAccountLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListAddAccountLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base class's ViewDataBinding result to this type for the same layout id.
        return (ListAddAccountLayoutBinding)bind(component, view, R.layout.list_add_account_layout);
    }
}
