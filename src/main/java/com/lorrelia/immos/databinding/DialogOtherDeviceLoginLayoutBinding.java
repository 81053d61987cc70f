package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binding for dialog_other_device_login_layout, the popup about the account's desktop login: title
 * bar, device name, the notify, lock and file-helper buttons, two options and the action buttons
 * of each mode.
 */
public abstract class DialogOtherDeviceLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbALDevice;

  @NonNull
  public final CheckBox cbSNMsg;

  @NonNull
  public final ConstraintLayout clMiddleIb;

  @NonNull
  public final FrameLayout flODBar;

  @NonNull
  public final ImageButton ibFile;

  @NonNull
  public final ImageButton ibLock;

  @NonNull
  public final ImageButton ibNotify;

  @NonNull
  public final ImageView ivODClose;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout llContain;

  @NonNull
  public final TextView tvAuthLogin;

  @NonNull
  public final TextView tvCancelLogin;

  @NonNull
  public final TextView tvODLoginOut;

  @NonNull
  public final TextView tvODTitle;

  @NonNull
  public final TextView tvOdDeviceName;

  @NonNull
  public final TextView tvRescanLogin;

  @NonNull
  public final TextView tvUnlock;

  protected DialogOtherDeviceLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbALDevice,
      CheckBox cbSNMsg,
      ConstraintLayout clMiddleIb,
      FrameLayout flODBar,
      ImageButton ibFile,
      ImageButton ibLock,
      ImageButton ibNotify,
      ImageView ivODClose,
      ImageView ivTest,
      LinearLayout llContain,
      TextView tvAuthLogin,
      TextView tvCancelLogin,
      TextView tvODLoginOut,
      TextView tvODTitle,
      TextView tvOdDeviceName,
      TextView tvRescanLogin,
      TextView tvUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbALDevice = cbALDevice;
    this.cbSNMsg = cbSNMsg;
    this.clMiddleIb = clMiddleIb;
    this.flODBar = flODBar;
    this.ibFile = ibFile;
    this.ibLock = ibLock;
    this.ibNotify = ibNotify;
    this.ivODClose = ivODClose;
    this.ivTest = ivTest;
    this.llContain = llContain;
    this.tvAuthLogin = tvAuthLogin;
    this.tvCancelLogin = tvCancelLogin;
    this.tvODLoginOut = tvODLoginOut;
    this.tvODTitle = tvODTitle;
    this.tvOdDeviceName = tvOdDeviceName;
    this.tvRescanLogin = tvRescanLogin;
    this.tvUnlock = tvUnlock;
  }

  @NonNull
  public static DialogOtherDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOtherDeviceLoginLayoutBinding>inflateInternal(inflater, R.layout.dialog_other_device_login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOtherDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOtherDeviceLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOtherDeviceLoginLayoutBinding>inflateInternal(inflater, R.layout.dialog_other_device_login_layout, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_other_device_login_layout.
   */
  public static DialogOtherDeviceLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOtherDeviceLoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogOtherDeviceLoginLayoutBinding)bind(component, view, R.layout.dialog_other_device_login_layout);
  }
}
