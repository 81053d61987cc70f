/*
 * Holds typed references to the six named child views of item_search_user_layout. The inflate
 * overloads build the tree and pass it to bind, which finds each child by id before calling the
 * private constructor. The holder has no time view, so a caller moving from the message-detail
 * item must not expect one.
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

/**
 * Fields are final and set only in the constructor, so each holder stays tied to the one view tree
 * it was bound to.
 */
public final class ItemSearchUserLayoutBinding implements ViewBinding {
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

  private ItemSearchUserLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params, but never attaches here. attachToParent
    // decides that on the next line, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_search_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchUserLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing child jumps out of this block, and id keeps the id of the first view that was not
    // found. For example, if all but tv_search_title are found, the error names tv_search_title.
    missingId: {
      id = R.id.cl_f_item_contain;
      ConstraintLayout clFItemContain = ViewBindings.findChildViewById(rootView, id);
      if (clFItemContain == null) {
        break missingId;
      }

      id = R.id.iv_search_head;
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

      // This is reached only when all six lookups succeed. rootView must actually be a
      // ConstraintLayout for the cast to work.
      return new ItemSearchUserLayoutBinding((ConstraintLayout) rootView, clFItemContain,
          ivSearchHead, lineSearch, tvSearchDesc, tvSearchName, tvSearchTitle);
    }
    // The resource name is looked up only on failure, so a successful bind never pays for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
