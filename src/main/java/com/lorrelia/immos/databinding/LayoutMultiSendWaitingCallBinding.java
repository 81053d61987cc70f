/*
 * Gives typed access to the views of the layout_multi_send_waiting_call layout through fifteen
 * public final fields. These are one FrameLayout, four ImageViews, six LinearLayouts, one
 * RecyclerView and three TextViews. No bindable variable is declared, so the owner sets up each
 * view directly through these fields. Instances are created through the static inflate and bind
 * methods. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one, and all of them
 * use the same layout id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class LayoutMultiSendWaitingCallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVoipDown;

  @NonNull
  public final ImageView ivSendReject;

  @NonNull
  public final ImageView ivVoipCamera;

  @NonNull
  public final ImageView ivVoipMike;

  @NonNull
  public final ImageView ivVoipSpeaker;

  @NonNull
  public final LinearLayout llBottomPanel;

  @NonNull
  public final LinearLayout llSendCamera;

  @NonNull
  public final LinearLayout llSendDown;

  @NonNull
  public final LinearLayout llSendMike;

  @NonNull
  public final LinearLayout llSendSpeak;

  @NonNull
  public final LinearLayout llVoipHandUp;

  /**
   * No adapter is set here, so the list stays empty until its owner sets one.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvVoipCamera;

  @NonNull
  public final TextView tvVoipMike;

  @NonNull
  public final TextView tvVoipSpeaker;

  /**
   * Views are assigned by argument position. With six LinearLayouts, four ImageViews and three
   * TextViews, same-typed arguments in the wrong order would still compile and would bind the
   * wrong view to a field.
   */
  protected LayoutMultiSendWaitingCallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flVoipDown, ImageView ivSendReject, ImageView ivVoipCamera,
      ImageView ivVoipMike, ImageView ivVoipSpeaker, LinearLayout llBottomPanel,
      LinearLayout llSendCamera, LinearLayout llSendDown, LinearLayout llSendMike,
      LinearLayout llSendSpeak, LinearLayout llVoipHandUp, RecyclerView recyclerView,
      TextView tvVoipCamera, TextView tvVoipMike, TextView tvVoipSpeaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVoipDown = flVoipDown;
    this.ivSendReject = ivSendReject;
    this.ivVoipCamera = ivVoipCamera;
    this.ivVoipMike = ivVoipMike;
    this.ivVoipSpeaker = ivVoipSpeaker;
    this.llBottomPanel = llBottomPanel;
    this.llSendCamera = llSendCamera;
    this.llSendDown = llSendDown;
    this.llSendMike = llSendMike;
    this.llSendSpeak = llSendSpeak;
    this.llVoipHandUp = llVoipHandUp;
    this.recyclerView = recyclerView;
    this.tvVoipCamera = tvVoipCamera;
    this.tvVoipMike = tvVoipMike;
    this.tvVoipSpeaker = tvVoipSpeaker;
  }

  @NonNull
  public static LayoutMultiSendWaitingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag pass through unchanged; with attach false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiSendWaitingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_multi_send_waiting_call and returns the binding cast to this
    // abstract type.
    return ViewDataBinding.<LayoutMultiSendWaitingCallBinding>inflateInternal(inflater, R.layout.layout_multi_send_waiting_call, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMultiSendWaitingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, and the returned tree has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiSendWaitingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root gets no container layout parameters and is
    // returned detached.
    return ViewDataBinding.<LayoutMultiSendWaitingCallBinding>inflateInternal(inflater, R.layout.layout_multi_send_waiting_call, null, false, component);
  }

  @NonNull
  public static LayoutMultiSendWaitingCallBinding bind(@NonNull View view) {
    // The default component is used; the view is expected to be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMultiSendWaitingCallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by layout_multi_send_waiting_call, so the cast holds only for a tree
    // inflated from that layout.
    return (LayoutMultiSendWaitingCallBinding)bind(component, view, R.layout.layout_multi_send_waiting_call);
  }
}
