/*
 * Holds the destroy-password screen's views and its DestroyChatPasswordViewModel variable, and
 * offers static factories that inflate or bind R.layout.activity_destroy_password_layout. Each
 * factory without a component argument forwards to its sibling with DataBindingUtil's default
 * component, and those call ViewDataBinding's inflateInternal or bind. The view fields are only
 * stored here. setModel and the binding logic are left to a subclass.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivityDestroyPasswordLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCurrentSessionDestroyPassword;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDestroyEachOther;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSessionPasswordLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSessionPasswordParent;
    @NonNull
    public final com.lorrelia.immos.widget.InterceptLinlayout illDestroyEachOther;
    @NonNull
    public final com.lorrelia.immos.widget.InterceptLinlayout illSessionDestroyPassword;
    @NonNull
    public final com.lorrelia.immos.widget.InterceptSwith sbDestroyEachOther;
    @NonNull
    public final com.lorrelia.immos.widget.InterceptSwith sbSessionPassword;
    /**
     * The included toolbar is held as its own binding object, not as a plain view.
     */
    @NonNull
    public final com.lorrelia.immos.databinding.ToolbarMvvmBinding toolbar;
    @NonNull
    public final android.widget.TextView tvCurrentSessionDestroyPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSessionPasswordLabel;
    // variables
    @Bindable
    protected com.lorrelia.immos.view.chatmessage.viewmodel.DestroyChatPasswordViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * views arrive already resolved and cast, and are only assigned.
     */
    protected ActivityDestroyPasswordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCurrentSessionDestroyPassword
        , androidx.constraintlayout.widget.ConstraintLayout clDestroyEachOther
        , androidx.constraintlayout.widget.ConstraintLayout clSessionPasswordLabel
        , androidx.constraintlayout.widget.ConstraintLayout clSessionPasswordParent
        , com.lorrelia.immos.widget.InterceptLinlayout illDestroyEachOther
        , com.lorrelia.immos.widget.InterceptLinlayout illSessionDestroyPassword
        , com.lorrelia.immos.widget.InterceptSwith sbDestroyEachOther
        , com.lorrelia.immos.widget.InterceptSwith sbSessionPassword
        , com.lorrelia.immos.databinding.ToolbarMvvmBinding toolbar
        , android.widget.TextView tvCurrentSessionDestroyPassword
        , androidx.appcompat.widget.AppCompatTextView tvSessionPasswordLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCurrentSessionDestroyPassword = clCurrentSessionDestroyPassword;
        this.clDestroyEachOther = clDestroyEachOther;
        this.clSessionPasswordLabel = clSessionPasswordLabel;
        this.clSessionPasswordParent = clSessionPasswordParent;
        this.illDestroyEachOther = illDestroyEachOther;
        this.illSessionDestroyPassword = illSessionDestroyPassword;
        this.sbDestroyEachOther = sbDestroyEachOther;
        this.sbSessionPassword = sbSessionPassword;
        this.toolbar = toolbar;
        this.tvCurrentSessionDestroyPassword = tvCurrentSessionDestroyPassword;
        this.tvSessionPasswordLabel = tvSessionPasswordLabel;
    }

    /**
     * Abstract; ActivityDestroyPasswordLayoutBindingImpl stores the model and requests a rebind,
     * and null is allowed.
     */
    public abstract void setModel(@Nullable com.lorrelia.immos.view.chatmessage.viewmodel.DestroyChatPasswordViewModel Model);
    @Nullable
    public com.lorrelia.immos.view.chatmessage.viewmodel.DestroyChatPasswordViewModel getModel() {
        return mModel;
    }

    /**
     * When attachToRoot is true, LayoutInflater adds the inflated layout to root; the default
     * binding component is used.
     */
    @NonNull
    public static ActivityDestroyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDestroyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id lets the base class pick the binding class that matches this layout.
        return (ActivityDestroyPasswordLayoutBinding)androidx.databinding.ViewDataBinding.<ActivityDestroyPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_destroy_password_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDestroyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDestroyPasswordLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must place
        // itself, for example with setContentView.
        return (ActivityDestroyPasswordLayoutBinding)androidx.databinding.ViewDataBinding.<ActivityDestroyPasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_destroy_password_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityDestroyPasswordLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDestroyPasswordLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class wraps the view.
        return (ActivityDestroyPasswordLayoutBinding)bind(bindingComponent, view, R.layout.activity_destroy_password_layout);
    }
}
