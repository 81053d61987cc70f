/*
 * Inflates or binds the layout item_chat_msg_audio_container_left and holds typed references to
 * fifteen of its descendant views plus the root, so callers avoid repeated id lookups. Both
 * inflate overloads lead into bind. bind looks up each required id in a fixed order and either
 * builds the binding through the private constructor or throws, naming the first id it could not
 * find. Instances keep no state besides these final references, which are all set once at
 * construction.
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
import com.lorrelia.immos.widget.BaseTextView;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Compared with the right-side audio binding in this document, this one has ivChatMsgItemNickname
 * and ivChatMsgItemAudioUnread instead of ivChatMsgItemSenderr, ivChatMsgItemSending and
 * ivChatMsgItemStatus.
 */
public final class ItemChatMsgAudioContainerLeftBinding implements ViewBinding {
  @NonNull
  private final ItemChatMsgBase rootView;

  @NonNull
  public final CheckBox cbChatMsgItemSelected;

  @NonNull
  public final SmartSwipeWrapper clMsgContainer;

  /**
   * This field holds the stub itself. Once ViewStub.inflate runs, the stub is removed from the
   * hierarchy, so the inflated content must be reached through the view that call returns, not
   * through this field.
   */
  @NonNull
  public final ViewStub contentViewstub;

  @NonNull
  public final View headSpace;

  @NonNull
  public final ImageView ivAudioItemLoading;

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
  public final BaseTextView tvAudioSourceDesc;

  @NonNull
  public final LinearLayout tvChatMsgItemStatusParent;

  @NonNull
  public final TextView tvChatMsgItemTextTime;

  @NonNull
  public final TextView tvMsgTopTime;

  /**
   * This is not found by id lookup but by casting the root, so it is always the same instance as
   * rootView.
   */
  @NonNull
  public final ItemChatMsgBase viewChatItemInterface;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * it passes has already been checked as non-null.
   */
  private ItemChatMsgAudioContainerLeftBinding(@NonNull ItemChatMsgBase rootView,
      @NonNull CheckBox cbChatMsgItemSelected, @NonNull SmartSwipeWrapper clMsgContainer,
      @NonNull ViewStub contentViewstub, @NonNull View headSpace,
      @NonNull ImageView ivAudioItemLoading, @NonNull ImageView ivChatMsgItemAudioUnread,
      @NonNull ImageView ivChatMsgItemDeltag, @NonNull IMUserHeadMvvmView ivChatMsgItemHead,
      @NonNull ImageView ivChatMsgItemLevel, @NonNull TextView ivChatMsgItemNickname,
      @NonNull ImageView ivReply, @NonNull BaseTextView tvAudioSourceDesc,
      @NonNull LinearLayout tvChatMsgItemStatusParent, @NonNull TextView tvChatMsgItemTextTime,
      @NonNull TextView tvMsgTopTime, @NonNull ItemChatMsgBase viewChatItemInterface) {
    this.rootView = rootView;
    this.cbChatMsgItemSelected = cbChatMsgItemSelected;
    this.clMsgContainer = clMsgContainer;
    this.contentViewstub = contentViewstub;
    this.headSpace = headSpace;
    this.ivAudioItemLoading = ivAudioItemLoading;
    this.ivChatMsgItemAudioUnread = ivChatMsgItemAudioUnread;
    this.ivChatMsgItemDeltag = ivChatMsgItemDeltag;
    this.ivChatMsgItemHead = ivChatMsgItemHead;
    this.ivChatMsgItemLevel = ivChatMsgItemLevel;
    this.ivChatMsgItemNickname = ivChatMsgItemNickname;
    this.ivReply = ivReply;
    this.tvAudioSourceDesc = tvAudioSourceDesc;
    this.tvChatMsgItemStatusParent = tvChatMsgItemStatusParent;
    this.tvChatMsgItemTextTime = tvChatMsgItemTextTime;
    this.tvMsgTopTime = tvMsgTopTime;
    this.viewChatItemInterface = viewChatItemInterface;
  }

  /**
   * Narrows ViewBinding's View return type to ItemChatMsgBase, so callers reach the subclass
   * without a cast.
   */
  @Override
  @NonNull
  public ItemChatMsgBase getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes get no parent-made LayoutParams and the
   * view is returned unattached.
   */
  @NonNull
  public static ItemChatMsgAudioContainerLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgAudioContainerLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching LayoutParams. attachToRoot
    // stays false because with true the call would return the parent instead of the layout root,
    // and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.item_chat_msg_audio_container_left, parent, false);
    // When attachToParent is true the parent must be non-null; otherwise addView is called on null
    // and throws before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view that is already inflated. It must be an ItemChatMsgBase whose descendants
   * carry all fifteen ids below, or an exception is thrown.
   */
  @NonNull
  public static ItemChatMsgAudioContainerLeftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The checks run in a fixed order, so if several views are missing the error names only the
    // earliest; for example, with both iv_reply and tv_msg_top_time absent, iv_reply is reported.
    missingId: {
      id = R.id.cb_chatMsg_item_selected;
      // ViewBindings.findChildViewById searches the root's children rather than the root itself
      // and returns null when the root is not a ViewGroup, so this first lookup fails for such a
      // root.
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

      id = R.id.iv_audio_item_loading;
      ImageView ivAudioItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioItemLoading == null) {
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

      id = R.id.tv_audio_source_desc;
      BaseTextView tvAudioSourceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSourceDesc == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_status_parent;
      LinearLayout tvChatMsgItemStatusParent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemStatusParent == null) {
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

      // This runs only after all fifteen lookups succeed; a root of another class then fails with
      // ClassCastException rather than the missing-view error.
      ItemChatMsgBase viewChatItemInterface = (ItemChatMsgBase) rootView;

      return new ItemChatMsgAudioContainerLeftBinding((ItemChatMsgBase) rootView,
          cbChatMsgItemSelected, clMsgContainer, contentViewstub, headSpace, ivAudioItemLoading,
          ivChatMsgItemAudioUnread, ivChatMsgItemDeltag, ivChatMsgItemHead, ivChatMsgItemLevel,
          ivChatMsgItemNickname, ivReply, tvAudioSourceDesc, tvChatMsgItemStatusParent,
          tvChatMsgItemTextTime, tvMsgTopTime, viewChatItemInterface);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_msg_top_time yields a message ending in :id/tv_msg_top_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
