/*
 * Binds the emotion message item layout to typed fields. inflate builds the tree from
 * item_chat_msg_view_emotion_left and then calls bind. bind finds the progress pie and the emoji
 * image under the root and passes them to the private constructor. The root field and
 * tvChatMsgItemContentParent hold the same ItemChatMsgEmotionView, so the layout's top element
 * must be that type. If a required child is absent, bind throws a NullPointerException that names
 * its resource id.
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
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgEmotionView;
import com.lorrelia.immos.widgets.IMEmojiImage;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;

/**
 * 表情类型消息
 */
public final class ItemChatMsgViewEmotionLeftBinding implements ViewBinding {
  /**
   * This is the same object as tvChatMsgItemContentParent, and getRoot returns it.
   */
  @NonNull
  private final ItemChatMsgEmotionView rootView;

  /**
   * 发送状态及进度
   */
  @NonNull
  public final ProgressPieView ivChatMsgItemProgressBar;

  @NonNull
  public final ItemChatMsgEmotionView tvChatMsgItemContentParent;

  /**
   * 图片
   */
  @NonNull
  public final IMEmojiImage tvChatMsgItemEmoji;

  /**
   * The constructor is private, so instances come only from bind, after both children have been
   * found.
   */
  private ItemChatMsgViewEmotionLeftBinding(@NonNull ItemChatMsgEmotionView rootView,
      @NonNull ProgressPieView ivChatMsgItemProgressBar,
      @NonNull ItemChatMsgEmotionView tvChatMsgItemContentParent,
      @NonNull IMEmojiImage tvChatMsgItemEmoji) {
    this.rootView = rootView;
    this.ivChatMsgItemProgressBar = ivChatMsgItemProgressBar;
    this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    this.tvChatMsgItemEmoji = tvChatMsgItemEmoji;
  }

  @Override
  @NonNull
  public ItemChatMsgEmotionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgViewEmotionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root's own layout_ attributes get no params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgViewEmotionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without adding
    // the view. The add is done separately below, so attachToParent set to true needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.item_chat_msg_view_emotion_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgViewEmotionLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_chatMsg_item_progressBar;
      ProgressPieView ivChatMsgItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemProgressBar == null) {
        break missingId;
      }

      // This cast comes after the progress bar check. If the progress bar is missing, that is
      // reported before a wrong root type would raise ClassCastException.
      ItemChatMsgEmotionView tvChatMsgItemContentParent = (ItemChatMsgEmotionView) rootView;

      id = R.id.tv_chatMsg_item_emoji;
      IMEmojiImage tvChatMsgItemEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemEmoji == null) {
        break missingId;
      }

      return new ItemChatMsgViewEmotionLeftBinding((ItemChatMsgEmotionView) rootView,
          ivChatMsgItemProgressBar, tvChatMsgItemContentParent, tvChatMsgItemEmoji);
    }
    // If both children are absent, id still holds the progress bar id, so the message names the
    // iv_chatMsg_item_progressBar entry, not the emoji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
