/*
 * Binds the layout_close_tip_view layout without data expressions: a LinearLayout root and one
 * required child view, line0. inflate builds the view tree and hands it to bind. bind looks up
 * line0 and throws if it is absent, so every returned instance holds both views.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class LayoutCloseTipViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line0;

  private LayoutCloseTipViewBinding(@NonNull LinearLayout rootView, @NonNull View line0) {
    this.rootView = rootView;
    this.line0 = line0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCloseTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCloseTipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and then added by hand. That way the parent's layout
    // parameters still apply, and bind receives the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_close_tip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCloseTipViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight to the shared error path below.
    missingId: {
      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutCloseTipViewBinding((LinearLayout) rootView, line0);
    }
    // The missing id's resource name is used in the error, so the message names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
