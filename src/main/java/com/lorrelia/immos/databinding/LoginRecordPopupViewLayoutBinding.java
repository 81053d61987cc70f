/*
 * Wraps login_record_popup_view_layout: a ConstraintLayout root that also serves as clLoginRecord,
 * two TextView buttons and a RecyclerView. inflate creates the layout unattached, optionally adds
 * it to a parent, and calls bind. bind resolves the children in a fixed order and stops at the
 * first one that is missing, throwing with that child's resource name.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

/**
 * The login_record_popup_view_layout.xml file.
 */
public final class LoginRecordPopupViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLrCancel;

  @NonNull
  public final TextView btnLrConfirm;

  @NonNull
  public final ConstraintLayout clLoginRecord;

  @NonNull
  public final RecyclerView rvLoginRecord;

  private LoginRecordPopupViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLrCancel, @NonNull TextView btnLrConfirm,
      @NonNull ConstraintLayout clLoginRecord, @NonNull RecyclerView rvLoginRecord) {
    this.rootView = rootView;
    this.btnLrCancel = btnLrCancel;
    this.btnLrConfirm = btnLrConfirm;
    this.clLoginRecord = clLoginRecord;
    this.rvLoginRecord = rvLoginRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRecordPopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRecordPopupViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is handled by hand so that bind gets the layout root; attachToParent true with a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.login_record_popup_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRecordPopupViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code while id still
    // names the view that was not found.
    missingId: {
      id = R.id.btn_lr_cancel;
      TextView btnLrCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnLrCancel == null) {
        break missingId;
      }

      id = R.id.btn_lr_confirm;
      TextView btnLrConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnLrConfirm == null) {
        break missingId;
      }

      // This needs no lookup because clLoginRecord is the root itself. Because id is not updated
      // here, a failure that follows still reports the RecyclerView's id.
      ConstraintLayout clLoginRecord = (ConstraintLayout) rootView;

      id = R.id.rv_login_record;
      // rv_login_record is required; if it is absent, the break reports it even though both
      // buttons were found.
      RecyclerView rvLoginRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginRecord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws; the same object fills both the
      // rootView and clLoginRecord slots.
      return new LoginRecordPopupViewLayoutBinding((ConstraintLayout) rootView, btnLrCancel,
          btnLrConfirm, clLoginRecord, rvLoginRecord);
    }
    // The message carries the full resource name of whichever id failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
