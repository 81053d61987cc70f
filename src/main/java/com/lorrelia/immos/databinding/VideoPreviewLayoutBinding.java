/*
 * Binds the video_preview_layout resource: a FrameLayout root with a ResizeVideoView, three
 * ImageViews, a ConstraintLayout, two TextViews and a SeekBar. Both inflate overloads inflate
 * detached, optionally add the root to the parent, and then call bind. bind resolves eight
 * children by id and throws on the first one not found. The constructor is private, so bind is the
 * only way to get an instance, and every public field is non-null once it returns. Each reference
 * is final and is set once in the constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.imagePreview.video.ResizeVideoView;

/**
 * 视频预览布局
 */
public final class VideoPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final ConstraintLayout clVideoController;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final ResizeVideoView hackVideoView;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final SeekBar videoSeekbar;

  private VideoPreviewLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btPlay,
      @NonNull ConstraintLayout clVideoController, @NonNull ImageView coverIv,
      @NonNull ResizeVideoView hackVideoView, @NonNull ImageView ivVideoPlay,
      @NonNull TextView tvAllTime, @NonNull TextView tvPlayTime, @NonNull SeekBar videoSeekbar) {
    this.rootView = rootView;
    this.btPlay = btPlay;
    this.clVideoController = clVideoController;
    this.coverIv = coverIv;
    this.hackVideoView = hackVideoView;
    this.ivVideoPlay = ivVideoPlay;
    this.tvAllTime = tvAllTime;
    this.tvPlayTime = tvPlayTime;
    this.videoSeekbar = videoSeekbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would make it return parent rather than
    // the preview root that bind expects. Attachment is done by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.video_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order. id is reassigned before each one, so a break leaves the
      // failing id in place for the message.
      id = R.id.bt_play;
      ImageView btPlay = ViewBindings.findChildViewById(rootView, id);
      if (btPlay == null) {
        break missingId;
      }

      id = R.id.cl_video_controller;
      ConstraintLayout clVideoController = ViewBindings.findChildViewById(rootView, id);
      if (clVideoController == null) {
        break missingId;
      }

      id = R.id.coverIv;
      ImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.hackVideoView;
      // findChildViewById is generic. A view found under this id that is not a ResizeVideoView
      // therefore fails here with ClassCastException, not with the missing-view message.
      ResizeVideoView hackVideoView = ViewBindings.findChildViewById(rootView, id);
      if (hackVideoView == null) {
        break missingId;
      }

      id = R.id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.video_seekbar;
      SeekBar videoSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekbar == null) {
        break missingId;
      }

      return new VideoPreviewLayoutBinding((FrameLayout) rootView, btPlay, clVideoController,
          coverIv, hackVideoView, ivVideoPlay, tvAllTime, tvPlayTime, videoSeekbar);
    }
    // Runs only when a lookup returned null. For example, if bt_play through iv_video_play exist
    // but tv_all_time does not, id is R.id.tv_all_time and the message carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
