/*
 * Holds the root ConstraintLayout and the ed_sign EditText of the edit-sign layout, found by id
 * rather than through data binding. Both inflate overloads inflate the layout and hand its root to
 * bind. bind either returns the wrapper or throws when the EditText is absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ActivityEditSignLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSign;

  private ActivityEditSignLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSign) {
    this.rootView = rootView;
    this.edSign = edSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_sign_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSignLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.ed_sign;
      EditText edSign = ViewBindings.findChildViewById(rootView, id);
      if (edSign == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout.
      return new ActivityEditSignLayoutBinding((ConstraintLayout) rootView, edSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the resource name of the missing id, not the raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
