/*
 * Declares the typed view fields and four bindable selection flags for the bottom tab bar, and
 * leaves how the flags are written to a subclass. Each flag pairs an abstract setter with a getter
 * over a protected field; the subclass stores the value, marks it dirty and later recolors the
 * matching tab label. The static inflate and bind overloads all resolve the tab_bottom layout
 * through ViewDataBinding, and the shorter forms fill in DataBindingUtil's default component.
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
import com.lorrelia.immos.view.badgeview.BadgeContainer;
import com.lorrelia.immos.view.mainactivity.widgets.MainBottomBar;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

public abstract class TabBottomBinding extends ViewDataBinding {
  @NonNull
  public final MainBottomBar bottomToolbar;

  @NonNull
  public final BadgeContainer clContact;

  @NonNull
  public final ConstraintLayout clMeet;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final BadgeContainer clSession;

  @NonNull
  public final ImageView ivMeet;

  @NonNull
  public final ImageView ivSessionContactIcon;

  @NonNull
  public final ImageView ivSessionIcon;

  @NonNull
  public final ImageView ivSessionMineIcon;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvMeet;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final ConstraintLayout vContactBadgeTarget;

  @NonNull
  public final ConstraintLayout vSessionBadgeTarget;

  /**
   * Only the setters record a change, so writing one of these fields directly does not recolor any
   * label.
   */
  @Bindable
  protected boolean mBIsChatSel;

  @Bindable
  protected boolean mBIsFriendSel;

  @Bindable
  protected boolean mBIsMeetSel;

  @Bindable
  protected boolean mBIsMineSel;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the views are stored as given, in the order
   * the subclass takes them from its bindings array.
   */
  protected TabBottomBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MainBottomBar bottomToolbar, @NonNull BadgeContainer clContact,
      @NonNull ConstraintLayout clMeet, @NonNull ConstraintLayout clMine,
      @NonNull BadgeContainer clSession, @NonNull ImageView ivMeet,
      @NonNull ImageView ivSessionContactIcon, @NonNull ImageView ivSessionIcon,
      @NonNull ImageView ivSessionMineIcon, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView tvChat, @NonNull TextView tvFriend, @NonNull TextView tvMeet,
      @NonNull TextView tvMine, @NonNull ConstraintLayout vContactBadgeTarget,
      @NonNull ConstraintLayout vSessionBadgeTarget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.clContact = clContact;
    this.clMeet = clMeet;
    this.clMine = clMine;
    this.clSession = clSession;
    this.ivMeet = ivMeet;
    this.ivSessionContactIcon = ivSessionContactIcon;
    this.ivSessionIcon = ivSessionIcon;
    this.ivSessionMineIcon = ivSessionMineIcon;
    this.shadowLayout = shadowLayout;
    this.tvChat = tvChat;
    this.tvFriend = tvFriend;
    this.tvMeet = tvMeet;
    this.tvMine = tvMine;
    this.vContactBadgeTarget = vContactBadgeTarget;
    this.vSessionBadgeTarget = vSessionBadgeTarget;
  }

  /**
   * The subclass stores the value, raises a dirty bit and requests a rebind.
   */
  public abstract void setBIsChatSel(boolean bIsChatSel);

  /**
   * Returns the stored value, which may not be shown on screen until the next binding pass.
   */
  public boolean getBIsChatSel() {
    return mBIsChatSel;
  }

  public abstract void setBIsFriendSel(boolean bIsFriendSel);

  public boolean getBIsFriendSel() {
    return mBIsFriendSel;
  }

  public abstract void setBIsMeetSel(boolean bIsMeetSel);

  public boolean getBIsMeetSel() {
    return mBIsMeetSel;
  }

  public abstract void setBIsMineSel(boolean bIsMineSel);

  public boolean getBIsMineSel() {
    return mBIsMineSel;
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes DataBindingUtil's default component to the overload that takes one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.tab_bottom and returns its binding as TabBottomBinding;
    // attachToParent is forwarded unchanged.
    return ViewDataBinding.<TabBottomBinding>inflateInternal(inflater, R.layout.tab_bottom, parent, attachToParent, component);
  }

  @NonNull
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return ViewDataBinding.<TabBottomBinding>inflateInternal(inflater, R.layout.tab_bottom, null, false, component);
  }

  @NonNull
  public static TabBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static TabBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given R.layout.tab_bottom as the layout the view must come from, and its
    // result is cast to this type.
    return (TabBottomBinding)bind(component, view, R.layout.tab_bottom);
  }
}
