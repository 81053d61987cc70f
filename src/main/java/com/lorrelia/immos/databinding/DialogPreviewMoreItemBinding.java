/*
 * Exposes the menu item's icon and label views and a nullable previewMore variable. Callers
 * inflate or bind a view from dialog_preview_more_item, then call setPreviewMore. The concrete
 * subclass stores the bean and rebinds the label, and getPreviewMore returns whatever was last
 * set.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.dialogs.bottomMoreDialog.beans.PreviewMoreBean;

/**
 * One entry of the preview "more" menu: icon and label. The adapter sets the icon; the label is
 * bound from previewMore.
 */
public abstract class DialogPreviewMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreviewMoreItem;

  @NonNull
  public final TextView tvPreviewMoreItem;

  /**
   * Set only through setPreviewMore and null until then.
   */
  @Bindable
  protected PreviewMoreBean mPreviewMore;

  /**
   * _localFieldCount is the number of observable fields the base may register; the subclass passes
   * 0.
   */
  protected DialogPreviewMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreviewMoreItem,
      TextView tvPreviewMoreItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewMoreItem = ivPreviewMoreItem;
    this.tvPreviewMoreItem = tvPreviewMoreItem;
  }

  /**
   * The subclass sets a dirty bit, so the label changes on the next pass, not during this call.
   */
  public abstract void setPreviewMore(@Nullable PreviewMoreBean previewMore);

  @Nullable
  public PreviewMoreBean getPreviewMore() {
    return mPreviewMore;
  }

  @NonNull
  public static DialogPreviewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params for
    // the item view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewMoreItemBinding>inflateInternal(inflater, R.layout.dialog_preview_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPreviewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the item root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPreviewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPreviewMoreItemBinding>inflateInternal(inflater, R.layout.dialog_preview_more_item, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_preview_more_item.
   */
  public static DialogPreviewMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPreviewMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for the view under this layout id.
    return (DialogPreviewMoreItemBinding)bind(component, view, R.layout.dialog_preview_more_item);
  }
}
