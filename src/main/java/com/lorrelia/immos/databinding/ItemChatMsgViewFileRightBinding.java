/*
 * Gives typed access to the views of the right-hand file message item inflated from
 * item_chat_msg_view_file_right. bind treats the root as an ItemChatMsgFileView and requires the
 * icon, name and size children, checked one after another. It keeps the root both as rootView and
 * as tvChatMsgItemContentParent. A missing child ends bind with a NullPointerException naming the
 * first absent id, so callers get either a complete binding or an exception.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgFileView;

/**
 * 文件类型消息
 */
public final class ItemChatMsgViewFileRightBinding implements ViewBinding {
  /**
   * This is identical to tvChatMsgItemContentParent. Both are set from the same rootView in bind.
   */
  @NonNull
  private final ItemChatMsgFileView rootView;

  @NonNull
  public final ItemChatMsgFileView tvChatMsgItemContentParent;

  /**
   * 文件Ico
   */
  @NonNull
  public final ImageView tvChatMsgItemFileIco;

  /**
   * 文件名
   */
  @NonNull
  public final TextView tvChatMsgItemFileName;

  /**
   * 文件大小
   */
  @NonNull
  public final TextView tvChatMsgItemFileSize;

  /**
   * The constructor is only reached from bind, once the icon, name and size have all been found.
   */
  private ItemChatMsgViewFileRightBinding(@NonNull ItemChatMsgFileView rootView,
      @NonNull ItemChatMsgFileView tvChatMsgItemContentParent,
      @NonNull ImageView tvChatMsgItemFileIco, @NonNull TextView tvChatMsgItemFileName,
      @NonNull TextView tvChatMsgItemFileSize) {
    this.rootView = rootView;
    this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    this.tvChatMsgItemFileIco = tvChatMsgItemFileIco;
    this.tvChatMsgItemFileName = tvChatMsgItemFileName;
    this.tvChatMsgItemFileSize = tvChatMsgItemFileSize;
  }

  @Override
  @NonNull
  public ItemChatMsgFileView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgViewFileRightBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a container, so the root element's layout_ attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgViewFileRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make suitable layout params. The addView below
    // depends on parent being non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_view_file_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgViewFileRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Because this cast runs first, a root of the wrong class throws ClassCastException before
      // any child lookup is made.
      ItemChatMsgFileView tvChatMsgItemContentParent = (ItemChatMsgFileView) rootView;

      // The lookups run as icon, then name, then size. id is overwritten before each one, so the
      // catch path always sees the id that failed.
      id = R.id.tv_chatMsg_item_file_ico;
      ImageView tvChatMsgItemFileIco = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemFileIco == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_file_name;
      TextView tvChatMsgItemFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemFileName == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_file_size;
      TextView tvChatMsgItemFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemFileSize == null) {
        break missingId;
      }

      return new ItemChatMsgViewFileRightBinding((ItemChatMsgFileView) rootView,
          tvChatMsgItemContentParent, tvChatMsgItemFileIco, tvChatMsgItemFileName,
          tvChatMsgItemFileSize);
    }
    // Example: with only the icon missing, bind stops at the first lookup, and the message names
    // tv_chatMsg_item_file_ico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
