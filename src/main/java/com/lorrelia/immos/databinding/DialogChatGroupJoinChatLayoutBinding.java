/*
 * Declares the data-binding type for the group-call join banner: a ShadowLayout root with a close
 * icon and notify, content and join labels. It defines no bindable variables. The static inflate
 * and bind methods route through ViewDataBinding and DataBindingUtil, which build the concrete
 * binding for R.layout.dialog_chat_group_join_chat_layout and return it cast to this type. The
 * located views are passed in by that concrete subclass, which fixes which view goes into which
 * field.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

public abstract class DialogChatGroupJoinChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGCClose;

  @NonNull
  public final ShadowLayout tipGroupCallingLayout;

  @NonNull
  public final TextView tvGCContent;

  @NonNull
  public final TextView tvGCJoin;

  @NonNull
  public final TextView tvGCNotify;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Subclasses pass in
   * the child views they have already located in the inflated tree.
   */
  protected DialogChatGroupJoinChatLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGCClose, ShadowLayout tipGroupCallingLayout,
      TextView tvGCContent, TextView tvGCJoin, TextView tvGCNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGCClose = ivGCClose;
    this.tipGroupCallingLayout = tipGroupCallingLayout;
    this.tvGCContent = tvGCContent;
    this.tvGCJoin = tvGCJoin;
    this.tvGCNotify = tvGCNotify;
  }

  @NonNull
  public static DialogChatGroupJoinChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static DialogChatGroupJoinChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attachToRoot is forwarded as given, so the inflater
    // performs the attach itself.
    return (DialogChatGroupJoinChatLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_group_join_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatGroupJoinChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static DialogChatGroupJoinChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogChatGroupJoinChatLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_group_join_chat_layout, null, false, component);
  }

  public static DialogChatGroupJoinChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatGroupJoinChatLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout without inflating again; the result is cast
    // to this type.
    return (DialogChatGroupJoinChatLayoutBinding)bind(component, view, R.layout.dialog_chat_group_join_chat_layout);
  }
}
