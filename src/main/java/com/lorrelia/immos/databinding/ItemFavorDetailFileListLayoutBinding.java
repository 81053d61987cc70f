/*
 * Declares the binding type for a favourite-detail file row: a ConstraintLayout container, a
 * file-type icon and two text lines, all fed by one FavoriteBean variable. inflate builds a new
 * tree from item_favor_detail_file_list_layout, while bind wraps a view already inflated from it.
 * setData, implemented by the concrete subclass, supplies the bean and schedules the icon and text
 * updates.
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
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

public abstract class ItemFavorDetailFileListLayoutBinding extends ViewDataBinding {
  /**
   * Row container; no bound value is written to it.
   */
  @NonNull
  public final ConstraintLayout itemMFContain;

  /**
   * Receives the drawable chosen from the file's type and name.
   */
  @NonNull
  public final ImageView ivFDCFile;

  /**
   * Receives the raw file name.
   */
  @NonNull
  public final TextView ivFDCFileTitle;

  /**
   * Receives the extension followed by the formatted size.
   */
  @NonNull
  public final TextView ivFDCFileTitle2;

  /**
   * Read by executeBindings. Write it through setData, because only setData marks it dirty.
   */
  @Bindable
  protected FavoriteBean mData;

  protected ItemFavorDetailFileListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemMFContain, ImageView ivFDCFile,
      TextView ivFDCFileTitle, TextView ivFDCFileTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMFContain = itemMFContain;
    this.ivFDCFile = ivFDCFile;
    this.ivFDCFileTitle = ivFDCFileTitle;
    this.ivFDCFileTitle2 = ivFDCFileTitle2;
  }

  /**
   * A null bean is accepted: the name then stays null and the size is formatted from zero.
   */
  public abstract void setData(@Nullable FavoriteBean data);

  @Nullable
  public FavoriteBean getData() {
    return mData;
  }

  @NonNull
  public static ItemFavorDetailFileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailFileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemFavorDetailFileListLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_file_list_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemFavorDetailFileListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailFileListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemFavorDetailFileListLayoutBinding>inflateInternal(inflater, R.layout.item_favor_detail_file_list_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemFavorDetailFileListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavorDetailFileListLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_favor_detail_file_list_layout for the cast to hold.
    return (ItemFavorDetailFileListLayoutBinding)bind(bindingComponent, view, R.layout.item_favor_detail_file_list_layout);
  }
}
