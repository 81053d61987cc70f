/*
 * Declares typed references to the views of the activity_prelogin layout, plus a bindable click
 * handler of type PreLoginActivity.ViewClick. A concrete subclass passes each view in through the
 * constructor and implements setClicked to store the handler and schedule a rebind. The static
 * inflate and bind factories either create the binding from the layout resource or attach it to a
 * view that already exists. When no component is given, they use DataBindingUtil's default
 * component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.PreLoginActivity;
import com.lorrelia.immos.widget.input.AutoCompleteTextViewClear;

/**
 * All view fields are final and set once in the constructor, so each one refers to the same view
 * for the whole life of the binding.
 */
public abstract class ActivityPreloginBinding extends ViewDataBinding {
    @NonNull
    public final Button btQuickRegister;
    @NonNull
    public final Button btnLoginAcc;
    @NonNull
    public final Button btnLoginPhone;
    @NonNull
    public final Button btnLoginQrcode;
    @NonNull
    public final CheckBox cbYs;
    @NonNull
    public final ConstraintLayout clForLogin;
    @NonNull
    public final ConstraintLayout clLoginAcc;
    @NonNull
    public final ConstraintLayout clLoginPhone;
    @NonNull
    public final ConstraintLayout clLoginQrcode;
    @NonNull
    public final ConstraintLayout clNickName;
    @NonNull
    public final ConstraintLayout clRegister;
    /**
     * etName and etRegister are typed as the app's AutoCompleteTextViewClear, so that widget's own
     * methods are available without a cast.
     */
    @NonNull
    public final AutoCompleteTextViewClear etName;
    @NonNull
    public final AutoCompleteTextViewClear etRegister;
    @NonNull
    public final ImageButton ibFacebook;
    @NonNull
    public final ImageButton ibGoogle;
    @NonNull
    public final ImageButton ibWechat;
    @NonNull
    public final ImageView ivCountry;
    @NonNull
    public final ImageButton ivLoginSuggest;
    @NonNull
    public final ImageView ivTitleLoginBg;
    /**
     * lineQh and lll are typed as plain View, so only View methods can be used without a cast.
     */
    @NonNull
    public final View lineQh;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final LinearLayout llYs;
    @NonNull
    public final View lll;
    @NonNull
    public final TextView tvLoginOrRegister;
    @NonNull
    public final TextView tvLoginTip;
    @NonNull
    public final TextView tvLoginTitle;
    @NonNull
    public final TextView tvQh;
    @NonNull
    public final TextView tvRlCc;
    @NonNull
    public final TextView tvYs;
    @Bindable
    protected PreLoginActivity.ViewClick mClicked;

    /**
     * Each argument is stored in the field of the same name, so callers must pass the views in
     * exactly this order. Swapping two arguments of the same type, such as two Buttons, compiles
     * but wires the wrong view.
     */
    protected ActivityPreloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btQuickRegister, Button btnLoginAcc, Button btnLoginPhone, Button btnLoginQrcode,
        CheckBox cbYs, ConstraintLayout clForLogin, ConstraintLayout clLoginAcc,
        ConstraintLayout clLoginPhone, ConstraintLayout clLoginQrcode, ConstraintLayout clNickName,
        ConstraintLayout clRegister, AutoCompleteTextViewClear etName,
        AutoCompleteTextViewClear etRegister, ImageButton ibFacebook, ImageButton ibGoogle,
        ImageButton ibWechat, ImageView ivCountry, ImageButton ivLoginSuggest,
        ImageView ivTitleLoginBg, View lineQh, ConstraintLayout linearLayout, LinearLayout llYs,
        View lll, TextView tvLoginOrRegister, TextView tvLoginTip, TextView tvLoginTitle,
        TextView tvQh, TextView tvRlCc, TextView tvYs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btQuickRegister = btQuickRegister;
        this.btnLoginAcc = btnLoginAcc;
        this.btnLoginPhone = btnLoginPhone;
        this.btnLoginQrcode = btnLoginQrcode;
        this.cbYs = cbYs;
        this.clForLogin = clForLogin;
        this.clLoginAcc = clLoginAcc;
        this.clLoginPhone = clLoginPhone;
        this.clLoginQrcode = clLoginQrcode;
        this.clNickName = clNickName;
        this.clRegister = clRegister;
        this.etName = etName;
        this.etRegister = etRegister;
        this.ibFacebook = ibFacebook;
        this.ibGoogle = ibGoogle;
        this.ibWechat = ibWechat;
        this.ivCountry = ivCountry;
        this.ivLoginSuggest = ivLoginSuggest;
        this.ivTitleLoginBg = ivTitleLoginBg;
        this.lineQh = lineQh;
        this.linearLayout = linearLayout;
        this.llYs = llYs;
        this.lll = lll;
        this.tvLoginOrRegister = tvLoginOrRegister;
        this.tvLoginTip = tvLoginTip;
        this.tvLoginTitle = tvLoginTitle;
        this.tvQh = tvQh;
        this.tvRlCc = tvRlCc;
        this.tvYs = tvYs;
    }

    /**
     * The subclass stores the handler in mClicked and requests a rebind, so the new handler
     * reaches the views on the next pass.
     */
    public abstract void setClicked(@Nullable PreLoginActivity.ViewClick clicked);

    @Nullable
    public PreLoginActivity.ViewClick getClicked() {
        return mClicked;
    }

    @NonNull
    public static ActivityPreloginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload fills in the default component and delegates to the overload that takes
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreloginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_prelogin under the given component and returns its
        // binding typed as this class.
        return ViewDataBinding.<ActivityPreloginBinding>inflateInternal(inflater, R.layout.activity_prelogin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPreloginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot() to a view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreloginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null with attachToRoot false gives the view no layout parameters from a parent
        // until it is added to one.
        return ViewDataBinding.<ActivityPreloginBinding>inflateInternal(inflater, R.layout.activity_prelogin, null, false, component);
    }
    @NonNull
    public static ActivityPreloginBinding bind(@NonNull View view) {
        // Uses the default component for a view that was already inflated from activity_prelogin.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPreloginBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns the binding for this layout on the view, and the result is cast to
        // this class.
        return (ActivityPreloginBinding)bind(component, view, R.layout.activity_prelogin);
    }
}
