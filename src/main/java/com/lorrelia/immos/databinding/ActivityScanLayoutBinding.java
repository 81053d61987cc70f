/*
 * Declares the data-binding type for activity_scan_layout, exposing its nine views as public final
 * fields and one bindable ScanActivity.ViewClick variable. The concrete subclass maps the layout,
 * passes the views into the constructor and implements setClick. Static inflate and bind factories
 * hand the layout id to ViewDataBinding's inflateInternal or bind. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.king.view.viewfinderview.ViewfinderView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.scan.ScanActivity;

public abstract class ActivityScanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivScanClose;

  @NonNull
  public final ImageView ivScanLeft;

  @NonNull
  public final ImageView ivScanMiddle;

  @NonNull
  public final ImageView ivScanRight;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvMuliCodeTip;

  @NonNull
  public final TextView tvScanCancel;

  @NonNull
  public final ViewfinderView viewfinderView;

  @Bindable
  protected ScanActivity.ViewClick mClick;

  /**
   * The subclass casts each view out of its mapped bindings array by index and passes them in
   * exactly this parameter order, so reordering parameters must be matched there.
   */
  protected ActivityScanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivResult, ImageView ivScanClose, ImageView ivScanLeft, ImageView ivScanMiddle,
      ImageView ivScanRight, PreviewView previewView, TextView tvMuliCodeTip, TextView tvScanCancel,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResult = ivResult;
    this.ivScanClose = ivScanClose;
    this.ivScanLeft = ivScanLeft;
    this.ivScanMiddle = ivScanMiddle;
    this.ivScanRight = ivScanRight;
    this.previewView = previewView;
    this.tvMuliCodeTip = tvMuliCodeTip;
    this.tvScanCancel = tvScanCancel;
    this.viewfinderView = viewfinderView;
  }

  /**
   * The concrete subclass stores the handler and schedules a rebind that attaches or removes the
   * click listeners.
   */
  public abstract void setClick(@Nullable ScanActivity.ViewClick click);

  @Nullable
  public ScanActivity.ViewClick getClick() {
    // Returns null until setClick has been called with a handler.
    return mClick;
  }

  @NonNull
  public static ActivityScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return (ActivityScanLayoutBinding)ViewDataBinding.<ActivityScanLayoutBinding>inflateInternal(inflater, R.layout.activity_scan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return (ActivityScanLayoutBinding)ViewDataBinding.<ActivityScanLayoutBinding>inflateInternal(inflater, R.layout.activity_scan_layout, null, false, component);
  }

  public static ActivityScanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which generated binding class the library builds for this view.
    return (ActivityScanLayoutBinding)bind(component, view, R.layout.activity_scan_layout);
  }
}
