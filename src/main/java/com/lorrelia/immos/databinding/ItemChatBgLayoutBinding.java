/*
 * Exposes the two views of item_chat_bg_layout, an IMImage and an ImageView, through a
 * ViewDataBinding that declares no bindable variables. Every inflate and bind overload forwards
 * the layout id to the data binding runtime and substitutes DataBindingUtil's default component
 * when none is passed. The concrete subclass supplies the located views to the protected
 * constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMImage;

public abstract class ItemChatBgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IMImage ivChatBg;

  @NonNull
  public final ImageView ivChecked;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ItemChatBgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IMImage ivChatBg, ImageView ivChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatBg = ivChatBg;
    this.ivChecked = ivChecked;
  }

  @NonNull
  public static ItemChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. With a null root, LayoutInflater returns the
    // view unattached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatBgLayoutBinding>inflateInternal(inflater, R.layout.item_chat_bg_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatBgLayoutBinding>inflateInternal(inflater, R.layout.item_chat_bg_layout, null, false, component);
  }

  @NonNull
  public static ItemChatBgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatBgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_chat_bg_layout, because the runtime chooses the binding class by
    // this layout id and a mismatch fails the cast.
    return (ItemChatBgLayoutBinding)bind(component, view, R.layout.item_chat_bg_layout);
  }
}
