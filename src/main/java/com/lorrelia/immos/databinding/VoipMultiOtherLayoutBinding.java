/*
 * Typed handles to the group call panel's views, so screens reach each control directly instead of
 * searching by id. Every static inflate and bind overload ends in ViewDataBinding, which builds
 * the layout's concrete subclass; that subclass fills all eighteen fields in one constructor call,
 * and they are final from then on. Nothing in the binding writes text, images or listeners to
 * these views.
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
 * Binding for R.layout.voip_multi_other_layout, the control panel of the group call screen (accept,
 * reject, hang up, mute, speaker, camera and video toggles, call duration). It has no variables.
 */
public abstract class VoipMultiOtherLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_accept in the subclass's id table; the non-null mark holds
   * only while the layout keeps that id.
   */
  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivOutgoingHangup;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivToggleCamera;

  @NonNull
  public final ImageView ivToggleVideo;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llHangup;

  @NonNull
  public final LinearLayout llMute;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final LinearLayout llToggleCamera;

  @NonNull
  public final LinearLayout llToggleVideo;

  @NonNull
  public final ImageView muteImageView;

  @NonNull
  public final ImageView speakerImageView;

  @NonNull
  public final TextView tvMute;

  @NonNull
  public final TextView tvSpeaker;

  /**
   * Holds the call duration text; the binding never writes to it, so it shows whatever was last
   * set on it.
   */
  @NonNull
  public final TextView tvTalkingDuration;

  @NonNull
  public final TextView tvToggleVideo;

  /**
   * Parameters arrive in the subclass's slot order, ivAccept from slot 1 through tvToggleVideo
   * from slot 18; two parameters of one type swapped here would quietly cross their fields.
   */
  protected VoipMultiOtherLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAccept, ImageView ivOutgoingHangup, ImageView ivReject, ImageView ivToggleCamera,
      ImageView ivToggleVideo, LinearLayout llAccept, LinearLayout llHangup, LinearLayout llMute,
      LinearLayout llReject, LinearLayout llSpeaker, LinearLayout llToggleCamera,
      LinearLayout llToggleVideo, ImageView muteImageView, ImageView speakerImageView,
      TextView tvMute, TextView tvSpeaker, TextView tvTalkingDuration, TextView tvToggleVideo) {
    // _localFieldCount sizes the parent's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAccept = ivAccept;
    this.ivOutgoingHangup = ivOutgoingHangup;
    this.ivReject = ivReject;
    this.ivToggleCamera = ivToggleCamera;
    this.ivToggleVideo = ivToggleVideo;
    this.llAccept = llAccept;
    this.llHangup = llHangup;
    this.llMute = llMute;
    this.llReject = llReject;
    this.llSpeaker = llSpeaker;
    this.llToggleCamera = llToggleCamera;
    this.llToggleVideo = llToggleVideo;
    this.muteImageView = muteImageView;
    this.speakerImageView = speakerImageView;
    this.tvMute = tvMute;
    this.tvSpeaker = tvSpeaker;
    this.tvTalkingDuration = tvTalkingDuration;
    this.tvToggleVideo = tvToggleVideo;
  }

  @NonNull
  public static VoipMultiOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static VoipMultiOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the panel's root, but the
    // caller must add it to the hierarchy.
    return ViewDataBinding.<VoipMultiOtherLayoutBinding>inflateInternal(inflater, R.layout.voip_multi_other_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoipMultiOtherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoipMultiOtherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not resolved against a
    // container.
    return ViewDataBinding.<VoipMultiOtherLayoutBinding>inflateInternal(inflater, R.layout.voip_multi_other_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of voip_multi_other_layout.
   */
  public static VoipMultiOtherLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoipMultiOtherLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id; the cast holds because that layout's binding extends
    // this class.
    return (VoipMultiOtherLayoutBinding)bind(component, view, R.layout.voip_multi_other_layout);
  }
}
