/*
 * Wraps login_record_popup_view_layout2, whose only exposed view is its RelativeLayout root. No
 * child lookup happens, so bind fails only on a null or wrongly typed root.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;

/**
 * The login_record_popup_view_layout2.xml file.
 */
public final class LoginRecordPopupViewLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llLoginRecord;

  private LoginRecordPopupViewLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llLoginRecord) {
    this.rootView = rootView;
    this.llLoginRecord = llLoginRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRecordPopupViewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRecordPopupViewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets bind receive the layout root itself;
    // passing true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.login_record_popup_view_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginRecordPopupViewLayout2Binding bind(@NonNull View rootView) {
    // This is checked by hand because no id lookup exists to catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llLoginRecord is the root view itself, so both fields refer to the same RelativeLayout
    // object.
    RelativeLayout llLoginRecord = (RelativeLayout) rootView;

    return new LoginRecordPopupViewLayout2Binding((RelativeLayout) rootView, llLoginRecord);
  }
}
