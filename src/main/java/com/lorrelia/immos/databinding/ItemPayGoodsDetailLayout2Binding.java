/*
 * Abstract binding for the second goods-detail item layout: it holds six views as final fields and
 * one bindable GoodsDetails, and offers static inflate and bind factories for
 * item_pay_goods_detail_layout2. The Impl subclass reads only the item's select flag and colors
 * the pay-price and goods-name texts with it; the other four views are left for callers to fill
 * through the public fields.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.pay.GoodsDetails;

public abstract class ItemPayGoodsDetailLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPgBg;

  @NonNull
  public final TextView tvDPayPrice;

  @NonNull
  public final TextView tvDPayPrice2;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIDiscount;

  @NonNull
  public final TextView tvIPrice3;

  /**
   * Holds the GoodsDetails last given to setData; while it is null the Impl treats the item as not
   * selected.
   */
  @Bindable
  protected GoodsDetails mData;

  /**
   * The subclass passes the located views in this order, with a local field count of 0.
   */
  protected ItemPayGoodsDetailLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPgBg, TextView tvDPayPrice, TextView tvDPayPrice2,
      TextView tvGoodsName, TextView tvIDiscount, TextView tvIPrice3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPgBg = clPgBg;
    this.tvDPayPrice = tvDPayPrice;
    this.tvDPayPrice2 = tvDPayPrice2;
    this.tvGoodsName = tvGoodsName;
    this.tvIDiscount = tvIDiscount;
    this.tvIPrice3 = tvIPrice3;
  }

  /**
   * Implementations store the value in mData and schedule a rebind that recolors the two texts.
   */
  public abstract void setData(@Nullable GoodsDetails data);

  @Nullable
  public GoodsDetails getData() {
    return mData;
  }

  @NonNull
  public static ItemPayGoodsDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and passes root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree becomes a child of root.
    return ViewDataBinding.<ItemPayGoodsDetailLayout2Binding>inflateInternal(inflater, R.layout.item_pay_goods_detail_layout2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPayGoodsDetailLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPayGoodsDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is neither attached nor given parent layout params; the caller adds it.
    return ViewDataBinding.<ItemPayGoodsDetailLayout2Binding>inflateInternal(inflater, R.layout.item_pay_goods_detail_layout2, null, false, component);
  }

  @NonNull
  public static ItemPayGoodsDetailLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPayGoodsDetailLayout2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_pay_goods_detail_layout2 for the cast to hold.
    return (ItemPayGoodsDetailLayout2Binding)bind(component, view, R.layout.item_pay_goods_detail_layout2);
  }
}
