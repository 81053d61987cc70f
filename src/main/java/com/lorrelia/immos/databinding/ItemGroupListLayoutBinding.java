/*
 * Gives typed access to a group list row: its container, divider, group avatar, name and
 * description texts, and a bindable SidebarGroupInfoBean. Callers inflate the row or attach to an
 * inflated view through the static methods, which all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_group_list_layout. After that they call setData; the
 * subclass fills the views from the bean on its next binding pass. getData returns the bean last
 * set, or null.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.friends.model.SidebarGroupInfoBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Binding for item_group_list_layout: one group row with its avatar, name and member count, the
 * row container and the divider line. One variable, data.
 */
public abstract class ItemGroupListLayoutBinding extends ViewDataBinding {
  /**
   * Row container inside the root. It is exposed so callers can attach listeners or styling to it
   * directly.
   */
  @NonNull
  public final ConstraintLayout clFItemContain;

  /**
   * Divider view under the row.
   */
  @NonNull
  public final View lineF;

  /**
   * Avatar view. The subclass fills it from the bean's group avatar URL.
   */
  @NonNull
  public final IMUserHeadMvvmView sivGroupHead;

  /**
   * Text view that shows the bean's description.
   */
  @NonNull
  public final TextView tvGroupDesc;

  /**
   * Text view that shows the group's name.
   */
  @NonNull
  public final TextView tvGroupName;

  /**
   * Bean currently shown. The subclass's binding pass reads it.
   */
  @Bindable
  protected SidebarGroupInfoBean mData;

  protected ItemGroupListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFItemContain, View lineF, IMUserHeadMvvmView sivGroupHead,
      TextView tvGroupDesc, TextView tvGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFItemContain = clFItemContain;
    this.lineF = lineF;
    this.sivGroupHead = sivGroupHead;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupName = tvGroupName;
  }

  /**
   * Implementations store the value in mData and schedule a rebind. null is accepted.
   */
  public abstract void setData(@Nullable SidebarGroupInfoBean data);

  @Nullable
  public SidebarGroupInfoBean getData() {
    // Returns the stored reference, or null before setData.
    return mData;
  }

  @NonNull
  public static ItemGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupListLayoutBinding>inflateInternal(inflater, R.layout.item_group_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the row is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupListLayoutBinding>inflateInternal(inflater, R.layout.item_group_list_layout, null, false, component);
  }

  public static ItemGroupListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of this layout.
    return (ItemGroupListLayoutBinding)bind(component, view, R.layout.item_group_list_layout);
  }
}
