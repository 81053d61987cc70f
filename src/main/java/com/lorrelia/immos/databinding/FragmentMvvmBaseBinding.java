/*
 * Base binding type for fragment_mvvm_base; its only members are the static inflate and bind entry
 * points that return it typed. The overloads without a component forward DataBindingUtil's default
 * component. The deprecated overloads call inflateInternal or bind with the given component and
 * R.layout.fragment_mvvm_base.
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
 * Binding for fragment_mvvm_base: a bare root with no view fields and no variables.
 */
public abstract class FragmentMvvmBaseBinding extends ViewDataBinding {
    /**
     * Only the root exists, so just the component, the root and the local field count go to the
     * base.
     */
    protected FragmentMvvmBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMvvmBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMvvmBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMvvmBaseBinding>inflateInternal(inflater, R.layout.fragment_mvvm_base, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMvvmBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMvvmBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root comes back unattached.
        return ViewDataBinding.<FragmentMvvmBaseBinding>inflateInternal(inflater, R.layout.fragment_mvvm_base, null, false, component);
    }

    @NonNull
    public static FragmentMvvmBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMvvmBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_mvvm_base for the cast to hold.
        return (FragmentMvvmBaseBinding)bind(component, view, R.layout.fragment_mvvm_base);
    }
}
