/*
 * Declares the data-binding holder for item_swipe_list_layout: four TextView fields and one
 * bindable DeviceInfo variable. Callers create it through the inflate and bind overloads, which
 * pass the layout id to ViewDataBinding. The abstract setDevice is left to a subclass that turns
 * the device into text on the four views.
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
import com.lorrelia.immos.view.model.DeviceInfo;

public abstract class ItemSwipeListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLdModel;

  @NonNull
  public final TextView tvLdTime;

  @NonNull
  public final TextView tvLdTitle;

  @NonNull
  public final TextView tvLdVersion;

  /**
   * Holds the current device. It is written only by the subclass's setDevice, and getDevice just
   * returns it, so it may be null.
   */
  @Bindable
  protected DeviceInfo mDevice;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The shown subclass
   * passes 0.
   */
  protected ItemSwipeListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLdModel, TextView tvLdTime, TextView tvLdTitle, TextView tvLdVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLdModel = tvLdModel;
    this.tvLdTime = tvLdTime;
    this.tvLdTitle = tvLdTitle;
    this.tvLdVersion = tvLdVersion;
  }

  public abstract void setDevice(@Nullable DeviceInfo device);

  @Nullable
  public DeviceInfo getDevice() {
    return mDevice;
  }

  @NonNull
  public static ItemSwipeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is the usual path for callers.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwipeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it. attachToRoot here is
    // handed through unchanged, unlike the view-binding holders that attach by hand.
    return ViewDataBinding.<ItemSwipeListLayoutBinding>inflateInternal(inflater, R.layout.item_swipe_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwipeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwipeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so callers add the root to a container
    // themselves.
    return ViewDataBinding.<ItemSwipeListLayoutBinding>inflateInternal(inflater, R.layout.item_swipe_list_layout, null, false, component);
  }

  public static ItemSwipeListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwipeListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_swipe_list_layout. Binding a view from
    // another layout fails here.
    return (ItemSwipeListLayoutBinding)bind(component, view, R.layout.item_swipe_list_layout);
  }
}
