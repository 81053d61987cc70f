/*
 * Binds the share sheet layout to final typed fields: a LinearLayout holding an image, four share
 * labels, three title labels and a cancel label. Both inflate overloads end in bind, which checks
 * nine child ids one at a time against the inflated root. Only when all nine are present does it
 * build the binding through the private constructor. The first absent id stops the search and is
 * reported by resource name in a NullPointerException, so callers never receive an instance with
 * null view fields.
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

public final class DialogBottomShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShare1;

  @NonNull
  public final TextView tvShare2;

  @NonNull
  public final TextView tvShare3;

  @NonNull
  public final TextView tvShare4;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvShareTitle2;

  @NonNull
  public final TextView tvShareTitle3;

  /**
   * Private, so it is reachable only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogBottomShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShareCode, @NonNull TextView tvCancel, @NonNull TextView tvShare1,
      @NonNull TextView tvShare2, @NonNull TextView tvShare3, @NonNull TextView tvShare4,
      @NonNull TextView tvShareTitle, @NonNull TextView tvShareTitle2,
      @NonNull TextView tvShareTitle3) {
    this.rootView = rootView;
    this.ivShareCode = ivShareCode;
    this.tvCancel = tvCancel;
    this.tvShare1 = tvShare1;
    this.tvShare2 = tvShare2;
    this.tvShare3 = tvShare3;
    this.tvShare4 = tvShare4;
    this.tvShareTitle = tvShareTitle;
    this.tvShareTitle2 = tvShareTitle2;
    this.tvShareTitle3 = tvShareTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached, and the root's layout
    // params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the new root rather than parent. When
    // attachToParent is set, parent is required and the root is appended as its last child.
    View root = inflater.inflate(R.layout.dialog_bottom_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it holds the first id in this sequence
    // whose view was not found. For example, if the first five lookups succeed and the sixth
    // returns null, id is tv_share4.
    missingId: {
      id = R.id.iv_share_code;
      ImageView ivShareCode = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share1;
      TextView tvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      id = R.id.tv_share2;
      TextView tvShare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare2 == null) {
        break missingId;
      }

      id = R.id.tv_share3;
      TextView tvShare3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare3 == null) {
        break missingId;
      }

      id = R.id.tv_share4;
      TextView tvShare4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare4 == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_share_title2;
      TextView tvShareTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_share_title3;
      TextView tvShareTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle3 == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new DialogBottomShareLayoutBinding((LinearLayout) rootView, ivShareCode, tvCancel,
          tvShare1, tvShare2, tvShare3, tvShare4, tvShareTitle, tvShareTitle2, tvShareTitle3);
    }
    // The resource name, for example "com.lorrelia.immos:id/tv_share4", makes the failing view
    // identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
