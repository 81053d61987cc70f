/*
 * Binds the view_auto_wrap_right_layout resource by inflating it into a required parent and then
 * binding that parent. The resulting root is the caller's ViewGroup. It resolves the same children
 * as the left-hand binding plus one more ImageView, iv_chatMsg_item_status. That makes six
 * lookups, which bind performs in field order, stopping at the first id that is not found. Every
 * field is final and non-null in any instance that bind returns.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

import java.util.Objects;

/**
 * 自动换行消息布局（右）
 */
public final class ViewAutoWrapRightLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivChatMsgItemDeltag;

  @NonNull
  public final ImageView ivChatMsgItemLevel;

  /**
   * Present only in this right-hand binding. bind fails for a root lacking iv_chatMsg_item_status,
   * even if every child shared with the left layout is there.
   */
  @NonNull
  public final ImageView ivChatMsgItemStatus;

  @NonNull
  public final LinearLayout llAWRight;

  @NonNull
  public final TextView tvAW;

  @NonNull
  public final TextView tvChatMsgItemTextTime;

  private ViewAutoWrapRightLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivChatMsgItemDeltag, @NonNull ImageView ivChatMsgItemLevel,
      @NonNull ImageView ivChatMsgItemStatus, @NonNull LinearLayout llAWRight,
      @NonNull TextView tvAW, @NonNull TextView tvChatMsgItemTextTime) {
    this.rootView = rootView;
    this.ivChatMsgItemDeltag = ivChatMsgItemDeltag;
    this.ivChatMsgItemLevel = ivChatMsgItemLevel;
    this.ivChatMsgItemStatus = ivChatMsgItemStatus;
    this.llAWRight = llAWRight;
    this.tvAW = tvAW;
    this.tvChatMsgItemTextTime = tvChatMsgItemTextTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoWrapRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming it, before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's children to parent in the same call. bind then receives parent itself,
    // so the search covers everything already inside that container as well as the new children.
    inflater.inflate(R.layout.view_auto_wrap_right_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAutoWrapRightLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_chatMsg_item_deltag;
      ImageView ivChatMsgItemDeltag = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemDeltag == null) {
        break missingId;
      }

      id = R.id.iv_chatMsg_item_level;
      ImageView ivChatMsgItemLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemLevel == null) {
        break missingId;
      }

      // Checked third, after the two shared image views. A root built from the left-hand layout
      // fails at this id.
      id = R.id.iv_chatMsg_item_status;
      ImageView ivChatMsgItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMsgItemStatus == null) {
        break missingId;
      }

      id = R.id.ll_a_w_right;
      LinearLayout llAWRight = ViewBindings.findChildViewById(rootView, id);
      if (llAWRight == null) {
        break missingId;
      }

      id = R.id.tv_a_w;
      TextView tvAW = ViewBindings.findChildViewById(rootView, id);
      if (tvAW == null) {
        break missingId;
      }

      id = R.id.tv_chatMsg_item_text_time;
      TextView tvChatMsgItemTextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsgItemTextTime == null) {
        break missingId;
      }

      return new ViewAutoWrapRightLayoutBinding(rootView, ivChatMsgItemDeltag, ivChatMsgItemLevel,
          ivChatMsgItemStatus, llAWRight, tvAW, tvChatMsgItemTextTime);
    }
    // id is still the value of the lookup that broke out. For example, R.id.iv_chatMsg_item_status
    // appears here when only the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
