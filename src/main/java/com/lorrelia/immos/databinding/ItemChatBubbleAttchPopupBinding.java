/*
 * Wraps item_chat_bubble_attch_popup, a LinearLayout root holding an ImageView and a TextView, so
 * callers reach both through final fields. Both inflate overloads create the tree and call bind.
 * bind looks up the two children by id and exposes the root twice, as getRoot and as llPopContain.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemChatBubbleAttchPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPopChat;

  @NonNull
  public final LinearLayout llPopContain;

  @NonNull
  public final TextView tvPopChat;

  private ItemChatBubbleAttchPopupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPopChat, @NonNull LinearLayout llPopContain,
      @NonNull TextView tvPopChat) {
    this.rootView = rootView;
    this.ivPopChat = ivPopChat;
    this.llPopContain = llPopContain;
    this.tvPopChat = tvPopChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBubbleAttchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBubbleAttchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so attachToParent true requires a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.item_chat_bubble_attch_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBubbleAttchPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pop_chat;
      // The image is looked up before the text, so when both are missing the exception names
      // iv_pop_chat.
      ImageView ivPopChat = ViewBindings.findChildViewById(rootView, id);
      if (ivPopChat == null) {
        break missingId;
      }

      // The root layout itself serves as the popup container.
      LinearLayout llPopContain = (LinearLayout) rootView;

      id = R.id.tv_pop_chat;
      TextView tvPopChat = ViewBindings.findChildViewById(rootView, id);
      if (tvPopChat == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and llPopContain always return the same object, and a
      // change made through either affects both.
      return new ItemChatBubbleAttchPopupBinding((LinearLayout) rootView, ivPopChat, llPopContain,
          tvPopChat);
    }
    // getResourceName turns the numeric id into its package-qualified name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
