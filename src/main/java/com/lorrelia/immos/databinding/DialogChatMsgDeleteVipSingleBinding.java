/*
 * Exposes the views of the dialog_chat_msg_delete_vip_single layout as typed fields: a
 * LinearLayout root, one ConstraintLayout, one View and four TextViews. inflate produces the tree
 * and hands it to bind. bind checks the six children by id in a fixed sequence and gives up at the
 * first gap, throwing with that view's resource name. A binding therefore only exists when all of
 * its views were found.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

/**
 * Each instance wraps one inflated tree; its final fields keep pointing at the same views for the
 * instance's whole life.
 */
public final class DialogChatMsgDeleteVipSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChatmsgDeleteVipSingleAll;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvChatmsgDeleteVipSingleAll;

  @NonNull
  public final TextView tvChatmsgDeleteVipSingleCancel;

  @NonNull
  public final TextView tvChatmsgDeleteVipSingleOneself;

  @NonNull
  public final TextView tvChatmsgDeleteVipSingleOther;

  /**
   * Private and called only from bind once all six lookups have succeeded.
   */
  private DialogChatMsgDeleteVipSingleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChatmsgDeleteVipSingleAll, @NonNull View line1,
      @NonNull TextView tvChatmsgDeleteVipSingleAll, @NonNull TextView tvChatmsgDeleteVipSingleCancel,
      @NonNull TextView tvChatmsgDeleteVipSingleOneself,
      @NonNull TextView tvChatmsgDeleteVipSingleOther) {
    this.rootView = rootView;
    this.clChatmsgDeleteVipSingleAll = clChatmsgDeleteVipSingleAll;
    this.line1 = line1;
    this.tvChatmsgDeleteVipSingleAll = tvChatmsgDeleteVipSingleAll;
    this.tvChatmsgDeleteVipSingleCancel = tvChatmsgDeleteVipSingleCancel;
    this.tvChatmsgDeleteVipSingleOneself = tvChatmsgDeleteVipSingleOneself;
    this.tvChatmsgDeleteVipSingleOther = tvChatmsgDeleteVipSingleOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMsgDeleteVipSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout_ attributes have no effect until the
    // root is placed in a container by other code.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMsgDeleteVipSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root, while the parent still lets it build fitting
    // layout params. The add below is then done at most once.
    View root = inflater.inflate(R.layout.dialog_chat_msg_delete_vip_single, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMsgDeleteVipSingleBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_chatmsg_delete_vip_single_all;
      ConstraintLayout clChatmsgDeleteVipSingleAll = ViewBindings.findChildViewById(rootView, id);
      if (clChatmsgDeleteVipSingleAll == null) {
        break missingId;
      }

      // Any View subclass passes this lookup, since the field is typed only as View.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Before each lookup, id is set to the view about to be searched for, so a break leaves it
      // pointing at the failed child.
      id = R.id.tv_chatmsg_delete_vip_single_all;
      TextView tvChatmsgDeleteVipSingleAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgDeleteVipSingleAll == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_delete_vip_single_cancel;
      TextView tvChatmsgDeleteVipSingleCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgDeleteVipSingleCancel == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_delete_vip_single_oneself;
      TextView tvChatmsgDeleteVipSingleOneself = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgDeleteVipSingleOneself == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_delete_vip_single_other;
      TextView tvChatmsgDeleteVipSingleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgDeleteVipSingleOther == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all six children were found. A different root type
      // ends in ClassCastException, not the missing-view message.
      return new DialogChatMsgDeleteVipSingleBinding((LinearLayout) rootView,
          clChatmsgDeleteVipSingleAll, line1, tvChatmsgDeleteVipSingleAll,
          tvChatmsgDeleteVipSingleCancel, tvChatmsgDeleteVipSingleOneself, tvChatmsgDeleteVipSingleOther);
    }
    // Converts the numeric id of the view that was not found into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
