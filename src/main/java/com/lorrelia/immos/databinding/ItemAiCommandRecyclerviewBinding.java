/*
 * Binds the item_ai_command_recyclerview layout, whose RelativeLayout root is also rlContent, to
 * nine public fields. These include an EditText in a CardView, a title, a more icon, an edit
 * container, a nested RecyclerView and two text actions. The inflate overloads inflate the layout
 * unattached, attach it by hand when asked, and then call bind. bind walks the required IDs in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first
 * missing view.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

/**
 * The constructor is private; the nine view fields plus the root are all set once, in bind.
 */
public final class ItemAiCommandRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvTitle;

  @NonNull
  public final EditText edColumnTitle;

  @NonNull
  public final TextView itemColumnTitle;

  @NonNull
  public final ImageView ivTaMore;

  @NonNull
  public final LinearLayout llAiCommandEdit;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvChildCommand;

  @NonNull
  public final TextView tvAiAddFoot;

  @NonNull
  public final TextView tvColumnSave;

  private ItemAiCommandRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvTitle, @NonNull EditText edColumnTitle,
      @NonNull TextView itemColumnTitle, @NonNull ImageView ivTaMore,
      @NonNull LinearLayout llAiCommandEdit, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvChildCommand, @NonNull TextView tvAiAddFoot,
      @NonNull TextView tvColumnSave) {
    this.rootView = rootView;
    this.cvTitle = cvTitle;
    this.edColumnTitle = edColumnTitle;
    this.itemColumnTitle = itemColumnTitle;
    this.ivTaMore = ivTaMore;
    this.llAiCommandEdit = llAiCommandEdit;
    this.rlContent = rlContent;
    this.rvChildCommand = rvChildCommand;
    this.tvAiAddFoot = tvAiAddFoot;
    this.tvColumnSave = tvColumnSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCommandRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCommandRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the layout root whether or not the caller asked
    // for attachment.
    View root = inflater.inflate(R.layout.item_ai_command_recyclerview, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCommandRecyclerviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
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

      id = R.id.item_column_title;
      TextView itemColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemColumnTitle == null) {
        break missingId;
      }

      id = R.id.iv_ta_more;
      ImageView ivTaMore = ViewBindings.findChildViewById(rootView, id);
      if (ivTaMore == null) {
        break missingId;
      }

      id = R.id.ll_ai_command_edit;
      LinearLayout llAiCommandEdit = ViewBindings.findChildViewById(rootView, id);
      if (llAiCommandEdit == null) {
        break missingId;
      }

      // rl_content is the root, so it is cast rather than searched for. A non-RelativeLayout root
      // throws ClassCastException here, after the first five lookups have passed.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_child_command;
      // Only the RecyclerView view is found here; it gets no adapter or layout manager at this
      // point.
      RecyclerView rvChildCommand = ViewBindings.findChildViewById(rootView, id);
      if (rvChildCommand == null) {
        break missingId;
      }

      id = R.id.tv_ai_add_foot;
      TextView tvAiAddFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAddFoot == null) {
        break missingId;
      }

      id = R.id.tv_column_save;
      TextView tvColumnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnSave == null) {
        break missingId;
      }

      // The same root object is passed twice, as the root and as rlContent.
      return new ItemAiCommandRecyclerviewBinding((RelativeLayout) rootView, cvTitle, edColumnTitle,
          itemColumnTitle, ivTaMore, llAiCommandEdit, rlContent, rvChildCommand, tvAiAddFoot,
          tvColumnSave);
    }
    // For example, if only tv_ai_add_foot is absent, id still holds that value from the last
    // assignment before the break, and its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
