/*
 * Declares the binding for activity_group_manage_layout. It holds final references to the layout's
 * views, including the included toolbar binding, plus two bindable variables: a
 * GroupManagerViewModel and a GroupManagerActivity.Presenter. Callers get an instance from the
 * static inflate or bind methods, which resolve the concrete binding through ViewDataBinding. They
 * then pass in the model and presenter through the abstract setters. The views are fixed at
 * construction; only the two variables change afterwards.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivityGroupManageLayoutBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.Button btnFreeGroup;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cl33;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCellGroupApprovalNotifyList;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCellGroupNickName;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMemberNick;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMsgAutoDel;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMsgAutoDelTime;
  @NonNull
  public final com.lorrelia.immos.widget.InterceptLinlayout lSwitchManagerAnonymity;
  @NonNull
  public final com.lorrelia.immos.widget.InterceptLinlayout lSwitchMsgDel;
  @NonNull
  public final com.lorrelia.immos.widget.InterceptLinlayout lSwithInvite;
  @NonNull
  public final android.widget.RadioButton rbAnyway;
  @NonNull
  public final android.widget.RadioButton rbIdentify;
  @NonNull
  public final android.widget.RadioButton rbInvite;
  @NonNull
  public final android.widget.RadioButton rbInviteAny;
  @NonNull
  public final android.widget.RadioGroup rgGroupJoinLimit;
  @NonNull
  public final com.lorrelia.immos.widget.InterceptSwith sbAnonymity;
  @NonNull
  public final com.lorrelia.immos.widget.InterceptSwith sbMsgDel;
  @NonNull
  public final com.lorrelia.immos.widget.InterceptSwith sbSilent;
  @NonNull
  public final com.lorrelia.immos.databinding.ToolbarMvvmBinding toolbar;
  @NonNull
  public final android.widget.TextView tvGICTip;
  @NonNull
  public final android.widget.TextView tvManagerAnonymity;
  @NonNull
  public final android.widget.TextView tvManagerAnonymityTip;
  @NonNull
  public final android.widget.TextView tvMsgDel;
  @NonNull
  public final android.widget.TextView tvMsgDelTip;
  @NonNull
  public final android.widget.TextView tvMsgNoDisturb;
  @NonNull
  public final android.widget.TextView tvTimingDelMsgTimeD;
  @NonNull
  public final android.widget.TextView tvTimingDelMsgTimeT;
  // variables
  @Bindable
  protected com.lorrelia.immos.view.group.viewmodel.GroupManagerViewModel mModel;
  @Bindable
  protected com.lorrelia.immos.view.group.GroupManagerActivity.Presenter mHelp;

  /**
   * The views must arrive in the parameter order declared here. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass will track.
   */
  protected ActivityGroupManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.Button btnFreeGroup
    , androidx.constraintlayout.widget.ConstraintLayout cl2
    , androidx.constraintlayout.widget.ConstraintLayout cl33
    , androidx.constraintlayout.widget.ConstraintLayout clCellGroupApprovalNotifyList
    , androidx.constraintlayout.widget.ConstraintLayout clCellGroupNickName
    , androidx.constraintlayout.widget.ConstraintLayout clMemberNick
    , androidx.constraintlayout.widget.ConstraintLayout clMsgAutoDel
    , androidx.constraintlayout.widget.ConstraintLayout clMsgAutoDelTime
    , com.lorrelia.immos.widget.InterceptLinlayout lSwitchManagerAnonymity
    , com.lorrelia.immos.widget.InterceptLinlayout lSwitchMsgDel
    , com.lorrelia.immos.widget.InterceptLinlayout lSwithInvite
    , android.widget.RadioButton rbAnyway
    , android.widget.RadioButton rbIdentify
    , android.widget.RadioButton rbInvite
    , android.widget.RadioButton rbInviteAny
    , android.widget.RadioGroup rgGroupJoinLimit
    , com.lorrelia.immos.widget.InterceptSwith sbAnonymity
    , com.lorrelia.immos.widget.InterceptSwith sbMsgDel
    , com.lorrelia.immos.widget.InterceptSwith sbSilent
    , com.lorrelia.immos.databinding.ToolbarMvvmBinding toolbar
    , android.widget.TextView tvGICTip
    , android.widget.TextView tvManagerAnonymity
    , android.widget.TextView tvManagerAnonymityTip
    , android.widget.TextView tvMsgDel
    , android.widget.TextView tvMsgDelTip
    , android.widget.TextView tvMsgNoDisturb
    , android.widget.TextView tvTimingDelMsgTimeD
    , android.widget.TextView tvTimingDelMsgTimeT
  ) {
    // Each view is stored once; the final fields never change after this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreeGroup = btnFreeGroup;
    this.cl2 = cl2;
    this.cl33 = cl33;
    this.clCellGroupApprovalNotifyList = clCellGroupApprovalNotifyList;
    this.clCellGroupNickName = clCellGroupNickName;
    this.clMemberNick = clMemberNick;
    this.clMsgAutoDel = clMsgAutoDel;
    this.clMsgAutoDelTime = clMsgAutoDelTime;
    this.lSwitchManagerAnonymity = lSwitchManagerAnonymity;
    this.lSwitchMsgDel = lSwitchMsgDel;
    this.lSwithInvite = lSwithInvite;
    this.rbAnyway = rbAnyway;
    this.rbIdentify = rbIdentify;
    this.rbInvite = rbInvite;
    this.rbInviteAny = rbInviteAny;
    this.rgGroupJoinLimit = rgGroupJoinLimit;
    this.sbAnonymity = sbAnonymity;
    this.sbMsgDel = sbMsgDel;
    this.sbSilent = sbSilent;
    this.toolbar = toolbar;
    this.tvGICTip = tvGICTip;
    this.tvManagerAnonymity = tvManagerAnonymity;
    this.tvManagerAnonymityTip = tvManagerAnonymityTip;
    this.tvMsgDel = tvMsgDel;
    this.tvMsgDelTip = tvMsgDelTip;
    this.tvMsgNoDisturb = tvMsgNoDisturb;
    this.tvTimingDelMsgTimeD = tvTimingDelMsgTimeD;
    this.tvTimingDelMsgTimeT = tvTimingDelMsgTimeT;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and when a rebind is
   * scheduled. getModel returns the last stored value, which is null until a model is set.
   */
  public abstract void setModel(@Nullable com.lorrelia.immos.view.group.viewmodel.GroupManagerViewModel Model);
  @Nullable
  public com.lorrelia.immos.view.group.viewmodel.GroupManagerViewModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel: getHelp returns null until a presenter is set.
   */
  public abstract void setHelp(@Nullable com.lorrelia.immos.view.group.GroupManagerActivity.Presenter Help);
  @Nullable
  public com.lorrelia.immos.view.group.GroupManagerActivity.Presenter getHelp() {
    return mHelp;
  }

  @NonNull
  public static ActivityGroupManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. root supplies layout params, and the view is added to
    // root only when attachToRoot is true, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGroupManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal selects the implementation from the layout id
    // activity_group_manage_layout.
    return (ActivityGroupManageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manage_layout, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityGroupManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGroupManageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, matching the parentless overload above but with an explicit
    // component.
    return (ActivityGroupManageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_manage_layout, null, false, component);
  }
  @NonNull
  public static ActivityGroupManageLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityGroupManageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_group_manage_layout, since that layout
    // id selects the binding class.
    return (ActivityGroupManageLayoutBinding)bind(component, view, R.layout.activity_group_manage_layout);
  }
}
