/*
 * Holds typed references to the views of a right-side GPT text row, resolved once when bound.
 * Inflation ends in bind, which checks five required children in order and returns an instance
 * only if all exist. The first missing one becomes a NullPointerException naming its resource.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public final class ItemChatGptRightTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemSelected;

  @NonNull
  public final ConstraintLayout itemContentContainerView;

  /**
   * Typed as the app's IMUserHeadMvvmView; the view carrying iv_gpt_chat_head must be of that
   * type, or the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final IMUserHeadMvvmView ivGptChatHead;

  /**
   * A single TextView bound directly, whereas the left text row binds a LinearLayout container
   * instead.
   */
  @NonNull
  public final TextView tvItemGptText;

  @NonNull
  public final TextView tvItemGptTime;

  private ItemChatGptRightTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemSelected, @NonNull ConstraintLayout itemContentContainerView,
      @NonNull IMUserHeadMvvmView ivGptChatHead, @NonNull TextView tvItemGptText,
      @NonNull TextView tvItemGptTime) {
    this.rootView = rootView;
    this.cbItemSelected = cbItemSelected;
    this.itemContentContainerView = itemContentContainerView;
    this.ivGptChatHead = ivGptChatHead;
    this.tvItemGptText = tvItemGptText;
    this.tvItemGptTime = tvItemGptTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent turns the root's layout_ attributes into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gpt_right_text_layout, parent, false);
    // The root was inflated unattached, so it is added by hand here, and that needs a non-null
    // parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptRightTextLayoutBinding bind(@NonNull View rootView) {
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

      // Neither iv_gpt nor iv_gpt_err is looked up here, so this layout need not contain them.
      id = R.id.iv_gpt_chat_head;
      IMUserHeadMvvmView ivGptChatHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGptChatHead == null) {
        break missingId;
      }

      id = R.id.tv_item_gpt_text;
      TextView tvItemGptText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGptText == null) {
        break missingId;
      }

      id = R.id.tv_item_gpt_time;
      TextView tvItemGptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGptTime == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemChatGptRightTextLayoutBinding((ConstraintLayout) rootView, cbItemSelected,
          itemContentContainerView, ivGptChatHead, tvItemGptText, tvItemGptTime);
    }
    // With iv_gpt_chat_head and tv_item_gpt_text both absent, only iv_gpt_chat_head is named, in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
