/*
 * Exposes five views of fragment_preview4_layout as typed final fields: a FantasyView, three
 * FrameLayouts and a RoundProgressBar. The inflate and bind overloads all resolve through the data
 * binding library with this layout's resource id, and the concrete subclass passes the located
 * views into the protected constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.imagePreview.widgets.FantasyView;
import com.lorrelia.immos.widgets.progressBar.RoundProgressBar;

public abstract class FragmentPreview4LayoutBinding extends ViewDataBinding {
  @NonNull
  public final FantasyView fantasyView;

  /**
   * Unlike the other fields, the concrete subclass fills this from slot 0 of the mapped array, the
   * layout's root.
   */
  @NonNull
  public final FrameLayout flRootF;

  @NonNull
  public final FrameLayout imageCoverLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RoundProgressBar rProgress;

  /**
   * Parameters follow field name order; three share the FrameLayout type, so a misordered argument
   * would compile and bind the wrong view.
   */
  protected FragmentPreview4LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FantasyView fantasyView, FrameLayout flRootF,
      FrameLayout imageCoverLayout, FrameLayout loadingLayout, RoundProgressBar rProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fantasyView = fantasyView;
    this.flRootF = flRootF;
    this.imageCoverLayout = imageCoverLayout;
    this.loadingLayout = loadingLayout;
    this.rProgress = rProgress;
  }

  /**
   * Uses the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentPreview4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreview4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreview4LayoutBinding>inflateInternal(inflater, R.layout.fragment_preview4_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreview4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreview4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreview4LayoutBinding>inflateInternal(inflater, R.layout.fragment_preview4_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_preview4_layout, with the default component.
   */
  public static FragmentPreview4LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreview4LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreview4LayoutBinding)bind(component, view, R.layout.fragment_preview4_layout);
  }
}
