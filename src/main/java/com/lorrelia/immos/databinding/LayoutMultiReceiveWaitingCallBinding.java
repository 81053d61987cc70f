/*
 * Gives typed access to the views of the layout_multi_receive_waiting_call layout through nine
 * public final fields: three ImageViews, two LinearLayouts, one RecyclerView and three TextViews.
 * No bindable variable is declared, so callers set up these views directly through the fields
 * after creating the binding. Instances come from static inflate or bind methods. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that accept one. Each factory is keyed to the same layout id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class LayoutMultiReceiveWaitingCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView civVoipHead;

  @NonNull
  public final ImageView ivVoipAccept;

  @NonNull
  public final ImageView ivVoipReject;

  @NonNull
  public final LinearLayout llVoipAccept;

  @NonNull
  public final LinearLayout llVoipReject;

  /**
   * Nothing here sets an adapter, so this list shows no items until its owner sets one.
   */
  @NonNull
  public final RecyclerView recyclerVoipMember;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvVoipDesc;

  @NonNull
  public final TextView tvVoipName;

  /**
   * The views are matched to fields by argument position. Several arguments share a type, such as
   * ivVoipAccept and ivVoipReject, so swapping them would still compile and would silently wire
   * the wrong view to a field.
   */
  protected LayoutMultiReceiveWaitingCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView civVoipHead, ImageView ivVoipAccept, ImageView ivVoipReject,
      LinearLayout llVoipAccept, LinearLayout llVoipReject, RecyclerView recyclerVoipMember,
      TextView tvReject, TextView tvVoipDesc, TextView tvVoipName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civVoipHead = civVoipHead;
    this.ivVoipAccept = ivVoipAccept;
    this.ivVoipReject = ivVoipReject;
    this.llVoipAccept = llVoipAccept;
    this.llVoipReject = llVoipReject;
    this.recyclerVoipMember = recyclerVoipMember;
    this.tvReject = tvReject;
    this.tvVoipDesc = tvVoipDesc;
    this.tvVoipName = tvVoipName;
  }

  @NonNull
  public static LayoutMultiReceiveWaitingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag and the parent pass through unchanged; with attach false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiReceiveWaitingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_multi_receive_waiting_call and returns a binding cast to
    // this abstract type.
    return ViewDataBinding.<LayoutMultiReceiveWaitingCallBinding>inflateInternal(inflater, R.layout.layout_multi_receive_waiting_call, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMultiReceiveWaitingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, and the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiReceiveWaitingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false give an unattached tree without container layout parameters.
    return ViewDataBinding.<LayoutMultiReceiveWaitingCallBinding>inflateInternal(inflater, R.layout.layout_multi_receive_waiting_call, null, false, component);
  }

  @NonNull
  public static LayoutMultiReceiveWaitingCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiReceiveWaitingCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view tree coming from layout_multi_receive_waiting_call, since the
    // lookup is keyed by that layout.
    return (LayoutMultiReceiveWaitingCallBinding)bind(component, view, R.layout.layout_multi_receive_waiting_call);
  }
}
