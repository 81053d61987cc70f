/*
 * Holds the edit-location layout's two text fields, its included toolbar binding and a bindable
 * Help variable. It offers inflate and bind entry points that are all tied to
 * activity_edit_location_layout. Changes to Help go through the abstract setHelp, so the concrete
 * subclass decides what to mark dirty, and getHelp returns what was last stored.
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
import com.lorrelia.immos.view.mine.selfseting.EditLocationActivity.Help;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public abstract class ActivityEditLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ClearAbleEditText edLocation1;

  @NonNull
  public final ClearAbleEditText edLocation2;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @Bindable
  protected Help mHelp;

  protected ActivityEditLocationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearAbleEditText edLocation1, ClearAbleEditText edLocation2,
      ToolbarMvvmBinding toolbar) {
    // The field count sets how many observable fields the subclass may register with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.edLocation1 = edLocation1;
    this.edLocation2 = edLocation2;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can mark its dirty bits and request a rebind when Help changes.
   */
  public abstract void setHelp(@Nullable Help help);

  @Nullable
  public Help getHelp() {
    return mHelp;
  }

  @NonNull
  public static ActivityEditLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditLocationLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditLocationLayoutBinding>inflateInternal(inflater, R.layout.activity_edit_location_layout, null, false, component);
  }

  public static ActivityEditLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLocationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this layout's type.
    return (ActivityEditLocationLayoutBinding)bind(component, view, R.layout.activity_edit_location_layout);
  }
}
