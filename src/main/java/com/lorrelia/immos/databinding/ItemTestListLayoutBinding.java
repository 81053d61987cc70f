/*
 * Wraps item_test_list_layout, whose only named child is the bt_test TextView. inflate builds the
 * tree and bind finds that one view before creating the holder.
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

public final class ItemTestListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btTest;

  private ItemTestListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btTest) {
    this.rootView = rootView;
    this.btTest = btTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_test_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestListLayoutBinding bind(@NonNull View rootView) {
    // There is just one lookup, so there is no need to track the id: a failure can only mean
    // bt_test.
    TextView btTest = ViewBindings.findChildViewById(rootView, R.id.bt_test);
    if (btTest == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.bt_test);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or the cast throws.
    return new ItemTestListLayoutBinding((ConstraintLayout) rootView, btTest);
  }
}
