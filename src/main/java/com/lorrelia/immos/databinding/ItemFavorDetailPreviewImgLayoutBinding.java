/*
 * Declares the binding type for the favourite-detail image preview layout. It exposes an IMImage
 * view and a description TextView plus a FavoriteBean variable. inflate builds a new tree from
 * item_favor_detail_preview_img_layout, either under a parent or detached, while bind wraps a view
 * already inflated from that layout. The concrete subclass implements setData.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widgets.IMImage;

public abstract class ItemFavorDetailPreviewImgLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IMImage ivFDCImage;

  @NonNull
  public final TextView tvFDCMsgDesc;

  /**
   * Holds whatever the subclass's setData stored; null is allowed.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * The views arrive already resolved and cast by the subclass, and are stored as final fields.
   */
  protected ItemFavorDetailPreviewImgLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IMImage ivFDCImage, TextView tvFDCMsgDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFDCImage = ivFDCImage;
    this.tvFDCMsgDesc = tvFDCMsgDesc;
  }

  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorDetailPreviewImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemFavorDetailPreviewImgLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_img_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFavorDetailPreviewImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFavorDetailPreviewImgLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_img_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFavorDetailPreviewImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewImgLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_favor_detail_preview_img_layout for the cast to hold.
    return (ItemFavorDetailPreviewImgLayoutBinding)bind(bindingComponent, view, R.layout.item_favor_detail_preview_img_layout);
  }
}
