/*
 * Holds the title row's text and icon views plus a SidebarBean variable. setData is left to a
 * subclass, which fills the view fields through the protected constructor. Every inflate and bind
 * overload ends in the data binding runtime with R.layout.sidebar_list_item_title_layout, and the
 * result is cast to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for R.layout.sidebar_list_item_title_layout, a section title of the sidebar list
 * (text, or an icon), filled from the data variable.
 */
public abstract class SidebarListItemTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSblTitle;

  @NonNull
  public final TextView tvSblTitle;

  /**
   * Null until setData runs; getData returns it as it is.
   */
  @Bindable
  protected SidebarBean mData;

  /**
   * ivSblTitle and tvSblTitle have distinct types, so swapping them would not compile.
   */
  protected SidebarListItemTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSblTitle, TextView tvSblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSblTitle = ivSblTitle;
    this.tvSblTitle = tvSblTitle;
  }

  /**
   * Abstract, so the subclass decides how a new bean leads to a rebind.
   */
  public abstract void setData(@Nullable SidebarBean data);

  @Nullable
  public SidebarBean getData() {
    return mData;
  }

  @NonNull
  public static SidebarListItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static SidebarListItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated title is added to root; with false, root is used only
    // for layout parameters.
    return ViewDataBinding.<SidebarListItemTitleLayoutBinding>inflateInternal(inflater, R.layout.sidebar_list_item_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SidebarListItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SidebarListItemTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SidebarListItemTitleLayoutBinding>inflateInternal(inflater, R.layout.sidebar_list_item_title_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of sidebar_list_item_title_layout.
   */
  public static SidebarListItemTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SidebarListItemTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to this binding type.
    return (SidebarListItemTitleLayoutBinding)bind(component, view, R.layout.sidebar_list_item_title_layout);
  }
}
