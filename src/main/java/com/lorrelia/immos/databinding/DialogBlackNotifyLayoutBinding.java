/*
 * Declares typed view fields for the dialog_black_notify_layout data-binding layout, along with
 * the static entry points that create an instance of it. Every inflate and bind overload passes
 * this layout id to the ViewDataBinding helpers, using the library's default component when the
 * caller supplies none. The concrete instance comes back from those helpers already cast to this
 * abstract type, so callers never need to name the subclass.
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

/**
 * Abstract because the rebinding logic lives in a subclass; this type fixes only which five views
 * exist.
 */
public abstract class DialogBlackNotifyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout dialogNotifyShadowLayout;

  @NonNull
  public final ImageView ivDNotifyClose;

  @NonNull
  public final TextView tvDNotify1;

  @NonNull
  public final TextView tvDNotify2;

  @NonNull
  public final TextView tvGoOpenNotifySet;

  /**
   * Protected, so only a subclass can build one. It hands the component, root and count of
   * observed fields to ViewDataBinding before storing the views.
   */
  protected DialogBlackNotifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout dialogNotifyShadowLayout, ImageView ivDNotifyClose, TextView tvDNotify1,
      TextView tvDNotify2, TextView tvGoOpenNotifySet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNotifyShadowLayout = dialogNotifyShadowLayout;
    this.ivDNotifyClose = ivDNotifyClose;
    this.tvDNotify1 = tvDNotify1;
    this.tvDNotify2 = tvDNotify2;
    this.tvGoOpenNotifySet = tvGoOpenNotifySet;
  }

  /**
   * Same as the four-argument form, but with the default component filled in.
   */
  @NonNull
  public static DialogBlackNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlackNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and binds the result in one step.
    return ViewDataBinding.<DialogBlackNotifyLayoutBinding>inflateInternal(inflater, R.layout.dialog_black_notify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlackNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlackNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the new tree has no parent and gets no parent
    // layout params.
    return ViewDataBinding.<DialogBlackNotifyLayoutBinding>inflateInternal(inflater, R.layout.dialog_black_notify_layout, null, false, component);
  }

  public static DialogBlackNotifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlackNotifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout id and casts the result to this type.
    return (DialogBlackNotifyLayoutBinding)bind(component, view, R.layout.dialog_black_notify_layout);
  }
}
