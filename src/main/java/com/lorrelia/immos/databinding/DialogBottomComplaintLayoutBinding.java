/*
 * Wraps the complaint bottom-sheet layout, which has a ConstraintLayout root, as typed references
 * to its close icon, list, send label and title. Instances come only from inflate or bind. inflate
 * builds the tree from R.layout.dialog_bottom_complaint_layout and passes the root to bind, which
 * finds each child by id and either constructs the binding or throws. Nothing but these final view
 * references is held.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class DialogBottomComplaintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseCm;

  @NonNull
  public final RecyclerView rvCm;

  @NonNull
  public final TextView tvAgreeSend;

  @NonNull
  public final TextView tvTitleCm;

  private DialogBottomComplaintLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseCm, @NonNull RecyclerView rvCm, @NonNull TextView tvAgreeSend,
      @NonNull TextView tvTitleCm) {
    this.rootView = rootView;
    this.ivCloseCm = ivCloseCm;
    this.rvCm = rvCm;
    this.tvAgreeSend = tvAgreeSend;
    this.tvTitleCm = tvTitleCm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in the XML are dropped, so use
    // the three-argument overload when the view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved; attaching is done by hand
    // because inflate with attach set to true returns the parent, not the root that bind needs.
    // attachToParent being true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_complaint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomComplaintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the first view in this order
    // that was not found.
    missingId: {
      id = R.id.iv_close_cm;
      ImageView ivCloseCm = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCm == null) {
        break missingId;
      }

      id = R.id.rv_cm;
      RecyclerView rvCm = ViewBindings.findChildViewById(rootView, id);
      if (rvCm == null) {
        break missingId;
      }

      id = R.id.tv_agree_send;
      TextView tvAgreeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeSend == null) {
        break missingId;
      }

      id = R.id.tv_title_cm;
      TextView tvTitleCm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCm == null) {
        break missingId;
      }

      return new DialogBottomComplaintLayoutBinding((ConstraintLayout) rootView, ivCloseCm, rvCm,
          tvAgreeSend, tvTitleCm);
    }
    // Gives a readable name such as "com.lorrelia.immos:id/rv_cm" instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
