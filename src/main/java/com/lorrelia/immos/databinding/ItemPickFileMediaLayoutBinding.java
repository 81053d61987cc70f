/*
 * Binds the item_pick_file_media_layout view tree to typed fields. inflate builds the views and
 * hands the layout root to bind, which looks up six child views by id. Only when all six are found
 * does bind wrap them, with the root ConstraintLayout, in an immutable holder. The holder keeps no
 * data state; callers read the public view fields and getRoot. A lookup that finds nothing aborts
 * with an exception naming that child's resource.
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

public final class ItemPickFileMediaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPfPhoto;

  @NonNull
  public final ImageView ivPfPlay;

  @NonNull
  public final ImageView ivPfSelector;

  @NonNull
  public final TextView tvPfSelector;

  @NonNull
  public final TextView tvPfType;

  @NonNull
  public final View vPfSelector;

  private ItemPickFileMediaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPfPhoto, @NonNull ImageView ivPfPlay, @NonNull ImageView ivPfSelector,
      @NonNull TextView tvPfSelector, @NonNull TextView tvPfType, @NonNull View vPfSelector) {
    this.rootView = rootView;
    this.ivPfPhoto = ivPfPhoto;
    this.ivPfPlay = ivPfPlay;
    this.ivPfSelector = ivPfSelector;
    this.tvPfSelector = tvPfSelector;
    this.tvPfType = tvPfType;
    this.vPfSelector = vPfSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickFileMediaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickFileMediaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done by addView below, so bind always gets the
    // layout root itself. Passing true to inflate would make it return the parent instead. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_pick_file_media_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickFileMediaLayoutBinding bind(@NonNull View rootView) {
    // Any missing child jumps to the error report after this block.
    int id;
    // id is reassigned before every lookup, so on a break it names the child that failed. Lookups
    // run in a fixed order, so the first absent child in that order is the one reported.
    missingId: {
      id = R.id.iv_pf_photo;
      ImageView ivPfPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPfPhoto == null) {
        break missingId;
      }

      id = R.id.iv_pf_play;
      ImageView ivPfPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPfPlay == null) {
        break missingId;
      }

      id = R.id.iv_pf_selector;
      ImageView ivPfSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivPfSelector == null) {
        break missingId;
      }

      id = R.id.tv_pf_selector;
      TextView tvPfSelector = ViewBindings.findChildViewById(rootView, id);
      if (tvPfSelector == null) {
        break missingId;
      }

      id = R.id.tv_pf_type;
      TextView tvPfType = ViewBindings.findChildViewById(rootView, id);
      if (tvPfType == null) {
        break missingId;
      }

      id = R.id.v_pf_selector;
      View vPfSelector = ViewBindings.findChildViewById(rootView, id);
      if (vPfSelector == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast needs the passed root to be a
      // ConstraintLayout; any other view type throws ClassCastException here rather than the
      // missing-view error.
      return new ItemPickFileMediaLayoutBinding((ConstraintLayout) rootView, ivPfPhoto, ivPfPlay,
          ivPfSelector, tvPfSelector, tvPfType, vPfSelector);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if the
    // play icon was absent, the message ends in id/iv_pf_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
