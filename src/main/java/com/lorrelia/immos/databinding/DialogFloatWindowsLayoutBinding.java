/*
 * Resolves and keeps the five views of the dialog_float_windows_layout layout under a FrameLayout
 * root: a ConstraintLayout preview area, an IMVoipVideo, an image, a LinearLayout and a text view.
 * inflate creates the view tree and hands it to bind, and bind can also be called on a tree
 * inflated elsewhere. Lookups happen once, so callers read the public fields without further
 * searching. Every field is non-null whenever construction succeeds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.widget.IMVoipVideo;

public final class DialogFloatWindowsLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clFloatPreview;

  @NonNull
  public final IMVoipVideo flFloatVideo;

  @NonNull
  public final ImageView ivFloatAudioStat;

  @NonNull
  public final LinearLayout llFloatAudioContain;

  @NonNull
  public final TextView tvFloatTip;

  private DialogFloatWindowsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clFloatPreview, @NonNull IMVoipVideo flFloatVideo,
      @NonNull ImageView ivFloatAudioStat, @NonNull LinearLayout llFloatAudioContain,
      @NonNull TextView tvFloatTip) {
    this.rootView = rootView;
    this.clFloatPreview = clFloatPreview;
    this.flFloatVideo = flFloatVideo;
    this.ivFloatAudioStat = ivFloatAudioStat;
    this.llFloatAudioContain = llFloatAudioContain;
    this.tvFloatTip = tvFloatTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFloatWindowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_float_windows_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatWindowsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id, so later views are not searched and id keeps the
    // failing one for the error message below.
    missingId: {
      id = R.id.cl_float_preview;
      ConstraintLayout clFloatPreview = ViewBindings.findChildViewById(rootView, id);
      if (clFloatPreview == null) {
        break missingId;
      }

      id = R.id.fl_float_video;
      // findChildViewById is generic, so its result is typed by this variable. If the view with
      // this id is not an IMVoipVideo, the assignment throws ClassCastException instead of
      // reaching the missing-id path.
      IMVoipVideo flFloatVideo = ViewBindings.findChildViewById(rootView, id);
      if (flFloatVideo == null) {
        break missingId;
      }

      id = R.id.iv_float_audio_stat;
      ImageView ivFloatAudioStat = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatAudioStat == null) {
        break missingId;
      }

      id = R.id.ll_float_audio_contain;
      LinearLayout llFloatAudioContain = ViewBindings.findChildViewById(rootView, id);
      if (llFloatAudioContain == null) {
        break missingId;
      }

      id = R.id.tv_float_tip;
      TextView tvFloatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatTip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so this binding only fits a layout whose top element is a
      // FrameLayout.
      return new DialogFloatWindowsLayoutBinding((FrameLayout) rootView, clFloatPreview, flFloatVideo,
          ivFloatAudioStat, llFloatAudioContain, tvFloatTip);
    }
    // Only reached through a break, when id holds the lookup that returned null. getResourceName
    // turns that int into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
