/*
 * Binds the dialog_location_changed_map layout, whose LinearLayout root doubles as the container
 * field llLocationSendMapChanged alongside a single text view. inflate creates the tree and calls
 * bind. bind needs only one lookup, so it throws directly instead of using a labeled block.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class DialogLocationChangedMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocationSendMapChanged;

  @NonNull
  public final TextView tvLocationSendMapChanged;

  private DialogLocationChangedMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocationSendMapChanged,
      @NonNull TextView tvLocationSendMapChanged) {
    this.rootView = rootView;
    this.llLocationSendMapChanged = llLocationSendMapChanged;
    this.tvLocationSendMapChanged = tvLocationSendMapChanged;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationChangedMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationChangedMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate methods, the parent is used for layout params only, and adding to it
    // is a separate step.
    View root = inflater.inflate(R.layout.dialog_location_changed_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationChangedMapBinding bind(@NonNull View rootView) {
    // The root layout itself is the map-changed container.
    LinearLayout llLocationSendMapChanged = (LinearLayout) rootView;

    // findChildViewById searches beneath the root only, so the container could not be found by id
    // and is taken from rootView instead. The text view must be a descendant of the root.
    int id = R.id.tv_locationSend_mapChanged;
    TextView tvLocationSendMapChanged = ViewBindings.findChildViewById(rootView, id);
    if (tvLocationSendMapChanged == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, as root and as container, so getRoot() and
    // llLocationSendMapChanged return the same object.
    return new DialogLocationChangedMapBinding((LinearLayout) rootView, llLocationSendMapChanged,
        tvLocationSendMapChanged);
  }
}
