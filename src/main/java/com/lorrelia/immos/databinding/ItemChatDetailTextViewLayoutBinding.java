/*
 * Wraps the plain-text chat item layout in a typed reference to its TextView. Each inflate
 * overload builds the tree from item_chat_detail_text_view_layout and hands it to bind. bind casts
 * the root to ConstraintLayout, looks up tv_chat_msg, and throws NullPointerException with the
 * resource name when it is missing.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemChatDetailTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCDContain;

  @NonNull
  public final TextView tvChatMsg;

  /**
   * Private, so a binding exists only after bind has found tv_chat_msg.
   */
  private ItemChatDetailTextViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCDContain, @NonNull TextView tvChatMsg) {
    this.rootView = rootView;
    this.itemCDContain = itemCDContain;
    this.tvChatMsg = tvChatMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that itemCDContain holds.
    return rootView;
  }

  @NonNull
  public static ItemChatDetailTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. The view is
    // added below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_chat_detail_text_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailTextViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout itemCDContain = (ConstraintLayout) rootView;

      id = R.id.tv_chat_msg;
      TextView tvChatMsg = ViewBindings.findChildViewById(rootView, R.id.tv_chat_msg);
      if (tvChatMsg == null) {
        break missingId;
      }

      return new ItemChatDetailTextViewLayoutBinding((ConstraintLayout) rootView, itemCDContain,
          tvChatMsg);
    }
    // Only reached via the break, so id is R.id.tv_chat_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
