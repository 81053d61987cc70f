/*
 * Gives typed access to a layout whose root is itself the title TextView, so rootView and
 * tvHeadTitle are the same object. inflate creates the view, adds it to parent only on request,
 * then calls bind.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;

public final class HeadSwipeMenuListLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeadTitle;

  private HeadSwipeMenuListLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeadTitle) {
    this.rootView = rootView;
    this.tvHeadTitle = tvHeadTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadSwipeMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadSwipeMenuListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.head_swipe_menu_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadSwipeMenuListLayoutBinding bind(@NonNull View rootView) {
    // This explicit check makes a null view fail with a named exception rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvHeadTitle = (TextView) rootView;

    return new HeadSwipeMenuListLayoutBinding((TextView) rootView, tvHeadTitle);
  }
}
