/*
 * View binding for item_complaint_layout that finds an ImageView and a TextView under a
 * ConstraintLayout root and keeps them in final fields. inflate inflates the layout and passes its
 * root to bind. bind searches for each required id in order and builds the binding only when both
 * are found. Otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class ItemComplaintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSelectorCm;

  @NonNull
  public final TextView tvTitleCm;

  private ItemComplaintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSelectorCm, @NonNull TextView tvTitleCm) {
    this.rootView = rootView;
    this.ivSelectorCm = ivSelectorCm;
    this.tvTitleCm = tvTitleCm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is attached below by addView when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_complaint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.iv_selector_cm;
      ImageView ivSelectorCm = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectorCm == null) {
        // Leaves the labelled block and skips the tv_title_cm lookup, so iv_selector_cm is the id
        // reported.
        break missingId;
      }

      id = R.id.tv_title_cm;
      TextView tvTitleCm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCm == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the given view is not a ConstraintLayout.
      return new ItemComplaintLayoutBinding((ConstraintLayout) rootView, ivSelectorCm, tvTitleCm);
    }
    // getResourceName throws Resources.NotFoundException instead if the id cannot be resolved to a
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name in package:id/name form, e.g.
    // com.lorrelia.immos:id/tv_title_cm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
