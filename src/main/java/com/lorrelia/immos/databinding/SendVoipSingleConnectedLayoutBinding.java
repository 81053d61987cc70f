/*
 * Data binding class for send_voip_single_connected_layout, holding the hang-up, mute and speaker
 * rows, their icons and their labels as final view fields that a concrete subclass fills once
 * through the constructor. Static inflate methods create the layout and return its binding, and
 * bind methods attach a binding to a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand the
 * layout id to ViewDataBinding's inflateInternal or bind.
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
 * Has the same nine view fields as SendVoipConnectedLayoutBinding (hang-up, mute and speaker) but
 * binds send_voip_single_connected_layout. A concrete subclass passes them in through the
 * constructor.
 */
public abstract class SendVoipSingleConnectedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOutgoingHangup;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final ImageView muteImageView;

  @NonNull
  public final ImageView speakerImageView;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Each view argument is stored unchanged in the field of the same name, while ViewDataBinding
   * keeps the component, the root view and the local field count.
   */
  protected SendVoipSingleConnectedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOutgoingHangup, LinearLayout llHangup, LinearLayout llMute,
      LinearLayout llSpeaker, ImageView muteImageView, ImageView speakerImageView, TextView tvHangup,
      TextView tvMute, TextView tvSpeaker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOutgoingHangup = ivOutgoingHangup;
    this.llHangup = llHangup;
    this.llMute = llMute;
    this.llSpeaker = llSpeaker;
    this.muteImageView = muteImageView;
    this.speakerImageView = speakerImageView;
    this.tvHangup = tvHangup;
    this.tvMute = tvMute;
    this.tvSpeaker = tvSpeaker;
  }

  /**
   * root gives the inflated view its layout params even when attachToRoot is false; with true the
   * layout is also added to root.
   */
  @NonNull
  public static SendVoipSingleConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendVoipSingleConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes send_voip_single_connected_layout maps to this binding type.
    return ViewDataBinding.<SendVoipSingleConnectedLayoutBinding>inflateInternal(inflater, R.layout.send_voip_single_connected_layout, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so its root view gets no layout params until a caller
   * adds it to a ViewGroup.
   */
  @NonNull
  public static SendVoipSingleConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendVoipSingleConnectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendVoipSingleConnectedLayoutBinding>inflateInternal(inflater, R.layout.send_voip_single_connected_layout, null, false, component);
  }

  /**
   * Reuses the given view and its children instead of inflating new ones.
   */
  @NonNull
  public static SendVoipSingleConnectedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SendVoipSingleConnectedLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a send_voip_single_connected_layout for the cast to succeed.
    return (SendVoipSingleConnectedLayoutBinding)bind(component, view, R.layout.send_voip_single_connected_layout);
  }
}
