/*
 * Abstract binding for activity_file_picker, exposing its four tab buttons, the content
 * FrameLayout, the bottom bar, the size and confirm texts and the toolbar include binding. The
 * click handler is kept in mBtnClick: the concrete subclass implements setBtnClick, and
 * getBtnClick reads the field back. The static inflate and bind overloads all funnel into
 * inflateInternal or bind with R.layout.activity_file_picker, and the short forms fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.filepicker.FilePickerActivity;

/**
 * Binding for R.layout.activity_file_picker. The btnClick variable routes the tab buttons and the
 * confirm text to FilePickerActivity.BtnTabClick.
 */
public abstract class ActivityFilePickerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFilePickerAll;

  @NonNull
  public final Button btnFilePickerCommon;

  @NonNull
  public final Button btnFilePickerQq;

  @NonNull
  public final Button btnFilePickerWx;

  @NonNull
  public final FrameLayout flFilePickerContent;

  /**
   * This is the binding of the included toolbar layout, not a View; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarMvvmBinding includeFilePickerToolbar;

  @NonNull
  public final LinearLayout llFilePickerBottom;

  @NonNull
  public final TextView tvFilePickerConfirm;

  @NonNull
  public final TextView tvFilePickerSize;

  @Bindable
  protected FilePickerActivity.BtnTabClick mBtnClick;

  /**
   * The base is given _localFieldCount, the number of observed fields the subclass tracks; each
   * view reference is stored unchanged.
   */
  protected ActivityFilePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFilePickerAll, Button btnFilePickerCommon, Button btnFilePickerQq,
      Button btnFilePickerWx, FrameLayout flFilePickerContent,
      ToolbarMvvmBinding includeFilePickerToolbar, LinearLayout llFilePickerBottom,
      TextView tvFilePickerConfirm, TextView tvFilePickerSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilePickerAll = btnFilePickerAll;
    this.btnFilePickerCommon = btnFilePickerCommon;
    this.btnFilePickerQq = btnFilePickerQq;
    this.btnFilePickerWx = btnFilePickerWx;
    this.flFilePickerContent = flFilePickerContent;
    this.includeFilePickerToolbar = includeFilePickerToolbar;
    this.llFilePickerBottom = llFilePickerBottom;
    this.tvFilePickerConfirm = tvFilePickerConfirm;
    this.tvFilePickerSize = tvFilePickerSize;
  }

  public abstract void setBtnClick(@Nullable FilePickerActivity.BtnTabClick btnClick);

  @Nullable
  public FilePickerActivity.BtnTabClick getBtnClick() {
    // Returns the stored handler, which may be null.
    return mBtnClick;
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityFilePickerBinding>inflateInternal(inflater, R.layout.activity_file_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is returned detached.
    return ViewDataBinding.<ActivityFilePickerBinding>inflateInternal(inflater, R.layout.activity_file_picker, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of activity_file_picker.
   */
  public static ActivityFilePickerBinding bind(@NonNull View view) {
    // Falls through to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFilePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up against R.layout.activity_file_picker and casts the result to this type.
    return (ActivityFilePickerBinding)bind(component, view, R.layout.activity_file_picker);
  }
}
