/*
 * Typed access to the views of the group QR code activity layout: the avatar, QR image, name and
 * member-count texts, save and share texts, a ShadowLayout and the included toolbar binding. It
 * also holds two bound variables, a GroupChatDetailViewModel and the activity's Presenter. Fields
 * are assigned once in the constructor from slots that a subclass supplies. Callers get an
 * instance from an inflate or bind factory, then set both variables through the abstract setters,
 * which the implementation uses to schedule a rebind.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel;
import com.lorrelia.immos.view.qrcode.GroupQRCodeActivity;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityGroupQrcodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IMUserHeadMvvmView ivFRDHead;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView rvGroupMemberNums;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * The included toolbar layout appears as its own binding rather than a View.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvFRDName;

  @NonNull
  public final TextView tvSaveQr;

  @NonNull
  public final TextView tvShareQr;

  /**
   * The model variable is named groupModel, so its accessors are setGroupModel and getGroupModel
   * rather than setModel; null until set.
   */
  @Bindable
  protected GroupChatDetailViewModel mGroupModel;

  /**
   * Null until setPresenter is called.
   */
  @Bindable
  protected GroupQRCodeActivity.Presenter mPresenter;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed objects from it
   * before any field is assigned.
   */
  protected ActivityGroupQrcodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IMUserHeadMvvmView ivFRDHead, ImageView ivQrcode,
      TextView rvGroupMemberNums, ShadowLayout shadowLayout, ToolbarMvvmBinding toolbar,
      TextView tvFRDName, TextView tvSaveQr, TextView tvShareQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFRDHead = ivFRDHead;
    this.ivQrcode = ivQrcode;
    this.rvGroupMemberNums = rvGroupMemberNums;
    this.shadowLayout = shadowLayout;
    this.toolbar = toolbar;
    this.tvFRDName = tvFRDName;
    this.tvSaveQr = tvSaveQr;
    this.tvShareQr = tvShareQr;
  }

  /**
   * Abstract so the implementation can mark the variable dirty and request a rebind; null is
   * accepted.
   */
  public abstract void setGroupModel(@Nullable GroupChatDetailViewModel groupModel);

  @Nullable
  public GroupChatDetailViewModel getGroupModel() {
    return mGroupModel;
  }

  /**
   * Abstract like setGroupModel; null is accepted.
   */
  public abstract void setPresenter(@Nullable GroupQRCodeActivity.Presenter presenter);

  @Nullable
  public GroupQRCodeActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityGroupQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation uses a null root and attachToRoot false through the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Every inflate path ends here or in the four-argument overload, with the same fixed layout
    // id.
    return ViewDataBinding.<ActivityGroupQrcodeLayoutBinding>inflateInternal(inflater, R.layout.activity_group_qrcode_layout, null, false, component);
  }

  @NonNull
  public static ActivityGroupQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and hands off to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupQrcodeLayoutBinding>inflateInternal(inflater, R.layout.activity_group_qrcode_layout, root, attachToRoot, component);
  }

  public static ActivityGroupQrcodeLayoutBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout; the base bind looks the binding up by
    // layout id and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupQrcodeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupQrcodeLayoutBinding)bind(component, view, R.layout.activity_group_qrcode_layout);
  }
}
