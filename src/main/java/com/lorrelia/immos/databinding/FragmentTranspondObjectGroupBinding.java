/*
 * Typed handle for the group picker layout, exposing its single RecyclerView. The static inflate
 * and bind methods all resolve to ViewDataBinding.inflateInternal or bind with that layout's
 * resource id. The overloads that take no component use DataBindingUtil's default component. No
 * bindable variable is declared, so the class only gives typed access to the view.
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

public abstract class FragmentTranspondObjectGroupBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once in the constructor.
   */
  @NonNull
  public final RecyclerView rvTranspondObjectGroup;

  protected FragmentTranspondObjectGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTranspondObjectGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTranspondObjectGroup = rvTranspondObjectGroup;
  }

  @NonNull
  public static FragmentTranspondObjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the deprecated one share one inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectGroupBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentTranspondObjectGroupBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_group, null, false, component);
  }

  public static FragmentTranspondObjectGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the binding created for this layout id being of this class.
    return (FragmentTranspondObjectGroupBinding)bind(component, view, R.layout.fragment_transpond_object_group);
  }
}
