/*
 * Declares typed view fields for the receive_voip_connected_layout layout and static entry points
 * that inflate or bind it through ViewDataBinding. Each inflate and bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart,
 * which does the work, and a concrete subclass supplies the views.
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

import com.lorrelia.immos.R;

/**
 * Exposes nine views as public final fields and declares no binding variables.
 */
public abstract class ReceiveVoipConnectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivConvertAudio;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llConvertAudio;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final TextView tvConvertAudio;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final View view24;

  /**
   * _localFieldCount is the number of observable slots the subclass needs; the view arguments go
   * into final fields, so they cannot be swapped later.
   */
  protected ReceiveVoipConnectedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAccept, ImageView ivConvertAudio, ImageView ivReject,
      LinearLayout llAccept, LinearLayout llConvertAudio, LinearLayout llReject,
      TextView tvConvertAudio, TextView tvReject, View view24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccept = ivAccept;
    this.ivConvertAudio = ivConvertAudio;
    this.ivReject = ivReject;
    this.llAccept = llAccept;
    this.llConvertAudio = llConvertAudio;
    this.llReject = llReject;
    this.tvConvertAudio = tvConvertAudio;
    this.tvReject = tvReject;
    this.view24 = view24;
  }

  /**
   * root, when given, supplies the layout params for the inflated view; attachToRoot decides
   * whether the view is also added to root.
   */
  @NonNull
  public static ReceiveVoipConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveVoipConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveVoipConnectedLayoutBinding>inflateInternal(inflater, R.layout.receive_voip_connected_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the view gets no layout params from a parent.
   */
  @NonNull
  public static ReceiveVoipConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveVoipConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiveVoipConnectedLayoutBinding>inflateInternal(inflater, R.layout.receive_voip_connected_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from receive_voip_connected_layout, using the default component.
   */
  public static ReceiveVoipConnectedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReceiveVoipConnectedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReceiveVoipConnectedLayoutBinding)bind(component, view, R.layout.receive_voip_connected_layout);
  }
}
