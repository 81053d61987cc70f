/*
 * Abstract data-binding class for item_rv_chat_album_title_layout. It exposes the title TextView
 * and holds a bindable ChatAlbumBean. The subclass ItemRvChatAlbumTitleLayoutBindingImpl
 * implements setData and pushes the bean's title into the view. Callers either inflate the layout
 * through an inflate overload or wrap an already inflated view with bind. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads,
 * which do the work through ViewDataBinding.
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
import com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean;

@SuppressWarnings("unused")
public abstract class ItemRvChatAlbumTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeadChatAlbum;

  @Bindable
  protected ChatAlbumBean mData;

  protected ItemRvChatAlbumTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvHeadChatAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeadChatAlbum = tvHeadChatAlbum;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the view changes on the
   * next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable ChatAlbumBean data);

  @Nullable
  public ChatAlbumBean getData() {
    return mData;
  }

  @NonNull
  public static ItemRvChatAlbumTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvChatAlbumTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRvChatAlbumTitleLayoutBinding>inflateInternal(inflater, R.layout.item_rv_chat_album_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRvChatAlbumTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvChatAlbumTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRvChatAlbumTitleLayoutBinding>inflateInternal(inflater, R.layout.item_rv_chat_album_title_layout, null, false, component);
  }

  @NonNull
  public static ItemRvChatAlbumTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRvChatAlbumTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRvChatAlbumTitleLayoutBinding)bind(component, view, R.layout.item_rv_chat_album_title_layout);
  }
}
