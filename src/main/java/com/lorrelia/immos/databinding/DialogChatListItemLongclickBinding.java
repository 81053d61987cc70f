/*
 * Holds typed references to the views of the dialog_chat_list_item_longclick layout: its root,
 * three LinearLayouts and four TextViews. Both inflate overloads build the tree and pass it to
 * bind, which looks up each child by id and creates the instance. bind can also be called on a
 * tree inflated elsewhere. If any required child is absent, bind throws instead of returning, so
 * every public field of a finished binding is non-null.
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

/**
 * Each instance is tied to the single view tree it was bound to, and its final fields keep
 * pointing at those same views.
 */
public final class DialogChatListItemLongclickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatlistItemRead;

  @NonNull
  public final LinearLayout llChatlistItemTop;

  @NonNull
  public final LinearLayout llChatlistItemTopCancel;

  @NonNull
  public final TextView tvChatlistItemDelete;

  @NonNull
  public final TextView tvChatlistItemRead;

  @NonNull
  public final TextView tvChatlistItemTop;

  @NonNull
  public final TextView tvChatlistItemTopCancel;

  /**
   * Private, so bind is the only way in, and bind has already null-checked every argument.
   */
  private DialogChatListItemLongclickBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatlistItemRead, @NonNull LinearLayout llChatlistItemTop,
      @NonNull LinearLayout llChatlistItemTopCancel, @NonNull TextView tvChatlistItemDelete,
      @NonNull TextView tvChatlistItemRead, @NonNull TextView tvChatlistItemTop,
      @NonNull TextView tvChatlistItemTopCancel) {
    this.rootView = rootView;
    this.llChatlistItemRead = llChatlistItemRead;
    this.llChatlistItemTop = llChatlistItemTop;
    this.llChatlistItemTopCancel = llChatlistItemTopCancel;
    this.tvChatlistItemDelete = tvChatlistItemDelete;
    this.tvChatlistItemRead = tvChatlistItemRead;
    this.tvChatlistItemTop = tvChatlistItemTop;
    this.tvChatlistItemTopCancel = tvChatlistItemTopCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to build layout params for, so the layout_
   * attributes on the XML root are not applied to the returned root.
   */
  @NonNull
  public static DialogChatListItemLongclickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatListItemLongclickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // adding the root. The add below therefore happens once, and only when asked for.
    View root = inflater.inflate(R.layout.dialog_chat_list_item_longclick, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatListItemLongclickBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_chatlist_item_read;
      // The lookups run in a fixed order, and id is set before each one, so after a break it still
      // holds the view that was not found.
      LinearLayout llChatlistItemRead = ViewBindings.findChildViewById(rootView, id);
      if (llChatlistItemRead == null) {
        break missingId;
      }

      id = R.id.ll_chatlist_item_top;
      LinearLayout llChatlistItemTop = ViewBindings.findChildViewById(rootView, id);
      if (llChatlistItemTop == null) {
        break missingId;
      }

      id = R.id.ll_chatlist_item_top_cancel;
      LinearLayout llChatlistItemTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (llChatlistItemTopCancel == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_item_delete;
      TextView tvChatlistItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_item_read;
      TextView tvChatlistItemRead = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistItemRead == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_item_top;
      TextView tvChatlistItemTop = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistItemTop == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_item_top_cancel;
      TextView tvChatlistItemTopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistItemTopCancel == null) {
        break missingId;
      }

      // The cast runs only after all seven children are found. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new DialogChatListItemLongclickBinding((LinearLayout) rootView, llChatlistItemRead,
          llChatlistItemTop, llChatlistItemTopCancel, tvChatlistItemDelete, tvChatlistItemRead,
          tvChatlistItemTop, tvChatlistItemTopCancel);
    }
    // getResourceName turns the numeric id into package:type/entry form, so the message names the
    // missing view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
