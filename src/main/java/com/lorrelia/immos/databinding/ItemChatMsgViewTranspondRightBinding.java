/*
 * Wraps one inflated chat message row layout and hands out typed references to its progress pie,
 * title, three text lines and divider, so callers avoid repeated id lookups. Both inflate
 * overloads end in bind, which does every lookup once and builds the immutable holder through the
 * private constructor. The root view and tvChatMsgItemContentParent end up as the same object.
 * When a required child is absent, bind stops at the first gap and throws with that view's
 * resource name.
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
import com.lorrelia.immos.view.chatmessage.widgets.ItemChatMsgTranspondView;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;

public final class ItemChatMsgViewTranspondRightBinding implements ViewBinding {
  /**
   * Same instance as tvChatMsgItemContentParent, because bind passes the one root view for both.
   */
  @NonNull
  private final ItemChatMsgTranspondView rootView;

  @NonNull
  public final ProgressPieView ivChatMsgItemProgressBar;

  @NonNull
  public final ItemChatMsgTranspondView tvChatMsgItemContentParent;

  @NonNull
  public final TextView tvChatMsgItemTranspondText1;

  @NonNull
  public final TextView tvChatMsgItemTranspondText2;

  @NonNull
  public final TextView tvChatMsgItemTranspondText3;

  @NonNull
  public final TextView tvChatMsgItemTranspondTitle;

  @NonNull
  public final View viewChatMsgItemTranspondLine;

  private ItemChatMsgViewTranspondRightBinding(@NonNull ItemChatMsgTranspondView rootView,
      @NonNull ProgressPieView ivChatMsgItemProgressBar,
      @NonNull ItemChatMsgTranspondView tvChatMsgItemContentParent,
      @NonNull TextView tvChatMsgItemTranspondText1, @NonNull TextView tvChatMsgItemTranspondText2,
      @NonNull TextView tvChatMsgItemTranspondText3, @NonNull TextView tvChatMsgItemTranspondTitle,
      @NonNull View viewChatMsgItemTranspondLine) {
    this.rootView = rootView;
    this.ivChatMsgItemProgressBar = ivChatMsgItemProgressBar;
    this.tvChatMsgItemContentParent = tvChatMsgItemContentParent;
    this.tvChatMsgItemTranspondText1 = tvChatMsgItemTranspondText1;
    this.tvChatMsgItemTranspondText2 = tvChatMsgItemTranspondText2;
    this.tvChatMsgItemTranspondText3 = tvChatMsgItemTranspondText3;
    this.tvChatMsgItemTranspondTitle = tvChatMsgItemTranspondTitle;
    this.viewChatMsgItemTranspondLine = viewChatMsgItemTranspondLine;
  }

  @Override
  @NonNull
  public ItemChatMsgTranspondView getRoot() {
    // Narrows the interface's View return type to the custom root type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemChatMsgViewTranspondRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgViewTranspondRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and bind always receives the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_msg_view_transpond_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgViewTranspondRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource id in id before searching, so a break out of this labeled
    // block leaves id naming the first missing view.
    missingId: {
      id = R.id.iv_chatMsg_item_progressBar;
      ProgressPieView ivChatMsgItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemProgressBar == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root of another type throws
      // ClassCastException. Because this cast follows the progress bar check, a layout lacking
      // that view fails with the missing-id error first.
      ItemChatMsgTranspondView tvChatMsgItemContentParent = (ItemChatMsgTranspondView) rootView;

      id = R.id.tv_chatMsg_item_transpond_text1;
      TextView tvChatMsgItemTranspondText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemTranspondText1 == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_transpond_text2;
      TextView tvChatMsgItemTranspondText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemTranspondText2 == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_transpond_text3;
      TextView tvChatMsgItemTranspondText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemTranspondText3 == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_transpond_title;
      TextView tvChatMsgItemTranspondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemTranspondTitle == null) {
        break missingId;
      }

      id = R.id.view_chatMsg_item_transpond_line;
      View viewChatMsgItemTranspondLine = ViewBindings.findChildViewById(rootView, id);
      if (viewChatMsgItemTranspondLine == null) {
        break missingId;
      }

      return new ItemChatMsgViewTranspondRightBinding((ItemChatMsgTranspondView) rootView,
          ivChatMsgItemProgressBar, tvChatMsgItemContentParent, tvChatMsgItemTranspondText1,
          tvChatMsgItemTranspondText2, tvChatMsgItemTranspondText3, tvChatMsgItemTranspondTitle,
          viewChatMsgItemTranspondLine);
    }
    // getResourceName turns the numeric id into its full name for the message; for example, a
    // missing title gives a name ending in ":id/tv_chatMsg_item_transpond_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
