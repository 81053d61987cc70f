/*
 * Declares the binding type for the favourite-detail audio preview layout. It holds a container,
 * an audio icon, a title and a message description, plus a FavoriteBean variable. inflate builds a
 * fresh tree from item_favor_detail_preview_audio_layout, either under a parent or detached, and
 * bind wraps a view already inflated from it. setData is implemented by the concrete subclass, and
 * the four views are exposed as final fields.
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
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public abstract class ItemFavorDetailPreviewAudioLayoutBinding extends ViewDataBinding {
  /**
   * Mapped to binding slot 1 by id, not slot 0, which holds the LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout itemFDCContain;

  /**
   * Mapped to slot 2 by id.
   */
  @NonNull
  public final ImageView ivFDCAudio;

  /**
   * Mapped to slot 3 by id.
   */
  @NonNull
  public final TextView ivFDCAudioTitle;

  /**
   * Mapped to slot 4 by id.
   */
  @NonNull
  public final TextView tvFDCMsgDesc;

  /**
   * Holds whatever setData last stored; null is allowed.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * The four views arrive already resolved and cast by the subclass, in slot order 1 to 4.
   */
  protected ItemFavorDetailPreviewAudioLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemFDCContain, ImageView ivFDCAudio,
      TextView ivFDCAudioTitle, TextView tvFDCMsgDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFDCContain = itemFDCContain;
    this.ivFDCAudio = ivFDCAudio;
    this.ivFDCAudioTitle = ivFDCAudioTitle;
    this.tvFDCMsgDesc = tvFDCMsgDesc;
  }

  /**
   * Implementations store the bean in mData.
   */
  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorDetailPreviewAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemFavorDetailPreviewAudioLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_audio_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFavorDetailPreviewAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFavorDetailPreviewAudioLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_audio_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFavorDetailPreviewAudioLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewAudioLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_favor_detail_preview_audio_layout for the cast to hold.
    return (ItemFavorDetailPreviewAudioLayoutBinding)bind(bindingComponent, view, R.layout.item_favor_detail_preview_audio_layout);
  }
}
