/*
 * Declares the views and the two bindable inputs for one row of an account list: an account entry
 * and a manage-mode flag. Every static inflate and bind method ends in the data binding library
 * with the item_account_list_layout id, and the non-deprecated ones pass the default component.
 * The object returned is the concrete subclass, which implements both setters and refreshes the
 * views from them. Callers keep the binding, read its public view fields and feed it through
 * setAccInfo and setIsManage.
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
import com.lorrelia.immos.view.switchacc.UiAccountInfo;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ItemAccountListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFItemContain;

  @NonNull
  public final View lineAL;

  @NonNull
  public final IMUserHeadMvvmView sivALHead;

  @NonNull
  public final TextView tvALAcc;

  @NonNull
  public final TextView tvALClean;

  @NonNull
  public final TextView tvALCurr;

  @NonNull
  public final TextView tvALName;

  /**
   * Holds the last value given to setAccInfo. The getter returns it unchanged, or null until it is
   * set.
   */
  @Bindable
  protected UiAccountInfo mAccInfo;

  /**
   * This is boxed, so it may be null; the row logic treats null the same as false when it unboxes
   * it.
   */
  @Bindable
  protected Boolean mIsManage;

  protected ItemAccountListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFItemContain, View lineAL, IMUserHeadMvvmView sivALHead, TextView tvALAcc,
      TextView tvALClean, TextView tvALCurr, TextView tvALName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFItemContain = clFItemContain;
    this.lineAL = lineAL;
    this.sivALHead = sivALHead;
    this.tvALAcc = tvALAcc;
    this.tvALClean = tvALClean;
    this.tvALCurr = tvALCurr;
    this.tvALName = tvALName;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind, rather than
   * updating the views at once.
   */
  public abstract void setAccInfo(@Nullable UiAccountInfo accInfo);

  @Nullable
  public UiAccountInfo getAccInfo() {
    return mAccInfo;
  }

  public abstract void setIsManage(@Nullable Boolean isManage);

  @Nullable
  public Boolean getIsManage() {
    return mIsManage;
  }

  @NonNull
  public static ItemAccountListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component, so a custom component can only be supplied
    // through the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the recommended
   * non-deprecated variant
   */
  @NonNull
  @Deprecated
  public static ItemAccountListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to its id, typed here as
    // this class. When attachToRoot is true, the view is added to root.
    return ViewDataBinding.<ItemAccountListLayoutBinding>inflateInternal(inflater, R.layout.item_account_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} for the recommended non-deprecated variant
   */
  @NonNull
  @Deprecated
  public static ItemAccountListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the row gets no layout params from a parent and must be attached
    // by the caller.
    return ViewDataBinding.<ItemAccountListLayoutBinding>inflateInternal(inflater, R.layout.item_account_list_layout, null, false, component);
  }

  @NonNull
  public static ItemAccountListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * 
   * @deprecated use {@link #bind(View)} for the recommended non-deprecated variant
   */
  @NonNull
  @Deprecated
  public static ItemAccountListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind finds the binding for an already inflated view by layout id. The cast
    // assumes the view came from item_account_list_layout.
    return (ItemAccountListLayoutBinding)bind(component, view, R.layout.item_account_list_layout);
  }
}
