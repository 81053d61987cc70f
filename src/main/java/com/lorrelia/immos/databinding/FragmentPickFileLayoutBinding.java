/*
 * Exposes seven views of fragment_pick_file_layout as typed final fields: two plain Views, two
 * LinearLayouts, a RecyclerView and two TextViews. Each inflate overload ends in inflateInternal
 * with this layout's resource id and each bind overload in the base bind, and the library-built
 * subclass passes the found views into the protected constructor.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

public abstract class FragmentPickFileLayoutBinding extends ViewDataBinding {
  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View lineM9;

  @NonNull
  public final View lineMPf0;

  @NonNull
  public final LinearLayout llPickAlbum;

  @NonNull
  public final LinearLayout llPickFile;

  @NonNull
  public final RecyclerView rvPickFile;

  @NonNull
  public final TextView tvChatFile;

  @NonNull
  public final TextView tvFileNoData;

  /**
   * Parameters follow field name order, not layout order; the two View and the two LinearLayout
   * parameters share types, so a swapped argument would still compile.
   */
  protected FragmentPickFileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View lineM9, View lineMPf0, LinearLayout llPickAlbum,
      LinearLayout llPickFile, RecyclerView rvPickFile, TextView tvChatFile,
      TextView tvFileNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineM9 = lineM9;
    this.lineMPf0 = lineMPf0;
    this.llPickAlbum = llPickAlbum;
    this.llPickFile = llPickFile;
    this.rvPickFile = rvPickFile;
    this.tvChatFile = tvChatFile;
    this.tvFileNoData = tvFileNoData;
  }

  @NonNull
  public static FragmentPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component other than the default lets binding adapters come from that component.
   */
  @NonNull
  @Deprecated
  public static FragmentPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPickFileLayoutBinding>inflateInternal(inflater, R.layout.fragment_pick_file_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPickFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPickFileLayoutBinding>inflateInternal(inflater, R.layout.fragment_pick_file_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_pick_file_layout, using the default component.
   */
  public static FragmentPickFileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPickFileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPickFileLayoutBinding)bind(component, view, R.layout.fragment_pick_file_layout);
  }
}
