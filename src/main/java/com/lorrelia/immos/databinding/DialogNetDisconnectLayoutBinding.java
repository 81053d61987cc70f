/*
 * Binds dialog_net_disconnect_layout, a LinearLayout root with one image view, ivNetDisClose.
 * inflate builds the tree and calls bind. bind resolves that single child and throws a
 * NullPointerException with its resource name if the layout lacks it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;

public final class DialogNetDisconnectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNetDisClose;

  private DialogNetDisconnectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNetDisClose) {
    this.rootView = rootView;
    this.ivNetDisClose = ivNetDisClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetDisconnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.dialog_net_disconnect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetDisconnectLayoutBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block; the check and the throw sit inline.
    int id = R.id.iv_net_dis_close;
    ImageView ivNetDisClose = ViewBindings.findChildViewById(rootView, id);
    if (ivNetDisClose == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any type other than LinearLayout fails this cast.
    return new DialogNetDisconnectLayoutBinding((LinearLayout) rootView, ivNetDisClose);
  }
}
