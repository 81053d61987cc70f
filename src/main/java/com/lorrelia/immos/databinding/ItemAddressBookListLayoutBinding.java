/*
 * Binds the item_address_book_list_layout row, whose root ConstraintLayout is also exposed as
 * clCItemContain, to fields for an add icon, a divider, a ShapeableImageView and three text views.
 * Callers go through inflate, which inflates detached, optionally attaches by hand, then delegates
 * to bind. They can also call bind directly on a view they already hold. bind either returns a
 * binding with all children present or throws, naming the first absent ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrelia.immos.R;

/**
 * The constructor is private; getRoot() and clCItemContain refer to the same view.
 */
public final class ItemAddressBookListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCItemContain;

  @NonNull
  public final ImageView ivCAdd;

  @NonNull
  public final View lineC;

  @NonNull
  public final ShapeableImageView sivCHead;

  @NonNull
  public final TextView tvCDesc;

  @NonNull
  public final TextView tvCInvite;

  @NonNull
  public final TextView tvCName;

  private ItemAddressBookListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCItemContain, @NonNull ImageView ivCAdd, @NonNull View lineC,
      @NonNull ShapeableImageView sivCHead, @NonNull TextView tvCDesc, @NonNull TextView tvCInvite,
      @NonNull TextView tvCName) {
    this.rootView = rootView;
    this.clCItemContain = clCItemContain;
    this.ivCAdd = ivCAdd;
    this.lineC = lineC;
    this.sivCHead = sivCHead;
    this.tvCDesc = tvCDesc;
    this.tvCInvite = tvCInvite;
    this.tvCName = tvCName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBookListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater here, which keeps the layout's root as the view
    // handed to bind.
    View root = inflater.inflate(R.layout.item_address_book_list_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // This step comes first and does no lookup, so no ID is recorded yet. That is harmless,
      // because every later break happens only after id has been assigned.
      ConstraintLayout clCItemContain = (ConstraintLayout) rootView;

      id = R.id.iv_c_add;
      ImageView ivCAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivCAdd == null) {
        break missingId;
      }

      id = R.id.line_c;
      View lineC = ViewBindings.findChildViewById(rootView, id);
      if (lineC == null) {
        break missingId;
      }

      id = R.id.siv_c_head;
      // ShapeableImageView is the Material component type; a plain ImageView under this ID would
      // fail the assignment with ClassCastException rather than return null.
      ShapeableImageView sivCHead = ViewBindings.findChildViewById(rootView, id);
      if (sivCHead == null) {
        break missingId;
      }

      id = R.id.tv_c_desc;
      TextView tvCDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCDesc == null) {
        break missingId;
      }

      id = R.id.tv_c_invite;
      TextView tvCInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCInvite == null) {
        break missingId;
      }

      id = R.id.tv_c_name;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      return new ItemAddressBookListLayoutBinding((ConstraintLayout) rootView, clCItemContain,
          ivCAdd, lineC, sivCHead, tvCDesc, tvCInvite, tvCName);
    }
    // Lookups run in alphabetical order of ID, so if both tv_c_desc and tv_c_name are absent, the
    // message names tv_c_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
