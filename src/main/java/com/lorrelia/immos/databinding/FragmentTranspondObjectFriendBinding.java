/*
 * Typed handle for the friend picker layout, exposing its one named view, a SidebarListView. Each
 * static inflate and bind method resolves to ViewDataBinding.inflateInternal or bind with this
 * fixed layout resource. The overloads that take no component fill in DataBindingUtil's default
 * component. A concrete subclass builds the instance and supplies the mapped list view.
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
import com.lorrelia.immos.widgets.sidebarList.SidebarListView;

public abstract class FragmentTranspondObjectFriendBinding extends ViewDataBinding {
  @NonNull
  public final SidebarListView sblTrandspond;

  protected FragmentTranspondObjectFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SidebarListView sblTrandspond) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and non-null, so callers can reach the list as soon as the binding exists.
    this.sblTrandspond = sblTrandspond;
  }

  @NonNull
  public static FragmentTranspondObjectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form forwards here with the default component, so all inflation shares
    // one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectFriendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectFriendBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and gets no parent layout params;
    // the caller attaches it.
    return ViewDataBinding.<FragmentTranspondObjectFriendBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_friend, null, false, component);
  }

  public static FragmentTranspondObjectFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being of this class.
    return (FragmentTranspondObjectFriendBinding)bind(component, view, R.layout.fragment_transpond_object_friend);
  }
}
