/*
 * Holds direct references to a constraint parent, a recycler list and a side bar whose views are
 * inflated straight into a caller-supplied parent. inflate adds the layout's views to that parent
 * and then binds against the parent itself, so the parent becomes the view returned by getRoot.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.SJSideBar;
import com.lorrelia.immos.widgets.IMRecyclerView;

import java.util.Objects;

public final class SidebarListLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final IMRecyclerView rvList;

  @NonNull
  public final SJSideBar sidebar;

  private SidebarListLayoutBinding(@NonNull View rootView, @NonNull ConstraintLayout clParent,
      @NonNull IMRecyclerView rvList, @NonNull SJSideBar sidebar) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.rvList = rvList;
    this.sidebar = sidebar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it is the view bind
    // searches; a null parent fails here with a named message.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.sidebar_list_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SidebarListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id, so breaking out of the block leaves the id of the
    // first missing view for the error message; the order is cl_parent, rv_list, sidebar.
    missingId: {
      id = R.id.cl_parent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      IMRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SJSideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      return new SidebarListLayoutBinding(rootView, clParent, rvList, sidebar);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
