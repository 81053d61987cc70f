/*
 * Holds the nine fields of activity_set_font_size_layout: three ConstraintLayouts, four TextViews,
 * a FontResizeView and the included toolbar's binding. A subclass fills them through the protected
 * constructor. Static inflate overloads create the views through ViewDataBinding.inflateInternal
 * with the layout id. The bind overloads wrap a root that is already inflated, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.FontResizeView;

/**
 * Binding for R.layout.activity_set_font_size_layout, the font size preview screen. It has no
 * variables; the included toolbar has its own binding.
 */
public abstract class ActivitySetFontSizeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShow;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView contentTextView2;

  /**
   * Typed as the app's FontResizeView, so its own API is available without a cast.
   */
  @NonNull
  public final FontResizeView fontSizeView;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTime2;

  @NonNull
  public final ConstraintLayout rightLayout;

  /**
   * A ToolbarMvvmBinding, not an androidx Toolbar view; the toolbar's views are reached through
   * it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * Fields are assigned in parameter order, so a subclass must pass its views in exactly this
   * order.
   */
  protected ActivitySetFontSizeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clShow, TextView contentTextView,
      TextView contentTextView2, FontResizeView fontSizeView, ConstraintLayout leftLayout,
      TextView msgTime, TextView msgTime2, ConstraintLayout rightLayout,
      ToolbarMvvmBinding toolbar) {
    // _localFieldCount is handed to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.clShow = clShow;
    this.contentTextView = contentTextView;
    this.contentTextView2 = contentTextView2;
    this.fontSizeView = fontSizeView;
    this.leftLayout = leftLayout;
    this.msgTime = msgTime;
    this.msgTime2 = msgTime2;
    this.rightLayout = rightLayout;
    this.toolbar = toolbar;
  }

  /**
   * root supplies layout params; with attachToRoot true, the inflated view is also added to it.
   */
  @NonNull
  public static ActivitySetFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySetFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this screen's layout id.
    return ViewDataBinding.<ActivitySetFontSizeLayoutBinding>inflateInternal(inflater, R.layout.activity_set_font_size_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetFontSizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself.
    return ViewDataBinding.<ActivitySetFontSizeLayoutBinding>inflateInternal(inflater, R.layout.activity_set_font_size_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of activity_set_font_size_layout.
   */
  public static ActivitySetFontSizeLayoutBinding bind(@NonNull View view) {
    // Passes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetFontSizeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to this layout, as the comment on the overload above
    // requires.
    return (ActivitySetFontSizeLayoutBinding)bind(component, view, R.layout.activity_set_font_size_layout);
  }
}
