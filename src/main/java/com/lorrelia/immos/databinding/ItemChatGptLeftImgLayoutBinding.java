/*
 * Holds typed references to the views of a left-side GPT image message row, found once after
 * inflation. Both inflate overloads end in bind, which resolves six required children in a fixed
 * order. It either returns an instance whose fields are all non-null or throws for the first
 * missing id; nothing else is stored.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMImage;

public final class ItemChatGptLeftImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by cb_item_selected, the same id that the other selectable rows in this package
   * bind, so one R.id constant reaches the checkbox in any of them.
   */
  @NonNull
  public final CheckBox cbItemSelected;

  @NonNull
  public final ConstraintLayout itemContentContainerView;

  @NonNull
  public final ImageView ivGpt;

  /**
   * This is a separate ImageView from ivGpt, and both must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final ImageView ivGptErr;

  /**
   * Typed as the app's IMImage widget, so its own methods are reachable without a cast.
   */
  @NonNull
  public final IMImage ivItemGpt;

  @NonNull
  public final TextView tvItemGptTime;

  private ItemChatGptLeftImgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbItemSelected, @NonNull ConstraintLayout itemContentContainerView,
      @NonNull ImageView ivGpt, @NonNull ImageView ivGptErr, @NonNull IMImage ivItemGpt,
      @NonNull TextView tvItemGptTime) {
    this.rootView = rootView;
    this.cbItemSelected = cbItemSelected;
    this.itemContentContainerView = itemContentContainerView;
    this.ivGpt = ivGpt;
    this.ivGptErr = ivGptErr;
    this.ivItemGpt = ivItemGpt;
    this.tvItemGptTime = tvItemGptTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGptLeftImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the root's layout_ attributes
    // without a parent to apply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGptLeftImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_gpt_left_img_layout, parent, false);
    // The inflate call above never attaches, so attaching happens here; a true flag with a null
    // parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGptLeftImgLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_gpt_err;
      ImageView ivGptErr = ViewBindings.findChildViewById(rootView, id);
      if (ivGptErr == null) {
        break missingId;
      }

      // Checked after both ImageViews, so a layout that lacks iv_gpt_err fails there before this
      // image is looked up.
      id = R.id.iv_item_gpt;
      IMImage ivItemGpt = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGpt == null) {
        break missingId;
      }

      id = R.id.tv_item_gpt_time;
      TextView tvItemGptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGptTime == null) {
        break missingId;
      }

      return new ItemChatGptLeftImgLayoutBinding((ConstraintLayout) rootView, cbItemSelected,
          itemContentContainerView, ivGpt, ivGptErr, ivItemGpt, tvItemGptTime);
    }
    // With iv_gpt and iv_item_gpt both absent, for example, only iv_gpt is reported, because the
    // first failed check breaks out while id still holds its value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
