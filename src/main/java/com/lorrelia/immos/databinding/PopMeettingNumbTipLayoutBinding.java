/*
 * Binding for a layout that exposes only its root: inflate inflates the layout and passes the
 * result to bind, which wraps it as a FrameLayout.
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

public final class PopMeettingNumbTipLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopMeettingNumbTipLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMeettingNumbTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMeettingNumbTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added to parent by hand, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.pop_meetting_numb_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMeettingNumbTipLayoutBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only checks are this null test and the FrameLayout cast
    // below, which throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopMeettingNumbTipLayoutBinding((FrameLayout) rootView);
  }
}
