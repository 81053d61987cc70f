/*
 * Holds typed references to the views of the group invite detail layout, which include two
 * Buttons, an avatar view, a RecyclerView and a nested toolbar binding. It also holds one bindable
 * GroupInviteDetailViewModel. Instances come only from the static inflate and bind methods, which
 * inflate or wrap R.layout.activity_group_invite_detail_layout through ViewDataBinding; the
 * shorter overloads fill in DataBindingUtil's default component. The concrete subclass implements
 * setModel, which feeds mModel, and getModel reads it back.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.group.viewmodel.GroupInviteDetailViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityGroupInviteDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final IMUserHeadMvvmView ivHead;

  @NonNull
  public final LinearLayout llBottomContain;

  @NonNull
  public final RecyclerView rvGroupInvite;

  /**
   * This is a nested binding for the toolbar layout, so its views are reached through its own
   * fields or getRoot().
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvInviteRemark;

  @NonNull
  public final TextView tvInviteTip;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setModel runs; getModel returns it without any check.
   */
  @Bindable
  protected GroupInviteDetailViewModel mModel;

  /**
   * The nine view arguments are assigned to fields in the same order. btnAccept and btnRefuse
   * share the Button type, so swapping them at the call site would compile but cross the two
   * fields.
   */
  protected ActivityGroupInviteDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, Button btnRefuse, IMUserHeadMvvmView ivHead,
      LinearLayout llBottomContain, RecyclerView rvGroupInvite, ToolbarMvvmBinding toolbar,
      TextView tvInviteRemark, TextView tvInviteTip, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.ivHead = ivHead;
    this.llBottomContain = llBottomContain;
    this.rvGroupInvite = rvGroupInvite;
    this.toolbar = toolbar;
    this.tvInviteRemark = tvInviteRemark;
    this.tvInviteTip = tvInviteTip;
    this.tvName = tvName;
  }

  /**
   * The subclass decides how model is stored and shown, and null is accepted.
   */
  public abstract void setModel(@Nullable GroupInviteDetailViewModel model);

  @Nullable
  public GroupInviteDetailViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityGroupInviteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInviteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInviteDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_invite_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupInviteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view gets no container layout params and is not attached until
    // the caller adds getRoot() to the view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInviteDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInviteDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_invite_detail_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without creating new views.
   */
  public static ActivityGroupInviteDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInviteDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes view is the root of activity_group_invite_detail_layout, so that the binding built
    // for that layout id matches this cast.
    return (ActivityGroupInviteDetailLayoutBinding)bind(component, view, R.layout.activity_group_invite_detail_layout);
  }
}
