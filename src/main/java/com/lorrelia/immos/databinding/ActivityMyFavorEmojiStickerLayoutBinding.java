/*
 * Exposes the views of the favorite emoji sticker screen: a RecyclerView list, a bottom
 * FrameLayout holding move-to-front and delete text views, and an included toolbar held as its own
 * ToolbarMvvmBinding. It declares no bindable variables, so callers use it only to reach views and
 * set their own listeners or adapters. The inflate and bind overloads without a component fall
 * back to DataBindingUtil.getDefaultComponent(), and the layout id goes to ViewDataBinding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class ActivityMyFavorEmojiStickerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottomTool;

  @NonNull
  public final RecyclerView rvFavorEmoji;

  /**
   * This is a nested binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvMoveFront;

  /**
   * The subclass passes a local field count of 1, so the toolbar can be tracked as an observed
   * field.
   */
  protected ActivityMyFavorEmojiStickerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flBottomTool, RecyclerView rvFavorEmoji,
      ToolbarMvvmBinding toolbar, TextView tvDel, TextView tvMoveFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottomTool = flBottomTool;
    this.rvFavorEmoji = rvFavorEmoji;
    this.toolbar = toolbar;
    this.tvDel = tvDel;
    this.tvMoveFront = tvMoveFront;
  }

  @NonNull
  public static ActivityMyFavorEmojiStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated screen to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavorEmojiStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFavorEmojiStickerLayoutBinding>inflateInternal(inflater, R.layout.activity_my_favor_emoji_sticker_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFavorEmojiStickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavorEmojiStickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityMyFavorEmojiStickerLayoutBinding>inflateInternal(inflater, R.layout.activity_my_favor_emoji_sticker_layout, null, false, component);
  }

  public static ActivityMyFavorEmojiStickerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFavorEmojiStickerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_favor_emoji_sticker_layout.
    return (ActivityMyFavorEmojiStickerLayoutBinding)bind(component, view, R.layout.activity_my_favor_emoji_sticker_layout);
  }
}
