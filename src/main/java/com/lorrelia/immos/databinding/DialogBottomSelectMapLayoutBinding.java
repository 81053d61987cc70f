/*
 * Holds typed references to a two-option selection sheet laid out in a LinearLayout: two item
 * labels, a check icon for each, a divider view and a cancel label. inflate creates the view tree
 * from R.layout.dialog_bottom_select_map_layout and delegates to bind. bind resolves all six
 * children by id and only then calls the private constructor, so a constructed binding always has
 * every field set. A missing child aborts with an exception instead of yielding a partial binding.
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

public final class DialogBottomSelectMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked0;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final View line0;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvItem0;

  @NonNull
  public final TextView tvItem1;

  private DialogBottomSelectMapLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChecked0, @NonNull ImageView ivChecked1, @NonNull View line0,
      @NonNull TextView tvCancel, @NonNull TextView tvItem0, @NonNull TextView tvItem1) {
    this.rootView = rootView;
    this.ivChecked0 = ivChecked0;
    this.ivChecked1 = ivChecked1;
    this.line0 = line0;
    this.tvCancel = tvCancel;
    this.tvItem0 = tvItem0;
    this.tvItem1 = tvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the returned value the inflated root, which
    // bind expects; the parent is joined explicitly afterwards.
    View root = inflater.inflate(R.layout.dialog_bottom_select_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectMapLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. The label sends every miss to one
    // shared error path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.iv_checked0;
      ImageView ivChecked0 = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked0 == null) {
        break missingId;
      }

      id = R.id.iv_checked1;
      ImageView ivChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked1 == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_item0;
      TextView tvItem0 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem0 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast fails with ClassCastException.
      return new DialogBottomSelectMapLayoutBinding((LinearLayout) rootView, ivChecked0,
          ivChecked1, line0, tvCancel, tvItem0, tvItem1);
    }
    // getResourceName yields a string like "com.lorrelia.immos:id/line0" and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
