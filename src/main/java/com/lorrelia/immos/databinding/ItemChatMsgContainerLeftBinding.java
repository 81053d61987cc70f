/*
 * Inflates or binds item_chat_msg_container_left, holding final, typed references to fourteen
 * descendant views and the root. The two inflate overloads lead to bind. bind resolves each id in
 * turn and either passes all of them to the private constructor or stops at the first absent one
 * and throws with its resource name. Unlike the audio bindings in this document, it has no
 * ivAudioItemLoading or tvAudioSourceDesc but adds tvChatMsgItemTextEdited.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgBase;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public final class ItemChatMsgContainerLeftBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same instance as viewChatItemInterface.
   */
  @NonNull
  private final ItemChatMsgBase rootView;

  @NonNull
  public final CheckBox cbChatMsgItemSelected;

  @NonNull
  public final SmartSwipeWrapper clMsgContainer;

  @NonNull
  public final ViewStub contentViewstub;

  @NonNull
  public final View headSpace;

  /**
   * This layout still requires ivChatMsgItemAudioUnread, so bind fails if that view is dropped
   * from the XML.
   */
  @NonNull
  public final ImageView ivChatMsgItemAudioUnread;

  @NonNull
  public final ImageView ivChatMsgItemDeltag;

  @NonNull
  public final IMUserHeadMvvmView ivChatMsgItemHead;

  @NonNull
  public final ImageView ivChatMsgItemLevel;

  @NonNull
  public final TextView ivChatMsgItemNickname;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final LinearLayout tvChatMsgItemStatusParent;

  /**
   * Looked up by tv_chat_msg_item_text_edited, whose spelling differs from the chatMsg form of its
   * neighbours; renaming either side alone makes bind fail.
   */
  @NonNull
  public final TextView tvChatMsgItemTextEdited;

  @NonNull
  public final TextView tvChatMsgItemTextTime;

  @NonNull
  public final TextView tvMsgTopTime;

  @NonNull
  public final ItemChatMsgBase viewChatItemInterface;

  /**
   * Fifteen view arguments follow rootView, and eight of them are plain ImageView or TextView, so
   * their order must match bind's call exactly; a swap compiles without error.
   */
  private ItemChatMsgContainerLeftBinding(@NonNull ItemChatMsgBase rootView,
      @NonNull CheckBox cbChatMsgItemSelected, @NonNull SmartSwipeWrapper clMsgContainer,
      @NonNull ViewStub contentViewstub, @NonNull View headSpace,
      @NonNull ImageView ivChatMsgItemAudioUnread, @NonNull ImageView ivChatMsgItemDeltag,
      @NonNull IMUserHeadMvvmView ivChatMsgItemHead, @NonNull ImageView ivChatMsgItemLevel,
      @NonNull TextView ivChatMsgItemNickname, @NonNull ImageView ivReply,
      @NonNull LinearLayout tvChatMsgItemStatusParent, @NonNull TextView tvChatMsgItemTextEdited,
      @NonNull TextView tvChatMsgItemTextTime, @NonNull TextView tvMsgTopTime,
      @NonNull ItemChatMsgBase viewChatItemInterface) {
    this.rootView = rootView;
    this.cbChatMsgItemSelected = cbChatMsgItemSelected;
    this.clMsgContainer = clMsgContainer;
    this.contentViewstub = contentViewstub;
    this.headSpace = headSpace;
    this.ivChatMsgItemAudioUnread = ivChatMsgItemAudioUnread;
    this.ivChatMsgItemDeltag = ivChatMsgItemDeltag;
    this.ivChatMsgItemHead = ivChatMsgItemHead;
    this.ivChatMsgItemLevel = ivChatMsgItemLevel;
    this.ivChatMsgItemNickname = ivChatMsgItemNickname;
    this.ivReply = ivReply;
    this.tvChatMsgItemStatusParent = tvChatMsgItemStatusParent;
    this.tvChatMsgItemTextEdited = tvChatMsgItemTextEdited;
    this.tvChatMsgItemTextTime = tvChatMsgItemTextTime;
    this.tvMsgTopTime = tvMsgTopTime;
    this.viewChatItemInterface = viewChatItemInterface;
  }

  /**
   * Declared with the ItemChatMsgBase return type, so chat-item code can call its members directly
   * on the result.
   */
  @Override
  @NonNull
  public ItemChatMsgBase getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the result is a detached view tree.
   */
  @NonNull
  public static ItemChatMsgContainerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgContainerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root; with true it would return the
    // parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.item_chat_msg_container_left, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on an existing view tree; the root must be an ItemChatMsgBase with all fourteen ids
   * among its descendants.
   */
  @NonNull
  public static ItemChatMsgContainerLeftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The block either returns a finished binding or falls through with id set to the first
    // missing view; the two lines after it run only in that failure case.
    missingId: {
      id = R.id.cb_chatMsg_item_selected;
      // A root that is not a ViewGroup makes this first lookup return null, so the error then
      // names cb_chatMsg_item_selected.
      CheckBox cbChatMsgItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbChatMsgItemSelected == null) {
        break missingId;
      }

      id = R.id.cl_msg_container;
      SmartSwipeWrapper clMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (clMsgContainer == null) {
        break missingId;
      }

      id = R.id.content_viewstub;
      ViewStub contentViewstub = ViewBindings.findChildViewById(rootView, id);
      if (contentViewstub == null) {
        break missingId;
      }

      id = R.id.head_space;
      View headSpace = ViewBindings.findChildViewById(rootView, id);
      if (headSpace == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_audio_unread;
      ImageView ivChatMsgItemAudioUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemAudioUnread == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_deltag;
      ImageView ivChatMsgItemDeltag = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemDeltag == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_head;
      IMUserHeadMvvmView ivChatMsgItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemHead == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_level;
      ImageView ivChatMsgItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemLevel == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_nickname;
      TextView ivChatMsgItemNickname = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemNickname == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_status_parent;
      LinearLayout tvChatMsgItemStatusParent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemStatusParent == null) {
        break missingId;
      }

      id = R.id.tv_chat_msg_item_text_edited;
      TextView tvChatMsgItemTextEdited = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemTextEdited == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_text_time;
      TextView tvChatMsgItemTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemTextTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_top_time;
      TextView tvMsgTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTopTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a root of another class fails here with
      // ClassCastException.
      ItemChatMsgBase viewChatItemInterface = (ItemChatMsgBase) rootView;

      return new ItemChatMsgContainerLeftBinding((ItemChatMsgBase) rootView, cbChatMsgItemSelected,
          clMsgContainer, contentViewstub, headSpace, ivChatMsgItemAudioUnread, ivChatMsgItemDeltag,
          ivChatMsgItemHead, ivChatMsgItemLevel, ivChatMsgItemNickname, ivReply,
          tvChatMsgItemStatusParent, tvChatMsgItemTextEdited, tvChatMsgItemTextTime, tvMsgTopTime,
          viewChatItemInterface);
    }
    // With only tv_chat_msg_item_text_edited missing, the message ends in
    // :id/tv_chat_msg_item_text_edited, matching the XML id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
