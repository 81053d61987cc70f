/*
 * Holds typed references to the views of loading_content_layout: a LinearLayout root, a progress
 * ImageView and a title TextView. inflate builds the layout and passes its root to bind. bind
 * looks up each required child by id and throws if one is absent, so any instance it returns has
 * every field set.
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

/**
 * The loading_content_layout.xml file.
 */
public final class LoadingContentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSjLoadProgress;

  @NonNull
  public final TextView tvSjLoadTitle;

  private LoadingContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSjLoadProgress, @NonNull TextView tvSjLoadTitle) {
    this.rootView = rootView;
    this.ivSjLoadProgress = ivSjLoadProgress;
    this.tvSjLoadTitle = tvSjLoadTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root parameters cannot come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand. This way the parent still
    // supplies the layout params, and bind receives the layout's own root rather than the parent.
    // If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.loading_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingContentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id holding the resource that was not found, and the code after the block
    // reports that resource.
    missingId: {
      id = R.id.iv_sj_load_progress;
      ImageView ivSjLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivSjLoadProgress == null) {
        break missingId;
      }

      id = R.id.tv_sj_load_title;
      TextView tvSjLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSjLoadTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LoadingContentLayoutBinding((LinearLayout) rootView, ivSjLoadProgress,
          tvSjLoadTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
