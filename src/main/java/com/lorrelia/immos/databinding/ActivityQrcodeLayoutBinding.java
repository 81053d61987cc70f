/*
 * Wraps the activity_qrcode_layout view tree in a typed holder whose only child field is the
 * ImageView with id iv_code. Callers either inflate the layout through one of the inflate
 * overloads or wrap an existing root with bind, and both routes end in bind.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ActivityQrcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCode;

  private ActivityQrcodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCode) {
    this.rootView = rootView;
    this.ivCode = ivCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_qrcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the labeled block exits early, leaving id set to the missing view's
    // resource id for the error message below.
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityQrcodeLayoutBinding((ConstraintLayout) rootView, ivCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource, for example "Missing required view with ID: " followed by
    // the full name of iv_code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
