/*
 * Gives typed access to one video row of a favourite: a ConstraintLayout container, two title
 * texts and a cover image view, with a bindable FavoriteBean that fills them. Callers create the
 * binding through inflate, which ends in ViewDataBinding.inflateInternal, or attach it to an
 * inflated view through bind. Both are keyed by R.layout.item_favor_detail_video_list_layout, and
 * the library returns the concrete subclass for that layout. setData is abstract, so storing the
 * bean and refreshing the views is left to that subclass. getData only returns the stored value.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.widgets.IMImage;

/**
 * Binding for R.layout.item_favor_detail_video_list_layout, one video row of a favorite, filled
 * from the data variable.
 */
public abstract class ItemFavorDetailVideoListLayoutBinding extends ViewDataBinding {
  /**
   * Row container. It is exposed separately from the root, so callers can reach it directly.
   */
  @NonNull
  public final ConstraintLayout itemMFContain;

  /**
   * First title text of the row.
   */
  @NonNull
  public final TextView ivFDCFileTitle;

  /**
   * Second title text, distinct from ivFDCFileTitle.
   */
  @NonNull
  public final TextView ivFDCFileTitle2;

  /**
   * Cover image view for the video.
   */
  @NonNull
  public final IMImage ivFDCVideoCover;

  /**
   * Bean last passed to setData; null until then.
   */
  @Bindable
  protected FavoriteBean mData;

  protected ItemFavorDetailVideoListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemMFContain, TextView ivFDCFileTitle,
      TextView ivFDCFileTitle2, IMImage ivFDCVideoCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMFContain = itemMFContain;
    this.ivFDCFileTitle = ivFDCFileTitle;
    this.ivFDCFileTitle2 = ivFDCFileTitle2;
    this.ivFDCVideoCover = ivFDCVideoCover;
  }

  /**
   * The subclass decides how a null bean is shown.
   */
  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    // Returns the stored bean as it is, without copying it.
    return mData;
  }

  @NonNull
  public static ItemFavorDetailVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemFavorDetailVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFavorDetailVideoListLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_video_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavorDetailVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the component overload with the default component, and from there inflateInternal with
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailVideoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavorDetailVideoListLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_video_list_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of item_favor_detail_video_list_layout.
   */
  public static ItemFavorDetailVideoListLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavorDetailVideoListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id matching this class.
    return (ItemFavorDetailVideoListLayoutBinding)bind(component, view, R.layout.item_favor_detail_video_list_layout);
  }
}
