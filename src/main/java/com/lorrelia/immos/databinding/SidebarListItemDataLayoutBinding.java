/*
 * Declares the typed view fields and the SidebarBean variable for a sidebar data row, leaving
 * setData and the view lookup to a concrete subclass that calls the protected constructor. The
 * static inflate and bind overloads all end in the data binding runtime with
 * R.layout.sidebar_list_item_data_layout, and the result is cast to this type. The non-deprecated
 * overloads take no component and pass DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which do the actual work.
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

/**
 * Binding for R.layout.sidebar_list_item_data_layout, one data row of the sidebar list. The avatar
 * is filled from the data variable; the adapter sets the texts, select box and background itself.
 */
public abstract class SidebarListItemDataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox sblCbSelected;

  @NonNull
  public final ConstraintLayout sblClParent;

  @NonNull
  public final IMUserHeadMvvmView sblHead;

  @NonNull
  public final View sblLineF;

  @NonNull
  public final TextView sblTvDesc;

  @NonNull
  public final TextView sblTvTitle;

  /**
   * Written by the subclass's setData; it stays null until setData is called, so getData can
   * return null.
   */
  @Bindable
  protected SidebarBean mData;

  /**
   * sblTvDesc and sblTvTitle are both TextView, so only their position in the call keeps them
   * apart.
   */
  protected SidebarListItemDataLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox sblCbSelected, ConstraintLayout sblClParent,
      IMUserHeadMvvmView sblHead, View sblLineF, TextView sblTvDesc, TextView sblTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sblCbSelected = sblCbSelected;
    this.sblClParent = sblClParent;
    this.sblHead = sblHead;
    this.sblLineF = sblLineF;
    this.sblTvDesc = sblTvDesc;
    this.sblTvTitle = sblTvTitle;
  }

  /**
   * The subclass in this package stores the bean in mData, sets a dirty bit and requests a rebind.
   */
  public abstract void setData(@Nullable SidebarBean data);

  @Nullable
  public SidebarBean getData() {
    return mData;
  }

  @NonNull
  public static SidebarListItemDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps inflation on the same path as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static SidebarListItemDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies its layout
    // parameters.
    return ViewDataBinding.<SidebarListItemDataLayoutBinding>inflateInternal(inflater, R.layout.sidebar_list_item_data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SidebarListItemDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SidebarListItemDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SidebarListItemDataLayoutBinding>inflateInternal(inflater, R.layout.sidebar_list_item_data_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of sidebar_list_item_data_layout.
   */
  public static SidebarListItemDataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SidebarListItemDataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns this binding type for the given layout id.
    return (SidebarListItemDataLayoutBinding)bind(component, view, R.layout.sidebar_list_item_data_layout);
  }
}
