/*
 * Declares the binding for item_pick_file_fragment_list_layout, with two ConstraintLayouts, an
 * ImageView and three TextViews as public final fields plus one bindable PickFileBean in mData.
 * setData is abstract; the concrete binding stores the bean and schedules a rebind, while getData
 * returns the last value set. The inflate and bind overloads all resolve to the same layout id,
 * and the component-less ones pass DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.pickfile.bean.PickFileBean;

public abstract class ItemPickFileFragmentListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavListContet;

  @NonNull
  public final ConstraintLayout itemMFContain;

  @NonNull
  public final ImageView ivMFFile;

  @NonNull
  public final TextView ivMFFileTitle;

  @NonNull
  public final TextView ivMFFileTitle2;

  @NonNull
  public final TextView tvMFFooter;

  /**
   * Written only by the subclass's setData; it may be null, in which case the bound texts are
   * built from nulls.
   */
  @Bindable
  protected PickFileBean mData;

  /**
   * Views are fixed here and never reassigned.
   */
  protected ItemPickFileFragmentListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFavListContet, ConstraintLayout itemMFContain,
      ImageView ivMFFile, TextView ivMFFileTitle, TextView ivMFFileTitle2, TextView tvMFFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavListContet = clFavListContet;
    this.itemMFContain = itemMFContain;
    this.ivMFFile = ivMFFile;
    this.ivMFFileTitle = ivMFFileTitle;
    this.ivMFFileTitle2 = ivMFFileTitle2;
    this.tvMFFooter = tvMFFooter;
  }

  /**
   * The shown subclass stores Data, marks it dirty and requests a rebind, so the text changes on
   * the next binding pass.
   */
  public abstract void setData(@Nullable PickFileBean Data);

  @Nullable
  public PickFileBean getData() {
    return mData;
  }

  @NonNull
  public static ItemPickFileFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and, if attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickFileFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickFileFragmentListLayoutBinding>inflateInternal(inflater, R.layout.item_pick_file_fragment_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickFileFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickFileFragmentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPickFileFragmentListLayoutBinding>inflateInternal(inflater, R.layout.item_pick_file_fragment_list_layout, null, false, component);
  }

  public static ItemPickFileFragmentListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickFileFragmentListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be this layout's root for the cast to hold.
    return (ItemPickFileFragmentListLayoutBinding)bind(component, view, R.layout.item_pick_file_fragment_list_layout);
  }
}
