/*
 * Declares the view handles for an emoji favourite row, two constraint layouts and an
 * IMEmojiImage, along with the bean holder and static factories for item_favor_list_emoji_layout.
 * inflate and bind without a component use DataBindingUtil's default component, then defer to
 * ViewDataBinding's internal inflate or bind and return the binding typed as this class. The
 * abstract setData is where a concrete subclass takes the bean and schedules the views to refresh.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widgets.IMEmojiImage;

public abstract class ItemFavorListEmojiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavListContet;

  @NonNull
  public final ConstraintLayout itemMFContain;

  @NonNull
  public final IMEmojiImage ivMFImage;

  /**
   * Returned by getData; a subclass sets it in setData.
   */
  @Bindable
  protected FavoriteBean mData;

  /**
   * The views are held in final fields, so they cannot be swapped after construction;
   * _localFieldCount sets how many observable fields the base class watches.
   */
  protected ItemFavorListEmojiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFavListContet, ConstraintLayout itemMFContain,
      IMEmojiImage ivMFImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavListContet = clFavListContet;
    this.itemMFContain = itemMFContain;
    this.ivMFImage = ivMFImage;
  }

  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorListEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated row is added to root or only given root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorListEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorListEmojiLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_emoji_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorListEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorListEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller adds the row to a container and supplies its layout
    // params.
    return ViewDataBinding.<ItemFavorListEmojiLayoutBinding>inflateInternal(inflater, R.layout.item_favor_list_emoji_layout, null, false, component);
  }

  @NonNull
  public static ItemFavorListEmojiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFavorListEmojiLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of item_favor_list_emoji_layout, the layout id
    // passed for the lookup.
    return (ItemFavorListEmojiLayoutBinding)bind(component, view, R.layout.item_favor_list_emoji_layout);
  }
}
