/*
 * View binding for item_emoji_head_image_view, whose root FrameLayout is also exposed as
 * flHeadItem and which contains an ImageView found by id. inflate inflates the layout and passes
 * the root to bind. bind casts the root and searches for iv_emoji_pic. It returns a binding
 * holding all three references, or throws a NullPointerException naming the missing id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemEmojiHeadImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHeadItem;

  @NonNull
  public final ImageView ivEmojiPic;

  private ItemEmojiHeadImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flHeadItem, @NonNull ImageView ivEmojiPic) {
    this.rootView = rootView;
    this.flHeadItem = flHeadItem;
    this.ivEmojiPic = ivEmojiPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiHeadImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiHeadImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_emoji_head_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiHeadImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as flHeadItem, so this cast needs no id; it can fail only with
      // ClassCastException, never by breaking out of the block.
      FrameLayout flHeadItem = (FrameLayout) rootView;

      id = R.id.iv_emoji_pic;
      ImageView ivEmojiPic = ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiPic == null) {
        // iv_emoji_pic is the only required child; when it is absent, id still holds it for the
        // message below.
        break missingId;
      }

      return new ItemEmojiHeadImageViewBinding((FrameLayout) rootView, flHeadItem, ivEmojiPic);
    }
    // Names the missing view by resource name, e.g. com.lorrelia.immos:id/iv_emoji_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
