/*
 * View binding for item_search_head_layout. It gives typed access to an ImageView, an
 * IMUserHeadMvvmView, a plain View and two TextViews under a ConstraintLayout root. inflate defers
 * attachment, adds the root to the parent when asked, and passes it to bind. bind fetches each
 * child by id in turn and either returns the holder or throws, naming the first id not found.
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
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

@SuppressWarnings("unused")
public final class ItemSearchHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeadMore;

  @NonNull
  public final IMUserHeadMvvmView ivSearchHead;

  @NonNull
  public final View lineSearch;

  @NonNull
  public final TextView tvSearchDesc;

  @NonNull
  public final TextView tvSearchName;

  private ItemSearchHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeadMore, @NonNull IMUserHeadMvvmView ivSearchHead,
      @NonNull View lineSearch, @NonNull TextView tvSearchDesc, @NonNull TextView tvSearchName) {
    this.rootView = rootView;
    this.ivHeadMore = ivHeadMore;
    this.ivSearchHead = ivSearchHead;
    this.lineSearch = lineSearch;
    this.tvSearchDesc = tvSearchDesc;
    this.tvSearchName = tvSearchName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root. The
    // later addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHeadLayoutBinding bind(@NonNull View rootView) {
    // Returns once every view is found; otherwise leaves the block and reports the missing id.
    int id;
    // id is updated before every lookup, so after break it still holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.iv_head_more;
      ImageView ivHeadMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadMore == null) {
        break missingId;
      }

      id = R.id.iv_search_head;
      // findChildViewById is generic and its cast is unchecked. A view of another class under this
      // id throws ClassCastException on this assignment.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSearchHeadLayoutBinding((ConstraintLayout) rootView, ivHeadMore, ivSearchHead,
          lineSearch, tvSearchDesc, tvSearchName);
    }
    // The message carries the full name, e.g. "com.lorrelia.immos:id/iv_head_more".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore receive either a binding with every view set or this exception, never a
    // binding with null views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
