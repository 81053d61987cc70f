/*
 * Declares the data-binding holder for item_rv_chat_album_layout: an IMImage photo view, a play
 * icon, selector and type views, and a bindable ChatAlbumBean. The static inflate and bind
 * factories all go through ViewDataBinding with this layout id, producing the concrete subclass
 * that implements setData. The overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean;
import com.lorrelia.immos.widgets.IMImage;

public abstract class ItemRvChatAlbumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IMImage ivPhoto;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvSelector;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vSelector;

  /**
   * Bean last passed to setData, returned by getData; may be null.
   */
  @Bindable
  protected ChatAlbumBean mData;

  protected ItemRvChatAlbumLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IMImage ivPhoto, ImageView ivPlay, TextView tvSelector, TextView tvType,
      View vSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.tvSelector = tvSelector;
    this.tvType = tvType;
    this.vSelector = vSelector;
  }

  /**
   * The concrete subclass stores the bean, marks it dirty and schedules the photo to be reloaded
   * from it.
   */
  public abstract void setData(@Nullable ChatAlbumBean data);

  @Nullable
  public ChatAlbumBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRvChatAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvChatAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_rv_chat_album_layout through the data-binding machinery, adding it to root
    // when attachToRoot is true.
    return ViewDataBinding.<ItemRvChatAlbumLayoutBinding>inflateInternal(inflater, R.layout.item_rv_chat_album_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvChatAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvChatAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment.
    return ViewDataBinding.<ItemRvChatAlbumLayoutBinding>inflateInternal(inflater, R.layout.item_rv_chat_album_layout, null, false, component);
  }

  public static ItemRvChatAlbumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRvChatAlbumLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects it to come from
    // item_rv_chat_album_layout.
    return (ItemRvChatAlbumLayoutBinding)bind(component, view, R.layout.item_rv_chat_album_layout);
  }
}
