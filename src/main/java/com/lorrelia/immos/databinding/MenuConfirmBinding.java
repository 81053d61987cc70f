/*
 * Wraps menu_confirm, a FrameLayout root with one TextView, tvManage. inflate builds the layout
 * unattached and hands it to bind. bind throws, naming the id, when tv_manage is absent.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

/**
 * The menu_confirm.xml file.
 */
public final class MenuConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvManage;

  private MenuConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so that bind works on the layout root; if the flag is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.menu_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuConfirmBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break leaves id at R.id.tv_manage, and that id is what the
    // exception reports.
    missingId: {
      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new MenuConfirmBinding((FrameLayout) rootView, tvManage);
    }
    // The numeric id is turned into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
