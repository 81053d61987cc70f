/*
 * Declares the typed binding for the layout activity_chat_msg_forget_password. It holds final
 * references to six views and a bindable LoginPassViewModel, and offers static inflate and bind
 * helpers that produce it. ActivityChatMsgForgetPasswordBindingImpl supplies setModel and the code
 * that moves values between the model and the views.
 */
package com.lorrelia.immos.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.LoginPassViewModel;

public abstract class ActivityChatMsgForgetPasswordBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned by the subclass's setModel. getModel returns it unchanged, so it is null until a
     * model is set.
     */
    @androidx.databinding.Bindable
    protected LoginPassViewModel mModel;


    public final androidx.appcompat.widget.AppCompatEditText etPwd;
    public final android.widget.ImageView ivEye;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvConfirm;
    public final android.widget.TextView tvTips;
    public final androidx.constraintlayout.widget.ConstraintLayout vPwdParent;
    /**
     * _localFieldCount tells the superclass how many observable fields the subclass watches. The
     * view arguments come from the mapped bindings array and are stored as given.
     */
    protected ActivityChatMsgForgetPasswordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText etPwd
        , android.widget.ImageView ivEye
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvTips
        , androidx.constraintlayout.widget.ConstraintLayout vPwdParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPwd = etPwd;
        this.ivEye = ivEye;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvTips = tvTips;
        this.vPwdParent = vPwdParent;
    }
    public abstract void setModel(@Nullable LoginPassViewModel Model);
    @Nullable
    public LoginPassViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityChatMsgForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatMsgForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflating this layout id yields this binding type.
        return (ActivityChatMsgForgetPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, 
        R.layout.activity_chat_msg_forget_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChatMsgForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatMsgForgetPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityChatMsgForgetPasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_msg_forget_password, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityChatMsgForgetPasswordBinding bind(@NonNull android.view.View view) {
        // view must be the root of this layout, which is checked against
        // R.layout.activity_chat_msg_forget_password.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityChatMsgForgetPasswordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityChatMsgForgetPasswordBinding)bind(bindingComponent, view, R.layout.activity_chat_msg_forget_password);
    }
}
