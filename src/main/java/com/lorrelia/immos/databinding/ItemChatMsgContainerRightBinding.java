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

/**
 * A view binding class to access views of item_chat_msg_container_right.xml
 **/
public final class ItemChatMsgContainerRightBinding implements ViewBinding {
  /**
   * The root view of ViewBinding.
   **/
  @NonNull
  private final ItemChatMsgBase rootView;

  /**
   * The view cb_chatMsg_item_selected of type android.widget.CheckBox
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final CheckBox cbChatMsgItemSelected;

  /**
   * The view cl_msg_container of type com.billy.android.swipe.SmartSwipeWrapper
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final SmartSwipeWrapper clMsgContainer;

  /**
   * The view content_viewstub of type android.view.ViewStub
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final ViewStub contentViewstub;

  /**
   * The view head_space of type android.view.View
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final View headSpace;

  /**
   * The view iv_chatMsg_item_deltag of type android.widget.ImageView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final ImageView ivChatMsgItemDeltag;

  /**
   * The view iv_chatMsg_item_head of type com.lorrelia.immos.widgets.IMUserHeadMvvmView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final IMUserHeadMvvmView ivChatMsgItemHead;

  /**
   * The view iv_chatMsg_item_level of type android.widget.ImageView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final ImageView ivChatMsgItemLevel;

  /**
   * The view iv_chatMsg_item_senderr of type android.widget.ImageView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final ImageView ivChatMsgItemSenderr;

  /**
   * The view iv_chatMsg_item_sending of type android.widget.ImageView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final ImageView ivChatMsgItemSending;

  /**
   * The view iv_chatMsg_item_status of type android.widget.ImageView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final ImageView ivChatMsgItemStatus;

  /**
   * The view iv_reply of type android.widget.ImageView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final ImageView ivReply;

  /**
   * The view tv_chatMsg_item_status_parent of type android.widget.LinearLayout
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final LinearLayout tvChatMsgItemStatusParent;

  /**
   * The view tv_chat_msg_item_text_edited of type android.widget.TextView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final TextView tvChatMsgItemTextEdited;

  /**
   * The view tv_chatMsg_item_text_time of type android.widget.TextView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final TextView tvChatMsgItemTextTime;

  /**
   * The view tv_msg_top_time of type android.widget.TextView
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final TextView tvMsgTopTime;

  /**
   * The view root of type com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgBase
   * marked as @NonNull in item_chat_msg_container_right.xml
   **/
  @NonNull
  public final ItemChatMsgBase viewChatItemInterface;

  /**
   * Only bind creates instances, so every field is non-null once construction returns. rootView
   * and viewChatItemInterface always hold the same object.
   */
  private ItemChatMsgContainerRightBinding(@NonNull ItemChatMsgBase rootView,
      @NonNull CheckBox cbChatMsgItemSelected, @NonNull SmartSwipeWrapper clMsgContainer,
      @NonNull ViewStub contentViewstub, @NonNull View headSpace,
      @NonNull ImageView ivChatMsgItemDeltag, @NonNull IMUserHeadMvvmView ivChatMsgItemHead,
      @NonNull ImageView ivChatMsgItemLevel, @NonNull ImageView ivChatMsgItemSenderr,
      @NonNull ImageView ivChatMsgItemSending, @NonNull ImageView ivChatMsgItemStatus,
      @NonNull ImageView ivReply, @NonNull LinearLayout tvChatMsgItemStatusParent,
      @NonNull TextView tvChatMsgItemTextEdited, @NonNull TextView tvChatMsgItemTextTime,
      @NonNull TextView tvMsgTopTime, @NonNull ItemChatMsgBase viewChatItemInterface) {
    this.rootView = rootView;
    this.cbChatMsgItemSelected = cbChatMsgItemSelected;
    this.clMsgContainer = clMsgContainer;
    this.contentViewstub = contentViewstub;
    this.headSpace = headSpace;
    this.ivChatMsgItemDeltag = ivChatMsgItemDeltag;
    this.ivChatMsgItemHead = ivChatMsgItemHead;
    this.ivChatMsgItemLevel = ivChatMsgItemLevel;
    this.ivChatMsgItemSenderr = ivChatMsgItemSenderr;
    this.ivChatMsgItemSending = ivChatMsgItemSending;
    this.ivChatMsgItemStatus = ivChatMsgItemStatus;
    this.ivReply = ivReply;
    this.tvChatMsgItemStatusParent = tvChatMsgItemStatusParent;
    this.tvChatMsgItemTextEdited = tvChatMsgItemTextEdited;
    this.tvChatMsgItemTextTime = tvChatMsgItemTextTime;
    this.tvMsgTopTime = tvMsgTopTime;
    this.viewChatItemInterface = viewChatItemInterface;
  }

  /**
   * Returns the ItemChatMsgBase root, the same view that viewChatItemInterface holds.
   */
  @Override
  @NonNull
  public ItemChatMsgBase getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container's layout params apply to the root until it is added
   * to one.
   */
  @NonNull
  public static ItemChatMsgContainerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemChatMsgContainerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attachment
    // stays false. With true, LayoutInflater would return the parent rather than the inflated
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.item_chat_msg_container_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child it cannot find. Throws
   * ClassCastException if rootView is not an ItemChatMsgBase or a child's class differs from its
   * field's.
   */
  @NonNull
  public static ItemChatMsgContainerRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block and its ID is reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing: the checkbox is
      // checked first.
      id = R.id.cb_chatMsg_item_selected;
      // findChildViewById returns whatever type the assignment expects. A view with this ID but
      // another class therefore fails here with ClassCastException instead of reaching the null
      // check.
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
      // The stub is found only while it is still in the hierarchy. Once inflated it is replaced,
      // so a later bind on the same root cannot return it as a ViewStub.
      ViewStub contentViewstub = ViewBindings.findChildViewById(rootView, id);
      if (contentViewstub == null) {
        break missingId;
      }

      id = R.id.head_space;
      View headSpace = ViewBindings.findChildViewById(rootView, id);
      if (headSpace == null) {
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

      id = R.id.iv_chatMsg_item_senderr;
      ImageView ivChatMsgItemSenderr = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemSenderr == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_sending;
      ImageView ivChatMsgItemSending = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemSending == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_status;
      ImageView ivChatMsgItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemStatus == null) {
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

      // There is no lookup for the root: it is the view passed in, cast to ItemChatMsgBase, so a
      // root of another class throws ClassCastException here.
      ItemChatMsgBase viewChatItemInterface = (ItemChatMsgBase) rootView;

      return new ItemChatMsgContainerRightBinding((ItemChatMsgBase) rootView, cbChatMsgItemSelected,
          clMsgContainer, contentViewstub, headSpace, ivChatMsgItemDeltag, ivChatMsgItemHead,
          ivChatMsgItemLevel, ivChatMsgItemSenderr, ivChatMsgItemSending, ivChatMsgItemStatus,
          ivReply, tvChatMsgItemStatusParent, tvChatMsgItemTextEdited, tvChatMsgItemTextTime,
          tvMsgTopTime, viewChatItemInterface);
    }
    // getResourceName gives the full "package:type/entry" form, for example one ending in
    // ":id/iv_reply", and that text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break; the successful path returns inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
