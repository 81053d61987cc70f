/*
 * Holds the included toolbar binding and the RecyclerView of activity_my_setting_layout, and
 * offers static factories that inflate or bind that layout. Each overload without a component
 * passes DataBindingUtil.getDefaultComponent() to the matching overload that takes one. That
 * overload hands the layout id to ViewDataBinding, and ActivityMySettingLayoutBindingImpl fills
 * the fields through the protected constructor.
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

public abstract class ActivityMySettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarMvvmBinding inToolbar;

  @NonNull
  public final RecyclerView rvSet;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; both views are set once
   * here and never reassigned.
   */
  protected ActivityMySettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarMvvmBinding inToolbar, RecyclerView rvSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inToolbar = inToolbar;
    this.rvSet = rvSet;
  }

  @NonNull
  public static ActivityMySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on with the layout id, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityMySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_my_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the returned
    // root to a parent itself.
    return ViewDataBinding.<ActivityMySettingLayoutBinding>inflateInternal(inflater, R.layout.activity_my_setting_layout, null, false, component);
  }

  public static ActivityMySettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMySettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_my_setting_layout, and the result is cast
    // to this type.
    return (ActivityMySettingLayoutBinding)bind(component, view, R.layout.activity_my_setting_layout);
  }
}
