/*
 * Holds typed references to the views of the activity_vip_detail_layout layout and a PayViewModel
 * variable, and supplies static factories that inflate or attach that layout. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.activity_vip_detail_layout. All
 * bind overloads end in the library's bind with that same layout id. Overloads without a component
 * use DataBindingUtil's default component. The concrete subclass stores the model through
 * setModel, and getModel reads it back from the shared mModel field.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.pay.PayViewModel;

/**
 * Declares the fields, constructor and factories, but not the rebind logic. An instance is
 * obtained through inflate or bind, never by calling the constructor directly.
 */
public abstract class ActivityVipDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPayGoods;

  @NonNull
  public final LinearLayout llMiddlePd;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final FrameLayout slBottom;

  /**
   * This is a nested binding for the included toolbar layout, not a View. The toolbar's own views
   * and rebinds go through this object.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Written by the subclass's setModel and returned by getModel. The subclass's binding
   * expressions read it on each pass, so replacing it only takes effect after a rebind.
   */
  @Bindable
  protected PayViewModel mModel;

  /**
   * The view arguments arrive already cast by the subclass, which pulls them out of its bindings
   * array by slot number.
   */
  protected ActivityVipDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPayGoods, LinearLayout llMiddlePd, RecyclerView rvGoods, FrameLayout slBottom,
      ToolbarMvvmBinding toolbar, TextView tvPay, TextView tvPayPrice, TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayGoods = ivPayGoods;
    this.llMiddlePd = llMiddlePd;
    this.rvGoods = rvGoods;
    this.slBottom = slBottom;
    this.toolbar = toolbar;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * The implementation also sets the model dirty bit and requests a rebind. Storing the field
   * alone would leave the texts unchanged.
   */
  public abstract void setModel(@Nullable PayViewModel model);

  @Nullable
  public PayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: when attachToRoot is false, root only lends layout params, and
    // the returned tree has no parent.
    return ViewDataBinding.<ActivityVipDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned tree is detached and has no parent layout params.
    return ViewDataBinding.<ActivityVipDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_detail_layout, null, false, component);
  }

  public static ActivityVipDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated activity_vip_detail_layout for the cast to this
    // type to fit.
    return (ActivityVipDetailLayoutBinding)bind(component, view, R.layout.activity_vip_detail_layout);
  }
}
