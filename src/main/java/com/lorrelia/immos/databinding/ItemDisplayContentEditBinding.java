/*
 * View binding for item_display_content_edit that finds a ClearAbleEditText and a TextView under a
 * ConstraintLayout root. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up et_content, then tv_content, and builds the binding only when
 * both exist. Otherwise it throws a NullPointerException naming the first id not found.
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
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public final class ItemDisplayContentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearAbleEditText etContent;

  @NonNull
  public final TextView tvContent;

  private ItemDisplayContentEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearAbleEditText etContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_display_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayContentEditBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so the exception after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.et_content;
      // Searches under the root by id; the result is typed by this assignment.
      ClearAbleEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        // Skips the tv_content lookup, so et_content is the id reported.
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view is not a ConstraintLayout.
      return new ItemDisplayContentEditBinding((ConstraintLayout) rootView, etContent, tvContent);
    }
    // getResourceName throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by resource name, e.g. com.lorrelia.immos:id/et_content.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
