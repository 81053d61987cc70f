/*
 * Exposes the views of the activity_friend_request_detail_layout layout as typed final fields, and
 * holds two bindable variables: a FriendRequestDetailViewModel in mUserInfo and a
 * FriendRequestDetailActivity.Presenter in mPresenter. Callers get an instance from the static
 * inflate or bind methods. Each of these methods ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. The abstract setters leave storing the
 * variables and pushing their values into the views to a subclass.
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
import com.lorrelia.immos.view.friends.FriendRequestDetailActivity;
import com.lorrelia.immos.view.friends.viewmodel.FriendRequestDetailViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Each view field is assigned once in the constructor and never reassigned, so the references stay
 * fixed for the life of the binding. toolbar is an included ToolbarMvvmBinding, not a View.
 */
public abstract class ActivityFriendRequestDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCellFrdLy;

  @NonNull
  public final ConstraintLayout clCellFrdQm;

  @NonNull
  public final ImageView ivFRDGender;

  @NonNull
  public final IMUserHeadMvvmView ivFRDHead;

  @NonNull
  public final LinearLayout llFRDC;

  @NonNull
  public final LinearLayout llFrdRequestDesc;

  @NonNull
  public final TextView tipName;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCell4;

  @NonNull
  public final TextView tvCell5;

  @NonNull
  public final TextView tvComeFrom;

  @NonNull
  public final TextView tvComeTip;

  @NonNull
  public final TextView tvFRDAge;

  @NonNull
  public final TextView tvFRDName;

  @NonNull
  public final TextView tvFRDSetR;

  @NonNull
  public final TextView tvFRDXz;

  @NonNull
  public final TextView tvFrdRequestDesc;

  @NonNull
  public final TextView tvFrdRequestDesc1;

  @NonNull
  public final TextView tvFrdRequestDesc2;

  @NonNull
  public final TextView tvSignature;

  /**
   * Read back through getUserInfo and assigned only by a subclass's setUserInfo. Null is allowed.
   */
  @Bindable
  protected FriendRequestDetailViewModel mUserInfo;

  @Bindable
  protected FriendRequestDetailActivity.Presenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
   * remaining arguments are views already located in the inflated tree, stored as declared.
   */
  protected ActivityFriendRequestDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCellFrdLy, ConstraintLayout clCellFrdQm,
      ImageView ivFRDGender, IMUserHeadMvvmView ivFRDHead, LinearLayout llFRDC,
      LinearLayout llFrdRequestDesc, TextView tipName, ToolbarMvvmBinding toolbar, TextView tvAgree,
      TextView tvCell4, TextView tvCell5, TextView tvComeFrom, TextView tvComeTip, TextView tvFRDAge,
      TextView tvFRDName, TextView tvFRDSetR, TextView tvFRDXz, TextView tvFrdRequestDesc,
      TextView tvFrdRequestDesc1, TextView tvFrdRequestDesc2, TextView tvSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCellFrdLy = clCellFrdLy;
    this.clCellFrdQm = clCellFrdQm;
    this.ivFRDGender = ivFRDGender;
    this.ivFRDHead = ivFRDHead;
    this.llFRDC = llFRDC;
    this.llFrdRequestDesc = llFrdRequestDesc;
    this.tipName = tipName;
    this.toolbar = toolbar;
    this.tvAgree = tvAgree;
    this.tvCell4 = tvCell4;
    this.tvCell5 = tvCell5;
    this.tvComeFrom = tvComeFrom;
    this.tvComeTip = tvComeTip;
    this.tvFRDAge = tvFRDAge;
    this.tvFRDName = tvFRDName;
    this.tvFRDSetR = tvFRDSetR;
    this.tvFRDXz = tvFRDXz;
    this.tvFrdRequestDesc = tvFrdRequestDesc;
    this.tvFrdRequestDesc1 = tvFrdRequestDesc1;
    this.tvFrdRequestDesc2 = tvFrdRequestDesc2;
    this.tvSignature = tvSignature;
  }

  public FriendRequestDetailViewModel getUserInfo() {
    return mUserInfo;
  }

  public FriendRequestDetailActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setUserInfo(@Nullable FriendRequestDetailViewModel userInfo);

  public abstract void setPresenter(@Nullable FriendRequestDetailActivity.Presenter presenter);

  /**
   * Uses DataBindingUtil's default component. root supplies layout params, and attachToRoot
   * decides whether the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityFriendRequestDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityFriendRequestDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates the fixed layout resource through ViewDataBinding, passing the caller's
    // bindingComponent instead of the default one.
    return (ActivityFriendRequestDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_request_detail_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFriendRequestDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the result is a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityFriendRequestDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityFriendRequestDetailLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_request_detail_layout, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from this layout, returns its binding using the default component.
   */
  public static ActivityFriendRequestDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityFriendRequestDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the fixed layout id so ViewDataBinding can resolve the binding for this layout.
    return (ActivityFriendRequestDetailLayoutBinding)bind(bindingComponent, view, R.layout.activity_friend_request_detail_layout);
  }
}
