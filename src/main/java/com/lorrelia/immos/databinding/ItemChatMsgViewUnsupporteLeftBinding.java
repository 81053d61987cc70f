/*
 * Holds typed references for the left-side unsupported chat message layout: its custom root view
 * and a single text view. Both inflate overloads end in bind, which casts the root, looks up the
 * one text child and builds the holder, or throws naming the missing id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgUnsupporteView;

public final class ItemChatMsgViewUnsupporteLeftBinding implements ViewBinding {
  @NonNull
  private final ItemChatMsgUnsupporteView rootView;

  @NonNull
  public final ItemChatMsgUnsupporteView tvChatMsgItemContentParent;

  @NonNull
  public final TextView tvChatMsgItemTextContents;

  private ItemChatMsgViewUnsupporteLeftBinding(@NonNull ItemChatMsgUnsupporteView rootView,
      @NonNull ItemChatMsgUnsupporteView tvChatMsgItemContentParent,
      @NonNull TextView tvChatMsgItemTextContents) {
    this.rootView = rootView;
    // Set to the same object as rootView, since bind passes the root for both.
    this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    this.tvChatMsgItemTextContents = tvChatMsgItemTextContents;
  }

  @Override
  @NonNull
  public ItemChatMsgUnsupporteView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgViewUnsupporteLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgViewUnsupporteLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msg_view_unsupporte_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgViewUnsupporteLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view error.
      ItemChatMsgUnsupporteView tvChatMsgItemContentParent = (ItemChatMsgUnsupporteView) rootView;

      id = R.id.tv_chatMsg_item_text_contents;
      TextView tvChatMsgItemTextContents = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemTextContents == null) {
        break missingId;
      }

      return new ItemChatMsgViewUnsupporteLeftBinding((ItemChatMsgUnsupporteView) rootView,
          tvChatMsgItemContentParent, tvChatMsgItemTextContents);
    }
    // Reached only through the break, with id still holding the text view's id, which
    // getResourceName turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
