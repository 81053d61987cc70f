/*
 * Gives typed access to the single text view of the text preview row in the favourite detail
 * screen, and the ways to create or attach that binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_favor_detail_preview_text_layout, and each
 * bind overload ends in ViewDataBinding.bind with the same layout id. The object that comes back
 * is the concrete subclass the data binding library maps to that layout. The shorter overloads
 * only supply DataBindingUtil.getDefaultComponent() and delegate.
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
 * Text favourite in the detail screen (ItemFavorDetailPreviewTextProvider).
 */
public abstract class ItemFavorDetailPreviewTextLayoutBinding extends ViewDataBinding {
  /**
   * The row's only text view. It is handed in by the subclass constructor and is final, so callers
   * can keep a reference to it for the life of the binding.
   */
  @NonNull
  public final TextView tvFDC;

  protected ItemFavorDetailPreviewTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFDC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFDC = tvFDC;
  }

  @NonNull
  public static ItemFavorDetailPreviewTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters. The caller then adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorDetailPreviewTextLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorDetailPreviewTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal gets a null root and attachToRoot false. Layout parameters
    // that depend on a parent are therefore not applied to the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailPreviewTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavorDetailPreviewTextLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_preview_text_layout, null, false, component);
  }

  public static ItemFavorDetailPreviewTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_favor_detail_preview_text_layout layout.
   */
  @Deprecated
  public static ItemFavorDetailPreviewTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: a view inflated from another layout would not map to this
    // class.
    return (ItemFavorDetailPreviewTextLayoutBinding)bind(component, view, R.layout.item_favor_detail_preview_text_layout);
  }
}
