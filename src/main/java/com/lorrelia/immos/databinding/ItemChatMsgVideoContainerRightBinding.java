package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.billy.android.swipe.SmartSwipeWrapper;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgBase;
import com.lorrelia.immos.widget.AutoWrapLayout;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * A view binding class to access views of item_chat_msg_video_container_right.xml
 **/
public final class ItemChatMsgVideoContainerRightBinding implements ViewBinding {
  /**
   * The root view of ViewBinding.
   **/
  @NonNull
  private final ItemChatMsgBase rootView;

  /**
   * The view cb_chatMsg_item_selected of type android.widget.CheckBox
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final CheckBox cbChatMsgItemSelected;

  /**
   * The view cl_msg_container of type com.billy.android.swipe.SmartSwipeWrapper
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final SmartSwipeWrapper clMsgContainer;

  /**
   * The view content_viewstub of type android.view.ViewStub
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final ViewStub contentViewstub;

  /**
   * The view head_space of type android.view.View
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final View headSpace;

  /**
   * The view iv_chatMsg_item_head of type com.lorrelia.immos.widgets.IMUserHeadMvvmView
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final IMUserHeadMvvmView ivChatMsgItemHead;

  /**
   * The view iv_chatMsg_item_senderr of type android.widget.ImageView
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final ImageView ivChatMsgItemSenderr;

  /**
   * The view iv_chatMsg_item_sending of type android.widget.ImageView
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final ImageView ivChatMsgItemSending;

  /**
   * The view iv_reply of type android.widget.ImageView
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final ImageView ivReply;

  /**
   * The view tv_chatMsg_item_status_parent of type com.lorrelia.immos.widget.AutoWrapLayout
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final AutoWrapLayout tvChatMsgItemStatusParent;

  /**
   * The view tv_msg_top_time of type android.widget.TextView
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final TextView tvMsgTopTime;

  /**
   * The view root of type com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgBase
   * marked as @NonNull in item_chat_msg_video_container_right.xml
   **/
  @NonNull
  public final ItemChatMsgBase viewChatItemInterface;

  /**
   * Every field is non-null after construction. rootView and viewChatItemInterface are the same
   * ItemChatMsgBase.
   */
  private ItemChatMsgVideoContainerRightBinding(@NonNull ItemChatMsgBase rootView,
      @NonNull CheckBox cbChatMsgItemSelected, @NonNull SmartSwipeWrapper clMsgContainer,
      @NonNull ViewStub contentViewstub, @NonNull View headSpace,
      @NonNull IMUserHeadMvvmView ivChatMsgItemHead, @NonNull ImageView ivChatMsgItemSenderr,
      @NonNull ImageView ivChatMsgItemSending, @NonNull ImageView ivReply,
      @NonNull AutoWrapLayout tvChatMsgItemStatusParent, @NonNull TextView tvMsgTopTime,
      @NonNull ItemChatMsgBase viewChatItemInterface) {
    this.rootView = rootView;
    this.cbChatMsgItemSelected = cbChatMsgItemSelected;
    this.clMsgContainer = clMsgContainer;
    this.contentViewstub = contentViewstub;
    this.headSpace = headSpace;
    this.ivChatMsgItemHead = ivChatMsgItemHead;
    this.ivChatMsgItemSenderr = ivChatMsgItemSenderr;
    this.ivChatMsgItemSending = ivChatMsgItemSending;
    this.ivReply = ivReply;
    this.tvChatMsgItemStatusParent = tvChatMsgItemStatusParent;
    this.tvMsgTopTime = tvMsgTopTime;
    this.viewChatItemInterface = viewChatItemInterface;
  }

  /**
   * Same object as viewChatItemInterface.
   */
  @Override
  @NonNull
  public ItemChatMsgBase getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout params apply until the root is added
   * somewhere.
   */
  @NonNull
  public static ItemChatMsgVideoContainerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemChatMsgVideoContainerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that inflate returns the layout root rather than the parent. The
    // root is then added by hand and bound.
    View root = inflater.inflate(R.layout.item_chat_msg_video_container_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child not found. Throws
   * ClassCastException when the root or a child has an unexpected class.
   */
  @NonNull
  public static ItemChatMsgVideoContainerRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    missingId: {
      // Checks run in this order, so when several children are absent only the earliest, here
      // cb_chatMsg_item_selected, is reported.
      id = R.id.cb_chatMsg_item_selected;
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
      // Found only while the stub is still in place. After it inflates it is replaced, so a later
      // bind on this root cannot return it as a ViewStub.
      ViewStub contentViewstub = ViewBindings.findChildViewById(rootView, id);
      if (contentViewstub == null) {
        break missingId;
      }

      id = R.id.head_space;
      View headSpace = ViewBindings.findChildViewById(rootView, id);
      if (headSpace == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_head;
      IMUserHeadMvvmView ivChatMsgItemHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemHead == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_senderr;
      // The variable takes the class its declaration names. A view with this ID but another class
      // fails with ClassCastException, not at the null check.
      ImageView ivChatMsgItemSenderr = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemSenderr == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_sending;
      ImageView ivChatMsgItemSending = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemSending == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_status_parent;
      AutoWrapLayout tvChatMsgItemStatusParent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemStatusParent == null) {
        break missingId;
      }

      id = R.id.tv_msg_top_time;
      TextView tvMsgTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTopTime == null) {
        break missingId;
      }

      // The root itself, cast without a lookup; a root of another class throws ClassCastException.
      ItemChatMsgBase viewChatItemInterface = (ItemChatMsgBase) rootView;

      return new ItemChatMsgVideoContainerRightBinding((ItemChatMsgBase) rootView,
          cbChatMsgItemSelected, clMsgContainer, contentViewstub, headSpace, ivChatMsgItemHead,
          ivChatMsgItemSenderr, ivChatMsgItemSending, ivReply, tvChatMsgItemStatusParent,
          tvMsgTopTime, viewChatItemInterface);
    }
    // getResourceName returns the "package:id/name" form, for example one ending in
    // ":id/iv_reply", and that text ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
