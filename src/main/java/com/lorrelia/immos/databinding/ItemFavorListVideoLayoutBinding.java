/*
 * Declares the views and the FavoriteBean field for a video favourites row: two containers, an
 * IMImage for the picture and an ImageView for the play icon. Subclasses supply setData. The
 * static inflate and bind methods build an instance from item_favor_list_video_layout and use the
 * default binding component when the caller gives none.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widgets.IMImage;

public abstract class ItemFavorListVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavListContet;

  @NonNull
  public final ConstraintLayout itemMFContain;

  @NonNull
  public final IMImage ivMFImage;

  @NonNull
  public final ImageView ivMFVideoPlay;

  /**
   * Holds the bean last passed to setData. getData returns it, and it is null until set.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * Stores the views the subclass located. The shown subclass passes 0 for the local field count.
   */
  protected ItemFavorListVideoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFavListContet, ConstraintLayout itemMFContain,
      IMImage ivMFImage, ImageView ivMFVideoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavListContet = clFavListContet;
    this.itemMFContain = itemMFContain;
    this.ivMFImage = ivMFImage;
    this.ivMFVideoPlay = ivMFVideoPlay;
  }

  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorListVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorListVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorListVideoLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_video_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFavorListVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorListVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemFavorListVideoLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_video_layout, null, false, component);
  }

  public static ItemFavorListVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavorListVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this type.
    return (ItemFavorListVideoLayoutBinding)bind(component, view, R.layout.item_favor_list_video_layout);
  }
}
