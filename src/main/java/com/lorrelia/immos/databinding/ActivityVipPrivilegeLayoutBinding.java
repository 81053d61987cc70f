/*
 * Holds typed references to the views of the activity_vip_privilege_layout layout and a
 * PayViewModel variable, with static factories that inflate or attach that layout. Inflate goes
 * through ViewDataBinding.inflateInternal and bind goes through the library's bind, both keyed by
 * R.layout.activity_vip_privilege_layout. The default component is used when none is passed. The
 * subclass's setModel fills mModel, and getModel returns it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.pay.PayViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityVipPrivilegeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IMUserHeadMvvmView ivPayHead;

  /**
   * Its drawable is switched between two icons by the VIP state on each binding pass.
   */
  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ConstraintLayout llMiddlePd2;

  @NonNull
  public final RecyclerView rvVipDetail;

  /**
   * A plain Toolbar view, not a nested binding, so there is no child binding to invalidate or run.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPMore;

  @NonNull
  public final TextView tvPayName;

  /**
   * Read on every binding pass. A new value reaches the views only after the rebind that setModel
   * requests.
   */
  @Bindable
  protected PayViewModel mModel;

  /**
   * The subclass passes each view in by its bindings-array slot; the order here has to match those
   * casts.
   */
  protected ActivityVipPrivilegeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IMUserHeadMvvmView ivPayHead, ImageView ivVipTag,
      ConstraintLayout llMiddlePd2, RecyclerView rvVipDetail, Toolbar toolbar, TextView tvPMore,
      TextView tvPayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPayHead = ivPayHead;
    this.ivVipTag = ivVipTag;
    this.llMiddlePd2 = llMiddlePd2;
    this.rvVipDetail = rvVipDetail;
    this.toolbar = toolbar;
    this.tvPMore = tvPMore;
    this.tvPayName = tvPayName;
  }

  /**
   * The implementation must also mark the model dirty and request a rebind, or the name, avatar
   * and VIP views keep their old state.
   */
  public abstract void setModel(@Nullable PayViewModel model);

  @Nullable
  public PayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVipPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, following LayoutInflater rules.
    return ViewDataBinding.<ActivityVipPrivilegeLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_privilege_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree without parent layout params.
    return ViewDataBinding.<ActivityVipPrivilegeLayoutBinding>inflateInternal(inflater, R.layout.activity_vip_privilege_layout, null, false, component);
  }

  public static ActivityVipPrivilegeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipPrivilegeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in has to be the root of an inflated activity_vip_privilege_layout for the
    // cast to fit.
    return (ActivityVipPrivilegeLayoutBinding)bind(component, view, R.layout.activity_vip_privilege_layout);
  }
}
