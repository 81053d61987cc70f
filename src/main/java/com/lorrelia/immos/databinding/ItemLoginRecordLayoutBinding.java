/*
 * Exposes the root row container as a typed field, plus one bindable String. Static factories
 * either inflate item_login_record_layout or bind an existing view of it. Every inflate path ends
 * in inflateInternal with that layout id, and the short overloads fill in DataBindingUtil's
 * default component first. The text itself is written by the subclass when setData schedules a
 * rebind.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binding for item_login_record_layout, one row of the login-history popup. One variable, data:
 * the account or "code number" text of the row. The root is the row container whose background
 * marks the selection.
 */
public abstract class ItemLoginRecordLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clLrItemContain;
    /**
     * Last value given to setData; null is allowed and is returned unchanged by getData.
     */
    @Bindable
    protected String mData;

    protected ItemLoginRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clLrItemContain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clLrItemContain = clLrItemContain;
    }

    /**
     * The implementation stores the text, marks it dirty and requests a rebind.
     */
    public abstract void setData(@Nullable String data);

    @Nullable
    public String getData() {
        return mData;
    }

    @NonNull
    public static ItemLoginRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLoginRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the row is added to it only when attachToRoot is true.
        return ViewDataBinding.<ItemLoginRecordLayoutBinding>inflateInternal(inflater, R.layout.item_login_record_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLoginRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLoginRecordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent at all, so the root gets no layout parameters from a container.
        return ViewDataBinding.<ItemLoginRecordLayoutBinding>inflateInternal(inflater, R.layout.item_login_record_layout, null, false, component);
    }

    @NonNull
    public static ItemLoginRecordLayoutBinding bind(@NonNull View view) {
        // Uses the default component, then the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLoginRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches only when the view is the root of item_login_record_layout.
        return (ItemLoginRecordLayoutBinding)bind(component, view, R.layout.item_login_record_layout);
    }
}
