/*
 * Holds the root FrameLayout of an empty footer layout for lists; no child views are bound.
 * Inflation creates the tree and then goes through bind, which checks the root for null and casts
 * it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;

public final class RecyclerEmptyFootViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RecyclerEmptyFootViewLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyFootViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyFootViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout params come from the parent while adding depends on the flag;
    // a null parent with that flag set throws.
    View root = inflater.inflate(R.layout.recycler_empty_foot_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyFootViewLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a FrameLayout.
    return new RecyclerEmptyFootViewLayoutBinding((FrameLayout) rootView);
  }
}
