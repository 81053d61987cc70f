/*
 * Holds the two views of one emoji cell, the container and the image, as typed fields. Static
 * factories either inflate item_meet_emoji_image_view or attach to a view already inflated from
 * it. There are no variables, so callers set the image and handle clicks through the fields
 * directly. The short overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binding for R.layout.item_meet_emoji_image_view, one emoji cell of the meeting emoji panel. It
 * has no variables.
 */
public abstract class ItemMeetEmojiImageViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmojiM;

  @NonNull
  public final ImageView ivEmojiM;

  /**
   * Zero local fields: nothing observable is watched in this layout.
   */
  protected ItemMeetEmojiImageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmojiM, ImageView ivEmojiM) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmojiM = clEmojiM;
    this.ivEmojiM = ivEmojiM;
  }

  @NonNull
  public static ItemMeetEmojiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemMeetEmojiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the cell is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<ItemMeetEmojiImageViewBinding>inflateInternal(inflater, R.layout.item_meet_emoji_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetEmojiImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetEmojiImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller adds the root where needed.
    return ViewDataBinding.<ItemMeetEmojiImageViewBinding>inflateInternal(inflater, R.layout.item_meet_emoji_image_view, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of item_meet_emoji_image_view.
   */
  public static ItemMeetEmojiImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetEmojiImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this layout id to be of this type.
    return (ItemMeetEmojiImageViewBinding)bind(component, view, R.layout.item_meet_emoji_image_view);
  }
}
