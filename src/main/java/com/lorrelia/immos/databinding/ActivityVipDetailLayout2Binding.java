/*
 * Holds final, typed references to the views of the activity_vip_detail_layout2 layout, together
 * with a bindable PayViewModel for that layout. Callers get an instance through the static inflate
 * or bind methods. Every overload ends in a ViewDataBinding helper keyed by
 * R.layout.activity_vip_detail_layout2, and the non-deprecated ones first supply DataBindingUtil's
 * default component. The constructor only forwards the base-class arguments and copies each view
 * into its field, so the view references never change for the life of the binding. The model is
 * the only mutable state: getModel reads mModel, while setModel has no body here.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setModel has no body, so every instance returned by inflate or bind belongs to
 * a concrete subclass.
 */
public abstract class ActivityVipDetailLayout2Binding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final ConstraintLayout clPayGpt;

  @NonNull
  public final ConstraintLayout clPayUnion;

  @NonNull
  public final ConstraintLayout clPpzoVip;

  @NonNull
  public final ConstraintLayout clUniVipNk;

  @NonNull
  public final ConstraintLayout clUniVipYk;

  @NonNull
  public final ConstraintLayout clUnionVip;

  @NonNull
  public final ImageView ivPA3;

  @NonNull
  public final ImageView ivPA4;

  @NonNull
  public final ImageView ivPA5;

  @NonNull
  public final ImageView ivPA55;

  @NonNull
  public final ImageView ivPG1;

  @NonNull
  public final ImageView ivPG2;

  @NonNull
  public final ImageView ivPG3;

  @NonNull
  public final ImageView ivPG4;

  @NonNull
  public final ImageView ivPG5;

  @NonNull
  public final ImageView ivPG6;

  @NonNull
  public final ImageView ivPG7;

  @NonNull
  public final ImageView ivPG8;

  @NonNull
  public final ImageView ivPay33;

  @NonNull
  public final ImageView ivPay44;

  @NonNull
  public final ImageView ivPayBg;

  /**
   * Declared as the custom IMUserHeadMvvmView rather than an ImageView, so ImageView-only calls
   * are not available through this field.
   */
  @NonNull
  public final IMUserHeadMvvmView ivPayHead;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llMiddlePd;

  /**
   * Declared as a ConstraintLayout, unlike the other ll-prefixed fields, which are LinearLayouts,
   * so code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final ConstraintLayout llMiddlePd2;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llUnionOnce;

  @NonNull
  public final LinearLayout llUnionYear;

  /**
   * Declared as a RadioGroup even though the rb prefix is otherwise used for the RadioButton
   * fields.
   */
  @NonNull
  public final RadioGroup rbContain;

  @NonNull
  public final RadioButton rbPpzo;

  @NonNull
  public final RadioButton rbUnionVip;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvVipDetail;

  /**
   * Declared as a LinearLayout; the sl prefix does not mean a ShadowLayout type here.
   */
  @NonNull
  public final LinearLayout slBottom;

  /**
   * A SmartRefreshLayout from the scwang library, so refresh behaviour is configured through that
   * library's API on this field.
   */
  @NonNull
  public final SmartRefreshLayout srlPay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAndTitle;

  @NonNull
  public final TextView tvGptTitle;

  @NonNull
  public final TextView tvPATitle;

  @NonNull
  public final TextView tvPAUTitle;

  @NonNull
  public final TextView tvPG1;

  @NonNull
  public final TextView tvPMore;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Declared as a ShadowLayout, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final ShadowLayout tvSubscribe;

  @NonNull
  public final TextView tvUnionOnceName;

  @NonNull
  public final TextView tvUnionOncePrice;

  @NonNull
  public final TextView tvUnionOncePriceAi;

  @NonNull
  public final TextView tvUnionOncePriceTotal;

  @NonNull
  public final TextView tvUnionOncePriceVip;

  @NonNull
  public final TextView tvUnionOnceSub;

  @NonNull
  public final TextView tvUnionOnceTag;

  @NonNull
  public final TextView tvUnionYearName;

  @NonNull
  public final TextView tvUnionYearPrice;

  @NonNull
  public final TextView tvUnionYearPriceAi;

  @NonNull
  public final TextView tvUnionYearPriceTotal;

  @NonNull
  public final TextView tvUnionYearPriceVip;

  @NonNull
  public final TextView tvUnionYearSub;

  /**
   * Starts as null because the constructor never assigns it, and getModel returns whatever value
   * it holds at the time of the call.
   */
  @Bindable
  protected PayViewModel mModel;

  protected ActivityVipDetailLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbProtocol, ConstraintLayout clPayGpt,
      ConstraintLayout clPayUnion, ConstraintLayout clPpzoVip, ConstraintLayout clUniVipNk,
      ConstraintLayout clUniVipYk, ConstraintLayout clUnionVip, ImageView ivPA3, ImageView ivPA4,
      ImageView ivPA5, ImageView ivPA55, ImageView ivPG1, ImageView ivPG2, ImageView ivPG3,
      ImageView ivPG4, ImageView ivPG5, ImageView ivPG6, ImageView ivPG7, ImageView ivPG8,
      ImageView ivPay33, ImageView ivPay44, ImageView ivPayBg, IMUserHeadMvvmView ivPayHead,
      ImageView ivVipTag, LinearLayout llMiddlePd, ConstraintLayout llMiddlePd2,
      LinearLayout llProtocol, LinearLayout llUnionOnce, LinearLayout llUnionYear,
      RadioGroup rbContain, RadioButton rbPpzo, RadioButton rbUnionVip, RecyclerView rvGoods,
      RecyclerView rvVipDetail, LinearLayout slBottom, SmartRefreshLayout srlPay, Toolbar toolbar,
      TextView tvAgreement, TextView tvAndTitle, TextView tvGptTitle, TextView tvPATitle,
      TextView tvPAUTitle, TextView tvPG1, TextView tvPMore, TextView tvPay, TextView tvPayName,
      TextView tvPayPrice, TextView tvProtocol, ShadowLayout tvSubscribe,
      TextView tvUnionOnceName, TextView tvUnionOncePrice, TextView tvUnionOncePriceAi,
      TextView tvUnionOncePriceTotal, TextView tvUnionOncePriceVip, TextView tvUnionOnceSub,
      TextView tvUnionOnceTag, TextView tvUnionYearName, TextView tvUnionYearPrice,
      TextView tvUnionYearPriceAi, TextView tvUnionYearPriceTotal, TextView tvUnionYearPriceVip,
      TextView tvUnionYearSub) {
    // Must come first as a Java rule. It hands the base class the binding component, the root view
    // and the count of observable local fields, which ViewDataBinding uses to size its tracking of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.clPayGpt = clPayGpt;
    this.clPayUnion = clPayUnion;
    this.clPpzoVip = clPpzoVip;
    this.clUniVipNk = clUniVipNk;
    this.clUniVipYk = clUniVipYk;
    this.clUnionVip = clUnionVip;
    this.ivPA3 = ivPA3;
    this.ivPA4 = ivPA4;
    this.ivPA5 = ivPA5;
    this.ivPA55 = ivPA55;
    this.ivPG1 = ivPG1;
    this.ivPG2 = ivPG2;
    this.ivPG3 = ivPG3;
    this.ivPG4 = ivPG4;
    this.ivPG5 = ivPG5;
    this.ivPG6 = ivPG6;
    this.ivPG7 = ivPG7;
    this.ivPG8 = ivPG8;
    this.ivPay33 = ivPay33;
    this.ivPay44 = ivPay44;
    this.ivPayBg = ivPayBg;
    this.ivPayHead = ivPayHead;
    this.ivVipTag = ivVipTag;
    this.llMiddlePd = llMiddlePd;
    this.llMiddlePd2 = llMiddlePd2;
    this.llProtocol = llProtocol;
    this.llUnionOnce = llUnionOnce;
    this.llUnionYear = llUnionYear;
    this.rbContain = rbContain;
    this.rbPpzo = rbPpzo;
    this.rbUnionVip = rbUnionVip;
    this.rvGoods = rvGoods;
    this.rvVipDetail = rvVipDetail;
    this.slBottom = slBottom;
    this.srlPay = srlPay;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvAndTitle = tvAndTitle;
    this.tvGptTitle = tvGptTitle;
    this.tvPATitle = tvPATitle;
    this.tvPAUTitle = tvPAUTitle;
    this.tvPG1 = tvPG1;
    this.tvPMore = tvPMore;
    this.tvPay = tvPay;
    this.tvPayName = tvPayName;
    this.tvPayPrice = tvPayPrice;
    this.tvProtocol = tvProtocol;
    this.tvSubscribe = tvSubscribe;
    this.tvUnionOnceName = tvUnionOnceName;
    this.tvUnionOncePrice = tvUnionOncePrice;
    this.tvUnionOncePriceAi = tvUnionOncePriceAi;
    this.tvUnionOncePriceTotal = tvUnionOncePriceTotal;
    this.tvUnionOncePriceVip = tvUnionOncePriceVip;
    this.tvUnionOnceSub = tvUnionOnceSub;
    this.tvUnionOnceTag = tvUnionOnceTag;
    this.tvUnionYearName = tvUnionYearName;
    this.tvUnionYearPrice = tvUnionYearPrice;
    this.tvUnionYearPriceAi = tvUnionYearPriceAi;
    this.tvUnionYearPriceTotal = tvUnionYearPriceTotal;
    this.tvUnionYearPriceVip = tvUnionYearPriceVip;
    this.tvUnionYearSub = tvUnionYearSub;
  }

  /**
   * Abstract here, so any change to how the model is applied to the views lives in the concrete
   * subclass.
   */
  public abstract void setModel(@Nullable PayViewModel model);

  /**
   * Returns the current mModel with no copy or fallback, so it is null before any model has been
   * assigned.
   */
  @Nullable
  public PayViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the inflated view is added to root. With false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static ActivityVipDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload, which
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, builds the binding for it, and returns it
    // typed as this class.
    return ViewDataBinding.<ActivityVipDetailLayout2Binding>inflateInternal(inflater, R.layout.activity_vip_detail_layout2, root, attachToRoot, component);
  }

  /**
   * Takes no parent, so the resulting view is detached and gets no parent layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static ActivityVipDetailLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipDetailLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, matching what the single-argument overload
    // promises.
    return ViewDataBinding.<ActivityVipDetailLayout2Binding>inflateInternal(inflater, R.layout.activity_vip_detail_layout2, null, false, component);
  }

  /**
   * Expects a view that was already inflated from activity_vip_detail_layout2, and uses the
   * default component for it.
   */
  public static ActivityVipDetailLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipDetailLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id and view. The cast narrows the
    // general ViewDataBinding it returns to this class.
    return (ActivityVipDetailLayout2Binding)bind(component, view, R.layout.activity_vip_detail_layout2);
  }
}
