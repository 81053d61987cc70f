/*
 * Holds the two views of fragment_file_normal and provides inflate and bind entry points that
 * return them typed. The overloads without a component forward DataBindingUtil's default
 * component. The deprecated overloads hand the given component to inflateInternal or bind. The
 * generated subclass maps the views and passes them to the constructor, which stores each one
 * once.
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
 * Binding for fragment_file_normal, the flat list of the file picker's common tab: the file list
 * and the no-data text. It declares no variables.
 */
public abstract class FragmentFileNormalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFilePickerFragmentNormal;

  @NonNull
  public final TextView tvFilePickerFragmentNormalNoData;

  /**
   * View arguments come in field-name order.
   */
  protected FragmentFileNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFilePickerFragmentNormal, TextView tvFilePickerFragmentNormalNoData) {
    // The subclass passes 0 as _localFieldCount, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFilePickerFragmentNormal = rvFilePickerFragmentNormal;
    this.tvFilePickerFragmentNormalNoData = tvFilePickerFragmentNormalNoData;
  }

  @NonNull
  public static FragmentFileNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFileNormalBinding>inflateInternal(inflater, R.layout.fragment_file_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFileNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFileNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return ViewDataBinding.<FragmentFileNormalBinding>inflateInternal(inflater, R.layout.fragment_file_normal, null, false, component);
  }

  public static FragmentFileNormalBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFileNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_file_normal.
    return (FragmentFileNormalBinding)bind(component, view, R.layout.fragment_file_normal);
  }
}
