/*
 * Typed binding for the scan layout, which exposes no views and no variables and only gives
 * activity_scan_layout3 the same inflate and bind entry points as other layouts. Overloads without
 * a component forward with DataBindingUtil's default component. The others hand
 * R.layout.activity_scan_layout3 to the base class, which creates the concrete binding for the
 * root view.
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

public abstract class ActivityScanLayout3Binding extends ViewDataBinding {
  /**
   * The subclass passes 0 here because this layout observes nothing.
   */
  protected ActivityScanLayout3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityScanLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, then returns the binding built for the new
    // root.
    return ViewDataBinding.<ActivityScanLayout3Binding>inflateInternal(inflater, R.layout.activity_scan_layout3, null, false, component);
  }

  @NonNull
  public static ActivityScanLayout3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ActivityScanLayout3Binding>inflateInternal(inflater, R.layout.activity_scan_layout3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanLayout3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanLayout3Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding type the library builds for the existing view.
    return (ActivityScanLayout3Binding)bind(component, view, R.layout.activity_scan_layout3);
  }
}
