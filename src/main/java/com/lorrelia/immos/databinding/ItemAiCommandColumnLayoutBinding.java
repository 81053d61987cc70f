/*
 * Binds the item_ai_command_column_layout row, a LinearLayout holding a more icon and a title
 * TextView, to two public fields. inflate inflates detached and then calls bind. bind finds both
 * children by ID and throws a NullPointerException with the resource name of the first one
 * missing.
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

/**
 * The constructor is private, so every instance comes from bind with both children resolved.
 */
public final class ItemAiCommandColumnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAiCMore;

  @NonNull
  public final TextView tvAiColumnTitle;

  private ItemAiCommandColumnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAiCMore, @NonNull TextView tvAiColumnTitle) {
    this.rootView = rootView;
    this.ivAiCMore = ivAiCMore;
    this.tvAiColumnTitle = tvAiColumnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCommandColumnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCommandColumnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, so the view given to bind is the LinearLayout root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_ai_command_column_layout, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCommandColumnLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_ai_c_more;
      ImageView ivAiCMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAiCMore == null) {
        break missingId;
      }

      id = R.id.tv_ai_column_title;
      TextView tvAiColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiColumnTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ItemAiCommandColumnLayoutBinding((LinearLayout) rootView, ivAiCMore,
          tvAiColumnTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
