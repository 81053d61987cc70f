/*
 * Binds the dialog_loading_layout layout: a FrameLayout root containing an image, an SJLoadingView
 * and a tip text view. inflate builds the tree and delegates to bind. bind finds the three
 * children by id and wraps them with the root in one holder whose fields never change. If a child
 * is missing from the layout, binding stops with a NullPointerException that names it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.loading_view.SJLoadingView;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackWD;

  @NonNull
  public final SJLoadingView loadingView;

  @NonNull
  public final TextView tvLoadTip;

  private DialogLoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBackWD,
      @NonNull SJLoadingView loadingView, @NonNull TextView tvLoadTip) {
    this.rootView = rootView;
    this.ivBackWD = ivBackWD;
    this.loadingView = loadingView;
    this.tvLoadTip = tvLoadTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is image, loading view, tip. A failure earlier in the list hides any later
      // missing ids, because only the first is reported.
      id = R.id.iv_back_w_d;
      ImageView ivBackWD = ViewBindings.findChildViewById(rootView, id);
      if (ivBackWD == null) {
        break missingId;
      }

      id = R.id.loading_view;
      SJLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_load_tip;
      TextView tvLoadTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTip == null) {
        break missingId;
      }

      // The fields are final and set only here, so the same view objects are handed out for the
      // binding's whole lifetime.
      return new DialogLoadingLayoutBinding((FrameLayout) rootView, ivBackWD, loadingView,
          tvLoadTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
