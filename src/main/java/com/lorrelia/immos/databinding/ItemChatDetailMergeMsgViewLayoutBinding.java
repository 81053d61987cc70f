/*
 * Wraps the chat-detail merged-message item layout: a nested ConstraintLayout, a RecyclerView and
 * two TextViews under a ConstraintLayout root. The inflate overloads inflate
 * item_chat_detail_merge_msg_view_layout and call bind. bind finds each child by id in field order
 * and throws NullPointerException naming the first one absent, so a returned binding holds no null
 * views.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemChatDetailMergeMsgViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id inside the root, unlike itemCDContain, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout clMergeMsg;

  @NonNull
  public final ConstraintLayout itemCDContain;

  /**
   * Bound here only as a view; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMergeChatMsg;

  @NonNull
  public final TextView tvCDChatMsgMerge;

  @NonNull
  public final TextView tvMergeChatMsg;

  private ItemChatDetailMergeMsgViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMergeMsg, @NonNull ConstraintLayout itemCDContain,
      @NonNull RecyclerView rvMergeChatMsg, @NonNull TextView tvCDChatMsgMerge,
      @NonNull TextView tvMergeChatMsg) {
    this.rootView = rootView;
    this.clMergeMsg = clMergeMsg;
    this.itemCDContain = itemCDContain;
    this.rvMergeChatMsg = rvMergeChatMsg;
    this.tvCDChatMsgMerge = tvCDChatMsgMerge;
    this.tvMergeChatMsg = tvMergeChatMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailMergeMsgViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailMergeMsgViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_chat_detail_merge_msg_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailMergeMsgViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cl_merge_msg is checked before the root is cast, so a missing cl_merge_msg is reported
      // even when the root is a ViewGroup of another type.
      id = R.id.cl_merge_msg;
      ConstraintLayout clMergeMsg = ViewBindings.findChildViewById(rootView, R.id.cl_merge_msg);
      if (clMergeMsg == null) {
        break missingId;
      }

      ConstraintLayout itemCDContain = (ConstraintLayout) rootView;

      id = R.id.rv_merge_chat_msg;
      RecyclerView rvMergeChatMsg = ViewBindings.findChildViewById(rootView, R.id.rv_merge_chat_msg);
      if (rvMergeChatMsg == null) {
        break missingId;
      }

      id = R.id.tv_c_d_chat_msg_merge;
      TextView tvCDChatMsgMerge = ViewBindings.findChildViewById(rootView, R.id.tv_c_d_chat_msg_merge);
      if (tvCDChatMsgMerge == null) {
        break missingId;
      }

      id = R.id.tv_merge_chat_msg;
      TextView tvMergeChatMsg = ViewBindings.findChildViewById(rootView, R.id.tv_merge_chat_msg);
      if (tvMergeChatMsg == null) {
        break missingId;
      }

      return new ItemChatDetailMergeMsgViewLayoutBinding((ConstraintLayout) rootView, clMergeMsg,
          itemCDContain, rvMergeChatMsg, tvCDChatMsgMerge, tvMergeChatMsg);
    }
    // Reached only through a break, with id holding the missing view's id; for example,
    // R.id.rv_merge_chat_msg when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
