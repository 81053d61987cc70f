/*
 * Declares the data-bound group-approval item: it exposes five views of the layout as final fields
 * and holds the bindable UIGroupApprovalBean in mData. setData is left to a subclass, which stores
 * the bean and schedules a rebind. The inflate and bind overloads all resolve through
 * ViewDataBinding with the item_group_approval_layout id, using the default binding component
 * unless one is supplied.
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
import com.lorrelia.immos.view.chatmessage.bean.UIGroupApprovalBean;

public abstract class ItemGroupApprovalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFItemContain;

  @NonNull
  public final View lineNF;

  @NonNull
  public final TextView tvConfrim;

  @NonNull
  public final TextView tvGAName;

  @NonNull
  public final TextView tvNewFTitle;

  @Bindable
  protected UIGroupApprovalBean mData;

  /**
   * The subclass passes views already found in the inflated layout; they are stored once and never
   * reassigned.
   */
  protected ItemGroupApprovalLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFItemContain, View lineNF, TextView tvConfrim,
      TextView tvGAName, TextView tvNewFTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFItemContain = clFItemContain;
    this.lineNF = lineNF;
    this.tvConfrim = tvConfrim;
    this.tvGAName = tvGAName;
    this.tvNewFTitle = tvNewFTitle;
  }

  public abstract void setData(@Nullable UIGroupApprovalBean Data);

  @Nullable
  public UIGroupApprovalBean getData() {
    // Null until setData runs, or after null is passed.
    return mData;
  }

  @NonNull
  public static ItemGroupApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemGroupApprovalLayoutBinding>inflateInternal(inflater, R.layout.item_group_approval_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupApprovalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupApprovalLayoutBinding>inflateInternal(inflater, R.layout.item_group_approval_layout, null, false, component);
  }

  public static ItemGroupApprovalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupApprovalLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must come from item_group_approval_layout.
    return (ItemGroupApprovalLayoutBinding)bind(component, view, R.layout.item_group_approval_layout);
  }
}
