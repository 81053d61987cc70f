/*
 * Wraps item_chat_detail_unknow_view_layout in a typed reference to its TextView tv_chat_msg, with
 * the ConstraintLayout root exposed both through getRoot and as itemCDContain. inflate produces
 * the tree and delegates to bind. bind casts the root, finds the text view by id, and throws
 * NullPointerException naming the id if it is absent.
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

public final class ItemChatDetailUnknowViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemCDContain;

  @NonNull
  public final TextView tvChatMsg;

  /**
   * Called only from bind once the lookup has succeeded, so every field is non-null.
   */
  private ItemChatDetailUnknowViewLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChatDetailUnknowViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailUnknowViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching is left to the next line, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_detail_unknow_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailUnknowViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any other type fails this cast with ClassCastException before the lookup.
      ConstraintLayout itemCDContain = (ConstraintLayout) rootView;

      id = R.id.tv_chat_msg;
      TextView tvChatMsg = ViewBindings.findChildViewById(rootView, R.id.tv_chat_msg);
      if (tvChatMsg == null) {
        break missingId;
      }

      return new ItemChatDetailUnknowViewLayoutBinding((ConstraintLayout) rootView, itemCDContain,
          tvChatMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
