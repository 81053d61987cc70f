/*
 * Wraps the chat-detail file item layout in typed references to an ImageView and two TextViews
 * under a ConstraintLayout root. The inflate overloads inflate item_chat_detail_file_view_layout
 * and hand the root to bind. bind can also be called on a tree inflated elsewhere; it checks each
 * child in turn and throws NullPointerException on the first one that is absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemChatDetailFileViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout itemCDContain;

  @NonNull
  public final ImageView ivCDFile;

  @NonNull
  public final TextView ivCDFileTitle;

  @NonNull
  public final TextView ivCDFileTitle2;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemChatDetailFileViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCDContain, @NonNull ImageView ivCDFile,
      @NonNull TextView ivCDFileTitle, @NonNull TextView ivCDFileTitle2) {
    this.rootView = rootView;
    this.itemCDContain = itemCDContain;
    this.ivCDFile = ivCDFile;
    this.ivCDFileTitle = ivCDFileTitle;
    this.ivCDFileTitle2 = ivCDFileTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailFileViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailFileViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. If attachToParent is true
    // the next line adds the view, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_detail_file_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailFileViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout itemCDContain = (ConstraintLayout) rootView;

      id = R.id.iv_c_d_file;
      ImageView ivCDFile = ViewBindings.findChildViewById(rootView, R.id.iv_c_d_file);
      if (ivCDFile == null) {
        break missingId;
      }

      id = R.id.iv_c_d_file_title;
      TextView ivCDFileTitle = ViewBindings.findChildViewById(rootView, R.id.iv_c_d_file_title);
      if (ivCDFileTitle == null) {
        break missingId;
      }

      // Lookups run in field order. If both title views were absent, only iv_c_d_file_title would
      // be reported, since the block exits on the first null.
      id = R.id.iv_c_d_file_title2;
      TextView ivCDFileTitle2 = ViewBindings.findChildViewById(rootView, R.id.iv_c_d_file_title2);
      if (ivCDFileTitle2 == null) {
        break missingId;
      }

      return new ItemChatDetailFileViewLayoutBinding((ConstraintLayout) rootView, itemCDContain,
          ivCDFile, ivCDFileTitle, ivCDFileTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
