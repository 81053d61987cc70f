/*
 * Wraps the chat-detail audio item layout in typed, non-null view references. Both inflate
 * overloads build the tree from item_chat_detail_audio_view_layout and pass its root to bind,
 * which finds each required child by id and throws on the first one that is absent. The root is
 * also exposed as itemCDContain, so getRoot and that field return the same ConstraintLayout.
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

public final class ItemChatDetailAudioViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clACAudio;

  @NonNull
  public final ConstraintLayout itemCDContain;

  @NonNull
  public final ImageView ivCDAudio;

  @NonNull
  public final TextView ivCDAudioTitle;

  @NonNull
  public final TextView tvCDChatMsg;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private ItemChatDetailAudioViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clACAudio, @NonNull ConstraintLayout itemCDContain,
      @NonNull ImageView ivCDAudio, @NonNull TextView ivCDAudioTitle, @NonNull TextView tvCDChatMsg) {
    this.rootView = rootView;
    this.clACAudio = clACAudio;
    this.itemCDContain = itemCDContain;
    this.ivCDAudio = ivCDAudio;
    this.ivCDAudioTitle = ivCDAudioTitle;
    this.tvCDChatMsg = tvCDChatMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatDetailAudioViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDetailAudioViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params without attaching it.
    // Attachment is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_detail_audio_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDetailAudioViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. id is set just before each lookup so
    // that, on break, it holds the id of the missing view.
    missingId: {
      id = R.id.cl_a_c_audio;
      ConstraintLayout clACAudio = ViewBindings.findChildViewById(rootView, R.id.cl_a_c_audio);
      if (clACAudio == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after cl_a_c_audio has been found.
      ConstraintLayout itemCDContain = (ConstraintLayout) rootView;

      id = R.id.iv_c_d_audio;
      ImageView ivCDAudio = ViewBindings.findChildViewById(rootView, R.id.iv_c_d_audio);
      if (ivCDAudio == null) {
        break missingId;
      }

      id = R.id.iv_c_d_audio_title;
      TextView ivCDAudioTitle = ViewBindings.findChildViewById(rootView, R.id.iv_c_d_audio_title);
      if (ivCDAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_c_d_chat_msg;
      TextView tvCDChatMsg = ViewBindings.findChildViewById(rootView, R.id.tv_c_d_chat_msg);
      if (tvCDChatMsg == null) {
        break missingId;
      }

      return new ItemChatDetailAudioViewLayoutBinding((ConstraintLayout) rootView, clACAudio,
          itemCDContain, ivCDAudio, ivCDAudioTitle, tvCDChatMsg);
    }
    // For example, a missing iv_c_d_audio gives a message ending in its full name, in the form
    // package:id/iv_c_d_audio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
