/*
 * Declares typed view fields and two bindable variables for the image preview layout with a
 * download button. It also supplies static entry points that inflate that layout or bind an
 * existing view. Each overload without a component argument fills in the default
 * DataBindingComponent and delegates to its deprecated Object-typed twin, which passes the layout
 * resource to ViewDataBinding. A subclass provides setModel and setHelp, and the getters return
 * the fields as they are.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.imagePreview.ImagePreview4Activity;
import com.lorrelia.immos.view.imagePreview.PreviewViewModel;
import com.lorrelia.immos.widget.ViewPagerFixed;

public abstract class ActivityImagePreview4LayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final ImageButton ibPreviewAlbumMore;

  @NonNull
  public final ImageButton ibPreviewDownload;

  @NonNull
  public final FrameLayout indicatorLayout;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Stored by the subclass's setModel and returned as is by getModel; it is null until set.
   */
  @Bindable
  protected PreviewViewModel mModel;

  @Bindable
  protected ImagePreview4Activity.Help mHelp;

  /**
   * The view arguments come from the subclass's mapped binding array. _localFieldCount is the
   * number of observed local fields the subclass tracks, and its implementation passes 0.
   */
  protected ActivityImagePreview4LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomToolbar, ImageButton ibPreviewAlbumMore,
      ImageButton ibPreviewDownload, FrameLayout indicatorLayout, ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.ibPreviewAlbumMore = ibPreviewAlbumMore;
    this.ibPreviewDownload = ibPreviewDownload;
    this.indicatorLayout = indicatorLayout;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable PreviewViewModel model);

  @Nullable
  public PreviewViewModel getModel() {
    return mModel;
  }

  /**
   * getHelp returns whatever the subclass's setHelp stored in mHelp.
   */
  public abstract void setHelp(@Nullable ImagePreview4Activity.Help help);

  @Nullable
  public ImagePreview4Activity.Help getHelp() {
    return mHelp;
  }

  @NonNull
  public static ActivityImagePreview4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImagePreview4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePreview4LayoutBinding>inflateInternal(inflater, R.layout.activity_image_preview4_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreview4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityImagePreview4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached to anything.
    return ViewDataBinding.<ActivityImagePreview4LayoutBinding>inflateInternal(inflater, R.layout.activity_image_preview4_layout, null, false, component);
  }

  @NonNull
  public static ActivityImagePreview4LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityImagePreview4LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id selects the binding class to
    // create for it.
    return (ActivityImagePreview4LayoutBinding)bind(component, view, R.layout.activity_image_preview4_layout);
  }
}
