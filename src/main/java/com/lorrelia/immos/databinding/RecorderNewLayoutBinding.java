/*
 * Wraps a recorder layout whose root is a ConstraintLayout and that exposes no child views, so the
 * binding holds only that root. Both inflate overloads create the tree and then pass it through
 * bind.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;

public final class RecorderNewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecorderNewLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecorderNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecorderNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout params come from the parent while adding is left to the flag
    // below; a null parent with the flag set throws.
    View root = inflater.inflate(R.layout.recorder_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecorderNewLayoutBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new RecorderNewLayoutBinding((ConstraintLayout) rootView);
  }
}
