/*
 * Holds the preview menu's six views as public final fields and offers static inflate and bind
 * entry points that return this abstract type. The concrete subclass resolves the views and passes
 * them to the constructor. There is no bindable variable, so any content or listener on these
 * views comes from the caller.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binding for dialog_preview_more, the bottom "more" menu of the media preview: the menu grid, the
 * scan-QR row with its divider, and Cancel.
 */
public abstract class DialogPreviewMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreviewMoreQr;

  /**
   * The root of the inflated layout.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llMQr;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View mBottomLine;

  @NonNull
  public final RecyclerView rvPreviewMore;

  @NonNull
  public final TextView tvPreviewMoreCancel;

  /**
   * Called once by the subclass with views already cast; the subclass passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected DialogPreviewMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreviewMoreQr,
      LinearLayout llLayout,
      LinearLayout llMQr,
      View mBottomLine,
      RecyclerView rvPreviewMore,
      TextView tvPreviewMoreCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewMoreQr = ivPreviewMoreQr;
    this.llLayout = llLayout;
    this.llMQr = llMQr;
    this.mBottomLine = mBottomLine;
    this.rvPreviewMore = rvPreviewMore;
    this.tvPreviewMoreCancel = tvPreviewMoreCancel;
  }

  @NonNull
  public static DialogPreviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument form with the default DataBindingComponent; attachToRoot true
    // adds the inflated menu to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewMoreBinding>inflateInternal(inflater, R.layout.dialog_preview_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewMoreBinding>inflateInternal(inflater, R.layout.dialog_preview_more, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_preview_more.
   */
  public static DialogPreviewMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding is returned for the view under this layout id.
    return (DialogPreviewMoreBinding)bind(component, view, R.layout.dialog_preview_more);
  }
}
