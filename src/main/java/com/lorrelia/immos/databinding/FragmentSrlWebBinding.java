/*
 * Wraps fragment_srl_web, whose root is itself a SmartRefreshLayout, as a view binding without
 * data binding support. inflate builds the layout and hands it to bind, which casts the root; both
 * fields end up holding that same view.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSrlWebBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smarkLayout;

  private FragmentSrlWebBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smarkLayout) {
    this.rootView = rootView;
    this.smarkLayout = smarkLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrlWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrlWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then adds it to
    // parent itself when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_srl_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrlWebBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id: the bound layout is the root, so a plain cast serves, and it throws
    // ClassCastException for any other view type.
    SmartRefreshLayout smarkLayout = (SmartRefreshLayout) rootView;

    return new FragmentSrlWebBinding((SmartRefreshLayout) rootView, smarkLayout);
  }
}
