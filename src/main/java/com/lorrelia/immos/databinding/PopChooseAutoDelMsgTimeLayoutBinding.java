/*
 * Declares the binding type for the auto-delete time sheet: a RecyclerView and two TextViews from
 * R.layout.pop_choose_auto_del_msg_time_layout. A concrete subclass finds the views and passes
 * them to the constructor. The static inflate overloads supply DataBindingUtil's default component
 * before calling ViewDataBinding.inflateInternal, and bind wraps a root that is already inflated.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binding of pop_choose_auto_del_msg_time_layout: cancel and confirm in the header, the list of
 * auto-delete times below. It has no variables.
 */
public abstract class PopChooseAutoDelMsgTimeLayoutBinding extends ViewDataBinding {
  /**
   * This binding sets no adapter and no layout manager on the list.
   */
  @NonNull
  public final RecyclerView rvMsgTime;

  /**
   * Public final and assigned once; nothing in this binding sets a listener on either text view.
   */
  @NonNull
  public final TextView tvAdmCancel;

  @NonNull
  public final TextView tvAdmSure;

  /**
   * Views arrive in this parameter order, which differs from their slots (rvMsgTime is slot 3, the
   * last), so a subclass matches them by position.
   */
  protected PopChooseAutoDelMsgTimeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMsgTime, TextView tvAdmCancel, TextView tvAdmSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMsgTime = rvMsgTime;
    this.tvAdmCancel = tvAdmCancel;
    this.tvAdmSure = tvAdmSure;
  }

  @NonNull
  public static PopChooseAutoDelMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChooseAutoDelMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopChooseAutoDelMsgTimeLayoutBinding>inflateInternal(inflater, R.layout.pop_choose_auto_del_msg_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopChooseAutoDelMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChooseAutoDelMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout parameters written on the root in the XML are dropped.
    return ViewDataBinding.<PopChooseAutoDelMsgTimeLayoutBinding>inflateInternal(inflater, R.layout.pop_choose_auto_del_msg_time_layout, null, false, component);
  }

  @NonNull
  public static PopChooseAutoDelMsgTimeLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChooseAutoDelMsgTimeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class's result to this type.
    return (PopChooseAutoDelMsgTimeLayoutBinding)bind(component, view, R.layout.pop_choose_auto_del_msg_time_layout);
  }
}
