/*
 * Data-binding class for item_delay_msg_time_layout that exposes its TextView rbText and one
 * bindable DelayMsgTimeBean, mData. The static inflate overloads reach
 * ViewDataBinding.inflateInternal with the layout id, using the default DataBindingComponent
 * unless one is given. bind attaches to a view that was already inflated. The bean is stored by a
 * subclass's setData and read back through getData.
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
import com.lorrelia.immos.view.chatmessage.model.DelayMsgTimeBean;

public abstract class ItemDelayMsgTimeLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass passes slot 0 of its mapped views, which is the
   * layout root.
   */
  @NonNull
  public final TextView rbText;

  @Bindable
  protected DelayMsgTimeBean mData;

  protected ItemDelayMsgTimeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView rbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbText = rbText;
  }

  /**
   * Subclasses store data in mData and schedule a rebind; null is allowed and is drawn as the
   * unselected state with no text.
   */
  public abstract void setData(@Nullable DelayMsgTimeBean data);

  @Nullable
  public DelayMsgTimeBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDelayMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelayMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; inflateInternal returns the
    // binding typed by the generic argument.
    return ViewDataBinding.<ItemDelayMsgTimeLayoutBinding>inflateInternal(inflater, R.layout.item_delay_msg_time_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDelayMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDelayMsgTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ItemDelayMsgTimeLayoutBinding>inflateInternal(inflater, R.layout.item_delay_msg_time_layout, null, false, component);
  }

  public static ItemDelayMsgTimeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDelayMsgTimeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so bind can match the view to this layout's binding.
    return (ItemDelayMsgTimeLayoutBinding)bind(component, view, R.layout.item_delay_msg_time_layout);
  }
}
