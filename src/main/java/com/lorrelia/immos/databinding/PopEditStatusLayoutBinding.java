/*
 * Gives typed access to the three views of pop_edit_status_layout and static entry points that
 * either inflate that layout or attach to a view already inflated from it. Every entry point ends
 * in ViewDataBinding's inflateInternal or bind, which build the concrete subclass. That subclass
 * passes the views it found into the protected constructor, the only place the final fields are
 * set.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binding for pop_edit_status_layout, the online-status sheet: close button, the status grid and
 * the OK button.
 */
public abstract class PopEditStatusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMSClose;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TextView tvMSSure;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the concrete subclass
   * passes 0 because nothing here is observed.
   */
  protected PopEditStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMSClose,
      RecyclerView rvStatus,
      TextView tvMSSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMSClose = ivMSClose;
    this.rvStatus = rvStatus;
    this.tvMSSure = tvMSSure;
  }

  @NonNull
  public static PopEditStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, so callers need not pass one; the
    // overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides LayoutParams for the inflated root view, and the
    // caller must add the view itself.
    return ViewDataBinding.<PopEditStatusLayoutBinding>inflateInternal(inflater, R.layout.pop_edit_status_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopEditStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopEditStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's layout_ attributes have nothing to resolve against until
    // the caller adds the view somewhere.
    return ViewDataBinding.<PopEditStatusLayoutBinding>inflateInternal(inflater, R.layout.pop_edit_status_layout, null, false, component);
  }

  /**
   * Expects a view inflated from pop_edit_status_layout.
   */
  public static PopEditStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopEditStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build over view, so view must come
    // from this layout.
    return (PopEditStatusLayoutBinding)bind(component, view, R.layout.pop_edit_status_layout);
  }
}
