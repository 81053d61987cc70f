/*
 * Declares the binding type for item_auto_del_msg_time_layout, which has one bindable
 * AutoDelMsgTimeBean variable and leaves the binding work to a subclass. Every inflate and bind
 * overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. DataBindingUtil's default component is substituted when the caller gives none, and the data
 * binding runtime creates the concrete instance returned.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.AutoDelMsgTimeBean;

public abstract class ItemAutoDelMsgTimeLayoutBinding extends ViewDataBinding {
  /**
   * Only setBean in the subclass writes this field, and getBean only reads it. It stays null until
   * the first setBean call.
   */
  @Bindable
  protected AutoDelMsgTimeBean mBean;

  protected ItemAutoDelMsgTimeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the bean, marks the binding dirty and requests a rebind. The view
   * therefore updates in a later binding pass rather than inside this call.
   */
  public abstract void setBean(@Nullable AutoDelMsgTimeBean bean);

  @Nullable
  public AutoDelMsgTimeBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAutoDelMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoDelMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, so the
    // caller must attach the returned root view itself.
    return ViewDataBinding.<ItemAutoDelMsgTimeLayoutBinding>inflateInternal(inflater, R.layout.item_auto_del_msg_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAutoDelMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoDelMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAutoDelMsgTimeLayoutBinding>inflateInternal(inflater, R.layout.item_auto_del_msg_time_layout, null, false, component);
  }

  @NonNull
  public static ItemAutoDelMsgTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoDelMsgTimeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_auto_del_msg_time_layout, because the
    // runtime chooses the binding class from the layout id given here.
    return (ItemAutoDelMsgTimeLayoutBinding)bind(component, view, R.layout.item_auto_del_msg_time_layout);
  }
}
