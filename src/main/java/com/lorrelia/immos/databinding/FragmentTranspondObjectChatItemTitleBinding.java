/*
 * Abstract binding for a section title in the forward picker; it exposes one TextView and holds a
 * ForwardBean as its only variable. After inflating or binding the row, a caller sets the bean
 * with setTranspondObject, which the subclass implements to mark the bean dirty and request a
 * rebind. getTranspondObject returns the last value stored, or null before any. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which pass R.layout.fragment_transpond_object_chat_item_title to
 * ViewDataBinding.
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
public abstract class FragmentTranspondObjectChatItemTitleBinding extends ViewDataBinding {
  /**
   * The subclass writes this view on each rebind, so text set on it directly is replaced the next
   * time a new bean or an invalidation triggers a pass.
   */
  @NonNull
  public final TextView tvTranspondObjectChatItemTitle;

  @Bindable
  protected ForwardBean mTranspondObject;

  protected FragmentTranspondObjectChatItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTranspondObjectChatItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTranspondObjectChatItemTitle = tvTranspondObjectChatItemTitle;
  }

  /**
   * Accepts null, in which case the title text is set to null.
   */
  public abstract void setTranspondObject(@Nullable ForwardBean transpondObject);

  @Nullable
  public ForwardBean getTranspondObject() {
    return mTranspondObject;
  }

  @NonNull
  public static FragmentTranspondObjectChatItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false suits list rows, where root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectChatItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectChatItemTitleBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_chat_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranspondObjectChatItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranspondObjectChatItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranspondObjectChatItemTitleBinding>inflateInternal(inflater, R.layout.fragment_transpond_object_chat_item_title, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_transpond_object_chat_item_title.
   */
  public static FragmentTranspondObjectChatItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranspondObjectChatItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated title row.
    return (FragmentTranspondObjectChatItemTitleBinding)bind(component, view, R.layout.fragment_transpond_object_chat_item_title);
  }
}
