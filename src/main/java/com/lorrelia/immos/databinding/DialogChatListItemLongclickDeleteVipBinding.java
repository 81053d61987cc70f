/*
 * Wraps the dialog_chat_list_item_longclick_delete_vip layout in typed fields: a LinearLayout
 * root, one ConstraintLayout, one plain View and four TextViews. The inflate overloads create the
 * tree and bind fills the binding from it. bind looks up each child by id in a fixed order and
 * fails on the first one missing, so a returned binding never holds a null view.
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

public final class DialogChatListItemLongclickDeleteVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChatlistItemDeleteVipBoth;

  /**
   * Typed only as View, so the layout may use any widget under this id and bind still accepts it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvChatlistItemDeleteVipBoth;

  @NonNull
  public final TextView tvChatlistItemDeleteVipCancel;

  @NonNull
  public final TextView tvChatlistItemDeleteVipOneself;

  @NonNull
  public final TextView tvChatlistItemDeleteVipOther;

  /**
   * Reached only from bind, after every child has been found.
   */
  private DialogChatListItemLongclickDeleteVipBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChatlistItemDeleteVipBoth, @NonNull View line1,
      @NonNull TextView tvChatlistItemDeleteVipBoth, @NonNull TextView tvChatlistItemDeleteVipCancel,
      @NonNull TextView tvChatlistItemDeleteVipOneself,
      @NonNull TextView tvChatlistItemDeleteVipOther) {
    this.rootView = rootView;
    this.clChatlistItemDeleteVipBoth = clChatlistItemDeleteVipBoth;
    this.line1 = line1;
    this.tvChatlistItemDeleteVipBoth = tvChatlistItemDeleteVipBoth;
    this.tvChatlistItemDeleteVipCancel = tvChatlistItemDeleteVipCancel;
    this.tvChatlistItemDeleteVipOneself = tvChatlistItemDeleteVipOneself;
    this.tvChatlistItemDeleteVipOther = tvChatlistItemDeleteVipOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatListItemLongclickDeleteVipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied until the
    // caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatListItemLongclickDeleteVipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Adding the root is left to the
    // explicit step below, so it is never added twice.
    View root = inflater.inflate(R.layout.dialog_chat_list_item_longclick_delete_vip, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatListItemLongclickDeleteVipBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    missingId: {
      // The checks start with the ConstraintLayout. If both it and a later TextView are missing,
      // only the ConstraintLayout's id reaches the error message.
      id = R.id.cl_chatlist_item_delete_vip_both;
      ConstraintLayout clChatlistItemDeleteVipBoth = ViewBindings.findChildViewById(rootView, id);
      if (clChatlistItemDeleteVipBoth == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_item_delete_vip_both;
      TextView tvChatlistItemDeleteVipBoth = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistItemDeleteVipBoth == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_item_delete_vip_cancel;
      TextView tvChatlistItemDeleteVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistItemDeleteVipCancel == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_item_delete_vip_oneself;
      TextView tvChatlistItemDeleteVipOneself = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistItemDeleteVipOneself == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_item_delete_vip_other;
      TextView tvChatlistItemDeleteVipOther = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistItemDeleteVipOther == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than as a missing view.
      return new DialogChatListItemLongclickDeleteVipBinding((LinearLayout) rootView,
          clChatlistItemDeleteVipBoth, line1, tvChatlistItemDeleteVipBoth,
          tvChatlistItemDeleteVipCancel, tvChatlistItemDeleteVipOneself, tvChatlistItemDeleteVipOther);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resolved name, not as a
    // null return, so callers do not need to null-check the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
