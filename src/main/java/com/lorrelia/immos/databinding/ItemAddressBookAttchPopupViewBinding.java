/*
 * Binds the item_address_book_attch_popup_view layout, whose root is a ConstraintLayout, to typed
 * fields for two images, a divider view and a label. Both inflate overloads inflate the layout
 * detached and then call bind. bind resolves each child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. llPopContain is the root view itself,
 * not a looked-up child.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

/**
 * The constructor is private, so instances exist only once bind has found all four children.
 */
public final class ItemAddressBookAttchPopupViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPopAddressBook;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final View lineAb;

  @NonNull
  public final ConstraintLayout llPopContain;

  @NonNull
  public final TextView tvPopAddressBook;

  private ItemAddressBookAttchPopupViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPopAddressBook, @NonNull ImageView ivVipTag, @NonNull View lineAb,
      @NonNull ConstraintLayout llPopContain, @NonNull TextView tvPopAddressBook) {
    this.rootView = rootView;
    this.ivPopAddressBook = ivPopAddressBook;
    this.ivVipTag = ivVipTag;
    this.lineAb = lineAb;
    this.llPopContain = llPopContain;
    this.tvPopAddressBook = tvPopAddressBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookAttchPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookAttchPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built; the attach is left to the
    // check below, so the returned binding always wraps this layout's root.
    View root = inflater.inflate(R.layout.item_address_book_attch_popup_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookAttchPopupViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.iv_pop_address_book;
      ImageView ivPopAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (ivPopAddressBook == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.line_ab;
      View lineAb = ViewBindings.findChildViewById(rootView, id);
      if (lineAb == null) {
        break missingId;
      }

      // Reuses the root as llPopContain. A root that is not a ConstraintLayout fails here with
      // ClassCastException instead of reaching the missing-ID path.
      ConstraintLayout llPopContain = (ConstraintLayout) rootView;

      id = R.id.tv_pop_address_book;
      TextView tvPopAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (tvPopAddressBook == null) {
        break missingId;
      }

      return new ItemAddressBookAttchPopupViewBinding((ConstraintLayout) rootView, ivPopAddressBook,
          ivVipTag, lineAb, llPopContain, tvPopAddressBook);
    }
    // Resolves the ID that caused the break, for example tv_pop_address_book when only the label
    // is absent, into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
