/*
 * Gives typed access to the right-hand image message item inflated from
 * item_chat_msg_view_image_right. bind casts the root to ItemChatMsgImageView, stores it as both
 * rootView and tvChatMsgItemContentParent, and requires one IMProgressBarImage child. If that
 * child is absent, bind throws a NullPointerException instead of returning a partial binding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgImageView;
import com.lorrelia.immos.widgets.IMProgressBarImage;

public final class ItemChatMsgViewImageRightBinding implements ViewBinding {
  /**
   * This is the same view as tvChatMsgItemContentParent, since both come from the one rootView.
   */
  @NonNull
  private final ItemChatMsgImageView rootView;

  @NonNull
  public final ItemChatMsgImageView tvChatMsgItemContentParent;

  /**
   * 图片
   */
  @NonNull
  public final IMProgressBarImage tvChatMsgItemImage;

  /**
   * The constructor is only called by bind, after the image lookup succeeds.
   */
  private ItemChatMsgViewImageRightBinding(@NonNull ItemChatMsgImageView rootView,
      @NonNull ItemChatMsgImageView tvChatMsgItemContentParent,
      @NonNull IMProgressBarImage tvChatMsgItemImage) {
    this.rootView = rootView;
    this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    this.tvChatMsgItemImage = tvChatMsgItemImage;
  }

  @Override
  @NonNull
  public ItemChatMsgImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgViewImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no container, so the layout root's layout_ attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgViewImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, so it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_view_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgViewImageRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A wrong root class fails at this cast with ClassCastException before the child lookup
      // runs.
      ItemChatMsgImageView tvChatMsgItemContentParent = (ItemChatMsgImageView) rootView;

      id = R.id.tv_chatMsg_item_image;
      IMProgressBarImage tvChatMsgItemImage = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemImage == null) {
        break missingId;
      }

      return new ItemChatMsgViewImageRightBinding((ItemChatMsgImageView) rootView,
          tvChatMsgItemContentParent, tvChatMsgItemImage);
    }
    // The one possible missing id here is tv_chatMsg_item_image, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
