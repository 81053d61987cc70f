/*
 * Declares the typed binding for the app logger screen layout. It exposes final references to two
 * menu rows, a refresh container, a list, the included toolbar binding and ten text views, plus
 * the bindable click-listener variable. setClicked is left abstract for the generated subclass to
 * implement. The static inflate and bind methods create or attach instances against
 * R.layout.activity_app_logger, using the default DataBindingComponent unless one is passed.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IUIClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAppLoggerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTopMenu;

  @NonNull
  public final LinearLayout llTopMenu0;

  @NonNull
  public final SmartRefreshLayout refreshList;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvClearAllData;

  @NonNull
  public final TextView tvNetDealy;

  @NonNull
  public final TextView tvSetLoginInfo;

  @NonNull
  public final TextView tvTypeAll;

  @NonNull
  public final TextView tvTypeData;

  @NonNull
  public final TextView tvTypeError;

  @NonNull
  public final TextView tvTypeInit;

  @NonNull
  public final TextView tvTypeNet;

  @NonNull
  public final TextView tvTypeOther;

  /**
   * Holds the click listener last given to setClicked; getClicked returns it, and it is null until
   * one is set.
   */
  @Bindable
  protected IUIClickListener mClicked;

  /**
   * Each view is stored in the parameter order given, so a subclass must pass its mapped views in
   * exactly this order; _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityAppLoggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTopMenu, LinearLayout llTopMenu0, SmartRefreshLayout refreshList,
      RecyclerView rvList, ToolbarMvvmBinding toolbar, TextView tvClear, TextView tvClearAllData,
      TextView tvNetDealy, TextView tvSetLoginInfo, TextView tvTypeAll, TextView tvTypeData,
      TextView tvTypeError, TextView tvTypeInit, TextView tvTypeNet, TextView tvTypeOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopMenu = llTopMenu;
    this.llTopMenu0 = llTopMenu0;
    this.refreshList = refreshList;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvClearAllData = tvClearAllData;
    this.tvNetDealy = tvNetDealy;
    this.tvSetLoginInfo = tvSetLoginInfo;
    this.tvTypeAll = tvTypeAll;
    this.tvTypeData = tvTypeData;
    this.tvTypeError = tvTypeError;
    this.tvTypeInit = tvTypeInit;
    this.tvTypeNet = tvTypeNet;
    this.tvTypeOther = tvTypeOther;
  }

  public abstract void setClicked(@Nullable IUIClickListener Clicked);

  @Nullable
  public IUIClickListener getClicked() {
    return mClicked;
  }

  /**
   * Inflates without a parent, so the new root is not attached to any view group.
   */
  @NonNull
  public static ActivityAppLoggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppLoggerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppLoggerBinding>inflateInternal(inflater, R.layout.activity_app_logger, null, false, component);
  }

  @NonNull
  public static ActivityAppLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppLoggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppLoggerBinding>inflateInternal(inflater, R.layout.activity_app_logger, parent, attachToParent, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_app_logger, since the result is
   * cast to this binding type.
   */
  public static ActivityAppLoggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppLoggerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppLoggerBinding)bind(component, view, R.layout.activity_app_logger);
  }
}
