/*
 * Declares typed references to the reply area's eight views and static factories that create them
 * through the data binding library. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes
 * one. That overload passes this layout's resource id to ViewDataBinding. The concrete instance
 * comes back from that library call and is cast to this abstract type.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ChatSendMsgReplyView;
import com.lorrelia.immos.widget.BaseTextView;
import com.lorrelia.immos.widgets.IMImage;

/**
 * Abstract, so instances are obtained only through the static methods or a subclass; the field set
 * is fixed by the constructor.
 */
public abstract class ChatSendmsgReplyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChatSendMsgReplyView clSendMsgReply;

  @NonNull
  public final FrameLayout flImages;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final ImageView ivReplyIcon;

  @NonNull
  public final IMImage ivReplyImage;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView tvReplyNickname;

  @NonNull
  public final BaseTextView tvReplyText;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which uses it for the observed fields; the
   * views arrive already found by the caller.
   */
  protected ChatSendmsgReplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChatSendMsgReplyView clSendMsgReply, FrameLayout flImages, ImageView ivReplyClose,
      ImageView ivReplyIcon, IMImage ivReplyImage, ImageView ivSound, TextView tvReplyNickname,
      BaseTextView tvReplyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSendMsgReply = clSendMsgReply;
    this.flImages = flImages;
    this.ivReplyClose = ivReplyClose;
    this.ivReplyIcon = ivReplyIcon;
    this.ivReplyImage = ivReplyImage;
    this.ivSound = ivSound;
    this.tvReplyNickname = tvReplyNickname;
    this.tvReplyText = tvReplyText;
  }

  @NonNull
  public static ChatSendmsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSendmsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the result has no container layout params
    // until the caller adds it somewhere.
    return (ChatSendmsgReplyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_sendmsg_reply_layout, null, false, component);
  }

  @NonNull
  public static ChatSendmsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatSendmsgReplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatSendmsgReplyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_sendmsg_reply_layout, root, attachToRoot, component);
  }

  public static ChatSendmsgReplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatSendmsgReplyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the library makes or finds for view under this layout id; the cast
    // throws ClassCastException if that is some other binding type.
    return (ChatSendmsgReplyLayoutBinding)bind(component, view, R.layout.chat_sendmsg_reply_layout);
  }
}
