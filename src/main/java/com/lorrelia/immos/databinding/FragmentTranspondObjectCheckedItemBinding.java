/*
 * Abstract binding holder for one chosen forward target: it keeps the row's four views as final
 * fields, plus a bindable ForwardBean whose setter a subclass supplies. Callers get an instance in
 * one of two ways: the inflate overloads build the layout, and the bind overloads wrap a view that
 * was already inflated. The overloads without a component pass DataBindingUtil's default
 * component. Every path ends in ViewDataBinding's inflateInternal or bind, using this row's layout
 * id.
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
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Binding for R.layout.fragment_transpond_object_checked_item, one chosen forward target with
 * its avatar and name from the transpondObject variable.
 */
public abstract class FragmentTranspondObjectCheckedItemBinding extends ViewDataBinding {
  /**
   * Root of the row. Like every view field here, it is final and is set once by the constructor,
   * so the views cannot be swapped after creation.
   */
  @NonNull
  public final ConstraintLayout clTranspondObjectCheckedItem;

  /**
   * Delete icon. No listener is attached in this class, so any click handling has to be added by
   * whoever holds the binding.
   */
  @NonNull
  public final ImageView ivTranspondObjectCheckedItemDelete;

  @NonNull
  public final IMUserHeadMvvmView ivTranspondObjectCheckedItemHead;

  @NonNull
  public final TextView tvTranspondObjectCheckedItemName;

  @Bindable
  protected ForwardBean mTranspondObject;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments arrive already
   * resolved from the inflated layout.
   */
  protected FragmentTranspondObjectCheckedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTranspondObjectCheckedItem,
      ImageView ivTranspondObjectCheckedItemDelete,
      IMUserHeadMvvmView ivTranspondObjectCheckedItemHead,
      TextView tvTranspondObjectCheckedItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTranspondObjectCheckedItem = clTranspondObjectCheckedItem;
    this.ivTranspondObjectCheckedItemDelete = ivTranspondObjectCheckedItemDelete;
    this.ivTranspondObjectCheckedItemHead = ivTranspondObjectCheckedItemHead;
    this.tvTranspondObjectCheckedItemName = tvTranspondObjectCheckedItemName;
  }

  /**
   * Null is allowed. How the bean reaches the views is left to the implementing class.
   */
  public abstract void setTranspondObject(@Nullable ForwardBean transpondObject);

  @Nullable
  public ForwardBean getTranspondObject() {
    // Returns the field as it stands, so it stays null until the setter has stored something.
    return mTranspondObject;
  }

  @NonNull
  public static FragmentTranspondObjectCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params; the new view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static FragmentTranspondObjectCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return for this
    // layout id.
    return ViewDataBinding.<FragmentTranspondObjectCheckedItemBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_checked_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectCheckedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the root's XML layout params are not applied. A caller that adds
    // the view to a container later must supply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectCheckedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectCheckedItemBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_checked_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of fragment_transpond_object_checked_item.
   */
  public static FragmentTranspondObjectCheckedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectCheckedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from this row's layout; a view from another layout would
    // produce a different binding class.
    return (FragmentTranspondObjectCheckedItemBinding)bind(component, view, R.layout.fragment_transpond_object_checked_item);
  }
}
