/*
 * Abstract binding holder for a section title row in the forward picker: one TextView and a
 * bindable ForwardBean, whose setter a subclass supplies. The inflate overloads build the layout,
 * and the bind overloads wrap an existing view. The overloads without a component pass
 * DataBindingUtil's default component, and each overload uses this title layout's id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;

/**
 * Section title row of the forward picker; the title text is the transpondObject name.
 */
public abstract class FragmentTranspondObjectGroupItemTitleBinding extends ViewDataBinding {
  /**
   * Receives the bean's name as the section title; nothing else from the bean is shown.
   */
  @NonNull
  public final TextView tvTranspondObjectGroupItemTitle;

  @Bindable
  protected ForwardBean mTranspondObject;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the title view arrives already
   * resolved.
   */
  protected FragmentTranspondObjectGroupItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTranspondObjectGroupItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTranspondObjectGroupItemTitle = tvTranspondObjectGroupItemTitle;
  }

  /**
   * Null is allowed. In the implementation, null leaves the title with null text.
   */
  public abstract void setTranspondObject(@Nullable ForwardBean transpondObject);

  @Nullable
  public ForwardBean getTranspondObject() {
    return mTranspondObject;
  }

  @NonNull
  public static FragmentTranspondObjectGroupItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload adds the default binding component; when attachToRoot is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectGroupItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return for this
    // layout id.
    return ViewDataBinding.<FragmentTranspondObjectGroupItemTitleBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_group_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectGroupItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root's XML layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectGroupItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectGroupItemTitleBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_group_item_title, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_transpond_object_group_item_title.
   */
  public static FragmentTranspondObjectGroupItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectGroupItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from the title layout.
    return (FragmentTranspondObjectGroupItemTitleBinding)bind(component, view, R.layout.fragment_transpond_object_group_item_title);
  }
}
