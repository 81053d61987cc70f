/*
 * Holds final references to the views and the included toolbar binding of
 * activity_send_code_reset_layout, which a subclass fills through the protected constructor.
 * Static inflate overloads create the views via ViewDataBinding.inflateInternal with the layout
 * id. The bind overloads wrap a root that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.VerifyCodeView;

/**
 * Binding for activity_send_code_reset_layout: the number the code goes to, the code boxes, the
 * send button and the old-password alternative. No variables.
 */
public abstract class ActivitySendCodeResetLayoutBinding extends ViewDataBinding {

    @NonNull
    public final VerifyCodeView edContain;
    /**
     * A binding object, not a view; the toolbar's views are reached through it.
     */
    @NonNull
    public final ToolbarMvvmBinding includeSendCodeToolbar;
    @NonNull
    public final TextView tvCodeTitle2;
    @NonNull
    public final TextView tvPassVerification;
    @NonNull
    public final TextView tvReSend;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    protected ActivitySendCodeResetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, VerifyCodeView edContain, ToolbarMvvmBinding includeSendCodeToolbar, TextView tvCodeTitle2, TextView tvPassVerification, TextView tvReSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edContain = edContain;
        this.includeSendCodeToolbar = includeSendCodeToolbar;
        this.tvCodeTitle2 = tvCodeTitle2;
        this.tvPassVerification = tvPassVerification;
        this.tvReSend = tvReSend;
    }

    /**
     * root supplies layout params; with attachToRoot true, the inflated view is also added to it.
     */
    @NonNull
    public static ActivitySendCodeResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed Object; the non-deprecated overloads fill it with the default
     * component.
     */
    @Deprecated
    @NonNull
    public static ActivitySendCodeResetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySendCodeResetLayoutBinding>inflateInternal(inflater, R.layout.activity_send_code_reset_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySendCodeResetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendCodeResetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivitySendCodeResetLayoutBinding>inflateInternal(inflater, R.layout.activity_send_code_reset_layout, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_send_code_reset_layout.
     */
    @NonNull
    public static ActivitySendCodeResetLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySendCodeResetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySendCodeResetLayoutBinding)bind(component, view, R.layout.activity_send_code_reset_layout);
    }
}
