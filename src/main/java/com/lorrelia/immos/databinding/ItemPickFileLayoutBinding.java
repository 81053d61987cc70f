/*
 * Binds the item_pick_file_layout view tree without data. bind looks up three ImageViews and two
 * TextViews by id under the given root in a fixed order, and the first one not found ends the
 * lookup with a NullPointerException naming its resource. The inflate overloads inflate the
 * layout, attach it themselves when asked and then go through bind, so each instance holds all
 * five views and a LinearLayout root.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class ItemPickFileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkboxItemFileList;

  @NonNull
  public final ImageView ivItemFileSelectLeft;

  @NonNull
  public final ImageView ivItemFileSelectRight;

  @NonNull
  public final TextView tvItemFileList;

  @NonNull
  public final TextView tvItemFileListDesc;

  private ItemPickFileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkboxItemFileList, @NonNull ImageView ivItemFileSelectLeft,
      @NonNull ImageView ivItemFileSelectRight, @NonNull TextView tvItemFileList,
      @NonNull TextView tvItemFileListDesc) {
    this.rootView = rootView;
    this.checkboxItemFileList = checkboxItemFileList;
    this.ivItemFileSelectLeft = ivItemFileSelectLeft;
    this.ivItemFileSelectRight = ivItemFileSelectRight;
    this.tvItemFileList = tvItemFileList;
    this.tvItemFileListDesc = tvItemFileListDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout root itself; with true, LayoutInflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.item_pick_file_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the block with id set to the last id tried, which the code after the block
    // reports.
    missingId: {
      id = R.id.checkbox_item_file_list;
      ImageView checkboxItemFileList = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemFileList == null) {
        break missingId;
      }

      id = R.id.iv_item_file_select_left;
      ImageView ivItemFileSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFileSelectLeft == null) {
        break missingId;
      }

      id = R.id.iv_item_file_select_right;
      ImageView ivItemFileSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFileSelectRight == null) {
        break missingId;
      }

      id = R.id.tv_item_file_list;
      TextView tvItemFileList = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileList == null) {
        break missingId;
      }

      id = R.id.tv_item_file_list_desc;
      TextView tvItemFileListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFileListDesc == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemPickFileLayoutBinding((LinearLayout) rootView, checkboxItemFileList,
          ivItemFileSelectLeft, ivItemFileSelectRight, tvItemFileList, tvItemFileListDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
