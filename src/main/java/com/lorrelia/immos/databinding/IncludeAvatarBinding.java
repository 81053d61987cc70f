/*
 * Wraps a layout made of a single ImageView, exposing it both as the root and as
 * portraitImageView. inflate optionally adds the view to parent before bind wraps it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrelia.immos.R;

public final class IncludeAvatarBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView portraitImageView;

  private IncludeAvatarBinding(@NonNull ImageView rootView,
      @NonNull ImageView portraitImageView) {
    this.rootView = rootView;
    this.portraitImageView = portraitImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_avatar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed. The cast throws ClassCastException if the given view is not an
    // ImageView.
    ImageView portraitImageView = (ImageView) rootView;

    return new IncludeAvatarBinding((ImageView) rootView, portraitImageView);
  }
}
