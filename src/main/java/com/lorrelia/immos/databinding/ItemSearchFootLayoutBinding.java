/*
 * View binding for item_search_foot_layout, whose ConstraintLayout root holds a nested
 * ConstraintLayout, an ImageView, a TextView and a plain View. inflate never lets the inflater
 * attach the row; it adds the root to the parent itself when asked, then calls bind. bind finds
 * each required child by id and throws with the resource name of the first missing id.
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

@SuppressWarnings("unused")
public final class ItemSearchFootLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFootS;

  @NonNull
  public final ImageView ivSS;

  @NonNull
  public final TextView tvFootName;

  @NonNull
  public final View viewMargin;

  private ItemSearchFootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFootS, @NonNull ImageView ivSS, @NonNull TextView tvFootName,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.clFootS = clFootS;
    this.ivSS = ivSS;
    this.tvFootName = tvFootName;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_search_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFootLayoutBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise leaves the block and reports the missing id.
    int id;
    // Lookups run in a fixed order, and id is assigned before each one, so after break it names
    // the view that was missing.
    missingId: {
      id = R.id.cl_foot_s;
      ConstraintLayout clFootS = ViewBindings.findChildViewById(rootView, id);
      if (clFootS == null) {
        break missingId;
      }

      id = R.id.iv_s_s;
      ImageView ivSS = ViewBindings.findChildViewById(rootView, id);
      if (ivSS == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = ViewBindings.findChildViewById(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      id = R.id.view_margin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException; a missing
      // child never reaches it.
      return new ItemSearchFootLayoutBinding((ConstraintLayout) rootView, clFootS, ivSS, tvFootName,
          viewMargin);
    }
    // The message carries the full resource name, e.g. "com.lorrelia.immos:id/cl_foot_s".
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers get either a fully populated
    // binding or this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
