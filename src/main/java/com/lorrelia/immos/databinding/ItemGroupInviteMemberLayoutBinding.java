/*
 * Declares the data-bound invite-member item with a head view and a text view, plus two bindable
 * strings, mAvatar and mName. A subclass implements both setters so that each stores its value and
 * schedules a rebind. The inflate and bind overloads route through ViewDataBinding with the
 * item_group_invite_member_layout id, using the default binding component unless another is given.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ItemGroupInviteMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IMUserHeadMvvmView ivGbHead;

  @NonNull
  public final TextView rbText;

  @Bindable
  protected String mAvatar;

  @Bindable
  protected String mName;

  /**
   * ivGbHead and rbText arrive already found in the inflated layout and stay fixed for the
   * binding's life.
   */
  protected ItemGroupInviteMemberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IMUserHeadMvvmView ivGbHead, TextView rbText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGbHead = ivGbHead;
    this.rbText = rbText;
  }

  public abstract void setAvatar(@Nullable String Avatar);

  @Nullable
  public String getAvatar() {
    // The last string passed to setAvatar, or null if none has been set yet.
    return mAvatar;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    // The last name passed to setName, or null if none has been set yet.
    return mName;
  }

  @NonNull
  public static ItemGroupInviteMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInviteMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupInviteMemberLayoutBinding>inflateInternal(inflater, R.layout.item_group_invite_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupInviteMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupInviteMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupInviteMemberLayoutBinding>inflateInternal(inflater, R.layout.item_group_invite_member_layout, null, false, component);
  }

  public static ItemGroupInviteMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupInviteMemberLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_group_invite_member_layout.
    return (ItemGroupInviteMemberLayoutBinding)bind(component, view, R.layout.item_group_invite_member_layout);
  }
}
