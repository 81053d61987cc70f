/*
 * Holds the RecyclerView rvNearby and the included toolbar binding of
 * activity_nearby_person_layout, and offers static factories that inflate or bind that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those call ViewDataBinding with R.layout.activity_nearby_person_layout, and a subclass
 * supplies the fields through the protected constructor.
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

public abstract class ActivityNearbyPersonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvNearby;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * _localFieldCount is passed on to ViewDataBinding; both view fields are set once here and never
   * reassigned.
   */
  protected ActivityNearbyPersonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvNearby, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNearby = rvNearby;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNearbyPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNearbyPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on with the layout id, with the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ActivityNearbyPersonLayoutBinding>inflateInternal(inflater, R.layout.activity_nearby_person_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNearbyPersonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNearbyPersonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached; the caller must add the returned
    // root to a parent.
    return ViewDataBinding.<ActivityNearbyPersonLayoutBinding>inflateInternal(inflater, R.layout.activity_nearby_person_layout, null, false, component);
  }

  public static ActivityNearbyPersonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNearbyPersonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_nearby_person_layout, and the result is
    // cast to this type.
    return (ActivityNearbyPersonLayoutBinding)bind(component, view, R.layout.activity_nearby_person_layout);
  }
}
