/*
 * Declares the data-binding type for the activity_scan_layout4 layout, which exposes no views or
 * variables and only offers static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ActivityScanLayout4Binding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks; the
   * generated subclass passes 0.
   */
  protected ActivityScanLayout4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityScanLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // uses it for layout parameters.
    return (ActivityScanLayout4Binding)ViewDataBinding.<ActivityScanLayout4Binding>inflateInternal(inflater, R.layout.activity_scan_layout4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return (ActivityScanLayout4Binding)ViewDataBinding.<ActivityScanLayout4Binding>inflateInternal(inflater, R.layout.activity_scan_layout4, null, false, component);
  }

  public static ActivityScanLayout4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLayout4Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which generated binding class to build for this view.
    return (ActivityScanLayout4Binding)bind(component, view, R.layout.activity_scan_layout4);
  }
}
