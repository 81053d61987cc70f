/*
 * View binding for item_search_layout, a ConstraintLayout row holding a nested ConstraintLayout,
 * an IMUserHeadMvvmView, a plain View and three TextViews. The one-argument inflate passes a null
 * parent. The three-argument inflate inflates without attaching, adds the root to the parent
 * itself when attachToParent is true, then calls bind. bind resolves all six children by id or
 * throws, naming the first one missing.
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
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

@SuppressWarnings("unused")
public final class ItemSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFItemContain;

  @NonNull
  public final IMUserHeadMvvmView ivSearchHead;

  @NonNull
  public final View lineSearch;

  @NonNull
  public final TextView tvSearchDesc;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchTitle;

  private ItemSearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFItemContain, @NonNull IMUserHeadMvvmView ivSearchHead,
      @NonNull View lineSearch, @NonNull TextView tvSearchDesc, @NonNull TextView tvSearchName,
      @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.clFItemContain = clFItemContain;
    this.ivSearchHead = ivSearchHead;
    this.lineSearch = lineSearch;
    this.tvSearchDesc = tvSearchDesc;
    this.tvSearchName = tvSearchName;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so the
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLayoutBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise leaves the block and reports the missing id.
    int id;
    // id is reassigned before each of the six lookups, so a break leaves it pointing at the first
    // view not found, in the order listed.
    missingId: {
      id = R.id.cl_f_item_contain;
      ConstraintLayout clFItemContain = ViewBindings.findChildViewById(rootView, id);
      if (clFItemContain == null) {
        break missingId;
      }

      id = R.id.iv_search_head;
      // The generic lookup casts unchecked, so a view of a different class under iv_search_head
      // throws ClassCastException on assignment.
      IMUserHeadMvvmView ivSearchHead = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchHead == null) {
        break missingId;
      }

      id = R.id.line_search;
      View lineSearch = ViewBindings.findChildViewById(rootView, id);
      if (lineSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_desc;
      TextView tvSearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDesc == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSearchLayoutBinding((ConstraintLayout) rootView, clFItemContain, ivSearchHead,
          lineSearch, tvSearchDesc, tvSearchName, tvSearchTitle);
    }
    // The message holds the full resource name, e.g. "com.lorrelia.immos:id/tv_search_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A binding is returned only when all six views are found; otherwise this exception is the
    // only outcome.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
