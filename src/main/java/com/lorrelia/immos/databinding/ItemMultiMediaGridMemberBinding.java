/*
 * Declares the binding for a member tile in the multi-media grid. It holds eight view references:
 * an audio container, a video view, a head view, network and speaking indicators, a circular
 * progress view and two text views. It also has one bindable MediaMemBean. The static factories
 * inflate or bind R.layout.item_multi_media_grid_member through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 * ItemMultiMediaGridMemberBindingImpl supplies setData and fills each field from the mapped view
 * array.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.beans.MediaMemBean;
import com.lorrelia.immos.view.voip.widget.IMVoipVideo;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.lorrelia.immos.widgets.progressBar.CircleProgressView;

public abstract class ItemMultiMediaGridMemberBinding extends ViewDataBinding {
  /**
   * The layout root; the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout clAudioView;

  /**
   * Taken from bindings[2], the slot mapped to R.id.imvv_video.
   */
  @NonNull
  public final IMVoipVideo imvvVideo;

  /**
   * Taken from bindings[1], mapped to R.id.iv_head.
   */
  @NonNull
  public final IMUserHeadMvvmView ivHead;

  /**
   * Taken from bindings[7], mapped to R.id.iv_item_net_indicator.
   */
  @NonNull
  public final ImageView ivItemNetIndicator;

  /**
   * Taken from bindings[6], mapped to R.id.iv_item_speak_indicator.
   */
  @NonNull
  public final ImageView ivItemSpeakIndicator;

  /**
   * Taken from bindings[3], mapped to R.id.progress_item_view.
   */
  @NonNull
  public final CircleProgressView progressItemView;

  /**
   * Taken from bindings[4], mapped to R.id.tv_item_indicator.
   */
  @NonNull
  public final TextView tvItemIndicator;

  /**
   * Taken from bindings[5], mapped to R.id.tv_item_nickname.
   */
  @NonNull
  public final TextView tvItemNickname;

  /**
   * Set through setData. The subclass's executeBindings writes none of the views from it, so
   * getData simply returns what was stored.
   */
  @Bindable
  protected MediaMemBean mData;

  protected ItemMultiMediaGridMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAudioView, IMVoipVideo imvvVideo,
      IMUserHeadMvvmView ivHead, ImageView ivItemNetIndicator, ImageView ivItemSpeakIndicator,
      CircleProgressView progressItemView, TextView tvItemIndicator, TextView tvItemNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAudioView = clAudioView;
    this.imvvVideo = imvvVideo;
    this.ivHead = ivHead;
    this.ivItemNetIndicator = ivItemNetIndicator;
    this.ivItemSpeakIndicator = ivItemSpeakIndicator;
    this.progressItemView = progressItemView;
    this.tvItemIndicator = tvItemIndicator;
    this.tvItemNickname = tvItemNickname;
  }

  public abstract void setData(@Nullable MediaMemBean data);

  @Nullable
  public MediaMemBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMultiMediaGridMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiMediaGridMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemMultiMediaGridMemberBinding>inflateInternal(inflater, R.layout.item_multi_media_grid_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultiMediaGridMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultiMediaGridMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root itself.
    return ViewDataBinding.<ItemMultiMediaGridMemberBinding>inflateInternal(inflater, R.layout.item_multi_media_grid_member, null, false, component);
  }

  public static ItemMultiMediaGridMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultiMediaGridMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast needs view to be the root of an item_multi_media_grid_member hierarchy.
    return (ItemMultiMediaGridMemberBinding)bind(component, view, R.layout.item_multi_media_grid_member);
  }
}
