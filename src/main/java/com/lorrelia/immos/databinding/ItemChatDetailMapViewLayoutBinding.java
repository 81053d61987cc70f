/*
 * Wraps the chat-detail map item layout in typed references to an ImageButton and two TextViews.
 * inflate builds the tree from item_chat_detail_map_view_layout and passes the root to bind. bind
 * casts the root to ConstraintLayout, then finds iv_c_d_head, tv_c_d_map_title and
 * tv_c_d_map_title2 in that order, throwing NullPointerException for the first one absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemChatDetailMapViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout itemCDContain;

  @NonNull
  public final ImageButton ivCDHead;

  @NonNull
  public final TextView tvCDMapTitle;

  @NonNull
  public final TextView tvCDMapTitle2;

  /**
   * Private, so instances exist only once bind has found all three children.
   */
  private ItemChatDetailMapViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCDContain, @NonNull ImageButton ivCDHead,
      @NonNull TextView tvCDMapTitle, @NonNull TextView tvCDMapTitle2) {
    this.rootView = rootView;
    this.itemCDContain = itemCDContain;
    this.ivCDHead = ivCDHead;
    this.tvCDMapTitle = tvCDMapTitle;
    this.tvCDMapTitle2 = tvCDMapTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailMapViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailMapViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, the view is added by hand
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_detail_map_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailMapViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout itemCDContain = (ConstraintLayout) rootView;

      id = R.id.iv_c_d_head;
      // On a missing view, id already holds that view's id, so the error path after the block can
      // name it.
      ImageButton ivCDHead = ViewBindings.findChildViewById(rootView, R.id.iv_c_d_head);
      if (ivCDHead == null) {
        break missingId;
      }

      id = R.id.tv_c_d_map_title;
      TextView tvCDMapTitle = ViewBindings.findChildViewById(rootView, R.id.tv_c_d_map_title);
      if (tvCDMapTitle == null) {
        break missingId;
      }

      id = R.id.tv_c_d_map_title2;
      TextView tvCDMapTitle2 = ViewBindings.findChildViewById(rootView, R.id.tv_c_d_map_title2);
      if (tvCDMapTitle2 == null) {
        break missingId;
      }

      return new ItemChatDetailMapViewLayoutBinding((ConstraintLayout) rootView, itemCDContain,
          ivCDHead, tvCDMapTitle, tvCDMapTitle2);
    }
    // getResourceName returns the full name in the form package:id/entry, for example ending in
    // id/tv_c_d_map_title2 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
