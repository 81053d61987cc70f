/*
 * Exposes five TextViews of the item_pay_order_layout layout as public final fields and gives
 * static inflate and bind entry points for it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. Those delegate to ViewDataBinding to
 * build the concrete binding for R.layout.item_pay_order_layout, which fills the fields through
 * the protected constructor.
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

import com.lorrelia.immos.R;

public abstract class ItemPayOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderJson;

  @NonNull
  public final TextView tvOrderJson2;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Fields are assigned only here, so each binding keeps the same view references for its whole
   * life.
   */
  protected ItemPayOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderId, TextView tvOrderJson, TextView tvOrderJson2, TextView tvOrderTime,
      TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOrderId = tvOrderId;
    this.tvOrderJson = tvOrderJson;
    this.tvOrderJson2 = tvOrderJson2;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
  }

  @NonNull
  public static ItemPayOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPayOrderLayoutBinding>inflateInternal(inflater, R.layout.item_pay_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPayOrderLayoutBinding>inflateInternal(inflater, R.layout.item_pay_order_layout, null, false, component);
  }

  public static ItemPayOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_pay_order_layout for the cast to hold.
    return (ItemPayOrderLayoutBinding)bind(component, view, R.layout.item_pay_order_layout);
  }
}
