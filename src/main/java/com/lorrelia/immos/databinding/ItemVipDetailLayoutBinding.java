/*
 * Gives typed access to the views of the item_vip_detail_layout layout and holds the ListItemBean
 * they display. It keeps final references to a container, an image view and a text view. Callers
 * get an instance from a static inflate or bind method and then call setBean. The concrete
 * subclass schedules a rebind that writes the bean's icon and text into the views. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads.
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

public abstract class ItemVipDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPgBg;

  @NonNull
  public final ImageView ivVDStatus;

  @NonNull
  public final TextView tvVDStatus;

  /**
   * Only the subclass's setBean assigns this field, so getBean returns null until a bean is set.
   */
  @Bindable
  protected ListItemBean mBean;

  /**
   * The subclass finds the views first. The field count goes to ViewDataBinding to size its
   * tracking of observed fields.
   */
  protected ItemVipDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPgBg, ImageView ivVDStatus, TextView tvVDStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPgBg = clPgBg;
    this.ivVDStatus = ivVDStatus;
    this.tvVDStatus = tvVDStatus;
  }

  public abstract void setBean(@Nullable ListItemBean bean);

  @Nullable
  public ListItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemVipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ItemVipDetailLayoutBinding>inflateInternal(inflater, R.layout.item_vip_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no container layout parameters.
    return ViewDataBinding.<ItemVipDetailLayoutBinding>inflateInternal(inflater, R.layout.item_vip_detail_layout, null, false, component);
  }

  @NonNull
  public static ItemVipDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses item_vip_detail_layout, so the cast holds only for a tree inflated from that
    // layout.
    return (ItemVipDetailLayoutBinding)bind(component, view, R.layout.item_vip_detail_layout);
  }
}
