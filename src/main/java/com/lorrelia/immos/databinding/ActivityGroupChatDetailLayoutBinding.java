/*
 * Holds typed references to the views of the group chat detail layout and to the two bindable
 * variables that layout uses: a GroupChatDetailViewModel and an activity Presenter. The static
 * inflate and bind methods make an instance in one of two ways, either by inflating
 * R.layout.activity_group_chat_detail_layout or by wrapping a root view that was already inflated,
 * and both go through ViewDataBinding. The overloads without a component fill in DataBindingUtil's
 * default component and then call the overloads that take one. A concrete subclass supplies
 * setModel and setHelp, which store the values in mModel and mHelp for the getters to return.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.GroupChatDetailActivity;
import com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

/**
 * Abstract, so callers get an instance only from inflate or bind. Each public view field is final
 * and is assigned once in the constructor, so a reference taken from it stays valid for the life
 * of the binding.
 */
public abstract class ActivityGroupChatDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExitGroup;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clCellGroupAvatar;

  @NonNull
  public final ConstraintLayout clCellGroupGg;

  @NonNull
  public final ConstraintLayout clCellGroupName;

  @NonNull
  public final ConstraintLayout clCellGroupNickName;

  @NonNull
  public final ConstraintLayout clCurrentSessionPassword;

  @NonNull
  public final ConstraintLayout clDisplayContent;

  @NonNull
  public final ConstraintLayout clDisplayContentLabel;

  @NonNull
  public final ConstraintLayout clMemberNick;

  @NonNull
  public final ConstraintLayout clSessionPassword;

  @NonNull
  public final ConstraintLayout clSessionPasswordLabel;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageButton ibDelMemB;

  @NonNull
  public final InterceptLinlayout illSessionPassword;

  @NonNull
  public final ImageView iv0M;

  @NonNull
  public final ImageView iv1M;

  @NonNull
  public final ImageView iv4M;

  @NonNull
  public final ImageButton ivAdd;

  @NonNull
  public final ImageView ivAvatarM;

  @NonNull
  public final TextView ivCell1;

  @NonNull
  public final TextView ivCell4;

  @NonNull
  public final TextView ivCell5;

  @NonNull
  public final TextView ivCell6;

  @NonNull
  public final ImageView ivDisplayArrowEnd;

  @NonNull
  public final IMUserHeadMvvmView ivHead;

  @NonNull
  public final IMUserHeadMvvmView ivHead1;

  @NonNull
  public final IMUserHeadMvvmView ivHead2;

  @NonNull
  public final IMUserHeadMvvmView ivHead3;

  @NonNull
  public final IMUserHeadMvvmView ivHead4;

  @NonNull
  public final ImageView ivHeadMore;

  @NonNull
  public final ImageButton ivHome;

  @NonNull
  public final ImageButton ivSafe;

  @NonNull
  public final ImageButton ivYf;

  @NonNull
  public final InterceptLinlayout lSwithShowMembNick;

  @NonNull
  public final InterceptLinlayout lSwithSilent;

  @NonNull
  public final InterceptLinlayout lSwithTop;

  @NonNull
  public final InterceptSwith sbSessionPassword;

  @NonNull
  public final InterceptSwith sbShowMembNick;

  @NonNull
  public final InterceptSwith sbSilent;

  @NonNull
  public final InterceptSwith sbTop;

  @NonNull
  public final TextView tipContent;

  @NonNull
  public final TextView tipName;

  /**
   * This is a nested binding, not a View, so the toolbar's own views and variables are reached
   * through it, for example toolbar.getRoot() for its top view.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvCell4;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisplayContent;

  @NonNull
  public final TextView tvGN;

  @NonNull
  public final TextView tvGNicknameTip;

  @NonNull
  public final TextView tvGroupManage;

  @NonNull
  public final TextView tvGroupNickName;

  @NonNull
  public final TextView tvGroupRemark;

  @NonNull
  public final TextView tvMsgNoDisturb;

  @NonNull
  public final TextView tvMsgTop;

  @NonNull
  public final TextView tvSessionPassword;

  /**
   * Stays null until setModel runs, and getModel returns it unchecked, so callers must handle
   * null.
   */
  @Bindable
  protected GroupChatDetailViewModel mModel;

  /**
   * Follows the same rule as mModel: it is null until setHelp stores a Presenter, and getHelp
   * hands it back unchecked.
   */
  @Bindable
  protected GroupChatDetailActivity.Presenter mHelp;

  /**
   * Runs only while a subclass is being built, with every view already looked up. Many parameters
   * share a type, for example the thirteen ConstraintLayout arguments, so passing them in the
   * wrong order would still compile but would point fields at the wrong views.
   */
  protected ActivityGroupChatDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnExitGroup, ConstraintLayout cl2, ConstraintLayout cl3,
      ConstraintLayout clCellGroupAvatar, ConstraintLayout clCellGroupGg,
      ConstraintLayout clCellGroupName, ConstraintLayout clCellGroupNickName,
      ConstraintLayout clCurrentSessionPassword, ConstraintLayout clDisplayContent,
      ConstraintLayout clDisplayContentLabel, ConstraintLayout clMemberNick,
      ConstraintLayout clSessionPassword, ConstraintLayout clSessionPasswordLabel,
      ConstraintLayout clTop, ImageButton ibDelMemB, InterceptLinlayout illSessionPassword,
      ImageView iv0M, ImageView iv1M, ImageView iv4M, ImageButton ivAdd, ImageView ivAvatarM,
      TextView ivCell1, TextView ivCell4, TextView ivCell5, TextView ivCell6,
      ImageView ivDisplayArrowEnd, IMUserHeadMvvmView ivHead, IMUserHeadMvvmView ivHead1,
      IMUserHeadMvvmView ivHead2, IMUserHeadMvvmView ivHead3, IMUserHeadMvvmView ivHead4,
      ImageView ivHeadMore, ImageButton ivHome, ImageButton ivSafe, ImageButton ivYf,
      InterceptLinlayout lSwithShowMembNick, InterceptLinlayout lSwithSilent,
      InterceptLinlayout lSwithTop, InterceptSwith sbSessionPassword,
      InterceptSwith sbShowMembNick, InterceptSwith sbSilent, InterceptSwith sbTop,
      TextView tipContent, TextView tipName, ToolbarMvvmBinding toolbar, TextView tvCell4,
      TextView tvDesc, TextView tvDisplayContent, TextView tvGN, TextView tvGNicknameTip,
      TextView tvGroupManage, TextView tvGroupNickName, TextView tvGroupRemark,
      TextView tvMsgNoDisturb, TextView tvMsgTop, TextView tvSessionPassword) {
    // The base constructor records the root view and the binding component and sets up tracking
    // for _localFieldCount observed fields. Java requires it to run before the assignments below.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExitGroup = btnExitGroup;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clCellGroupAvatar = clCellGroupAvatar;
    this.clCellGroupGg = clCellGroupGg;
    this.clCellGroupName = clCellGroupName;
    this.clCellGroupNickName = clCellGroupNickName;
    this.clCurrentSessionPassword = clCurrentSessionPassword;
    this.clDisplayContent = clDisplayContent;
    this.clDisplayContentLabel = clDisplayContentLabel;
    this.clMemberNick = clMemberNick;
    this.clSessionPassword = clSessionPassword;
    this.clSessionPasswordLabel = clSessionPasswordLabel;
    this.clTop = clTop;
    this.ibDelMemB = ibDelMemB;
    this.illSessionPassword = illSessionPassword;
    this.iv0M = iv0M;
    this.iv1M = iv1M;
    this.iv4M = iv4M;
    this.ivAdd = ivAdd;
    this.ivAvatarM = ivAvatarM;
    this.ivCell1 = ivCell1;
    this.ivCell4 = ivCell4;
    this.ivCell5 = ivCell5;
    this.ivCell6 = ivCell6;
    this.ivDisplayArrowEnd = ivDisplayArrowEnd;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.ivHead2 = ivHead2;
    this.ivHead3 = ivHead3;
    this.ivHead4 = ivHead4;
    this.ivHeadMore = ivHeadMore;
    this.ivHome = ivHome;
    this.ivSafe = ivSafe;
    this.ivYf = ivYf;
    this.lSwithShowMembNick = lSwithShowMembNick;
    this.lSwithSilent = lSwithSilent;
    this.lSwithTop = lSwithTop;
    this.sbSessionPassword = sbSessionPassword;
    this.sbShowMembNick = sbShowMembNick;
    this.sbSilent = sbSilent;
    this.sbTop = sbTop;
    this.tipContent = tipContent;
    this.tipName = tipName;
    this.toolbar = toolbar;
    this.tvCell4 = tvCell4;
    this.tvDesc = tvDesc;
    this.tvDisplayContent = tvDisplayContent;
    this.tvGN = tvGN;
    this.tvGNicknameTip = tvGNicknameTip;
    this.tvGroupManage = tvGroupManage;
    this.tvGroupNickName = tvGroupNickName;
    this.tvGroupRemark = tvGroupRemark;
    this.tvMsgNoDisturb = tvMsgNoDisturb;
    this.tvMsgTop = tvMsgTop;
    this.tvSessionPassword = tvSessionPassword;
  }

  public abstract void setModel(@Nullable GroupChatDetailViewModel model);

  @Nullable
  public GroupChatDetailViewModel getModel() {
    return mModel;
  }

  /**
   * Abstract like setModel: the subclass stores help in mHelp, and null is accepted.
   */
  public abstract void setHelp(@Nullable GroupChatDetailActivity.Presenter help);

  @Nullable
  public GroupChatDetailActivity.Presenter getHelp() {
    return mHelp;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root. When root is given, it also supplies the layout params.
   */
  @NonNull
  public static ActivityGroupChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource through the data binding system and returns the
    // binding it created, typed by the explicit type argument.
    return ViewDataBinding.<ActivityGroupChatDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_chat_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout params from a container and is not
    // attached. The caller must add binding.getRoot() to the view tree, for instance through an
    // activity's setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupChatDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_group_chat_detail_layout, null, false, component);
  }

  /**
   * Meant for a view that is already inflated from this layout. No new views are created.
   */
  public static ActivityGroupChatDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupChatDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of activity_group_chat_detail_layout, because the
    // layout id passed here selects which binding class bind builds.
    return (ActivityGroupChatDetailLayoutBinding)bind(component, view, R.layout.activity_group_chat_detail_layout);
  }
}
