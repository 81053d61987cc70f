/*
 * Exposes nine views of fragment_photos_list_layout as typed final fields: two RecyclerViews, an
 * ImageView, three TextViews, two LinearLayouts and a RelativeLayout. The static inflate and bind
 * overloads all resolve through the data binding library, which creates the concrete subclass,
 * locates the views and passes them into the protected constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class FragmentPhotosListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPermission;

  @NonNull
  public final LinearLayout llOpenCameraPermission;

  @NonNull
  public final LinearLayout llPermissionsAll;

  @NonNull
  public final RelativeLayout rootViewAlbumItems;

  @NonNull
  public final RecyclerView rvAlbumItems;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvSetAllPermission;

  @NonNull
  public final TextView tvSetCamera;

  @NonNull
  public final TextView tvSetCamera2;

  /**
   * Parameters follow field name order rather than layout position, so the subclass must pass each
   * slot to the matching parameter; swapping two views of the same type, such as the two
   * RecyclerViews, would still compile.
   */
  protected FragmentPhotosListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPermission, LinearLayout llOpenCameraPermission,
      LinearLayout llPermissionsAll, RelativeLayout rootViewAlbumItems,
      RecyclerView rvAlbumItems, RecyclerView rvPhotos, TextView tvSetAllPermission,
      TextView tvSetCamera, TextView tvSetCamera2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPermission = ivPermission;
    this.llOpenCameraPermission = llOpenCameraPermission;
    this.llPermissionsAll = llPermissionsAll;
    this.rootViewAlbumItems = rootViewAlbumItems;
    this.rvAlbumItems = rvAlbumItems;
    this.rvPhotos = rvPhotos;
    this.tvSetAllPermission = tvSetAllPermission;
    this.tvSetCamera = tvSetCamera;
    this.tvSetCamera2 = tvSetCamera2;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning,
   * so with attachToRoot false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPhotosListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotosListLayoutBinding>inflateInternal(inflater, R.layout.fragment_photos_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentPhotosListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotosListLayoutBinding>inflateInternal(inflater, R.layout.fragment_photos_list_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_photos_list_layout, using the default component.
   */
  public static FragmentPhotosListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotosListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhotosListLayoutBinding)bind(component, view, R.layout.fragment_photos_list_layout);
  }
}
