/*
 * Binding for the goods list item layout, with three TextViews for the goods name, price and type
 * as final fields and no bindable variable, so callers fill them directly. The static inflate
 * overloads build item_pay_goods_layout, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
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

public abstract class ItemPayGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsType;

  /**
   * The subclass passes the three TextViews in name, price, type order.
   */
  protected ItemPayGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoodsName, TextView tvGoodsPrice, TextView tvGoodsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsType = tvGoodsType;
  }

  @NonNull
  public static ItemPayGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps LayoutInflater's root and attachToRoot meaning and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ItemPayGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_pay_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root.
    return ViewDataBinding.<ItemPayGoodsLayoutBinding>inflateInternal(inflater, R.layout.item_pay_goods_layout, null, false, component);
  }

  @NonNull
  public static ItemPayGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_pay_goods_layout for the cast to hold.
    return (ItemPayGoodsLayoutBinding)bind(component, view, R.layout.item_pay_goods_layout);
  }
}
