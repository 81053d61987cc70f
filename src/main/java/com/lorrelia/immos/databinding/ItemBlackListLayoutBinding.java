/*
 * Holds the views of one list row from item_black_list_layout: a container, a divider view, an
 * IMUserHeadMvvmView and two TextViews, plus a bindable BlackUserBean. Every inflate and bind
 * overload passes the layout id to the ViewDataBinding runtime and uses DataBindingUtil's default
 * component when none is given. The subclass receives the located child views through the
 * protected constructor and implements setData.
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
import com.lorrelia.immos.view.mine.sysseting.blackuserlist.beans.BlackUserBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ItemBlackListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFItemContain;

  @NonNull
  public final View lineBL;

  @NonNull
  public final IMUserHeadMvvmView sivBLHead;

  @NonNull
  public final TextView tvBLAdd;

  @NonNull
  public final TextView tvBLName;

  /**
   * Only setData in the subclass writes this field, so it is null until then.
   */
  @Bindable
  protected BlackUserBean mData;

  /**
   * The runtime passes views already located in the inflated tree. Because the fields are final,
   * the binding refers to these same view objects for its whole lifetime.
   */
  protected ItemBlackListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFItemContain, View lineBL, IMUserHeadMvvmView sivBLHead,
      TextView tvBLAdd, TextView tvBLName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFItemContain = clFItemContain;
    this.lineBL = lineBL;
    this.sivBLHead = sivBLHead;
    this.tvBLAdd = tvBLAdd;
    this.tvBLName = tvBLName;
  }

  /**
   * The implementation writes only the avatar view, from data.avatarUrl. tvBLName and tvBLAdd are
   * not touched by the binding and are left to the caller.
   */
  public abstract void setData(@Nullable BlackUserBean data);

  @Nullable
  public BlackUserBean getData() {
    return mData;
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated view to root, while a null
    // root returns it unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBlackListLayoutBinding>inflateInternal(inflater, R.layout.item_black_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBlackListLayoutBinding>inflateInternal(inflater, R.layout.item_black_list_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_black_list_layout, and a view from another layout
   * fails the cast in the overload below.
   */
  @NonNull
  public static ItemBlackListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlackListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemBlackListLayoutBinding)bind(component, view, R.layout.item_black_list_layout);
  }
}
