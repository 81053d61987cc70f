/*
 * Declares the data-binding holder for item_pop_pick_user_layout: five view fields, including a
 * checkbox and an IMUserHeadMvvmView, plus two bindable strings. The strings are an avatar and a
 * name, each with its own setter. The static inflate and bind factories all route through
 * ViewDataBinding with this layout id; the overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ItemPopPickUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPick;

  @NonNull
  public final IMUserHeadMvvmView ivPickHead;

  @NonNull
  public final ConstraintLayout sblClParent;

  @NonNull
  public final View sblLineF;

  @NonNull
  public final TextView tvPickName;

  /**
   * Avatar string last passed to setAvatar, returned by getAvatar; may be null.
   */
  @Bindable
  protected String mAvatar;

  /**
   * Name string last passed to setName, returned by getName; may be null.
   */
  @Bindable
  protected String mName;

  protected ItemPopPickUserLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbPick, IMUserHeadMvvmView ivPickHead,
      ConstraintLayout sblClParent, View sblLineF, TextView tvPickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPick = cbPick;
    this.ivPickHead = ivPickHead;
    this.sblClParent = sblClParent;
    this.sblLineF = sblLineF;
    this.tvPickName = tvPickName;
  }

  /**
   * The concrete subclass stores the value and sets a dirty bit separate from the name's, so only
   * the head view is refreshed.
   */
  public abstract void setAvatar(@Nullable String Avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  /**
   * The concrete subclass stores the value and sets its own dirty bit, so only the name text is
   * refreshed.
   */
  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static ItemPopPickUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopPickUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_pop_pick_user_layout through the data-binding machinery, adding it to root
    // when attachToRoot is true.
    return ViewDataBinding.<ItemPopPickUserLayoutBinding>inflateInternal(inflater, R.layout.item_pop_pick_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPopPickUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopPickUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attachment.
    return ViewDataBinding.<ItemPopPickUserLayoutBinding>inflateInternal(inflater, R.layout.item_pop_pick_user_layout, null, false, component);
  }

  public static ItemPopPickUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopPickUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast expects it to come from
    // item_pop_pick_user_layout.
    return (ItemPopPickUserLayoutBinding)bind(component, view, R.layout.item_pop_pick_user_layout);
  }
}
