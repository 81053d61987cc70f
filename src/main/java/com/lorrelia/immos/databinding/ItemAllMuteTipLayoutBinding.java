/*
 * Wraps a LinearLayout row from item_all_mute_tip_layout that holds an ImageView and a TextView,
 * so callers reach both children through final fields instead of repeated lookups. Each inflate
 * overload builds the view tree and hands its root to bind. bind resolves the two children once
 * and throws if either is absent. After that the instance only carries these references.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemAllMuteTipLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectorMm;

  @NonNull
  public final TextView tvTitleMm;

  private ItemAllMuteTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectorMm, @NonNull TextView tvTitleMm) {
    this.rootView = rootView;
    this.ivSelectorMm = ivSelectorMm;
    this.tvTitleMm = tvTitleMm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMuteTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMuteTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching
    // happens below. For that reason attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_all_mute_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMuteTipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. Breaking out of the labelled block therefore leaves id at
    // the first child not found, and the message thrown below names that resource.
    missingId: {
      id = R.id.iv_selector_mm;
      ImageView ivSelectorMm = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorMm == null) {
        break missingId;
      }

      id = R.id.tv_title_mm;
      TextView tvTitleMm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMm == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemAllMuteTipLayoutBinding((LinearLayout) rootView, ivSelectorMm, tvTitleMm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
