/*
 * Gives typed access to the text view of the detail row used for favourite types that have no
 * preview, and the ways to obtain that binding. Inflation goes through
 * ViewDataBinding.inflateInternal and attaching goes through ViewDataBinding.bind, both keyed by
 * R.layout.item_favor_detail_preview_unknow_layout. The library picks the concrete subclass from
 * that layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * delegate to the full versions.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Detail row for a favourite type with no preview (ItemFavorDetailPreviewUnknowProvider).
 */
public abstract class ItemFavorDetailPreviewUnknowLayoutBinding extends ViewDataBinding {
  /**
   * Final reference to the row's message view, set once by the subclass constructor from the
   * mapped views.
   */
  @NonNull
  public final TextView tvFDCUnknow;

  protected ItemFavorDetailPreviewUnknowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFDCUnknow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFDCUnknow = tvFDCUnknow;
  }

  @NonNull
  public static ItemFavorDetailPreviewUnknowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for layout parameters, and the row is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewUnknowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorDetailPreviewUnknowLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_unknow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorDetailPreviewUnknowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters until a container
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewUnknowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavorDetailPreviewUnknowLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_unknow_layout, null, false, component);
  }

  public static ItemFavorDetailPreviewUnknowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_favor_detail_preview_unknow_layout layout.
   */
  @Deprecated
  public static ItemFavorDetailPreviewUnknowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type. That only holds for a view whose layout id matches this
    // layout.
    return (ItemFavorDetailPreviewUnknowLayoutBinding)bind(component, view, R.layout.item_favor_detail_preview_unknow_layout);
  }
}
