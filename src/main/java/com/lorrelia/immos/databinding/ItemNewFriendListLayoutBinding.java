/*
 * Abstract binding for the new-friend list item: it holds the layout's views as final fields and
 * one bindable MakeFriendBean, and its static factories either inflate item_new_friend_list_layout
 * or bind a view that is already inflated. The Impl subclass stores the bean in setData and later
 * writes the other user's avatar and name into sivNFHead and tvNFName. The inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.friends.newfriends.beans.MakeFriendBean;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ItemNewFriendListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFItemContain;

  @NonNull
  public final ImageButton ibInvite;

  @NonNull
  public final ConstraintLayout itemNFContain;

  @NonNull
  public final View lineNF;

  @NonNull
  public final IMUserHeadMvvmView sivNFHead;

  @NonNull
  public final TextView tvNFAdd;

  @NonNull
  public final TextView tvNFDesc;

  @NonNull
  public final TextView tvNFDesc1;

  @NonNull
  public final TextView tvNFDesc2;

  @NonNull
  public final TextView tvNFName;

  @NonNull
  public final TextView tvNewFTitle;

  /**
   * Holds the bean last given to setData; it stays null until then, and the Impl then sends null
   * avatar and name to the views.
   */
  @Bindable
  protected MakeFriendBean mData;

  /**
   * The views arrive already located by the subclass, in this fixed parameter order;
   * _localFieldCount is the number of observed fields, and the Impl passes 0.
   */
  protected ItemNewFriendListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFItemContain, ImageButton ibInvite,
      ConstraintLayout itemNFContain, View lineNF, IMUserHeadMvvmView sivNFHead, TextView tvNFAdd,
      TextView tvNFDesc, TextView tvNFDesc1, TextView tvNFDesc2, TextView tvNFName,
      TextView tvNewFTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFItemContain = clFItemContain;
    this.ibInvite = ibInvite;
    this.itemNFContain = itemNFContain;
    this.lineNF = lineNF;
    this.sivNFHead = sivNFHead;
    this.tvNFAdd = tvNFAdd;
    this.tvNFDesc = tvNFDesc;
    this.tvNFDesc1 = tvNFDesc1;
    this.tvNFDesc2 = tvNFDesc2;
    this.tvNFName = tvNFName;
    this.tvNewFTitle = tvNewFTitle;
  }

  /**
   * Implementations must store the value in mData and schedule a rebind; a null value is allowed.
   */
  public abstract void setData(@Nullable MakeFriendBean data);

  @Nullable
  public MakeFriendBean getData() {
    return mData;
  }

  @NonNull
  public static ItemNewFriendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: if attachToRoot is true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewFriendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewFriendListLayoutBinding>inflateInternal(inflater, R.layout.item_new_friend_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewFriendListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewFriendListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemNewFriendListLayoutBinding>inflateInternal(inflater, R.layout.item_new_friend_list_layout, null, false, component);
  }

  @NonNull
  public static ItemNewFriendListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewFriendListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_new_friend_list_layout; the cast relies on the binding
    // found for that layout id.
    return (ItemNewFriendListLayoutBinding)bind(component, view, R.layout.item_new_friend_list_layout);
  }
}
