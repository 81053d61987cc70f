/*
 * Binding for the first goods-detail item layout: it exposes six views as final fields and
 * declares no bindable variable, so callers set text and styling directly on the fields. Static
 * inflate overloads create the tree from item_pay_goods_detail_layout, and the bind overloads wrap
 * a view that is already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ItemPayGoodsDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPgBg;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final TextView tvDPayCode;

  @NonNull
  public final TextView tvDPayPrice;

  @NonNull
  public final TextView tvDPayTag;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * The subclass passes the views in this order, with a local field count of 0.
   */
  protected ItemPayGoodsDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPgBg, ConstraintLayout clPrice, TextView tvDPayCode,
      TextView tvDPayPrice, TextView tvDPayTag, TextView tvGoodsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPgBg = clPgBg;
    this.clPrice = clPrice;
    this.tvDPayCode = tvDPayCode;
    this.tvDPayPrice = tvDPayPrice;
    this.tvDPayTag = tvDPayTag;
    this.tvGoodsName = tvGoodsName;
  }

  @NonNull
  public static ItemPayGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps LayoutInflater's meaning for root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root.
    return ViewDataBinding.<ItemPayGoodsDetailLayoutBinding>inflateInternal(inflater, R.layout.item_pay_goods_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is created without a parent and is not attached.
    return ViewDataBinding.<ItemPayGoodsDetailLayoutBinding>inflateInternal(inflater, R.layout.item_pay_goods_detail_layout, null, false, component);
  }

  @NonNull
  public static ItemPayGoodsDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayGoodsDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_pay_goods_detail_layout for the cast to succeed.
    return (ItemPayGoodsDetailLayoutBinding)bind(component, view, R.layout.item_pay_goods_detail_layout);
  }
}
