/*
 * Binds favor_menu_item_layout: a ConstraintLayout root holding a plain View and a RadioButton,
 * both required. inflate delegates to bind, which looks the two up in order and throws a
 * NullPointerException naming the first missing id.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class FavorMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under line_m_f satisfies the lookup.
   */
  @NonNull
  public final View lineMF;

  @NonNull
  public final RadioButton rbFavor;

  private FavorMenuItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View lineMF,
      @NonNull RadioButton rbFavor) {
    this.rootView = rootView;
    this.lineMF = lineMF;
    this.rbFavor = rbFavor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavorMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavorMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the view is then added to parent,
    // which must be non-null in that case.
    View root = inflater.inflate(R.layout.favor_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavorMenuItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // lineMF is checked before rbFavor, so if both are missing the message names line_m_f.
    missingId: {
      id = R.id.line_m_f;
      View lineMF = ViewBindings.findChildViewById(rootView, id);
      if (lineMF == null) {
        break missingId;
      }

      id = R.id.rb_favor;
      RadioButton rbFavor = ViewBindings.findChildViewById(rootView, id);
      if (rbFavor == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new FavorMenuItemLayoutBinding((ConstraintLayout) rootView, lineMF, rbFavor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
