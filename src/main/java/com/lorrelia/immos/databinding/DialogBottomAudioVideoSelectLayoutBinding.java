/*
 * Declares typed view fields for the dialog_bottom_audio_video_select_layout data-binding layout:
 * three check icons, two plain View lines and four text views. The static inflate and bind
 * overloads all pass this layout id to the ViewDataBinding helpers, using the default component
 * when none is given, and cast the result to this type. Construction is left to a subclass, which
 * supplies the views in the constructor's parameter order.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Abstract; the subclass owns the dirty-flag handling and decides which inflated view fills each
 * field.
 */
public abstract class DialogBottomAudioVideoSelectLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked0;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final ImageView ivChecked2;

  /**
   * Typed only as View, so no widget-specific methods are available on the two lines.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAlbumSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRecord;

  /**
   * Protected, so only a subclass can call it. The nine view arguments must arrive in exactly this
   * order, because the parameters are matched by position and neighbours of the same type would
   * otherwise swap silently.
   */
  protected DialogBottomAudioVideoSelectLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChecked0, ImageView ivChecked1, ImageView ivChecked2,
      View line0, View line1, TextView tvAlbumSelect, TextView tvCancel, TextView tvPhoto,
      TextView tvRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked0 = ivChecked0;
    this.ivChecked1 = ivChecked1;
    this.ivChecked2 = ivChecked2;
    this.line0 = line0;
    this.line1 = line1;
    this.tvAlbumSelect = tvAlbumSelect;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.tvRecord = tvRecord;
  }

  @NonNull
  public static DialogBottomAudioVideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAudioVideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and binds the result in one step.
    return ViewDataBinding.<DialogBottomAudioVideoSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_bottom_audio_video_select_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomAudioVideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomAudioVideoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the tree comes back detached and without parent
    // layout params.
    return ViewDataBinding.<DialogBottomAudioVideoSelectLayoutBinding>inflateInternal(inflater, R.layout.dialog_bottom_audio_video_select_layout, null, false, component);
  }

  public static DialogBottomAudioVideoSelectLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomAudioVideoSelectLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the inherited bind with this layout id and casts the result to this type.
    return (DialogBottomAudioVideoSelectLayoutBinding)bind(component, view, R.layout.dialog_bottom_audio_video_select_layout);
  }
}
