/*
 * Wraps the chat-detail image item layout, whose one looked-up child is an IMImage. inflate builds
 * the tree and calls bind, which casts the root to ConstraintLayout, finds the image by id, and
 * throws NullPointerException naming that id if it is absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMImage;

public final class ItemChatDetailImgViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, held again under its layout name; it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemCDContain;

  @NonNull
  public final IMImage ivChatDetailImage;

  private ItemChatDetailImgViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCDContain, @NonNull IMImage ivChatDetailImage) {
    this.rootView = rootView;
    this.itemCDContain = itemCDContain;
    this.ivChatDetailImage = ivChatDetailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailImgViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params at inflate
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailImgViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_detail_img_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailImgViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout itemCDContain = (ConstraintLayout) rootView;

      id = R.id.iv_chat_detail_image;
      IMImage ivChatDetailImage = ViewBindings.findChildViewById(rootView, R.id.iv_chat_detail_image);
      if (ivChatDetailImage == null) {
        break missingId;
      }

      return new ItemChatDetailImgViewLayoutBinding((ConstraintLayout) rootView, itemCDContain,
          ivChatDetailImage);
    }
    // Only reached through the break, so id here is always R.id.iv_chat_detail_image and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
