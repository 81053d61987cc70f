/*
 * Declares the data-binding holder for item_pick_file_menu_layout: five view fields set once in
 * the constructor, plus a bindable FileMenuBean. Every static inflate and bind factory goes
 * through ViewDataBinding with this layout id, which yields the concrete subclass that implements
 * setData. The overloads without a component argument pass DataBindingUtil's default component.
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
import com.lorrelia.immos.view.pickfile.bean.FileMenuBean;

public abstract class ItemPickFileMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMenuSelect;

  @NonNull
  public final ConstraintLayout llPickFileMenuContain;

  @NonNull
  public final View pickFileLineMenu;

  @NonNull
  public final TextView tvPickFileMenuTitle;

  /**
   * Last bean handed to setData, returned by getData. It may be null, and the views then show
   * defaults.
   */
  @Bindable
  protected FileMenuBean mData;

  protected ItemPickFileMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, ImageView ivMenuSelect, ConstraintLayout llPickFileMenuContain,
      View pickFileLineMenu, TextView tvPickFileMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.ivMenuSelect = ivMenuSelect;
    this.llPickFileMenuContain = llPickFileMenuContain;
    this.pickFileLineMenu = pickFileLineMenu;
    this.tvPickFileMenuTitle = tvPickFileMenuTitle;
  }

  /**
   * The concrete subclass stores the bean, marks it dirty and schedules the views to be refreshed
   * from it.
   */
  public abstract void setData(@Nullable FileMenuBean data);

  @Nullable
  public FileMenuBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPickFileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickFileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pick_file_menu_layout through the data-binding machinery, so the result is the
    // binding for that layout rather than a bare view. With attachToRoot true, the layout is added
    // to root.
    return ViewDataBinding.<ItemPickFileMenuLayoutBinding>inflateInternal(inflater, R.layout.item_pick_file_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickFileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickFileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment.
    return ViewDataBinding.<ItemPickFileMenuLayoutBinding>inflateInternal(inflater, R.layout.item_pick_file_menu_layout, null, false, component);
  }

  public static ItemPickFileMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickFileMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects the view to come from
    // item_pick_file_menu_layout.
    return (ItemPickFileMenuLayoutBinding)bind(component, view, R.layout.item_pick_file_menu_layout);
  }
}
