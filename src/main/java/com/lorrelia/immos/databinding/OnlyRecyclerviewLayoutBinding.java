/*
 * Wraps only_recyclerview_layout, whose root is itself the RecyclerView. There is no child lookup,
 * so bind checks only that the root is non-null and casts it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;

/**
 * The only_recyclerview_layout.xml file.
 */
public final class OnlyRecyclerviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private OnlyRecyclerviewLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlyRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyRecyclerviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand so that bind receives the RecyclerView root; attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.only_recyclerview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlyRecyclerviewLayoutBinding bind(@NonNull View rootView) {
    // This check stands in for the id lookup that other bindings use to fail early.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView and rootView end up as the same object; a root of another type throws
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new OnlyRecyclerviewLayoutBinding((RecyclerView) rootView, recyclerView);
  }
}
