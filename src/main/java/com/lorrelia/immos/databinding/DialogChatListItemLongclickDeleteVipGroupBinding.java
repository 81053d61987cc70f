/*
 * Binds the dialog_chat_list_item_longclick_delete_vip_group layout to fields for its LinearLayout
 * root, one ConstraintLayout, one View and four TextViews. inflate creates the view tree and
 * always passes it on to bind. bind finds each child by id, stops at the first absent one, and
 * throws with that view's resource name. It returns a binding only when every field can be filled.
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

public final class DialogChatListItemLongclickDeleteVipGroupBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChatListDeleteVipGroupAll;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvChatListDeleteVipGroupAll;

  @NonNull
  public final TextView tvChatListDeleteVipGroupCancel;

  @NonNull
  public final TextView tvChatListDeleteVipGroupOneself;

  @NonNull
  public final TextView tvChatListDeleteVipGroupUser;

  private DialogChatListItemLongclickDeleteVipGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChatListDeleteVipGroupAll, @NonNull View line1,
      @NonNull TextView tvChatListDeleteVipGroupAll,
      @NonNull TextView tvChatListDeleteVipGroupCancel,
      @NonNull TextView tvChatListDeleteVipGroupOneself,
      @NonNull TextView tvChatListDeleteVipGroupUser) {
    this.rootView = rootView;
    this.clChatListDeleteVipGroupAll = clChatListDeleteVipGroupAll;
    this.line1 = line1;
    this.tvChatListDeleteVipGroupAll = tvChatListDeleteVipGroupAll;
    this.tvChatListDeleteVipGroupCancel = tvChatListDeleteVipGroupCancel;
    this.tvChatListDeleteVipGroupOneself = tvChatListDeleteVipGroupOneself;
    this.tvChatListDeleteVipGroupUser = tvChatListDeleteVipGroupUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatListItemLongclickDeleteVipGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout params stay unset until a parent is
    // attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatListItemLongclickDeleteVipGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false still lets the inflater build layout params that suit
    // that parent. Adding the root stays under this method's control.
    View root = inflater.inflate(R.layout.dialog_chat_list_item_longclick_delete_vip_group, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatListItemLongclickDeleteVipGroupBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so a break at any of the six checks leaves it naming the
      // view that failed.
      id = R.id.cl_chatListDelete_vip_group_all;
      ConstraintLayout clChatListDeleteVipGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (clChatListDeleteVipGroupAll == null) {
        break missingId;
      }

      id = R.id.line1;
      // This child is only required to be a View, so any widget type carrying this id passes.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_chatListDelete_vip_group_all;
      TextView tvChatListDeleteVipGroupAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChatListDeleteVipGroupAll == null) {
        break missingId;
      }

      id = R.id.tv_chatListDelete_vip_group_cancel;
      TextView tvChatListDeleteVipGroupCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatListDeleteVipGroupCancel == null) {
        break missingId;
      }

      id = R.id.tv_chatListDelete_vip_group_oneself;
      TextView tvChatListDeleteVipGroupOneself = ViewBindings.findChildViewById(rootView, id);
      if (tvChatListDeleteVipGroupOneself == null) {
        break missingId;
      }

      id = R.id.tv_chatListDelete_vip_group_user;
      TextView tvChatListDeleteVipGroupUser = ViewBindings.findChildViewById(rootView, id);
      if (tvChatListDeleteVipGroupUser == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another type throws ClassCastException
      // here even when every child was found.
      return new DialogChatListItemLongclickDeleteVipGroupBinding((LinearLayout) rootView,
          clChatListDeleteVipGroupAll, line1, tvChatListDeleteVipGroupAll,
          tvChatListDeleteVipGroupCancel, tvChatListDeleteVipGroupOneself, tvChatListDeleteVipGroupUser);
    }
    // Resolves the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
