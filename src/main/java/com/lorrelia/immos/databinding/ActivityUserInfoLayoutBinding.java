/*
 * Holds references to every view of the activity_user_info_layout layout, the binding of its
 * included toolbar, and two bindable variables: a presenter from UserInfoActivity and a
 * UserInfoModel. The setters for both variables are abstract, so a concrete subclass decides how a
 * new value is stored and what rebind it schedules; the getters here just return the protected
 * fields. Views are final and assigned once in the constructor, while the variables stay null
 * until set. Creation goes through the inflate and bind factories, which resolve
 * R.layout.activity_user_info_layout with the default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lorrelia.immos.view.friends.UserInfoActivity;
import com.lorrelia.immos.view.friends.viewmodel.UserInfoModel;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityUserInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBlack;

  @NonNull
  public final ConstraintLayout clCellSignFr;

  @NonNull
  public final ConstraintLayout clStar;

  @NonNull
  public final ConstraintLayout clTopFi;

  /**
   * Typed as a ConstraintLayout, so only ConstraintLayout methods apply to it.
   */
  @NonNull
  public final ConstraintLayout ivCell1;

  @NonNull
  public final TextView ivCell5;

  @NonNull
  public final TextView ivCell6;

  @NonNull
  public final TextView ivCell7;

  @NonNull
  public final ImageView ivFiGender;

  @NonNull
  public final IMUserHeadMvvmView ivFiHead;

  @NonNull
  public final ImageView ivFiStar;

  @NonNull
  public final InterceptLinlayout layoutSwitchBlack;

  @NonNull
  public final InterceptLinlayout layoutSwitchStar;

  @NonNull
  public final LinearLayout llFiC;

  @NonNull
  public final InterceptSwith switchBlack;

  @NonNull
  public final InterceptSwith switchStar;

  @NonNull
  public final TextView tipName;

  /**
   * Binding object of the included toolbar layout rather than a single view.
   */
  @Nullable
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final ConstraintLayout tvCell3;

  @NonNull
  public final TextView tvComeFromFr;

  @NonNull
  public final TextView tvFiAge;

  @NonNull
  public final TextView tvFiName;

  @NonNull
  public final TextView tvFiSetR;

  @NonNull
  public final TextView tvFiSign;

  @NonNull
  public final TextView tvFiTkAcc;

  @NonNull
  public final TextView tvFiTkGroupNick;

  @NonNull
  public final TextView tvFiTkNick;

  @NonNull
  public final TextView tvFiXz;

  @NonNull
  public final TextView tvFromTip;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvStartChat;

  @Bindable
  protected UserInfoActivity.Presenter mPresenter;

  /**
   * Same pattern as mPresenter, for the model variable.
   */
  @Bindable
  protected UserInfoModel mVModel;

  /**
   * Stores thirty-two view and binding arguments in declaration order. A caller that swaps two
   * parameters of the same type, such as two TextViews, compiles but wires the wrong view to the
   * field.
   */
  protected ActivityUserInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ConstraintLayout clBlack, ConstraintLayout clCellSignFr, ConstraintLayout clStar,
                                          ConstraintLayout clTopFi, ConstraintLayout ivCell1, TextView ivCell5, TextView ivCell6,
                                          TextView ivCell7, ImageView ivFiGender, IMUserHeadMvvmView ivFiHead, ImageView ivFiStar,
                                          InterceptLinlayout layoutSwitchBlack, InterceptLinlayout layoutSwitchStar, LinearLayout llFiC,
                                          InterceptSwith switchBlack, InterceptSwith switchStar, TextView tipName,
                                          ToolbarMvvmBinding toolbar, ConstraintLayout tvCell3, TextView tvComeFromFr, TextView tvFiAge,
                                          TextView tvFiName, TextView tvFiSetR, TextView tvFiSign, TextView tvFiTkAcc,
                                          TextView tvFiTkGroupNick, TextView tvFiTkNick, TextView tvFiXz, TextView tvFromTip,
                                          TextView tvPhone, TextView tvPhoneTip, TextView tvStartChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBlack = clBlack;
    this.clCellSignFr = clCellSignFr;
    this.clStar = clStar;
    this.clTopFi = clTopFi;
    this.ivCell1 = ivCell1;
    this.ivCell5 = ivCell5;
    this.ivCell6 = ivCell6;
    this.ivCell7 = ivCell7;
    this.ivFiGender = ivFiGender;
    this.ivFiHead = ivFiHead;
    this.ivFiStar = ivFiStar;
    this.layoutSwitchBlack = layoutSwitchBlack;
    this.layoutSwitchStar = layoutSwitchStar;
    this.llFiC = llFiC;
    this.switchBlack = switchBlack;
    this.switchStar = switchStar;
    this.tipName = tipName;
    this.toolbar = toolbar;
    this.tvCell3 = tvCell3;
    this.tvComeFromFr = tvComeFromFr;
    this.tvFiAge = tvFiAge;
    this.tvFiName = tvFiName;
    this.tvFiSetR = tvFiSetR;
    this.tvFiSign = tvFiSign;
    this.tvFiTkAcc = tvFiTkAcc;
    this.tvFiTkGroupNick = tvFiTkGroupNick;
    this.tvFiTkNick = tvFiTkNick;
    this.tvFiXz = tvFiXz;
    this.tvFromTip = tvFromTip;
    this.tvPhone = tvPhone;
    this.tvPhoneTip = tvPhoneTip;
    this.tvStartChat = tvStartChat;
  }

  /**
   * Abstract so the concrete binding both stores the value and schedules the rebind. Null is
   * accepted to clear the presenter.
   */
  public abstract void setPresenter(@Nullable UserInfoActivity.Presenter presenter);

  @Nullable
  public UserInfoActivity.Presenter getPresenter() {
    // Returns the field as it stands; it is null until a value is written.
    return mPresenter;
  }

  /**
   * Same contract as setPresenter, for the model.
   */
  public abstract void setVModel(@Nullable UserInfoModel vModel);

  @Nullable
  public UserInfoModel getVModel() {
    // Returns the stored model, or null before one is written.
    return mVModel;
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityUserInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation for a detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityUserInfoLayoutBinding>inflateInternal(inflater, R.layout.activity_user_info_layout, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityUserInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves by this layout's id and narrows the general binding to this type.
    return (ActivityUserInfoLayoutBinding)bind(component, view, R.layout.activity_user_info_layout);
  }
}
