/*
 * Resolves item_bread_layout, a LinearLayout root holding a Button and an ImageButton, into final
 * fields. Each inflate overload builds the tree and calls bind. bind looks up each child in turn
 * and throws with the resource name of the first one it cannot find.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemBreadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBread;

  @NonNull
  public final ImageButton imbBread;

  private ItemBreadLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnBread,
      @NonNull ImageButton imbBread) {
    this.rootView = rootView;
    this.btnBread = btnBread;
    this.imbBread = imbBread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress so the error after the block can name it. For example, if
    // btn_bread is found but imb_bread is not, the message names imb_bread.
    missingId: {
      id = R.id.btn_bread;
      Button btnBread = ViewBindings.findChildViewById(rootView, id);
      if (btnBread == null) {
        break missingId;
      }

      id = R.id.imb_bread;
      ImageButton imbBread = ViewBindings.findChildViewById(rootView, id);
      if (imbBread == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException when the root view passed in is not a
      // LinearLayout.
      return new ItemBreadLayoutBinding((LinearLayout) rootView, btnBread, imbBread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
