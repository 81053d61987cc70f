package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorrelia.immos.R;

/**
 * Base binding for activity_preview_album, exposing the view pager. Instances come from inflate or
 * bind.
 */
public abstract class ActivityPreviewAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewpagerPreviewAlbum;

  protected ActivityPreviewAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager viewpagerPreviewAlbum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpagerPreviewAlbum = viewpagerPreviewAlbum;
  }

  @NonNull
  public static ActivityPreviewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide component, as set with DataBindingUtil#setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPreviewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPreviewAlbumBinding>inflateInternal(inflater, R.layout.activity_preview_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPreviewAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the layout's root element are not turned into
    // layout params.
    return ViewDataBinding.<ActivityPreviewAlbumBinding>inflateInternal(inflater, R.layout.activity_preview_album, null, false, component);
  }

  public static ActivityPreviewAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Use DataBindingUtil#setDefaultComponent
   * to set a custom DataBindingComponent.
   */
  @Deprecated
  public static ActivityPreviewAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_preview_album hierarchy. The result is cast to this
    // type.
    return (ActivityPreviewAlbumBinding)bind(component, view, R.layout.activity_preview_album);
  }
}
