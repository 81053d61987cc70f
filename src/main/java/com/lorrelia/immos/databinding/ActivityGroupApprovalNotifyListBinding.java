/*
 * Declares the views of activity_group_approval_notify_list: a no-data LinearLayout, a
 * RecyclerView, and the toolbar, which is the binding of an included layout rather than a plain
 * view. There are no bindable variables. The static factories inflate or bind this layout and cast
 * the result; each overload without a component uses DataBindingUtil's default one.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class ActivityGroupApprovalNotifyListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView rvGroupApproval;

  /**
   * Nested binding for the included toolbar_mvvm layout; the subclass links it with
   * setContainedBinding.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * _localFieldCount is the number of observed local fields; the three views are stored as given.
   */
  protected ActivityGroupApprovalNotifyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llNodata, RecyclerView rvGroupApproval,
      ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNodata = llNodata;
    this.rvGroupApproval = rvGroupApproval;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGroupApprovalNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApprovalNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityGroupApprovalNotifyListBinding>inflateInternal(inflater, R.layout.activity_group_approval_notify_list, null, false, component);
  }

  @NonNull
  public static ActivityGroupApprovalNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApprovalNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ActivityGroupApprovalNotifyListBinding>inflateInternal(inflater, R.layout.activity_group_approval_notify_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupApprovalNotifyListBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApprovalNotifyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_group_approval_notify_list.
    return (ActivityGroupApprovalNotifyListBinding)bind(component, view, R.layout.activity_group_approval_notify_list);
  }
}
