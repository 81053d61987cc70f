/*
 * Binds a layout whose root view is itself the favourite selector ImageView. bind checks the root
 * for null, then uses that one view both as the root and as the selector field.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;

public final class SelectFavorLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivSelectorFavor;

  private SelectFavorLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivSelectorFavor) {
    this.rootView = rootView;
    this.ivSelectorFavor = ivSelectorFavor;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFavorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFavorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout params come from the parent while adding depends on the flag;
    // a null parent with that flag set throws.
    View root = inflater.inflate(R.layout.select_favor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFavorLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so no child lookup takes place.
    ImageView view = (ImageView) rootView;

    // Both the root and ivSelectorFavor refer to the same ImageView.
    return new SelectFavorLayoutBinding((ImageView) rootView, view);
  }
}
