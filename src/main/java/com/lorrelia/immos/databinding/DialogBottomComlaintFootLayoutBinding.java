/*
 * Binds the three tip text views of dialog_bottom_comlaint_foot_layout to typed fields. Both
 * inflate methods inflate the layout and then call bind. bind looks up the ids in the order
 * tv_tip_cm1, tv_tip_cm2, tv_tip_cm3 and throws a NullPointerException naming the first one it
 * cannot find.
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

public final class DialogBottomComlaintFootLayoutBinding implements ViewBinding {
  /**
   * The root that bind cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTipCm1;

  @NonNull
  public final TextView tvTipCm2;

  @NonNull
  public final TextView tvTipCm3;

  /**
   * Private, so only bind can construct one, after all three lookups have succeeded.
   */
  private DialogBottomComlaintFootLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTipCm1, @NonNull TextView tvTipCm2, @NonNull TextView tvTipCm3) {
    this.rootView = rootView;
    this.tvTipCm1 = tvTipCm1;
    this.tvTipCm2 = tvTipCm2;
    this.tvTipCm3 = tvTipCm3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomComlaintFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static DialogBottomComlaintFootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attach is false lets the inflater build matching layout params, and
    // keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_bottom_comlaint_foot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout holding all three ids; otherwise it fails with a
   * NullPointerException or a ClassCastException and never returns a partial binding.
   */
  @NonNull
  public static DialogBottomComlaintFootLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it holds the missing one. For example, if
    // tv_tip_cm2 is absent, the message names tv_tip_cm2, and tv_tip_cm3 is never searched.
    missingId: {
      id = R.id.tv_tip_cm1;
      TextView tvTipCm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCm1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_cm2;
      TextView tvTipCm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCm2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_cm3;
      TextView tvTipCm3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCm3 == null) {
        break missingId;
      }

      return new DialogBottomComlaintFootLayoutBinding((ConstraintLayout) rootView, tvTipCm1,
          tvTipCm2, tvTipCm3);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
