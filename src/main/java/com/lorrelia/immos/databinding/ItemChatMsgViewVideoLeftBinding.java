/*
 * Binds the left-side video message layout, exposing its custom root, the video image and the
 * duration text. Inflation goes through bind, which casts the root and then looks up the video
 * image and the duration text in that order. It stops at the first one missing and throws with its
 * resource name.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgVideoView;
import com.lorrelia.immos.widgets.IMVideoImage;

public final class ItemChatMsgViewVideoLeftBinding implements ViewBinding {
  @NonNull
  private final ItemChatMsgVideoView rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final ItemChatMsgVideoView tvChatMsgItemContentParent;

  @NonNull
  public final IMVideoImage tvChatMsgItemVideo;

  @NonNull
  public final TextView tvChatMsgItemVideoDuration;

  private ItemChatMsgViewVideoLeftBinding(@NonNull ItemChatMsgVideoView rootView,
      @NonNull ItemChatMsgVideoView tvChatMsgItemContentParent,
      @NonNull IMVideoImage tvChatMsgItemVideo, @NonNull TextView tvChatMsgItemVideoDuration) {
    this.rootView = rootView;
    this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    this.tvChatMsgItemVideo = tvChatMsgItemVideo;
    this.tvChatMsgItemVideoDuration = tvChatMsgItemVideoDuration;
  }

  @Override
  @NonNull
  public ItemChatMsgVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgViewVideoLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgViewVideoLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params because attachToRoot is false; when attachToParent is
    // true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_msg_view_video_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgViewVideoLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type fails with
      // ClassCastException, not the missing-view error.
      ItemChatMsgVideoView tvChatMsgItemContentParent = (ItemChatMsgVideoView) rootView;

      // Order matters for the error: if both children are missing, the message names
      // tv_chatMsg_item_video, because its check breaks first.
      id = R.id.tv_chatMsg_item_video;
      IMVideoImage tvChatMsgItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemVideo == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_video_duration;
      TextView tvChatMsgItemVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemVideoDuration == null) {
        break missingId;
      }

      return new ItemChatMsgViewVideoLeftBinding((ItemChatMsgVideoView) rootView,
          tvChatMsgItemContentParent, tvChatMsgItemVideo, tvChatMsgItemVideoDuration);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
