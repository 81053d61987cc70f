/*
 * Gives typed access to the 24 views of the PIN layout and to three bindable variables: a
 * PassViewModel, a Boolean and a GestureNumbActivity.Presenter. Each variable has an abstract
 * setter and a getter that reads back its protected field as stored. The inflate and bind
 * overloads all resolve to R.layout.activity_numb_pass_layout. Those without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated form that takes one. The
 * constructor stores the views once and nothing reassigns them.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity;
import com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel;

/**
 * Binding for R.layout.activity_numb_pass_layout, the PIN pad. The model holds the entered
 * digits, isVerfity switches between setting and verifying, and help receives the key taps.
 */
public abstract class ActivityNumbPassLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout gestureView;

  @NonNull
  public final LinearLayout llNumPassTip;

  @NonNull
  public final LinearLayout llPass;

  /**
   * A plain FrameLayout here, not a ToolbarMvvmBinding, so there is no nested binding to refresh.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvBackGP;

  @NonNull
  public final TextView tvDel;

  /**
   * tvNum0 to tvNum9 are ten separate fields, one per digit in the name, rather than an array;
   * code handling every key must name each one.
   */
  @NonNull
  public final TextView tvNum0;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvNum7;

  @NonNull
  public final TextView tvNum8;

  @NonNull
  public final TextView tvNum9;

  @NonNull
  public final TextView tvNumPassForget;

  @NonNull
  public final TextView tvPassLogout;

  @NonNull
  public final TextView tvPassTip;

  /**
   * Protected so the concrete binding's setModel can store what getModel returns.
   */
  @Bindable
  protected PassViewModel mModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false; unboxing it without a null check
   * throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsVerfity;

  @Bindable
  protected GestureNumbActivity.Presenter mHelp;

  /**
   * Takes the 24 views in field order. Fifteen TextViews run back to back from tvBackGP to
   * tvPassTip, so a swapped pair still compiles and binds the wrong key.
   */
  protected ActivityNumbPassLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb1, CheckBox cb2, CheckBox cb3, CheckBox cb4,
      ConstraintLayout clControl, ConstraintLayout gestureView, LinearLayout llNumPassTip,
      LinearLayout llPass, FrameLayout toolbar, TextView tvBackGP, TextView tvDel, TextView tvNum0,
      TextView tvNum1, TextView tvNum2, TextView tvNum3, TextView tvNum4, TextView tvNum5,
      TextView tvNum6, TextView tvNum7, TextView tvNum8, TextView tvNum9, TextView tvNumPassForget,
      TextView tvPassLogout, TextView tvPassTip) {
    // The superclass is built first and keeps the root, the component and the observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.clControl = clControl;
    this.gestureView = gestureView;
    this.llNumPassTip = llNumPassTip;
    this.llPass = llPass;
    this.toolbar = toolbar;
    this.tvBackGP = tvBackGP;
    this.tvDel = tvDel;
    this.tvNum0 = tvNum0;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvNum7 = tvNum7;
    this.tvNum8 = tvNum8;
    this.tvNum9 = tvNum9;
    this.tvNumPassForget = tvNumPassForget;
    this.tvPassLogout = tvPassLogout;
    this.tvPassTip = tvPassTip;
  }

  public abstract void setModel(@Nullable PassViewModel model);

  @Nullable
  public PassViewModel getModel() {
    return mModel;
  }

  public abstract void setIsVerfity(@Nullable Boolean isVerfity);

  @Nullable
  public Boolean getIsVerfity() {
    // Returns the boxed value, null included.
    return mIsVerfity;
  }

  public abstract void setHelp(@Nullable GestureNumbActivity.Presenter help);

  @Nullable
  public GestureNumbActivity.Presenter getHelp() {
    return mHelp;
  }

  @NonNull
  public static ActivityNumbPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the XML root's layout params come from it and attachToRoot decides whether
    // the view is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityNumbPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNumbPassLayoutBinding>inflateInternal(inflater, R.layout.activity_numb_pass_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNumbPassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNumbPassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<ActivityNumbPassLayoutBinding>inflateInternal(inflater, R.layout.activity_numb_pass_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of activity_numb_pass_layout.
   */
  public static ActivityNumbPassLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNumbPassLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_numb_pass_layout.
    return (ActivityNumbPassLayoutBinding)bind(component, view, R.layout.activity_numb_pass_layout);
  }
}
