/*
 * Holds typed references to the views of a left-side GPT text row, resolved once when bound.
 * Inflation always ends in bind, which checks six required children in declaration order. It
 * returns an instance only when all are found and otherwise throws NullPointerException for the
 * first gap, so no field is ever null.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemChatGptLeftTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemSelected;

  /**
   * Uses the same id as the image row's container, while the payment row binds
   * item_content_container_view2 instead.
   */
  @NonNull
  public final ConstraintLayout itemContentContainerView;

  @NonNull
  public final ImageView ivGpt;

  @NonNull
  public final ImageView ivGptErr;

  /**
   * This LinearLayout takes the place of the image row's IMImage; the other five views match that
   * row in both type and id.
   */
  @NonNull
  public final LinearLayout llItemGptTextContainer;

  @NonNull
  public final TextView tvItemGptTime;

  private ItemChatGptLeftTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemSelected, @NonNull ConstraintLayout itemContentContainerView,
      @NonNull ImageView ivGpt, @NonNull ImageView ivGptErr,
      @NonNull LinearLayout llItemGptTextContainer, @NonNull TextView tvItemGptTime) {
    this.rootView = rootView;
    this.cbItemSelected = cbItemSelected;
    this.itemContentContainerView = itemContentContainerView;
    this.ivGpt = ivGpt;
    this.ivGptErr = ivGptErr;
    this.llItemGptTextContainer = llItemGptTextContainer;
    this.tvItemGptTime = tvItemGptTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptLeftTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptLeftTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gpt_left_text_layout, parent, false);
    // Attaching is done here rather than by the inflater, which is always told not to attach; a
    // null parent with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptLeftTextLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cb_item_selected;
      CheckBox cbItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbItemSelected == null) {
        break missingId;
      }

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

      // Checked before the text container, so a layout that is missing both reports iv_gpt_err.
      id = R.id.iv_gpt_err;
      ImageView ivGptErr = ViewBindings.findChildViewById(rootView, id);
      if (ivGptErr == null) {
        break missingId;
      }

      id = R.id.ll_item_gpt_text_container;
      LinearLayout llItemGptTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llItemGptTextContainer == null) {
        break missingId;
      }

      id = R.id.tv_item_gpt_time;
      TextView tvItemGptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGptTime == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemChatGptLeftTextLayoutBinding((ConstraintLayout) rootView, cbItemSelected,
          itemContentContainerView, ivGpt, ivGptErr, llItemGptTextContainer, tvItemGptTime);
    }
    // Worked case: with cb_item_selected absent, nothing else is looked up and the message ends in
    // id/cb_item_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
