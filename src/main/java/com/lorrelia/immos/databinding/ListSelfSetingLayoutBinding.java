/*
 * Declares the binding type for one settings row: five views found in the inflated layout, plus
 * the ListItemBean that fills them. A concrete subclass supplies the views through the constructor
 * and implements setItemUserInfo. getItemUserInfo returns mItemUserInfo, which that setter is left
 * to assign. The static inflate and bind overloads fill in DataBindingUtil's default component,
 * then inflate or bind R.layout.list_self_seting_layout through ViewDataBinding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.model.ListItemBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Binding for R.layout.list_self_seting_layout, one row of the profile settings list, filled from
 * the itemUserInfo variable.
 */
public abstract class ListSelfSetingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemContainerMvvm;

  @NonNull
  public final IMUserHeadMvvmView ivItemIconRight;

  @NonNull
  public final ImageView ivItemM;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemTitleRight;

  @Bindable
  protected ListItemBean mItemUserInfo;

  /**
   * Each view arrives already found in the inflated layout and is assigned once, since all five
   * fields are final.
   */
  protected ListSelfSetingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemContainerMvvm, IMUserHeadMvvmView ivItemIconRight, ImageView ivItemM,
      TextView tvItemTitle, TextView tvItemTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainerMvvm = itemContainerMvvm;
    this.ivItemIconRight = ivItemIconRight;
    this.ivItemM = ivItemM;
    this.tvItemTitle = tvItemTitle;
    this.tvItemTitleRight = tvItemTitleRight;
  }

  /**
   * Abstract, so the concrete binding decides how a new bean reaches the views.
   */
  public abstract void setItemUserInfo(@Nullable ListItemBean itemUserInfo);

  @Nullable
  public ListItemBean getItemUserInfo() {
    return mItemUserInfo;
  }

  @NonNull
  public static ListSelfSetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ListSelfSetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSelfSetingLayoutBinding>inflateInternal(inflater, R.layout.list_self_seting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListSelfSetingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSelfSetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout parameters written on the root in the XML are
    // dropped.
    return ViewDataBinding.<ListSelfSetingLayoutBinding>inflateInternal(inflater, R.layout.list_self_seting_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of list_self_seting_layout.
   */
  public static ListSelfSetingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSelfSetingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's ViewDataBinding result to this type.
    return (ListSelfSetingLayoutBinding)bind(component, view, R.layout.list_self_seting_layout);
  }
}
