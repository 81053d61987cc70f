/*
 * Declares the data-binding type for a group tip banner: a ShadowLayout root holding a close icon
 * and a notify label, plus one bindable String, tip. Callers set tip through the abstract setter,
 * whose implementation stores it and schedules the label's text update. getTip returns whatever
 * was last stored. The static inflate and bind methods resolve to that implementation through
 * DataBindingUtil for R.layout.dialog_chat_group_tip_layout.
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
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

public abstract class DialogChatGroupTipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGCClose;

  @NonNull
  public final ShadowLayout tipGroupLayout;

  @NonNull
  public final TextView tvGCNotify;

  @Bindable
  protected String mTip;

  protected DialogChatGroupTipLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGCClose, ShadowLayout tipGroupLayout,
      TextView tvGCNotify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGCClose = ivGCClose;
    this.tipGroupLayout = tipGroupLayout;
    this.tvGCNotify = tvGCNotify;
  }

  /**
   * Abstract so the concrete binding can mark the value dirty and request a rebind as well as
   * storing it.
   */
  public abstract void setTip(@Nullable String tip);

  @Nullable
  public String getTip() {
    return mTip;
  }

  @NonNull
  public static DialogChatGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; the deprecated overloads take one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static DialogChatGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChatGroupTipLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_group_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static DialogChatGroupTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogChatGroupTipLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_chat_group_tip_layout, null, false, component);
  }

  /**
   * Works on a view already inflated from this layout; no inflation happens here.
   */
  public static DialogChatGroupTipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatGroupTipLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChatGroupTipLayoutBinding)bind(component, view, R.layout.dialog_chat_group_tip_layout);
  }
}
