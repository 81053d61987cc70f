/*
 * View binding for popup_show_file_menu_layout, whose whole layout is one RecyclerView, so getRoot
 * and rvShowFolders return the same object. inflate inflates it, optionally adds it to a parent,
 * and passes it to bind.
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

public final class PopupShowFileMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvShowFolders;

  private PopupShowFileMenuLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvShowFolders) {
    this.rootView = rootView;
    this.rvShowFolders = rvShowFolders;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShowFileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShowFileMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the list itself is returned. The code adds it to the
    // parent only when asked; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.popup_show_file_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShowFileMenuLayoutBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check rejects a null root up front instead of creating
    // a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list; a view of any other type throws ClassCastException here.
    RecyclerView rvShowFolders = (RecyclerView) rootView;

    return new PopupShowFileMenuLayoutBinding((RecyclerView) rootView, rvShowFolders);
  }
}
