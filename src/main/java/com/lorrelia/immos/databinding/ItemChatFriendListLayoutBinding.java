/*
 * Holds typed references to the views of one friend-list row, resolved once so callers can fill
 * them without further lookups. Inflation always ends in bind, which resolves the six children in
 * declaration order and stops at the first absent one. A returned instance therefore never holds a
 * null view.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrelia.immos.R;

public final class ItemChatFriendListLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkboxChat;

  @NonNull
  public final ConstraintLayout clFItemContain;

  /**
   * Bound as a plain View, so only View methods are usable on it without a cast.
   */
  @NonNull
  public final View lineF;

  @NonNull
  public final ShapeableImageView sivFHead;

  @NonNull
  public final TextView tvChatTitle;

  @NonNull
  public final TextView tvFName;

  private ItemChatFriendListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkboxChat, @NonNull ConstraintLayout clFItemContain,
      @NonNull View lineF, @NonNull ShapeableImageView sivFHead, @NonNull TextView tvChatTitle,
      @NonNull TextView tvFName) {
    this.rootView = rootView;
    this.checkboxChat = checkboxChat;
    this.clFItemContain = clFItemContain;
    this.lineF = lineF;
    this.sivFHead = sivFHead;
    this.tvChatTitle = tvChatTitle;
    this.tvFName = tvFName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFriendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes have no parent to turn them into
    // layout parameters, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFriendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_friend_list_layout, parent, false);
    // The inflate call above never attaches, so the root is added here and the binding is built
    // from it either way; a true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFriendListLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these checks decides which id the error reports when several are missing.
      id = R.id.checkbox_chat;
      CheckBox checkboxChat = ViewBindings.findChildViewById(rootView, id);
      if (checkboxChat == null) {
        break missingId;
      }

      id = R.id.cl_f_item_contain;
      ConstraintLayout clFItemContain = ViewBindings.findChildViewById(rootView, id);
      if (clFItemContain == null) {
        break missingId;
      }

      id = R.id.line_f;
      View lineF = ViewBindings.findChildViewById(rootView, id);
      if (lineF == null) {
        break missingId;
      }

      id = R.id.siv_f_head;
      ShapeableImageView sivFHead = ViewBindings.findChildViewById(rootView, id);
      if (sivFHead == null) {
        break missingId;
      }

      id = R.id.tv_chat_title;
      TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTitle == null) {
        break missingId;
      }

      id = R.id.tv_f_name;
      TextView tvFName = ViewBindings.findChildViewById(rootView, id);
      if (tvFName == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      return new ItemChatFriendListLayoutBinding((ConstraintLayout) rootView, checkboxChat,
          clFItemContain, lineF, sivFHead, tvChatTitle, tvFName);
    }
    // For example, with siv_f_head and tv_f_name both absent, the message names siv_f_head in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
