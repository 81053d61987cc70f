/*
 * Inflates or binds item_chat_msg_audio_container_right and keeps final, typed references to
 * sixteen descendant views and the root, giving callers one object per item instead of repeated
 * findViewById calls. Control runs from either inflate overload into bind. bind checks each id in
 * a fixed order and, when all are present, hands them to the private constructor; the first absent
 * id aborts with an exception naming it. Nothing is mutable after construction, so one binding
 * stays tied to the view tree it was built from.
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
 * Shares most fields with the left audio binding above but lacks ivChatMsgItemNickname and
 * ivChatMsgItemAudioUnread and adds ivChatMsgItemSenderr, ivChatMsgItemSending and
 * ivChatMsgItemStatus. Code written against one side cannot assume the other side's fields.
 */
public final class ItemChatMsgAudioContainerRightBinding implements ViewBinding {
  /**
   * Held as ItemChatMsgBase, so the cast in bind decides whether a given root is accepted.
   */
  @NonNull
  private final ItemChatMsgBase rootView;

  @NonNull
  public final CheckBox cbChatMsgItemSelected;

  @NonNull
  public final SmartSwipeWrapper clMsgContainer;

  @NonNull
  public final ViewStub contentViewstub;

  /**
   * Typed only as View because the lookup asks for nothing narrower; callers needing a subclass
   * must cast it themselves.
   */
  @NonNull
  public final View headSpace;

  @NonNull
  public final ImageView ivAudioItemLoading;

  @NonNull
  public final ImageView ivChatMsgItemDeltag;

  @NonNull
  public final IMUserHeadMvvmView ivChatMsgItemHead;

  @NonNull
  public final ImageView ivChatMsgItemLevel;

  /**
   * Looked up by the id iv_chatMsg_item_senderr, and the field name follows that spelling, so a
   * layout rename must keep both in step.
   */
  @NonNull
  public final ImageView ivChatMsgItemSenderr;

  @NonNull
  public final ImageView ivChatMsgItemSending;

  @NonNull
  public final ImageView ivChatMsgItemStatus;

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
   * Points to the root itself, obtained by a cast rather than a lookup, so it equals getRoot().
   */
  @NonNull
  public final ItemChatMsgBase viewChatItemInterface;

  /**
   * Seventeen view arguments follow rootView in this exact order, and bind's call below is the
   * only caller. Several share the type ImageView, so swapping two of them compiles but binds the
   * wrong views.
   */
  private ItemChatMsgAudioContainerRightBinding(@NonNull ItemChatMsgBase rootView,
      @NonNull CheckBox cbChatMsgItemSelected, @NonNull SmartSwipeWrapper clMsgContainer,
      @NonNull ViewStub contentViewstub, @NonNull View headSpace,
      @NonNull ImageView ivAudioItemLoading, @NonNull ImageView ivChatMsgItemDeltag,
      @NonNull IMUserHeadMvvmView ivChatMsgItemHead, @NonNull ImageView ivChatMsgItemLevel,
      @NonNull ImageView ivChatMsgItemSenderr, @NonNull ImageView ivChatMsgItemSending,
      @NonNull ImageView ivChatMsgItemStatus, @NonNull ImageView ivReply,
      @NonNull BaseTextView tvAudioSourceDesc, @NonNull LinearLayout tvChatMsgItemStatusParent,
      @NonNull TextView tvChatMsgItemTextTime, @NonNull TextView tvMsgTopTime,
      @NonNull ItemChatMsgBase viewChatItemInterface) {
    this.rootView = rootView;
    this.cbChatMsgItemSelected = cbChatMsgItemSelected;
    this.clMsgContainer = clMsgContainer;
    this.contentViewstub = contentViewstub;
    this.headSpace = headSpace;
    this.ivAudioItemLoading = ivAudioItemLoading;
    this.ivChatMsgItemDeltag = ivChatMsgItemDeltag;
    this.ivChatMsgItemHead = ivChatMsgItemHead;
    this.ivChatMsgItemLevel = ivChatMsgItemLevel;
    this.ivChatMsgItemSenderr = ivChatMsgItemSenderr;
    this.ivChatMsgItemSending = ivChatMsgItemSending;
    this.ivChatMsgItemStatus = ivChatMsgItemStatus;
    this.ivReply = ivReply;
    this.tvAudioSourceDesc = tvAudioSourceDesc;
    this.tvChatMsgItemStatusParent = tvChatMsgItemStatusParent;
    this.tvChatMsgItemTextTime = tvChatMsgItemTextTime;
    this.tvMsgTopTime = tvMsgTopTime;
    this.viewChatItemInterface = viewChatItemInterface;
  }

  @Override
  @NonNull
  public ItemChatMsgBase getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the caller adds the returned root to a container later, if at
   * all.
   */
  @NonNull
  public static ItemChatMsgAudioContainerRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgAudioContainerRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is this layout's root, which
    // is the view bind expects; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_chat_msg_audio_container_right, parent, false);
    // Attaching happens only after inflation, so a null parent with attachToParent true fails here
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing descendant, and ClassCastException when all sixteen
   * are found but the root is not an ItemChatMsgBase.
   */
  @NonNull
  public static ItemChatMsgAudioContainerRightBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Every check assigns id before testing, so after a break the variable holds exactly the id of
    // the view that was not found.
    missingId: {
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

      // This cast and the one in the constructor call use the same object, so rootView and
      // viewChatItemInterface end up identical.
      ItemChatMsgBase viewChatItemInterface = (ItemChatMsgBase) rootView;

      return new ItemChatMsgAudioContainerRightBinding((ItemChatMsgBase) rootView,
          cbChatMsgItemSelected, clMsgContainer, contentViewstub, headSpace, ivAudioItemLoading,
          ivChatMsgItemDeltag, ivChatMsgItemHead, ivChatMsgItemLevel, ivChatMsgItemSenderr,
          ivChatMsgItemSending, ivChatMsgItemStatus, ivReply, tvAudioSourceDesc,
          tvChatMsgItemStatusParent, tvChatMsgItemTextTime, tvMsgTopTime, viewChatItemInterface);
    }
    // Resolves the id to its resource name for the message; for example, a missing
    // iv_chatMsg_item_sending gives text ending in :id/iv_chatMsg_item_sending.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, the same type a null parent produces in inflate, so a caller
    // catching it cannot tell the two apart without reading the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
