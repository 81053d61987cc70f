/*
 * Wraps the left-side media-call chat item layout. inflate builds the view tree and hands its root
 * to bind, which looks up each required child by id and returns an instance holding them in final
 * fields. The root itself must be an ItemChatMsgMediaCallView, and it is exposed both through
 * getRoot and through tvChatMsgItemContentParent. A layout that lacks any required id fails in
 * bind with a NullPointerException naming that id.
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
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgMediaCallView;

public final class ItemChatMsgViewMediacallLeftBinding implements ViewBinding {
  @NonNull
  private final ItemChatMsgMediaCallView rootView;

  @NonNull
  public final ImageView ivMediaCallArrow;

  @NonNull
  public final ItemChatMsgMediaCallView tvChatMsgItemContentParent;

  @NonNull
  public final TextView tvChatMsgItemMediacallAction;

  @NonNull
  public final TextView tvChatMsgItemMediacallFrom;

  @NonNull
  public final ImageView tvChatMsgItemMediacallIco;

  @NonNull
  public final TextView tvChatMsgItemTextTime;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private ItemChatMsgViewMediacallLeftBinding(@NonNull ItemChatMsgMediaCallView rootView,
      @NonNull ImageView ivMediaCallArrow, @NonNull ItemChatMsgMediaCallView tvChatMsgItemContentParent,
      @NonNull TextView tvChatMsgItemMediacallAction, @NonNull TextView tvChatMsgItemMediacallFrom,
      @NonNull ImageView tvChatMsgItemMediacallIco, @NonNull TextView tvChatMsgItemTextTime) {
    this.rootView = rootView;
    this.ivMediaCallArrow = ivMediaCallArrow;
    this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    this.tvChatMsgItemMediacallAction = tvChatMsgItemMediacallAction;
    this.tvChatMsgItemMediacallFrom = tvChatMsgItemMediacallFrom;
    this.tvChatMsgItemMediacallIco = tvChatMsgItemMediacallIco;
    this.tvChatMsgItemTextTime = tvChatMsgItemTextTime;
  }

  @Override
  @NonNull
  public ItemChatMsgMediaCallView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgViewMediacallLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no LayoutParams from the root's layout_ attributes,
    // so the container that later receives the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgViewMediacallLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here because attach is passed as false. Attaching is
    // done below, so bind always gets the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_chat_msg_view_mediacall_left, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgViewMediacallLeftBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_media_call_arrow;
      ImageView ivMediaCallArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMediaCallArrow == null) {
        break missingId;
      }

      // The cast runs only after the arrow lookup succeeds. A root of any other type throws
      // ClassCastException at this point.
      ItemChatMsgMediaCallView tvChatMsgItemContentParent = (ItemChatMsgMediaCallView) rootView;

      id = R.id.tv_chatMsg_item_mediacall_action;
      TextView tvChatMsgItemMediacallAction = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMediacallAction == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_mediacall_from;
      TextView tvChatMsgItemMediacallFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMediacallFrom == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_mediacall_ico;
      ImageView tvChatMsgItemMediacallIco = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMediacallIco == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_text_time;
      TextView tvChatMsgItemTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemTextTime == null) {
        break missingId;
      }

      // Both the private rootView and tvChatMsgItemContentParent end up pointing at the one root
      // view.
      return new ItemChatMsgViewMediacallLeftBinding((ItemChatMsgMediaCallView) rootView,
          ivMediaCallArrow, tvChatMsgItemContentParent, tvChatMsgItemMediacallAction,
          tvChatMsgItemMediacallFrom, tvChatMsgItemMediacallIco, tvChatMsgItemTextTime);
    }
    // id still holds the last id tried, which is the missing one. For example, with the arrow and
    // action present but tv_chatMsg_item_mediacall_from absent, the message ends with a name like
    // <package>:id/tv_chatMsg_item_mediacall_from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
