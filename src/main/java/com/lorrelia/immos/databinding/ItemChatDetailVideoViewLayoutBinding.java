/*
 * Holds typed references to the views of the chat-detail video item, found once so callers can set
 * its cover and two titles directly. Both inflate overloads end in bind, which looks up each
 * required child in a fixed order and builds the instance only when every one is found; otherwise
 * it throws, naming the first missing id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMImage;

public final class ItemChatDetailVideoViewLayoutBinding implements ViewBinding {
  /**
   * This is the same object that is stored in itemMFContain, since bind passes the cast root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemMFContain;

  @NonNull
  public final IMImage ivCDVideoCover;

  @NonNull
  public final TextView ivCDVideoTitle;

  @NonNull
  public final TextView ivCDVideoTitle2;

  private ItemChatDetailVideoViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemMFContain, @NonNull IMImage ivCDVideoCover,
      @NonNull TextView ivCDVideoTitle, @NonNull TextView ivCDVideoTitle2) {
    this.rootView = rootView;
    this.itemMFContain = itemMFContain;
    this.ivCDVideoCover = ivCDVideoCover;
    this.ivCDVideoTitle = ivCDVideoTitle;
    this.ivCDVideoTitle2 = ivCDVideoTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout parameters and leaves
    // the add to the next step; attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_chat_detail_video_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailVideoViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The container is the root itself, not a looked-up child, so a root of any other type
      // throws ClassCastException here before any id is checked.
      ConstraintLayout itemMFContain = (ConstraintLayout) rootView;

      id = R.id.iv_c_d_video_cover;
      IMImage ivCDVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCDVideoCover == null) {
        break missingId;
      }

      id = R.id.iv_c_d_video_title;
      TextView ivCDVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCDVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_c_d_video_title2;
      TextView ivCDVideoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCDVideoTitle2 == null) {
        break missingId;
      }

      return new ItemChatDetailVideoViewLayoutBinding((ConstraintLayout) rootView, itemMFContain,
          ivCDVideoCover, ivCDVideoTitle, ivCDVideoTitle2);
    }
    // Lookups run cover, title, title2, so with both titles absent only iv_c_d_video_title is
    // named, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
