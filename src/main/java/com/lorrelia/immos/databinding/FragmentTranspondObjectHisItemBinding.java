/*
 * Abstract binding holder for one recent forward target in the picker's history strip. It holds a
 * checkbox, an avatar and a name as final fields, plus a bindable ForwardBean whose setter a
 * subclass supplies. The inflate overloads build the layout, and the bind overloads wrap an
 * existing view. Every overload ends in ViewDataBinding with this history item's layout id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * One recent forward target in the forward picker's history strip: avatar with a checkbox, and the
 * name below.
 */
public abstract class FragmentTranspondObjectHisItemBinding extends ViewDataBinding {
  /**
   * Shows the bean's isSelected. This class routes nothing back when it is tapped.
   */
  @NonNull
  public final CheckBox cbForwardHisItem;

  /**
   * Avatar whose placeholder the implementation chooses from the bean's isP2P flag.
   */
  @NonNull
  public final IMUserHeadMvvmView ivForwardHisItemHead;

  @NonNull
  public final TextView tvForwardHisItemName;

  @Bindable
  protected ForwardBean mTranspondObject;

  /**
   * The three views arrive in checkbox, avatar, name order, which matches the implementation's
   * slots 1 to 3.
   */
  protected FragmentTranspondObjectHisItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbForwardHisItem,
      IMUserHeadMvvmView ivForwardHisItemHead,
      TextView tvForwardHisItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbForwardHisItem = cbForwardHisItem;
    this.ivForwardHisItemHead = ivForwardHisItemHead;
    this.tvForwardHisItemName = tvForwardHisItemName;
  }

  /**
   * Null is allowed. In the implementation, null unchecks the box and selects the group
   * placeholder.
   */
  public abstract void setTranspondObject(@Nullable ForwardBean transpondObject);

  @Nullable
  public ForwardBean getTranspondObject() {
    return mTranspondObject;
  }

  @NonNull
  public static FragmentTranspondObjectHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default binding component; when attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return for this
    // layout id.
    return ViewDataBinding.<FragmentTranspondObjectHisItemBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_his_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectHisItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectHisItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectHisItemBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_his_item, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_transpond_object_his_item.
   */
  public static FragmentTranspondObjectHisItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectHisItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the history item layout.
    return (FragmentTranspondObjectHisItemBinding)bind(component, view, R.layout.fragment_transpond_object_his_item);
  }
}
