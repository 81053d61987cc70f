/*
 * Declares the binding for the bottom item layout: a container, an image and a text view, plus two
 * bindable inputs, a boxed select flag and a ListItemBean. All static factories go through
 * ViewDataBinding's inflateInternal or bind with R.layout.item_mf_bottom_tuttom_layout. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent().
 * ItemMfBottomTuttomLayoutBindingImpl implements both setters, and its executeBindings turns the
 * select flag and the bean's text and icon fields into view state.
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
import com.lorrelia.immos.view.model.ListItemBean;

public abstract class ItemMfBottomTuttomLayoutBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout clContainMF;

  /**
   * Its drawable is switched by the select flag between the bean's icon and rightBgIcon.
   */
  @NonNull
  public final ImageView ivMfText;

  /**
   * Shows the bean's text, colored by the select flag.
   */
  @NonNull
  public final TextView tvMfText;

  /**
   * Boxed and nullable; the subclass unboxes it with safeUnbox, so null behaves as false.
   */
  @Bindable
  protected Boolean mSelect;

  /**
   * Source of the text, icon and rightBgIcon values; a null bean gives null text and zero resource
   * ids.
   */
  @Bindable
  protected ListItemBean mData;

  protected ItemMfBottomTuttomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainMF, ImageView ivMfText, TextView tvMfText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainMF = clContainMF;
    this.ivMfText = ivMfText;
    this.tvMfText = tvMfText;
  }

  public abstract void setSelect(@Nullable Boolean select);

  @Nullable
  public Boolean getSelect() {
    return mSelect;
  }

  public abstract void setData(@Nullable ListItemBean data);

  @Nullable
  public ListItemBean getData() {
    return mData;
  }

  @NonNull
  public static ItemMfBottomTuttomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMfBottomTuttomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns this binding type.
    return ViewDataBinding.<ItemMfBottomTuttomLayoutBinding>inflateInternal(inflater, R.layout.item_mf_bottom_tuttom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMfBottomTuttomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMfBottomTuttomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated view detached for the caller to place.
    return ViewDataBinding.<ItemMfBottomTuttomLayoutBinding>inflateInternal(inflater, R.layout.item_mf_bottom_tuttom_layout, null, false, component);
  }

  public static ItemMfBottomTuttomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMfBottomTuttomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the root of an item_mf_bottom_tuttom_layout hierarchy.
    return (ItemMfBottomTuttomLayoutBinding)bind(component, view, R.layout.item_mf_bottom_tuttom_layout);
  }
}
