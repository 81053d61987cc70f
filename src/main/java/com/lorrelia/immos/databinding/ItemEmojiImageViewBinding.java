/*
 * Data-binding class for item_emoji_image_view with no bindable variables; it only exposes the
 * root FrameLayout as flEmojiItem and the ImageView ivEmojiPic. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with the layout id. They default to
 * DataBindingUtil.getDefaultComponent() when no component is given. bind wraps a view that was
 * already inflated.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public abstract class ItemEmojiImageViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmojiItem;

  @NonNull
  public final ImageView ivEmojiPic;

  /**
   * The subclass supplies both views from its mapped array: index 0 is the root and index 1 is the
   * image.
   */
  protected ItemEmojiImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmojiItem, ImageView ivEmojiPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmojiItem = flEmojiItem;
    this.ivEmojiPic = ivEmojiPic;
  }

  @NonNull
  public static ItemEmojiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root receives the view when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result, and the layout id selects what is inflated.
    return ViewDataBinding.<ItemEmojiImageViewBinding>inflateInternal(inflater, R.layout.item_emoji_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ItemEmojiImageViewBinding>inflateInternal(inflater, R.layout.item_emoji_image_view, null, false, component);
  }

  public static ItemEmojiImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind build this layout's binding for the given view.
    return (ItemEmojiImageViewBinding)bind(component, view, R.layout.item_emoji_image_view);
  }
}
