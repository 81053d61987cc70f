/*
 * Wraps the merged-text chat item layout, whose only looked-up child is the TextView tv_chat_msg.
 * inflate builds the tree from item_chat_detail_merge_text_view_layout and calls bind. bind casts
 * the root to ConstraintLayout, finds the text view under it by id, and throws
 * NullPointerException naming that id if it is absent.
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

public final class ItemChatDetailMergeTextViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under its layout name, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemCDContain;

  @NonNull
  public final TextView tvChatMsg;

  private ItemChatDetailMergeTextViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCDContain, @NonNull TextView tvChatMsg) {
    this.rootView = rootView;
    this.itemCDContain = itemCDContain;
    this.tvChatMsg = tvChatMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailMergeTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailMergeTextViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params. attachToParent true adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_detail_merge_text_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailMergeTextViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout itemCDContain = (ConstraintLayout) rootView;

      id = R.id.tv_chat_msg;
      // The search stays under this root, so the same id in another item layout does not affect
      // the result.
      TextView tvChatMsg = ViewBindings.findChildViewById(rootView, R.id.tv_chat_msg);
      if (tvChatMsg == null) {
        break missingId;
      }

      return new ItemChatDetailMergeTextViewLayoutBinding((ConstraintLayout) rootView, itemCDContain,
          tvChatMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
