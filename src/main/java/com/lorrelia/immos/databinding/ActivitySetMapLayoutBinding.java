/*
 * Declares typed handles for the map settings layout: a RadioGroup, three RadioButtons and the
 * binding of an included toolbar, all assigned once in the constructor. Static inflate and bind
 * overloads create or attach the binding for R.layout.activity_set_map_layout. Each overload
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * overload that takes one.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivitySetMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbGd;

  @NonNull
  public final RadioButton rbGoogle;

  @NonNull
  public final RadioGroup rgMap;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * _localFieldCount goes straight to the parent, which uses it to size its observed-field
   * tracking. Each view field is final and set only here.
   */
  protected ActivitySetMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbAuto, RadioButton rbGd, RadioButton rbGoogle, RadioGroup rgMap,
      ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbAuto = rbAuto;
    this.rbGd = rbGd;
    this.rbGoogle = rbGoogle;
    this.rgMap = rgMap;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySetMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the new tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_set_map_layout and returns the binding for its
    // root, cast to this type.
    return ViewDataBinding.<ActivitySetMapLayoutBinding>inflateInternal(inflater, R.layout.activity_set_map_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated view has no parent and no layout parameters from a
    // container.
    return ViewDataBinding.<ActivitySetMapLayoutBinding>inflateInternal(inflater, R.layout.activity_set_map_layout, null, false, component);
  }

  public static ActivitySetMapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, since the binding is looked
    // up by this layout ID and cast to this class.
    return (ActivitySetMapLayoutBinding)bind(component, view, R.layout.activity_set_map_layout);
  }
}
