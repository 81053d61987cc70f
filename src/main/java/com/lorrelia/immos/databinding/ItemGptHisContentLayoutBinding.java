/*
 * Declares the data-bound contract for a layout that shows one text value: the bindable mText
 * holds the value, and setText, implemented in a subclass, stores it and schedules a rebind. Every
 * inflate and bind overload ends in ViewDataBinding with the item_gpt_his_content_layout id. Each
 * uses the default binding component unless one is passed.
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

public abstract class ItemGptHisContentLayoutBinding extends ViewDataBinding {
  @Bindable
  protected String mText;

  protected ItemGptHisContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    // Returns the last value passed to setText, or null before any call.
    return mText;
  }

  @NonNull
  public static ItemGptHisContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGptHisContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding, adding the view to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ItemGptHisContentLayoutBinding>inflateInternal(inflater, R.layout.item_gpt_his_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGptHisContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGptHisContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGptHisContentLayoutBinding>inflateInternal(inflater, R.layout.item_gpt_his_content_layout, null, false, component);
  }

  public static ItemGptHisContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGptHisContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_gpt_his_content_layout, since the binding is
    // resolved by that layout id.
    return (ItemGptHisContentLayoutBinding)bind(component, view, R.layout.item_gpt_his_content_layout);
  }
}
