/*
 * Gives typed, non-null handles to the views of the add-friends layout: four containers, four head
 * images, a set of title texts, a search area and a nested toolbar binding. It also carries the
 * Help object exposed to the layout. The constructor assigns every view once to a final field. The
 * static inflate and bind methods get the concrete subclass for this layout resource through the
 * data-binding runtime. A subclass must supply the abstract setHelp, which is where mHelp gets its
 * value.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.AddFriendsActivity;

public abstract class ActivityAddFriendsLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View cePick;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final ConstraintLayout container4;

  @NonNull
  public final ImageView ivAFHead;

  @NonNull
  public final ImageView ivAFHead2;

  @NonNull
  public final ImageView ivAFHead3;

  @NonNull
  public final ImageView ivAFHead44;

  @NonNull
  public final ImageView ivSearchPick;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ConstraintLayout searchContain;

  /**
   * This is a binding for the included toolbar layout, not a view, and the toolbar's views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvAfTitle;

  @NonNull
  public final TextView tvAfTitle2;

  @NonNull
  public final TextView tvAfTitle22;

  @NonNull
  public final TextView tvAfTitle222;

  @NonNull
  public final TextView tvAfTitle2222;

  @NonNull
  public final TextView tvAfTitle3;

  @NonNull
  public final TextView tvAfTitle33;

  @NonNull
  public final TextView tvAfTitle3333;

  @NonNull
  public final TextView tvSearchPick;

  @NonNull
  public final TextView tvTitleAddF;

  /**
   * Stays null until setHelp is called, and getHelp returns whatever was last set, including null.
   */
  @Bindable
  protected AddFriendsActivity.Help mHelp;

  /**
   * The subclass must pass this long parameter list in exactly this order, because each argument
   * goes to the field of the same name. Swapped views of the same type would not be caught at
   * compile time.
   */
  protected ActivityAddFriendsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cePick, ConstraintLayout container1, ConstraintLayout container2,
      ConstraintLayout container3, ConstraintLayout container4, ImageView ivAFHead,
      ImageView ivAFHead2, ImageView ivAFHead3, ImageView ivAFHead44, ImageView ivSearchPick,
      LinearLayout llSearch, ConstraintLayout searchContain, ToolbarMvvmBinding toolbar,
      TextView tvAfTitle, TextView tvAfTitle2, TextView tvAfTitle22, TextView tvAfTitle222,
      TextView tvAfTitle2222, TextView tvAfTitle3, TextView tvAfTitle33, TextView tvAfTitle3333,
      TextView tvSearchPick, TextView tvTitleAddF) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cePick = cePick;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.ivAFHead = ivAFHead;
    this.ivAFHead2 = ivAFHead2;
    this.ivAFHead3 = ivAFHead3;
    this.ivAFHead44 = ivAFHead44;
    this.ivSearchPick = ivSearchPick;
    this.llSearch = llSearch;
    this.searchContain = searchContain;
    this.toolbar = toolbar;
    this.tvAfTitle = tvAfTitle;
    this.tvAfTitle2 = tvAfTitle2;
    this.tvAfTitle22 = tvAfTitle22;
    this.tvAfTitle222 = tvAfTitle222;
    this.tvAfTitle2222 = tvAfTitle2222;
    this.tvAfTitle3 = tvAfTitle3;
    this.tvAfTitle33 = tvAfTitle33;
    this.tvAfTitle3333 = tvAfTitle3333;
    this.tvSearchPick = tvSearchPick;
    this.tvTitleAddF = tvTitleAddF;
  }

  public abstract void setHelp(@Nullable AddFriendsActivity.Help help);

  @Nullable
  public AddFriendsActivity.Help getHelp() {
    return mHelp;
  }

  @NonNull
  public static ActivityAddFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so the caller need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the layout parameters come from that parent
    // without adding the view to it.
    return ViewDataBinding.<ActivityAddFriendsLayoutBinding>inflateInternal(inflater, R.layout.activity_add_friends_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddFriendsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityAddFriendsLayoutBinding>inflateInternal(inflater, R.layout.activity_add_friends_layout, null, false, component);
  }

  public static ActivityAddFriendsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddFriendsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result to this binding type.
    return (ActivityAddFriendsLayoutBinding)bind(component, view, R.layout.activity_add_friends_layout);
  }
}
