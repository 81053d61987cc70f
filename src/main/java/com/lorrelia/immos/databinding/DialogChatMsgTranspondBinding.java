/*
 * Holds direct references to the four views of the dialog_chat_msg_transpond layout: a merge
 * container and cancel, item-by-item and merge labels. Both inflate overloads inflate that layout
 * detached and then call bind. bind resolves each child by id in a fixed order and stops at the
 * first one that is absent. A missing view ends in a NullPointerException carrying its resource
 * name, so a layout edit that drops or renames one of these ids fails when the binding is created
 * rather than when a field is used.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class DialogChatMsgTranspondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatmsgTranspondMerge;

  @NonNull
  public final TextView tvChatmsgTranspondCancel;

  @NonNull
  public final TextView tvChatmsgTranspondItemByItem;

  @NonNull
  public final TextView tvChatmsgTranspondMerge;

  private DialogChatMsgTranspondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatmsgTranspondMerge, @NonNull TextView tvChatmsgTranspondCancel,
      @NonNull TextView tvChatmsgTranspondItemByItem, @NonNull TextView tvChatmsgTranspondMerge) {
    this.rootView = rootView;
    this.llChatmsgTranspondMerge = llChatmsgTranspondMerge;
    this.tvChatmsgTranspondCancel = tvChatmsgTranspondCancel;
    this.tvChatmsgTranspondItemByItem = tvChatmsgTranspondItemByItem;
    this.tvChatmsgTranspondMerge = tvChatmsgTranspondMerge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMsgTranspondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMsgTranspondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root as the layout's
    // own top view, which bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_chat_msg_transpond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMsgTranspondBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: merge container, cancel, item-by-item, merge label. id is
    // overwritten before each lookup, so when two views are missing, the exception names the
    // earlier one in this order.
    missingId: {
      id = R.id.ll_chatmsg_transpond_merge;
      LinearLayout llChatmsgTranspondMerge = ViewBindings.findChildViewById(rootView, id);
      if (llChatmsgTranspondMerge == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_transpond_cancel;
      TextView tvChatmsgTranspondCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgTranspondCancel == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_transpond_itemByItem;
      TextView tvChatmsgTranspondItemByItem = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgTranspondItemByItem == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_transpond_merge;
      TextView tvChatmsgTranspondMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgTranspondMerge == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogChatMsgTranspondBinding((LinearLayout) rootView, llChatmsgTranspondMerge,
          tvChatmsgTranspondCancel, tvChatmsgTranspondItemByItem, tvChatmsgTranspondMerge);
    }
    // getResourceName gives the full form, e.g. "com.lorrelia.immos:id/tv_chatmsg_transpond_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
