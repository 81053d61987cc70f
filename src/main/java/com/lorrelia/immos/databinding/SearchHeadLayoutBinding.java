/*
 * Binds the search header: a clearable edit text, a search icon, its container and a label under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the four children in a
 * fixed order and throws on the first one not found, naming its resource. The binding only stores
 * view references; it keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public final class SearchHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearAbleEditText cePick;

  @NonNull
  public final ImageView ivSearchPick;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearchPick;

  private SearchHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearAbleEditText cePick, @NonNull ImageView ivSearchPick,
      @NonNull LinearLayout llSearch, @NonNull TextView tvSearchPick) {
    this.rootView = rootView;
    this.cePick = cePick;
    this.ivSearchPick = ivSearchPick;
    this.llSearch = llSearch;
    this.tvSearchPick = tvSearchPick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching waits for the flag; a null parent with
    // attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.search_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id still naming
    // that view.
    missingId: {
      id = R.id.ce_pick;
      ClearAbleEditText cePick = ViewBindings.findChildViewById(rootView, id);
      if (cePick == null) {
        break missingId;
      }

      id = R.id.iv_search_pick;
      ImageView ivSearchPick = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchPick == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_pick;
      TextView tvSearchPick = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchPick == null) {
        break missingId;
      }

      // Only reached when every lookup succeeds; the root must be a ConstraintLayout for this
      // cast.
      return new SearchHeadLayoutBinding((ConstraintLayout) rootView, cePick, ivSearchPick,
          llSearch, tvSearchPick);
    }
    // Builds the error from the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
