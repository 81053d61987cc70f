/*
 * Holds the three views of fragment_file_all and provides inflate and bind entry points that
 * return them typed. The forms without a component use DataBindingUtil's default component. The
 * deprecated forms pass the given component straight to inflateInternal or bind. The generated
 * subclass maps the views and hands them to the constructor, which stores each one once.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binding for fragment_file_all, the list of a file picker tab: a back row, the file list and the
 * no-data text. It declares no variables.
 */
public abstract class FragmentFileAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilePickerFragmentAll;

  @NonNull
  public final TextView tvFilePickerFragmentAllBack;

  @NonNull
  public final TextView tvFilePickerFragmentAllNoData;

  /**
   * View arguments come in field-name order.
   */
  protected FragmentFileAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilePickerFragmentAll, TextView tvFilePickerFragmentAllBack,
      TextView tvFilePickerFragmentAllNoData) {
    // _localFieldCount tells the base how many observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilePickerFragmentAll = rvFilePickerFragmentAll;
    this.tvFilePickerFragmentAllBack = tvFilePickerFragmentAllBack;
    this.tvFilePickerFragmentAllNoData = tvFilePickerFragmentAllNoData;
  }

  @NonNull
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileAllBinding>inflateInternal(inflater, R.layout.fragment_file_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, the root is returned unattached.
    return ViewDataBinding.<FragmentFileAllBinding>inflateInternal(inflater, R.layout.fragment_file_all, null, false, component);
  }

  public static FragmentFileAllBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileAllBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_file_all.
    return (FragmentFileAllBinding)bind(component, view, R.layout.fragment_file_all);
  }
}
