/*
 * Holds typed references to the views of the activity_pay_test_layout layout and offers static
 * factories that inflate that layout or bind an existing view to it. The inflate overloads without
 * a component use DataBindingUtil.getDefaultComponent, and every path ends in inflateInternal or
 * bind with R.layout.activity_pay_test_layout. A subclass supplies the concrete views through the
 * protected constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrelia.immos.R;

public abstract class ActivityPayTestLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox cbAutoConsume;

  @NonNull
  public final EditText etMakeMsg;

  @NonNull
  public final EditText etMakeSession;

  @NonNull
  public final ImageView ivGroupHead;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView rvGood;

  @NonNull
  public final RecyclerView rvOrder;

  /**
   * Typed as the binding of an included toolbar layout rather than as a View, so its own views and
   * bindings are reached through it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvDelSession;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvMakeSession;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvQHisOrder;

  @NonNull
  public final TextView tvTotalMsgNum;

  @NonNull
  public final TextView tvTotalSessionNum;

  /**
   * Stores each argument in the field of the same name. A subclass must pass the views in this
   * exact parameter order, because several share a type and a wrong order would still compile.
   */
  protected ActivityPayTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoConsume, EditText etMakeMsg, EditText etMakeSession, ImageView ivGroupHead,
      LottieAnimationView lottie, RecyclerView rvGood, RecyclerView rvOrder,
      ToolbarMvvmBinding toolbar, TextView tvDelSession, TextView tvGet, TextView tvMakeSession,
      TextView tvOrder, TextView tvQHisOrder, TextView tvTotalMsgNum, TextView tvTotalSessionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoConsume = cbAutoConsume;
    this.etMakeMsg = etMakeMsg;
    this.etMakeSession = etMakeSession;
    this.ivGroupHead = ivGroupHead;
    this.lottie = lottie;
    this.rvGood = rvGood;
    this.rvOrder = rvOrder;
    this.toolbar = toolbar;
    this.tvDelSession = tvDelSession;
    this.tvGet = tvGet;
    this.tvMakeSession = tvMakeSession;
    this.tvOrder = tvOrder;
    this.tvQHisOrder = tvQHisOrder;
    this.tvTotalMsgNum = tvTotalMsgNum;
    this.tvTotalSessionNum = tvTotalSessionNum;
  }

  @NonNull
  public static ActivityPayTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pay_test_layout under root and returns its binding. attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<ActivityPayTestLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params apply and the
    // caller must add the root view itself.
    return ViewDataBinding.<ActivityPayTestLayoutBinding>inflateInternal(inflater, R.layout.activity_pay_test_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityPayTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from activity_pay_test_layout.
    return (ActivityPayTestLayoutBinding)bind(component, view, R.layout.activity_pay_test_layout);
  }
}
