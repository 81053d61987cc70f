/*
 * Declares the nine typed view fields and the static inflate and bind entry points for
 * receive_voip_single_connected_layout. The fields mirror ReceiveVoipConnectedLayoutBinding one
 * for one, but every factory method here resolves this separate layout resource, so a caller picks
 * the layout by picking the class. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which do the inflating.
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

public abstract class ReceiveVoipSingleConnectedLayoutBinding extends ViewDataBinding {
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
   * Called by a concrete subclass with views it has already found; each is stored in a final field
   * and never replaced.
   */
  protected ReceiveVoipSingleConnectedLayoutBinding(Object _bindingComponent, View _root,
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
   * attachToRoot decides whether the new view is added to root; root, when given, still supplies
   * the layout params.
   */
  @NonNull
  public static ReceiveVoipSingleConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveVoipSingleConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReceiveVoipSingleConnectedLayoutBinding>inflateInternal(inflater, R.layout.receive_voip_single_connected_layout, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the view is neither attached nor given parent layout params.
   */
  @NonNull
  public static ReceiveVoipSingleConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReceiveVoipSingleConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReceiveVoipSingleConnectedLayoutBinding>inflateInternal(inflater, R.layout.receive_voip_single_connected_layout, null, false, component);
  }

  /**
   * For a view already inflated from receive_voip_single_connected_layout; uses the default
   * component.
   */
  public static ReceiveVoipSingleConnectedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; the overloads without it use the default
   * component instead.
   */
  @Deprecated
  public static ReceiveVoipSingleConnectedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReceiveVoipSingleConnectedLayoutBinding)bind(component, view, R.layout.receive_voip_single_connected_layout);
  }
}
