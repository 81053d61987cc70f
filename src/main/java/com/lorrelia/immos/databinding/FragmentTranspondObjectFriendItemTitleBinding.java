/*
 * Typed handle for a section header row in the friend list, holding an ImageView, a TextView and a
 * bindable SidebarBean. The static inflate and bind methods all reach
 * ViewDataBinding.inflateInternal or bind with the header layout, filling in the default component
 * when none is given. Callers then pass the bean through setData, which the concrete subclass
 * implements. getData returns the last bean set, or null.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;

public abstract class FragmentTranspondObjectFriendItemTitleBinding extends ViewDataBinding {
  /**
   * Made visible only when the bean's drawableResId is above zero, as decided on each binding
   * pass.
   */
  @NonNull
  public final ImageView ivTranspondItemTitle;

  /**
   * Shows the bean's category and is visible whenever the icon is hidden.
   */
  @NonNull
  public final TextView tvTranspondObjectFriendItemTitle;

  /**
   * Holds the bean last given to setData; it is null until then.
   */
  @Bindable
  protected SidebarBean mData;

  protected FragmentTranspondObjectFriendItemTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTranspondItemTitle,
      TextView tvTranspondObjectFriendItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTranspondItemTitle = ivTranspondItemTitle;
    this.tvTranspondObjectFriendItemTitle = tvTranspondObjectFriendItemTitle;
  }

  /**
   * Implementations store the bean, flag it dirty and request a rebind; a null bean shows the text
   * view with null text.
   */
  public abstract void setData(@Nullable SidebarBean data);

  @Nullable
  public SidebarBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentTranspondObjectFriendItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the deprecated one share the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectFriendItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectFriendItemTitleBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_friend_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectFriendItemTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectFriendItemTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentTranspondObjectFriendItemTitleBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_friend_item_title, null, false, component);
  }

  public static FragmentTranspondObjectFriendItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectFriendItemTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the binding made for this layout id being of this class.
    return (FragmentTranspondObjectFriendItemTitleBinding)bind(component, view, R.layout.fragment_transpond_object_friend_item_title);
  }
}
