/*
 * Declares typed handles for the photo picker layout activity_choose_photos_my and the factories
 * that create or wrap it. The inflate overloads build a new tree, the bind overloads attach to an
 * existing one, and both return the concrete subclass cast to this type. The protected constructor
 * takes sixteen views in a fixed order from that subclass. Unlike the other screens, the toolbar
 * here is held as a plain View, while the loading indicator is a nested binding.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.huantansheng.easyphotos.ui.widget.PressedImageView;
import com.huantansheng.easyphotos.ui.widget.PressedTextView;
import com.lorrelia.immos.R;

public abstract class ActivityChoosePhotosMyBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FloatingActionButton fabCamera;

  @NonNull
  public final PressedImageView ivAlbumItems;

  @NonNull
  public final ImageView ivBack;

  /**
   * Nested binding for an embedded layout; its inner views are reached through it rather than
   * directly.
   */
  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final View mBackLine;

  @NonNull
  public final View mBottomBar;

  @NonNull
  public final View mToolBarBottomLine;

  @NonNull
  public final RelativeLayout rootViewAlbumItems;

  @NonNull
  public final RecyclerView rvAlbumItems;

  @NonNull
  public final RecyclerView rvPhotos;

  /**
   * Typed only as View, so callers must cast it before using any toolbar-specific API.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final PressedTextView tvAlbumItems;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final PressedTextView tvPreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass all sixteen views in exactly this order. Mixing up two arguments of the
   * same type, such as the three plain Views, would compile but wire the wrong handles.
   */
  protected ActivityChoosePhotosMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, FloatingActionButton fabCamera,
      PressedImageView ivAlbumItems, ImageView ivBack, LoadingViewBinding loading, View mBackLine,
      View mBottomBar, View mToolBarBottomLine, RelativeLayout rootViewAlbumItems,
      RecyclerView rvAlbumItems, RecyclerView rvPhotos, View toolbar,
      PressedTextView tvAlbumItems, TextView tvDone, PressedTextView tvPreview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.fabCamera = fabCamera;
    this.ivAlbumItems = ivAlbumItems;
    this.ivBack = ivBack;
    this.loading = loading;
    this.mBackLine = mBackLine;
    this.mBottomBar = mBottomBar;
    this.mToolBarBottomLine = mToolBarBottomLine;
    this.rootViewAlbumItems = rootViewAlbumItems;
    this.rvAlbumItems = rvAlbumItems;
    this.rvPhotos = rvPhotos;
    this.toolbar = toolbar;
    this.tvAlbumItems = tvAlbumItems;
    this.tvDone = tvDone;
    this.tvPreview = tvPreview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChoosePhotosMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component, so no custom binding adapters are supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePhotosMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns the tree detached. LayoutInflater then ignores
    // the root's layout_ attributes.
    return (ActivityChoosePhotosMyBinding)ViewDataBinding.<ActivityChoosePhotosMyBinding>inflateInternal(inflater, R.layout.activity_choose_photos_my, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityChoosePhotosMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is true, the tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePhotosMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityChoosePhotosMyBinding)ViewDataBinding.<ActivityChoosePhotosMyBinding>inflateInternal(inflater, R.layout.activity_choose_photos_my, root, attachToRoot, _bindingComponent);
  }

  public static ActivityChoosePhotosMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePhotosMyBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects the binding class for view through DataBindingUtil, and the result is
    // cast back to this abstract type.
    return (ActivityChoosePhotosMyBinding)bind(_bindingComponent, view, R.layout.activity_choose_photos_my);
  }
}
