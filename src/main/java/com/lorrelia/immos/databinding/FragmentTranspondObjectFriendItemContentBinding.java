/*
 * Typed handle for one friend row: a CheckBox, a ConstraintLayout root, a head image view, a plain
 * View and a name TextView, plus a bindable SidebarBean. Callers inflate or bind through the
 * static methods, which all lead to ViewDataBinding.inflateInternal or bind with this row's
 * layout. They then hand the bean to setData, which the concrete subclass implements by storing it
 * and updating the views. getData returns whatever bean was last set, or null before any call.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean;

public abstract class FragmentTranspondObjectFriendItemContentBinding extends ViewDataBinding {
  /**
   * Shows the bean's selection flag after each binding pass.
   */
  @NonNull
  public final CheckBox cbTranspondObjectFriendItemContent;

  @NonNull
  public final ConstraintLayout clTranspondObjectFriendItemContent;

  @NonNull
  public final IMUserHeadMvvmView ivTranspondObjectFriendItemContentHead;

  /**
   * Exposed as a plain View; no bound value is written to it.
   */
  @NonNull
  public final View lineTranspondObjectFriendItemContent;

  @NonNull
  public final TextView tvTranspondObjectFriendItemContentName;

  @Bindable
  protected SidebarBean mData;

  protected FragmentTranspondObjectFriendItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbTranspondObjectFriendItemContent,
      ConstraintLayout clTranspondObjectFriendItemContent,
      IMUserHeadMvvmView ivTranspondObjectFriendItemContentHead,
      View lineTranspondObjectFriendItemContent, TextView tvTranspondObjectFriendItemContentName) {
    // _localFieldCount is the number of observable fields the layout watches; the concrete row
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTranspondObjectFriendItemContent = cbTranspondObjectFriendItemContent;
    this.clTranspondObjectFriendItemContent = clTranspondObjectFriendItemContent;
    this.ivTranspondObjectFriendItemContentHead = ivTranspondObjectFriendItemContentHead;
    this.lineTranspondObjectFriendItemContent = lineTranspondObjectFriendItemContent;
    this.tvTranspondObjectFriendItemContentName = tvTranspondObjectFriendItemContentName;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind; null is accepted and
   * leaves the row's text and image empty.
   */
  public abstract void setData(@Nullable SidebarBean data);

  @Nullable
  public SidebarBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentTranspondObjectFriendItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters supplied through it apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectFriendItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectFriendItemContentBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_friend_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectFriendItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectFriendItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<FragmentTranspondObjectFriendItemContentBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_friend_item_content, null, false, component);
  }

  public static FragmentTranspondObjectFriendItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectFriendItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the binding created for this layout id being of this class.
    return (FragmentTranspondObjectFriendItemContentBinding)bind(component, view, R.layout.fragment_transpond_object_friend_item_content);
  }
}
