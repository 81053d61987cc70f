/*
 * Declares typed references to the views of the activity_forgetpassword layout, the bindable click
 * handler, and static entry points that either inflate that layout or attach to a view already
 * inflated from it. All view fields are final and are set only through the protected constructor,
 * which a concrete subclass calls with the views it has mapped from the tree. setClicked is
 * abstract, so storing the handler and triggering a rebind is left to that subclass, while
 * getClicked simply returns the stored value.
 */
package com.lorrelia.immos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lorrelia.immos.view.login.ForgetPasswordActivity;

public abstract class ActivityForgetpasswordBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Marked bindable so that changes to it can be announced through property-change notification.
     * It is null until a handler is set.
     */
    @Bindable
    protected ForgetPasswordActivity.ViewClick mClicked;
    public final androidx.constraintlayout.widget.ConstraintLayout clCc;
    public final com.lorrelia.immos.widget.input.AutoCompleteTextViewClear etRegister;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton;
    /**
     * This is the binding object of the included toolbar layout, not a plain view.
     */
    public final com.lorrelia.immos.databinding.ToolbarMvvmBinding includeRegisterToolbar;
    public final android.widget.ImageView ivCountry;
    public final android.view.View lineQh;
    public final androidx.constraintlayout.widget.ConstraintLayout linearLayout;
    public final android.view.View lll;
    public final androidx.constraintlayout.widget.ConstraintLayout registerRoot;
    public final android.widget.ScrollView svRegister;
    public final android.widget.TextView tvPhoneRuleTip;
    public final android.widget.TextView tvQh;
    public final android.widget.TextView tvRegisterTitle;
    public final android.widget.TextView tvRlCc;

    /**
     * _localFieldCount, the number of fields this binding observes, is passed on to the parent.
     * The views are stored as given, without null checks.
     */
    protected ActivityForgetpasswordBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCc
        , com.lorrelia.immos.widget.input.AutoCompleteTextViewClear etRegister
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingActionButton
        , com.lorrelia.immos.databinding.ToolbarMvvmBinding includeRegisterToolbar
        , android.widget.ImageView ivCountry
        , android.view.View lineQh
        , androidx.constraintlayout.widget.ConstraintLayout linearLayout
        , android.view.View lll
        , androidx.constraintlayout.widget.ConstraintLayout registerRoot
        , android.widget.ScrollView svRegister
        , android.widget.TextView tvPhoneRuleTip
        , android.widget.TextView tvQh
        , android.widget.TextView tvRegisterTitle
        , android.widget.TextView tvRlCc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCc = clCc;
        this.etRegister = etRegister;
        this.floatingActionButton = floatingActionButton;
        this.includeRegisterToolbar = includeRegisterToolbar;
        this.ivCountry = ivCountry;
        this.lineQh = lineQh;
        this.linearLayout = linearLayout;
        this.lll = lll;
        this.registerRoot = registerRoot;
        this.svRegister = svRegister;
        this.tvPhoneRuleTip = tvPhoneRuleTip;
        this.tvQh = tvQh;
        this.tvRegisterTitle = tvRegisterTitle;
        this.tvRlCc = tvRlCc;
    }

    public abstract void setClicked(@Nullable com.lorrelia.immos.view.login.ForgetPasswordActivity.ViewClick Clicked);
    @Nullable
    public com.lorrelia.immos.view.login.ForgetPasswordActivity.ViewClick getClicked() {
        return mClicked;
    }

    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates activity_forgetpassword and returns the binding created for it.
        // When attachToRoot is true, the new view is also added to root.
        return androidx.databinding.ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_forgetpassword, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityForgetpasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's parent-dependent layout
        // parameters are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetpasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityForgetpasswordBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_forgetpassword, null, false, component);
    }
    public static ActivityForgetpasswordBinding bind(@NonNull android.view.View view) {
        // Uses the default component, the same as the inflate overloads that take no component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetpasswordBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Attaches to a view already inflated from activity_forgetpassword; the cast relies on the
        // view having come from that layout.
        return (ActivityForgetpasswordBinding)bind(component, view, com.lorrelia.immos.R.layout.activity_forgetpassword);
    }
}
