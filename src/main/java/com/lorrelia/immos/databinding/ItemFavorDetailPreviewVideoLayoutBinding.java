/*
 * Gives typed access to the video favourite row in the detail screen: a cover image view, a play
 * mark and a bindable FavoriteBean. Callers inflate or attach the binding through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_favor_detail_preview_video_layout, and then pass the bean to setData. setData is
 * left to the subclass, which stores the bean in mData and schedules the cover load. getData
 * returns whatever was last set, or null before the first setData.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widgets.IMImage;

/**
 * Video favourite in the detail screen (ItemFavorDetailPreviewVideoProvider): the cover
 * image with a play mark; FavorDetailActivity opens the preview from iv_f_d_c_image.
 */
public abstract class ItemFavorDetailPreviewVideoLayoutBinding extends ViewDataBinding {
  /**
   * Cover image view. The subclass loads the cover into it whenever the data or the whole binding
   * is invalidated.
   */
  @NonNull
  public final IMImage ivFDCImage;

  /**
   * Play mark drawn over the cover. Nothing in this binding writes to it.
   */
  @NonNull
  public final ImageView ivFDCPlay;

  /**
   * Last bean given to setData. It is read by the subclass when bindings run, and is null until
   * setData is called.
   */
  @Bindable
  protected FavoriteBean mData;

  protected ItemFavorDetailPreviewVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IMImage ivFDCImage, ImageView ivFDCPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFDCImage = ivFDCImage;
    this.ivFDCPlay = ivFDCPlay;
  }

  /**
   * Passing null is allowed. The subclass then loads with a null URL and a null key.
   */
  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorDetailPreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are forwarded unchanged to the inflater.
    return ViewDataBinding.<ItemFavorDetailPreviewVideoLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorDetailPreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment.
    return ViewDataBinding.<ItemFavorDetailPreviewVideoLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_video_layout, null, false, component);
  }

  public static ItemFavorDetailPreviewVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_favor_detail_preview_video_layout layout.
   */
  @Deprecated
  public static ItemFavorDetailPreviewVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the layout id maps to this binding class.
    return (ItemFavorDetailPreviewVideoLayoutBinding)bind(component, view, R.layout.item_favor_detail_preview_video_layout);
  }
}
