/*
 * Gives typed access to the dialog_chat_msg_delete_vip_group layout: a LinearLayout root with one
 * ConstraintLayout, one View and four TextViews below it. Either inflate overload creates the
 * tree, then bind resolves the six children by id in a set order. The first one missing stops the
 * search and raises an exception that carries its resource name. A binding that is returned has
 * every field set.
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
 * The fields are final and are filled once, from the tree given to bind.
 */
public final class DialogChatMsgDeleteVipGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChatmsgDeleteVipGroupAll;

  /**
   * Declared as a plain View, so bind does not require any particular widget class for this id.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvChatmsgDeleteVipGroupAll;

  @NonNull
  public final TextView tvChatmsgDeleteVipGroupCancel;

  @NonNull
  public final TextView tvChatmsgDeleteVipGroupOneself;

  @NonNull
  public final TextView tvChatmsgDeleteVipGroupUser;

  private DialogChatMsgDeleteVipGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChatmsgDeleteVipGroupAll, @NonNull View line1,
      @NonNull TextView tvChatmsgDeleteVipGroupAll, @NonNull TextView tvChatmsgDeleteVipGroupCancel,
      @NonNull TextView tvChatmsgDeleteVipGroupOneself,
      @NonNull TextView tvChatmsgDeleteVipGroupUser) {
    this.rootView = rootView;
    this.clChatmsgDeleteVipGroupAll = clChatmsgDeleteVipGroupAll;
    this.line1 = line1;
    this.tvChatmsgDeleteVipGroupAll = tvChatmsgDeleteVipGroupAll;
    this.tvChatmsgDeleteVipGroupCancel = tvChatmsgDeleteVipGroupCancel;
    this.tvChatmsgDeleteVipGroupOneself = tvChatmsgDeleteVipGroupOneself;
    this.tvChatmsgDeleteVipGroupUser = tvChatmsgDeleteVipGroupUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMsgDeleteVipGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the XML root are not turned into layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMsgDeleteVipGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so that the root's layout params match that parent while
    // adding it stays a separate, optional step.
    View root = inflater.inflate(R.layout.dialog_chat_msg_delete_vip_group, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMsgDeleteVipGroupBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    missingId: {
      // The ConstraintLayout is checked first. If several children are missing, the error names
      // only the earliest in this order.
      id = R.id.cl_chatmsg_delete_vip_group_all;
      ConstraintLayout clChatmsgDeleteVipGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (clChatmsgDeleteVipGroupAll == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_delete_vip_group_all;
      TextView tvChatmsgDeleteVipGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgDeleteVipGroupAll == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_delete_vip_group_cancel;
      TextView tvChatmsgDeleteVipGroupCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgDeleteVipGroupCancel == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_delete_vip_group_oneself;
      TextView tvChatmsgDeleteVipGroupOneself = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgDeleteVipGroupOneself == null) {
        break missingId;
      }

      id = R.id.tv_chatmsg_delete_vip_group_user;
      TextView tvChatmsgDeleteVipGroupUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChatmsgDeleteVipGroupUser == null) {
        break missingId;
      }

      // Every child is non-null by this point; the cast still throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogChatMsgDeleteVipGroupBinding((LinearLayout) rootView,
          clChatmsgDeleteVipGroupAll, line1, tvChatmsgDeleteVipGroupAll,
          tvChatmsgDeleteVipGroupCancel, tvChatmsgDeleteVipGroupOneself, tvChatmsgDeleteVipGroupUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported by throwing a NullPointerException with its resolved resource
    // name. bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
