/*
 * Binds the right-side meeting chat item layout, matching the left variant's twelve children and
 * ItemChatMsgMeetView root but inflating its own layout resource. inflate produces the root and
 * passes it to bind. bind resolves each child by id in a set order and keeps them in final public
 * fields, with the root also available as tvChatMsgItemContentParent. A missing id ends bind with
 * a NullPointerException naming the first one not found, and a root of the wrong type ends it with
 * ClassCastException.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgMeetView;

public final class ItemChatMsgViewMeetRightBinding implements ViewBinding {
  @NonNull
  private final ItemChatMsgMeetView rootView;

  @NonNull
  public final ConstraintLayout clChatMsgItemMeetBottom;

  @NonNull
  public final ImageView ivChatItemMeetCopy;

  @NonNull
  public final ImageView ivChatMsgItemMeetQrcode;

  @NonNull
  public final LinearLayout llMeetid;

  @NonNull
  public final LinearLayout llMeettime;

  /**
   * Assigned the root view by cast in bind, so it is identical to rootView rather than a separate
   * child.
   */
  @NonNull
  public final ItemChatMsgMeetView tvChatMsgItemContentParent;

  @NonNull
  public final TextView tvChatMsgItemMeetId;

  @NonNull
  public final TextView tvChatMsgItemMeetIdTitle;

  @NonNull
  public final TextView tvChatMsgItemMeetMsgTitle;

  @NonNull
  public final TextView tvChatMsgItemMeetState;

  @NonNull
  public final TextView tvChatMsgItemMeetTime;

  @NonNull
  public final TextView tvChatMsgItemMeetTimeTitle;

  @NonNull
  public final TextView tvChatMsgItemMeetTitle;

  /**
   * Private, so only bind builds instances, after all twelve lookups have returned non-null views.
   */
  private ItemChatMsgViewMeetRightBinding(@NonNull ItemChatMsgMeetView rootView,
      @NonNull ConstraintLayout clChatMsgItemMeetBottom, @NonNull ImageView ivChatItemMeetCopy,
      @NonNull ImageView ivChatMsgItemMeetQrcode, @NonNull LinearLayout llMeetid,
      @NonNull LinearLayout llMeettime, @NonNull ItemChatMsgMeetView tvChatMsgItemContentParent,
      @NonNull TextView tvChatMsgItemMeetId, @NonNull TextView tvChatMsgItemMeetIdTitle,
      @NonNull TextView tvChatMsgItemMeetMsgTitle, @NonNull TextView tvChatMsgItemMeetState,
      @NonNull TextView tvChatMsgItemMeetTime, @NonNull TextView tvChatMsgItemMeetTimeTitle,
      @NonNull TextView tvChatMsgItemMeetTitle) {
    this.rootView = rootView;
    this.clChatMsgItemMeetBottom = clChatMsgItemMeetBottom;
    this.ivChatItemMeetCopy = ivChatItemMeetCopy;
    this.ivChatMsgItemMeetQrcode = ivChatMsgItemMeetQrcode;
    this.llMeetid = llMeetid;
    this.llMeettime = llMeettime;
    this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    this.tvChatMsgItemMeetId = tvChatMsgItemMeetId;
    this.tvChatMsgItemMeetIdTitle = tvChatMsgItemMeetIdTitle;
    this.tvChatMsgItemMeetMsgTitle = tvChatMsgItemMeetMsgTitle;
    this.tvChatMsgItemMeetState = tvChatMsgItemMeetState;
    this.tvChatMsgItemMeetTime = tvChatMsgItemMeetTime;
    this.tvChatMsgItemMeetTimeTitle = tvChatMsgItemMeetTimeTitle;
    this.tvChatMsgItemMeetTitle = tvChatMsgItemMeetTitle;
  }

  @Override
  @NonNull
  public ItemChatMsgMeetView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgViewMeetRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no LayoutParams from its layout_ attributes
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgViewMeetRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than the parent.
    // Attaching, if requested, happens on the next lines before bind runs on that root.
    View root = inflater.inflate(R.layout.item_chat_msg_view_meet_right, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgViewMeetRightBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so a break leaves id naming exactly the child that
      // was not found. Later children are not checked.
      id = R.id.cl_chatMsg_item_meet_bottom;
      ConstraintLayout clChatMsgItemMeetBottom = ViewBindings.findChildViewById(rootView, id);
      if (clChatMsgItemMeetBottom == null) {
        break missingId;
      }

      id = R.id.iv_chat_item_meet_copy;
      ImageView ivChatItemMeetCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivChatItemMeetCopy == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_meet_qrcode;
      ImageView ivChatMsgItemMeetQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemMeetQrcode == null) {
        break missingId;
      }

      id = R.id.ll_meetid;
      LinearLayout llMeetid = ViewBindings.findChildViewById(rootView, id);
      if (llMeetid == null) {
        break missingId;
      }

      id = R.id.ll_meettime;
      LinearLayout llMeettime = ViewBindings.findChildViewById(rootView, id);
      if (llMeettime == null) {
        break missingId;
      }

      // The root is cast only after cl_chatMsg_item_meet_bottom through ll_meettime are found. A
      // root that is not an ItemChatMsgMeetView throws ClassCastException here, unless an earlier
      // missing id has already caused the NullPointerException.
      ItemChatMsgMeetView tvChatMsgItemContentParent = (ItemChatMsgMeetView) rootView;

      id = R.id.tv_chatMsg_item_meet_id;
      TextView tvChatMsgItemMeetId = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMeetId == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_meet_id_title;
      TextView tvChatMsgItemMeetIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMeetIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_meet_msg_title;
      TextView tvChatMsgItemMeetMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMeetMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_meet_state;
      TextView tvChatMsgItemMeetState = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMeetState == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_meet_time;
      TextView tvChatMsgItemMeetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMeetTime == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_meet_time_title;
      TextView tvChatMsgItemMeetTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMeetTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_meet_title;
      TextView tvChatMsgItemMeetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemMeetTitle == null) {
        break missingId;
      }

      // The same root is cast a second time for the private rootView field.
      return new ItemChatMsgViewMeetRightBinding((ItemChatMsgMeetView) rootView,
          clChatMsgItemMeetBottom, ivChatItemMeetCopy, ivChatMsgItemMeetQrcode, llMeetid, llMeettime,
          tvChatMsgItemContentParent, tvChatMsgItemMeetId, tvChatMsgItemMeetIdTitle,
          tvChatMsgItemMeetMsgTitle, tvChatMsgItemMeetState, tvChatMsgItemMeetTime,
          tvChatMsgItemMeetTimeTitle, tvChatMsgItemMeetTitle);
    }
    // For example, if ll_meettime is the first id in the order that is absent, the message reads
    // "Missing required view with ID: " followed by a name like <package>:id/ll_meettime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
