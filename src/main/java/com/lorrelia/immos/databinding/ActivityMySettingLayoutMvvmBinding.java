/*
 * Holds includeToolbarUserinfo, the included toolbar binding, and the RecyclerView of
 * activity_my_setting_layout_mvvm, and offers static factories that inflate or bind that layout.
 * Each overload without a component supplies DataBindingUtil.getDefaultComponent() and forwards to
 * the overload that takes one. That overload passes the layout id to ViewDataBinding, and
 * ActivityMySettingLayoutMvvmBindingImpl fills the two fields through the protected constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class ActivityMySettingLayoutMvvmBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarMvvmBinding includeToolbarUserinfo;

  @NonNull
  public final RecyclerView rvSet;

  /**
   * The subclass passes 1 for _localFieldCount; the two views are set once here and never
   * reassigned.
   */
  protected ActivityMySettingLayoutMvvmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarMvvmBinding includeToolbarUserinfo, RecyclerView rvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbarUserinfo = includeToolbarUserinfo;
    this.rvSet = rvSet;
  }

  @NonNull
  public static ActivityMySettingLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMySettingLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on with the layout id, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMySettingLayoutMvvmBinding>inflateInternal(inflater, R.layout.activity_my_setting_layout_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySettingLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMySettingLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached; the caller adds the returned root
    // itself.
    return ViewDataBinding.<ActivityMySettingLayoutMvvmBinding>inflateInternal(inflater, R.layout.activity_my_setting_layout_mvvm, null, false, component);
  }

  public static ActivityMySettingLayoutMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMySettingLayoutMvvmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_my_setting_layout_mvvm, and the result is
    // cast to this type.
    return (ActivityMySettingLayoutMvvmBinding)bind(component, view, R.layout.activity_my_setting_layout_mvvm);
  }
}
