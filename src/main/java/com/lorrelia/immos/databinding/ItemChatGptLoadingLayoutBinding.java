/*
 * Holds typed references to the views of the GPT loading row, whose root, unlike the other chat
 * rows here, is a LinearLayout. Inflation always ends in bind, which checks five required children
 * in order and builds the instance only when all are found. Otherwise it throws for the first
 * missing one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemChatGptLoadingLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind, and getRoot returns it with that same type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout itemContentContainerView;

  @NonNull
  public final ImageView ivGpt;

  @NonNull
  public final LinearLayout llItemGptTextContainer;

  /**
   * This is the one text view specific to this row; the row has no selection checkbox and no error
   * image to bind.
   */
  @NonNull
  public final TextView tvItemGptTextHold;

  @NonNull
  public final TextView tvItemGptTime;

  private ItemChatGptLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemContentContainerView, @NonNull ImageView ivGpt,
      @NonNull LinearLayout llItemGptTextContainer, @NonNull TextView tvItemGptTextHold,
      @NonNull TextView tvItemGptTime) {
    this.rootView = rootView;
    this.itemContentContainerView = itemContentContainerView;
    this.ivGpt = ivGpt;
    this.llItemGptTextContainer = llItemGptTextContainer;
    this.tvItemGptTextHold = tvItemGptTextHold;
    this.tvItemGptTime = tvItemGptTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes go unused at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gpt_loading_layout, parent, false);
    // The inflater never attaches, so the root is added here; passing true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptLoadingLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // There is no checkbox lookup here, so this layout need not carry cb_item_selected.
    missingId: {
      id = R.id.item_content_container_view;
      ConstraintLayout itemContentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (itemContentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_gpt;
      ImageView ivGpt = ViewBindings.findChildViewById(rootView, id);
      if (ivGpt == null) {
        break missingId;
      }

      id = R.id.ll_item_gpt_text_container;
      LinearLayout llItemGptTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemGptTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_gpt_text_hold;
      TextView tvItemGptTextHold = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGptTextHold == null) {
        break missingId;
      }

      id = R.id.tv_item_gpt_time;
      TextView tvItemGptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGptTime == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all five lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ItemChatGptLoadingLayoutBinding((LinearLayout) rootView,
          itemContentContainerView, ivGpt, llItemGptTextContainer, tvItemGptTextHold,
          tvItemGptTime);
    }
    // For example, with tv_item_gpt_text_hold and tv_item_gpt_time both absent, the message names
    // only tv_item_gpt_text_hold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
