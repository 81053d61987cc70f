/*
 * Exposes the views of fragment_image_preview3_layout and one bindable IThumbViewInfo slot. The
 * views are a smooth image view, a full-screen video view, two ImageViews, a round progress bar,
 * and a controller ConstraintLayout holding a seek bar and two time labels. Every inflate and bind
 * overload routes to ViewDataBinding with that one layout id. The subclass chosen by the runtime
 * fills the ten final view fields and implements setData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo;
import com.lorrelia.immos.widgets.IMFullScreenVideoView;
import com.lorrelia.immos.widgets.IMSmoothImageView;
import com.lorrelia.immos.widgets.progressBar.RoundProgressBar;

public abstract class FragmentImagePreview3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btPlay;

  @NonNull
  public final ConstraintLayout clVideoController;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final IMSmoothImageView photoView;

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
   * Protected so the subclass's setData can store it. getData returns whatever was last stored, or
   * null before any call.
   */
  @Bindable
  protected IThumbViewInfo mData;

  /**
   * Views are received in this parameter order, which the subclass must follow when it reads its
   * mapped array by index. The two ImageViews, the two ConstraintLayouts and the two TextViews
   * share types, so a swap would compile but wire the wrong view.
   */
  protected FragmentImagePreview3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btPlay, ConstraintLayout clVideoController,
      ImageView ivVideoPlay, IMSmoothImageView photoView, RoundProgressBar rProgress,
      ConstraintLayout rootView, TextView tvAllTime, TextView tvPlayTime, SeekBar videoSeekbar,
      IMFullScreenVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPlay = btPlay;
    this.clVideoController = clVideoController;
    this.ivVideoPlay = ivVideoPlay;
    this.photoView = photoView;
    this.rProgress = rProgress;
    this.rootView = rootView;
    this.tvAllTime = tvAllTime;
    this.tvPlayTime = tvPlayTime;
    this.videoSeekbar = videoSeekbar;
    this.videoView = videoView;
  }

  /**
   * Left abstract so the layout's binding subclass decides whether storing data also triggers a
   * rebind.
   */
  public abstract void setData(@Nullable IThumbViewInfo data);

  @Nullable
  public IThumbViewInfo getData() {
    return mData;
  }

  @NonNull
  public static FragmentImagePreview3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreview3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the root parameter only supplies layout params and an optional
    // attach target.
    return ViewDataBinding.<FragmentImagePreview3LayoutBinding>inflateInternal(inflater, R.layout.fragment_image_preview3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePreview3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent variant, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePreview3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentImagePreview3LayoutBinding>inflateInternal(inflater, R.layout.fragment_image_preview3_layout, null, false, component);
  }

  public static FragmentImagePreview3LayoutBinding bind(@NonNull View view) {
    // Convenience form that supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePreview3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this view through the preview3 layout id. The cast expects a view
    // inflated from that layout.
    return (FragmentImagePreview3LayoutBinding)bind(component, view, R.layout.fragment_image_preview3_layout);
  }
}
