/*
 * Binds the edit-account layout without data expressions. bind looks up the text input and two
 * labels under a ConstraintLayout root and keeps them as final fields, and the inflate methods
 * inflate the layout and hand the root to bind. A missing view fails with a NullPointerException
 * naming its resource id.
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
import com.lorrelia.immos.widget.input.ClearAbleEditText;

public final class ActivityEditAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearAbleEditText edTanke;

  @NonNull
  public final TextView tvFRDName;

  @NonNull
  public final TextView tvTkSure;

  private ActivityEditAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearAbleEditText edTanke, @NonNull TextView tvFRDName, @NonNull TextView tvTkSure) {
    this.rootView = rootView;
    this.edTanke = edTanke;
    this.tvFRDName = tvFRDName;
    this.tvTkSure = tvTkSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the root itself, so calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id set to the view that
    // was not found, and the message below names that view.
    missingId: {
      id = R.id.ed_tanke;
      ClearAbleEditText edTanke = ViewBindings.findChildViewById(rootView, id);
      if (edTanke == null) {
        break missingId;
      }

      id = R.id.tv_f_r_d_name;
      TextView tvFRDName = ViewBindings.findChildViewById(rootView, id);
      if (tvFRDName == null) {
        break missingId;
      }

      id = R.id.tv_tk_sure;
      TextView tvTkSure = ViewBindings.findChildViewById(rootView, id);
      if (tvTkSure == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEditAccountLayoutBinding((ConstraintLayout) rootView, edTanke, tvFRDName,
          tvTkSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
