/*
 * Declares the data-binding type for view_chat_edit_msg_layout: five final view references
 * supplied through a protected constructor, plus static factories. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand
 * this layout's id to ViewDataBinding's inflateInternal or bind. The instance returned comes from
 * the data-binding library and is cast to this type; this class itself is abstract.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.BaseTextView;

public abstract class ViewChatEditMsgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEditChatMsgRoot;

  @NonNull
  public final ImageView ivEditClose;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final BaseTextView tvEditText;

  @NonNull
  public final TextView tvEditTitle;

  /**
   * The views are assigned after super and never again. _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ViewChatEditMsgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEditChatMsgRoot, ImageView ivEditClose, ImageView ivEditIcon,
      BaseTextView tvEditText, TextView tvEditTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEditChatMsgRoot = clEditChatMsgRoot;
    this.ivEditClose = ivEditClose;
    this.ivEditIcon = ivEditIcon;
    this.tvEditText = tvEditText;
    this.tvEditTitle = tvEditTitle;
  }

  @NonNull
  public static ViewChatEditMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that the layout id is given in one place for
    // inflation with a root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatEditMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case nothing is attached and root params are not applied.
    return ViewDataBinding.<ViewChatEditMsgLayoutBinding>inflateInternal(inflater, R.layout.view_chat_edit_msg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChatEditMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no root and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChatEditMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the other inflate path, with root fixed at null and attach at false.
    return ViewDataBinding.<ViewChatEditMsgLayoutBinding>inflateInternal(inflater, R.layout.view_chat_edit_msg_layout, null, false, component);
  }

  public static ViewChatEditMsgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatEditMsgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout's id, and the result is cast to this type;
    // component may be null.
    return (ViewChatEditMsgLayoutBinding)bind(component, view, R.layout.view_chat_edit_msg_layout);
  }
}
