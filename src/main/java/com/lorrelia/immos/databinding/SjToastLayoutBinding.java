/*
 * Wraps the toast layout, an image and a text view under a ConstraintLayout root. inflate builds
 * the view tree, attaches it only when asked, and hands it to bind, which looks up the two
 * children by id and throws if either is missing.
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

public final class SjToastLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final ConstraintLayout llToast;

  @NonNull
  public final TextView tvToast;

  private SjToastLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToast,
      @NonNull ConstraintLayout llToast, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.ivToast = ivToast;
    this.llToast = llToast;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SjToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SjToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters; attaching is done by
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sj_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SjToastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_toast;
      ImageView ivToast = ViewBindings.findChildViewById(rootView, id);
      if (ivToast == null) {
        break missingId;
      }

      // llToast is the root itself rather than a child, so no lookup can fail here; the cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llToast = (ConstraintLayout) rootView;

      id = R.id.tv_toast;
      TextView tvToast = ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // rootView and llToast are the same object, passed twice.
      return new SjToastLayoutBinding((ConstraintLayout) rootView, ivToast, llToast, tvToast);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
