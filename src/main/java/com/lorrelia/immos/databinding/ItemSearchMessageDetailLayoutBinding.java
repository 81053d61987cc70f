/*
 * Wraps the item_search_message_detail_layout view tree in a typed holder whose fields point at
 * its seven named child views. The inflate overloads build the tree and pass it to bind, which
 * looks up each child by id and then calls the private constructor. The holder keeps no state
 * beyond these final view references, so callers set text and images on the fields directly.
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
 * Every field is filled once in the constructor and never reassigned, so the same view objects
 * stay valid for as long as the holder is alive.
 */
public final class ItemSearchMessageDetailLayoutBinding implements ViewBinding {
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
  public final TextView tvSearchTime;

  @NonNull
  public final TextView tvSearchTitle;

  /**
   * Private, so the only way to get an instance is through bind, which checks each child first.
   */
  private ItemSearchMessageDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFItemContain, @NonNull IMUserHeadMvvmView ivSearchHead,
      @NonNull View lineSearch, @NonNull TextView tvSearchDesc, @NonNull TextView tvSearchName,
      @NonNull TextView tvSearchTime, @NonNull TextView tvSearchTitle) {
    this.rootView = rootView;
    this.clFItemContain = clFItemContain;
    this.ivSearchHead = ivSearchHead;
    this.lineSearch = lineSearch;
    this.tvSearchDesc = tvSearchDesc;
    this.tvSearchName = tvSearchName;
    this.tvSearchTime = tvSearchTime;
    this.tvSearchTitle = tvSearchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMessageDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params for it, but attachToRoot is false.
    // Attaching is done in the next step. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_search_message_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMessageDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the exception below, and id still
    // holds the id that failed. For example, if the first three children are found but
    // tv_search_desc is not, id is R.id.tv_search_desc when the block exits.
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

      id = R.id.tv_search_time;
      TextView tvSearchTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTime == null) {
        break missingId;
      }

      id = R.id.tv_search_title;
      TextView tvSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitle == null) {
        break missingId;
      }

      // This is reached only when all seven lookups succeed. The cast means rootView itself must
      // be a ConstraintLayout, or it throws ClassCastException.
      return new ItemSearchMessageDetailLayoutBinding((ConstraintLayout) rootView, clFItemContain,
          ivSearchHead, lineSearch, tvSearchDesc, tvSearchName, tvSearchTime, tvSearchTitle);
    }
    // The numeric id is turned into its resource name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
