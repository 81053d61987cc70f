/*
 * Declares the binding for the activity_chat_msg_verify_password layout, holding references to a
 * password field, a toolbar and two text views. It has no bindable variables, so it only gives
 * typed access to those views. The static factories inflate the layout or wrap a view already
 * inflated from it, and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

@SuppressLint("RestrictedApi")
public abstract class ActivityChatMsgVerifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText etPwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Only stores the four references that the subclass finds in the inflated hierarchy.
   */
  protected ActivityChatMsgVerifyPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearAbleEditText etPwd, Toolbar toolbar, TextView tvConfirm,
      TextView tvForgetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvForgetPassword = tvForgetPassword;
  }

  /**
   * Inflates under root and attaches the view when attachToRoot is true.
   */
  @NonNull
  public static ActivityChatMsgVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMsgVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatMsgVerifyPasswordBinding>inflateInternal(inflater, R.layout.activity_chat_msg_verify_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller places the detached root view.
   */
  @NonNull
  public static ActivityChatMsgVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatMsgVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatMsgVerifyPasswordBinding>inflateInternal(inflater, R.layout.activity_chat_msg_verify_password, null, false, component);
  }

  /**
   * The view must come from activity_chat_msg_verify_password, since the result is cast to this
   * type.
   */
  public static ActivityChatMsgVerifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatMsgVerifyPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatMsgVerifyPasswordBinding)bind(component, view, R.layout.activity_chat_msg_verify_password);
  }
}
