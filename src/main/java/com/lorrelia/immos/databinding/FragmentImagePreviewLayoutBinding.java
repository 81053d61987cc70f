/*
 * Exposes the views of fragment_image_preview_layout: a full-screen video view, two smooth image
 * views (photoView and photoViewBig), a round progress bar, and a controller ConstraintLayout with
 * a seek bar and two time labels. It declares no bindable variable, so it only holds final view
 * references. All inflate and bind overloads resolve through ViewDataBinding using this single
 * layout id, and the runtime supplies the subclass that fills the fields.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMFullScreenVideoView;
import com.lorrelia.immos.widgets.IMSmoothImageView;
import com.lorrelia.immos.widgets.progressBar.RoundProgressBar;

public abstract class FragmentImagePreviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final ConstraintLayout clVideoController;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final IMSmoothImageView photoView;

  /**
   * A second IMSmoothImageView in the same layout, held separately from photoView. Both are set
   * once in the constructor.
   */
  @NonNull
  public final IMSmoothImageView photoViewBig;

  @NonNull
  public final RoundProgressBar rProgress;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final SeekBar videoSeekbar;

  @NonNull
  public final IMFullScreenVideoView videoView;

  /**
   * Parameter order is the contract with the subclass, which passes mapped views by array index.
   * The two ImageViews, the two IMSmoothImageViews, the two ConstraintLayouts and the two
   * TextViews share types, so swapping any pair would compile but wire the wrong view.
   */
  protected FragmentImagePreviewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btPlay, ConstraintLayout clVideoController,
      ImageView ivVideoPlay, IMSmoothImageView photoView, IMSmoothImageView photoViewBig,
      RoundProgressBar rProgress, ConstraintLayout rootView, TextView tvAllTime,
      TextView tvPlayTime, SeekBar videoSeekbar, IMFullScreenVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPlay = btPlay;
    this.clVideoController = clVideoController;
    this.ivVideoPlay = ivVideoPlay;
    this.photoView = photoView;
    this.photoViewBig = photoViewBig;
    this.rProgress = rProgress;
    this.rootView = rootView;
    this.tvAllTime = tvAllTime;
    this.tvPlayTime = tvPlayTime;
    this.videoSeekbar = videoSeekbar;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the fixed layout id and returns the binding attached to the new root.
    return ViewDataBinding.<FragmentImagePreviewLayoutBinding>inflateInternal(inflater, R.layout.fragment_image_preview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, leaving the root detached for the caller to
    // place.
    return ViewDataBinding.<FragmentImagePreviewLayoutBinding>inflateInternal(inflater, R.layout.fragment_image_preview_layout, null, false, component);
  }

  public static FragmentImagePreviewLayoutBinding bind(@NonNull View view) {
    // Convenience form supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreviewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding by this layout id. The cast expects a view inflated from
    // fragment_image_preview_layout.
    return (FragmentImagePreviewLayoutBinding)bind(component, view, R.layout.fragment_image_preview_layout);
  }
}
