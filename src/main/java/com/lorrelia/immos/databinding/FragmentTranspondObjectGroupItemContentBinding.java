/*
 * Abstract binding holder for one group row in the forward picker. It holds the row's five views
 * as final fields and a bindable ForwardBean, and its setter is supplied by a subclass. The
 * inflate overloads build the layout, and the bind overloads wrap a view that already exists. The
 * overloads without a component pass DataBindingUtil's default component, and all of them use this
 * row's layout id.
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
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * One group in the forward picker: checkbox, group avatar, name and divider, driven by one
 * ForwardBean.
 */
public abstract class FragmentTranspondObjectGroupItemContentBinding extends ViewDataBinding {
  /**
   * Shows whether the group is selected. The implementation writes the bean's isSelected into it,
   * and this class routes nothing back when the user taps it.
   */
  @NonNull
  public final CheckBox cbTranspondObjectGroupItemContent;

  @NonNull
  public final ConstraintLayout clTranspondObjectGroupItemContent;

  /**
   * Group avatar. The implementation gives it a group placeholder drawable.
   */
  @NonNull
  public final IMUserHeadMvvmView ivTranspondObjectGroupItemContentHead;

  /**
   * Divider with no binding expression. The implementation maps it by id only and never writes to
   * it.
   */
  @NonNull
  public final View lineTranspondObjectGroupItemContent;

  @NonNull
  public final TextView tvTranspondObjectGroupItemContentName;

  @Bindable
  protected ForwardBean mTranspondObject;

  /**
   * The parameters follow the field order, not the layout's slot order; the implementation
   * reorders its slot array to match.
   */
  protected FragmentTranspondObjectGroupItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbTranspondObjectGroupItemContent,
      ConstraintLayout clTranspondObjectGroupItemContent,
      IMUserHeadMvvmView ivTranspondObjectGroupItemContentHead,
      View lineTranspondObjectGroupItemContent,
      TextView tvTranspondObjectGroupItemContentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTranspondObjectGroupItemContent = cbTranspondObjectGroupItemContent;
    this.clTranspondObjectGroupItemContent = clTranspondObjectGroupItemContent;
    this.ivTranspondObjectGroupItemContentHead = ivTranspondObjectGroupItemContentHead;
    this.lineTranspondObjectGroupItemContent = lineTranspondObjectGroupItemContent;
    this.tvTranspondObjectGroupItemContentName = tvTranspondObjectGroupItemContentName;
  }

  /**
   * Null is allowed. In the implementation, a null bean clears the row to its defaults.
   */
  public abstract void setTranspondObject(@Nullable ForwardBean transpondObject);

  @Nullable
  public ForwardBean getTranspondObject() {
    // Returns the stored bean, or null if none has been set.
    return mTranspondObject;
  }

  @NonNull
  public static FragmentTranspondObjectGroupItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default binding component; when attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectGroupItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return for this
    // layout id.
    return ViewDataBinding.<FragmentTranspondObjectGroupItemContentBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_group_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectGroupItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectGroupItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectGroupItemContentBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_group_item_content, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_transpond_object_group_item_content.
   */
  public static FragmentTranspondObjectGroupItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectGroupItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from this group-row layout.
    return (FragmentTranspondObjectGroupItemContentBinding)bind(component, view, R.layout.fragment_transpond_object_group_item_content);
  }
}
