/*
 * View binding for item_code_block_layout, whose root is a LinearLayout; it exposes no child
 * views. inflate inflates the layout and hands the root to bind, which checks it for null and
 * wraps it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;

public final class ItemCodeBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCodeBlockLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. Because the view is
    // added here, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_code_block_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeBlockLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new ItemCodeBlockLayoutBinding((LinearLayout) rootView);
  }
}
