/*
 * Wraps the chat-detail emoji item layout, whose only looked-up child is an IMEmojiImage. inflate
 * builds the tree from the layout and passes it to bind. bind casts the root, looks up the image
 * by id, and throws NullPointerException naming the id when it is absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMEmojiImage;

public final class ItemChatDetailEmojiViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, exposed under its layout name.
   */
  @NonNull
  public final ConstraintLayout itemCDContain;

  @NonNull
  public final IMEmojiImage ivChatDetailEmoji;

  private ItemChatDetailEmojiViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCDContain, @NonNull IMEmojiImage ivChatDetailEmoji) {
    this.rootView = rootView;
    this.itemCDContain = itemCDContain;
    this.ivChatDetailEmoji = ivChatDetailEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailEmojiViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailEmojiViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. Attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_detail_emoji_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailEmojiViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before id is assigned. id is read only after a break, by which point it has been set.
      ConstraintLayout itemCDContain = (ConstraintLayout) rootView;

      id = R.id.iv_chat_detail_emoji;
      IMEmojiImage ivChatDetailEmoji = ViewBindings.findChildViewById(rootView, R.id.iv_chat_detail_emoji);
      if (ivChatDetailEmoji == null) {
        break missingId;
      }

      return new ItemChatDetailEmojiViewLayoutBinding((ConstraintLayout) rootView, itemCDContain,
          ivChatDetailEmoji);
    }
    // Reached only by the break above, so id is always R.id.iv_chat_detail_emoji here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
