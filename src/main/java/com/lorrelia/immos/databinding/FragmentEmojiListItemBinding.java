/*
 * Holds the container and image views of one sticker cell, plus the bindable EmojiPackItemBean
 * that the cell shows. The views are passed once through the constructor by a concrete subclass,
 * which also implements setBean. Callers obtain instances through the static inflate or bind
 * methods. Each of these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_emoji_list_item. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes a
 * component.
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
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.widgets.IMEmojiImage;

/**
 * One sticker cell of a sticker-pack tab in the emoji panel (EmojiListAdapter, packed
 * items). cl_emoji_container carries the cell background that the edit pop-up swaps.
 */
public abstract class FragmentEmojiListItemBinding extends ViewDataBinding {
  /**
   * Swapping this view's background changes the look of the whole cell.
   */
  @NonNull
  public final ConstraintLayout clEmojiContainer;

  /**
   * IMEmojiImage that shows the sticker.
   */
  @NonNull
  public final IMEmojiImage ivEmojiPack;

  /**
   * Item shown by this cell; written by the subclass's setBean and read by getBean. It may be
   * null.
   */
  @Bindable
  protected EmojiPackItemBean mBean;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and keeps both views.
   */
  protected FragmentEmojiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmojiContainer, IMEmojiImage ivEmojiPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmojiContainer = clEmojiContainer;
    this.ivEmojiPack = ivEmojiPack;
  }

  /**
   * The subclass stores the bean and schedules a rebind, so the views change only on the next
   * binding pass.
   */
  public abstract void setBean(@Nullable EmojiPackItemBean bean);

  /**
   * Returns whatever bean was last set, or null if none has been set yet.
   */
  @Nullable
  public EmojiPackItemBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentEmojiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cell into the given parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentEmojiListItemBinding>inflateInternal(inflater, R.layout.fragment_emoji_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmojiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the detached-inflate overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmojiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the cell comes back unattached and without parent layout params.
    return ViewDataBinding.<FragmentEmojiListItemBinding>inflateInternal(inflater, R.layout.fragment_emoji_list_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using DataBindingUtil's default component.
   */
  public static FragmentEmojiListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_emoji_list_item layout.
   */
  @Deprecated
  public static FragmentEmojiListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this cell's binding type.
    return (FragmentEmojiListItemBinding)bind(component, view, R.layout.fragment_emoji_list_item);
  }
}
