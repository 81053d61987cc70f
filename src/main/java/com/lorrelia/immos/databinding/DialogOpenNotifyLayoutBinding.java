/*
 * Declares the data-binding form of dialog_open_notify_layout: public fields for a ShadowLayout
 * and four child views, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind goes through the base class's
 * bind. The library then creates the concrete subclass, DialogOpenNotifyLayoutBindingImpl, whose
 * constructor fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("deprecation")
public abstract class DialogOpenNotifyLayoutBinding extends ViewDataBinding {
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
   * The fields are assigned once, here, through the subclass's constructor. _localFieldCount tells
   * the base class how many observable fields it tracks.
   */
  protected DialogOpenNotifyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout dialogNotifyShadowLayout, ImageView ivDNotifyClose, TextView tvDNotify1,
      TextView tvDNotify2, TextView tvGoOpenNotifySet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNotifyShadowLayout = dialogNotifyShadowLayout;
    this.ivDNotifyClose = ivDNotifyClose;
    this.tvDNotify1 = tvDNotify1;
    this.tvDNotify2 = tvDNotify2;
    this.tvGoOpenNotifySet = tvGoOpenNotifySet;
  }

  @NonNull
  public static DialogOpenNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates with the given root and attach flag and binds the result; the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<DialogOpenNotifyLayoutBinding>inflateInternal(inflater, R.layout.dialog_open_notify_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<DialogOpenNotifyLayoutBinding>inflateInternal(inflater, R.layout.dialog_open_notify_layout, null, false, component);
  }

  public static DialogOpenNotifyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenNotifyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (DialogOpenNotifyLayoutBinding)bind(component, view, R.layout.dialog_open_notify_layout);
  }
}
