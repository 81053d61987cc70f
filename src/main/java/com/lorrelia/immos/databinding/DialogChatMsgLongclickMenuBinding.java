/*
 * Binds the dialog_chat_msg_longclick_menu layout: a LinearLayout root holding one View and one
 * RecyclerView. inflate builds the tree and hands it to bind. bind requires both children and
 * throws, naming the first one missing.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class DialogChatMsgLongclickMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View popMidLine;

  /**
   * bind only finds this RecyclerView. It sets neither an adapter nor a layout manager.
   */
  @NonNull
  public final RecyclerView rvChatmsgLongMenus;

  private DialogChatMsgLongclickMenuBinding(@NonNull LinearLayout rootView,
      @NonNull View popMidLine, @NonNull RecyclerView rvChatmsgLongMenus) {
    this.rootView = rootView;
    this.popMidLine = popMidLine;
    this.rvChatmsgLongMenus = rvChatmsgLongMenus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatMsgLongclickMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatMsgLongclickMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params; the root is added only by the
    // explicit step below.
    View root = inflater.inflate(R.layout.dialog_chat_msg_longclick_menu, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatMsgLongclickMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pop_mid_line;
      View popMidLine = ViewBindings.findChildViewById(rootView, id);
      if (popMidLine == null) {
        break missingId;
      }

      // Reached only once popMidLine is found, so the error names popMidLine whenever both views
      // are missing.
      id = R.id.rv_chatmsg_longMenus;
      RecyclerView rvChatmsgLongMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvChatmsgLongMenus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both children were
      // found.
      return new DialogChatMsgLongclickMenuBinding((LinearLayout) rootView, popMidLine,
          rvChatmsgLongMenus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
