/*
 * Binds the views of the item_add_ai_command_layout resource, whose root is a RelativeLayout, to
 * typed public fields. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both inflate paths end in bind, which looks up each
 * required child by ID and throws if one is absent. A returned instance therefore has every field
 * set. The root view also serves as rlContent, so that field and getRoot() return the same object.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

/**
 * The constructor is private, so instances come only from bind, and every field is final from that
 * point on.
 */
public final class ItemAddAiCommandLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAiCommandEdit;

  @NonNull
  public final CardView cvTitle;

  @NonNull
  public final EditText edColumnTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvColumnCancel;

  @NonNull
  public final TextView tvColumnSave;

  private ItemAddAiCommandLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAiCommandEdit, @NonNull CardView cvTitle,
      @NonNull EditText edColumnTitle, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvColumnCancel, @NonNull TextView tvColumnSave) {
    this.rootView = rootView;
    this.clAiCommandEdit = clAiCommandEdit;
    this.cvTitle = cvTitle;
    this.edColumnTitle = edColumnTitle;
    this.rlContent = rlContent;
    this.tvColumnCancel = tvColumnCancel;
    this.tvColumnSave = tvColumnSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent can still
    // supply layout params, bind receives the layout's own root rather than the parent, and the
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.item_add_ai_command_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddAiCommandLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.cl_ai_command_edit;
      ConstraintLayout clAiCommandEdit = ViewBindings.findChildViewById(rootView, id);
      if (clAiCommandEdit == null) {
        break missingId;
      }

      id = R.id.cv_title;
      CardView cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.ed_column_title;
      EditText edColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (edColumnTitle == null) {
        break missingId;
      }

      // The root itself is rl_content, so no lookup is made. This cast throws ClassCastException
      // if the view passed in is not a RelativeLayout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.tv_column_cancel;
      TextView tvColumnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnCancel == null) {
        break missingId;
      }

      id = R.id.tv_column_save;
      TextView tvColumnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnSave == null) {
        break missingId;
      }

      return new ItemAddAiCommandLayoutBinding((RelativeLayout) rootView, clAiCommandEdit, cvTitle,
          edColumnTitle, rlContent, tvColumnCancel, tvColumnSave);
    }
    // Turns the numeric ID of the first missing view into its package:type/entry resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
