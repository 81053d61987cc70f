/*
 * Holds typed references to the views of a left-side GPT payment row, resolved once when bound.
 * Both inflate overloads funnel into bind, which checks six required children in a fixed order.
 * The first one not found stops the walk and becomes a NullPointerException naming it; otherwise
 * the instance is built with every field set.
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

public final class ItemChatGptLeftPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbItemSelected;

  /**
   * Bound from item_content_container_view2, not the item_content_container_view id that the left
   * text and image rows use, so this row's container is reached through a different R.id constant.
   */
  @NonNull
  public final ConstraintLayout itemContentContainerView2;

  @NonNull
  public final ImageView ivGpt;

  @NonNull
  public final LinearLayout llItemGptTextContainer;

  @NonNull
  public final TextView tvItemGptTime;

  /**
   * Typed as LinearLayout; if the view carrying tv_relieve is of another type, the implicit cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvRelieve;

  private ItemChatGptLeftPaymentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemSelected, @NonNull ConstraintLayout itemContentContainerView2,
      @NonNull ImageView ivGpt, @NonNull LinearLayout llItemGptTextContainer,
      @NonNull TextView tvItemGptTime, @NonNull LinearLayout tvRelieve) {
    this.rootView = rootView;
    this.cbItemSelected = cbItemSelected;
    this.itemContentContainerView2 = itemContentContainerView2;
    this.ivGpt = ivGpt;
    this.llItemGptTextContainer = llItemGptTextContainer;
    this.tvItemGptTime = tvItemGptTime;
    this.tvRelieve = tvRelieve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptLeftPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptLeftPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gpt_left_payment_layout, parent, false);
    // The root was inflated unattached, so it is added by hand here, and a null parent with a true
    // flag fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptLeftPaymentLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cb_item_selected;
      CheckBox cbItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbItemSelected == null) {
        break missingId;
      }

      // Unlike the text and image rows, this row has no iv_gpt_err check, so its layout may omit
      // that view.
      id = R.id.item_content_container_view2;
      ConstraintLayout itemContentContainerView2 = ViewBindings.findChildViewById(rootView, id);
      if (itemContentContainerView2 == null) {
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

      id = R.id.tv_item_gpt_time;
      TextView tvItemGptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGptTime == null) {
        break missingId;
      }

      // This is the last check: the layout must also carry tv_relieve, or bind throws after
      // finding the other five views.
      id = R.id.tv_relieve;
      LinearLayout tvRelieve = ViewBindings.findChildViewById(rootView, id);
      if (tvRelieve == null) {
        break missingId;
      }

      return new ItemChatGptLeftPaymentLayoutBinding((ConstraintLayout) rootView, cbItemSelected,
          itemContentContainerView2, ivGpt, llItemGptTextContainer, tvItemGptTime, tvRelieve);
    }
    // For example, with both ll_item_gpt_text_container and tv_relieve absent, only the
    // container's id is named, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
