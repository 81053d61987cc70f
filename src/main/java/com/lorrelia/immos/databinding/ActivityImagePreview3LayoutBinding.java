/*
 * Declares the view fields and two bindable variables, a Help object and a PreviewViewModel, for
 * the activity_image_preview3_layout screen. The views are top and bottom toolbar containers, a
 * ConstraintLayout container, three image buttons and a ViewPagerFixed pager. A concrete subclass
 * implements setHelp and setModel. The getters here return the protected fields, which are null
 * until set. The static inflate and bind overloads either create a binding or attach one to an
 * existing view. Each short form delegates with DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.view.imagePreview.ImagePreview3Activity;
import com.lorrelia.immos.view.imagePreview.PreviewViewModel;
import com.lorrelia.immos.widget.ViewPagerFixed;

public abstract class ActivityImagePreview3LayoutBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final RelativeLayout bottomToolbar;

  @NonNull
  public final ConstraintLayout contain;

  @NonNull
  public final ImageButton ibPreviewAlbumClose;

  @NonNull
  public final ImageButton ibPreviewAlbumMore;

  @NonNull
  public final ImageButton ibPreviewAlbumMute;

  @NonNull
  public final RelativeLayout topToolbar;

  @NonNull
  public final ViewPagerFixed viewPager;

  /**
   * Both bindable fields are protected so the concrete binding can assign them inside setHelp and
   * setModel.
   */
  @Bindable
  protected ImagePreview3Activity.Help mHelp;

  @Bindable
  protected PreviewViewModel mModel;

  /**
   * Receives views that the subclass has already located; the base class tracks _localFieldCount
   * observed fields.
   */
  protected ActivityImagePreview3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomToolbar, ConstraintLayout contain,
      ImageButton ibPreviewAlbumClose, ImageButton ibPreviewAlbumMore,
      ImageButton ibPreviewAlbumMute, RelativeLayout topToolbar, ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.contain = contain;
    this.ibPreviewAlbumClose = ibPreviewAlbumClose;
    this.ibPreviewAlbumMore = ibPreviewAlbumMore;
    this.ibPreviewAlbumMute = ibPreviewAlbumMute;
    this.topToolbar = topToolbar;
    this.viewPager = viewPager;
  }

  /**
   * Abstract; the concrete binding decides what storing a Help object triggers.
   */
  public abstract void setHelp(@Nullable ImagePreview3Activity.Help Help);

  @Nullable
  public ImagePreview3Activity.Help getHelp() {
    return mHelp;
  }

  public abstract void setModel(@Nullable PreviewViewModel Model);

  @Nullable
  public PreviewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityImagePreview3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreview3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagePreview3LayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_image_preview3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImagePreview3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagePreview3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityImagePreview3LayoutBinding>inflateInternal(inflater, com.lorrelia.immos.R.layout.activity_image_preview3_layout, null, false, component);
  }

  public static ActivityImagePreview3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagePreview3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityImagePreview3LayoutBinding)bind(component, view, com.lorrelia.immos.R.layout.activity_image_preview3_layout);
  }
}
