/*
 * View binding for fragment_chat_main. inflate creates the view and bind wraps it: the root is
 * cast to ConstraintLayout and serves as both rootView and frame, and rv is looked up among its
 * descendants. bind throws when rv is absent, so a binding never holds a null rv.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.RecyclerViewAtViewPager2;

public final class FragmentChatMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final RecyclerViewAtViewPager2 rv;

  private FragmentChatMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frame, @NonNull RecyclerViewAtViewPager2 rv) {
    this.rootView = rootView;
    this.frame = frame;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false and then added by hand. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_chat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMainBinding bind(@NonNull View rootView) {
    // frame is the root view itself, cast, not a separate child.
    final ConstraintLayout frame = (ConstraintLayout) rootView;

    final RecyclerViewAtViewPager2 rv;
    int id = R.id.rv;
    // Searches the descendants of rootView for the id R.id.rv.
    rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      // The error message names the missing view by its resource name rather than its numeric id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentChatMainBinding((ConstraintLayout) rootView, frame, rv);
  }
}
