/*
 * Binds the video container item layout, whose root FrameLayout is also the only exposed view.
 * Because of this, bind does no child lookup: it checks that rootView is not null and casts it.
 * inflate inflates without attaching and adds the root to parent only when attachToParent is true,
 * which then requires a non-null parent.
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

import java.util.Objects;

public final class ItemMultiMediaVideoContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, since the layout's root serves as the container.
   */
  @NonNull
  public final FrameLayout videoViewContainer;

  private ItemMultiMediaVideoContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiMediaVideoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiMediaVideoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here defers attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.item_multi_media_video_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiMediaVideoContainerBinding bind(@NonNull View rootView) {
    // A null rootView fails at once with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");
    // Cast fails with ClassCastException if the root is not a FrameLayout.
    FrameLayout videoViewContainer = (FrameLayout) rootView;

    return new ItemMultiMediaVideoContainerBinding((FrameLayout) rootView, videoViewContainer);
  }
}
