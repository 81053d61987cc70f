/*
 * Holds typed references to the ID'd views of the single-chat detail layout, plus three bindable
 * variables: a Boolean flag, a SingleChatDetailViewModel and a SingleChatDetailActivity.Presenter.
 * The view references are final and fixed by the constructor for the life of the binding. Callers
 * obtain an instance through the static inflate or bind overloads, then supply the variables
 * through the abstract setters that a concrete subclass implements. The getters return whatever
 * field value was last stored.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.SingleChatDetailActivity;
import com.lorrelia.immos.view.chatmessage.viewmodel.SingleChatDetailViewModel;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivitySingleChatDetailLayoutBinding extends ViewDataBinding {
  /**
   * Row containers are typed as ConstraintLayout. Changing a container's type means changing its
   * field and the matching constructor parameter together.
   */
  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout clCurrentSessionPassword;

  @NonNull
  public final ConstraintLayout clDisplayContent;

  @NonNull
  public final ConstraintLayout clDisplayContentLabel;

  @NonNull
  public final ConstraintLayout clMsgAutoDel;

  @NonNull
  public final ConstraintLayout clMsgAutoDelTime;

  @NonNull
  public final ConstraintLayout clMsgDel;

  @NonNull
  public final ConstraintLayout clPeepInputLabel;

  @NonNull
  public final ConstraintLayout clPeepInputPreview;

  @NonNull
  public final ConstraintLayout clSessionPassword;

  @NonNull
  public final ConstraintLayout clSessionPasswordLabel;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * These fields use the project's InterceptLinlayout and InterceptSwith types, so code using them
   * relies on those classes rather than on plain platform widgets.
   */
  @NonNull
  public final InterceptLinlayout illPeepInput;

  @NonNull
  public final InterceptLinlayout illSessionPassword;

  @NonNull
  public final ImageButton ivAdd;

  /**
   * The ivCell fields are TextViews despite the iv prefix, so treat them as text views, not
   * images.
   */
  @NonNull
  public final TextView ivCell0;

  @NonNull
  public final TextView ivCell1;

  @NonNull
  public final TextView ivCell33;

  @NonNull
  public final TextView ivCell4;

  @NonNull
  public final TextView ivCell5;

  @NonNull
  public final TextView ivCell6;

  @NonNull
  public final ImageView ivDisplayArrowEnd;

  /**
   * Typed as IMUserHeadMvvmView, not ImageView, so image calls must go through that class.
   */
  @NonNull
  public final IMUserHeadMvvmView ivHead;

  @NonNull
  public final ImageButton ivHome;

  @NonNull
  public final ImageButton ivSafe;

  @NonNull
  public final ImageButton ivYf;

  @NonNull
  public final InterceptLinlayout lSwitchMsgDel;

  @NonNull
  public final InterceptLinlayout linearlayoutSwith;

  @NonNull
  public final InterceptLinlayout linearlayoutSwithTop;

  @NonNull
  public final InterceptSwith sbMsgDel;

  @NonNull
  public final InterceptSwith sbPeepInput;

  @NonNull
  public final InterceptSwith sbSessionPassword;

  @NonNull
  public final InterceptSwith sbSilent;

  @NonNull
  public final InterceptSwith sbTop;

  /**
   * This is the included layout's binding, not a View. Reach the toolbar's views through its own
   * fields.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDisplayContent;

  /**
   * tvMsgDel and tvSessionPasswordLabel are AppCompatTextView, unlike the other text fields, which
   * are typed as TextView.
   */
  @NonNull
  public final AppCompatTextView tvMsgDel;

  @NonNull
  public final TextView tvMsgDelTip;

  @NonNull
  public final TextView tvMsgNoDisturb;

  @NonNull
  public final TextView tvMsgTop;

  @NonNull
  public final TextView tvSessionPassword;

  @NonNull
  public final AppCompatTextView tvSessionPasswordLabel;

  @NonNull
  public final TextView tvTimingDelMsgTimeD;

  @NonNull
  public final TextView tvTimingDelMsgTimeT;

  /**
   * A boxed Boolean, so null (not yet set) differs from false. A reader of getIsFileHelper must
   * check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsFileHelper;

  @Bindable
  protected SingleChatDetailViewModel mModel;

  /**
   * Also null until setHelp runs.
   */
  @Bindable
  protected SingleChatDetailActivity.Presenter mHelp;

  /**
   * Parameters follow the field order, and many neighbours share a type, so swapping two arguments
   * still compiles. Pass each view in its exact position.
   */
  protected ActivitySingleChatDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cl2, ConstraintLayout cl3,
      ConstraintLayout clCurrentSessionPassword, ConstraintLayout clDisplayContent,
      ConstraintLayout clDisplayContentLabel, ConstraintLayout clMsgAutoDel,
      ConstraintLayout clMsgAutoDelTime, ConstraintLayout clMsgDel,
      ConstraintLayout clPeepInputLabel, ConstraintLayout clPeepInputPreview,
      ConstraintLayout clSessionPassword, ConstraintLayout clSessionPasswordLabel,
      ConstraintLayout clTop, InterceptLinlayout illPeepInput,
      InterceptLinlayout illSessionPassword, ImageButton ivAdd, TextView ivCell0, TextView ivCell1,
      TextView ivCell33, TextView ivCell4, TextView ivCell5, TextView ivCell6,
      ImageView ivDisplayArrowEnd, IMUserHeadMvvmView ivHead, ImageButton ivHome,
      ImageButton ivSafe, ImageButton ivYf, InterceptLinlayout lSwitchMsgDel,
      InterceptLinlayout linearlayoutSwith, InterceptLinlayout linearlayoutSwithTop,
      InterceptSwith sbMsgDel, InterceptSwith sbPeepInput, InterceptSwith sbSessionPassword,
      InterceptSwith sbSilent, InterceptSwith sbTop, ToolbarMvvmBinding toolbar, TextView tvDesc,
      TextView tvDisplayContent, AppCompatTextView tvMsgDel, TextView tvMsgDelTip,
      TextView tvMsgNoDisturb, TextView tvMsgTop, TextView tvSessionPassword,
      AppCompatTextView tvSessionPasswordLabel, TextView tvTimingDelMsgTimeD,
      TextView tvTimingDelMsgTimeT) {
    // _localFieldCount passes through unchanged to the parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.clCurrentSessionPassword = clCurrentSessionPassword;
    this.clDisplayContent = clDisplayContent;
    this.clDisplayContentLabel = clDisplayContentLabel;
    this.clMsgAutoDel = clMsgAutoDel;
    this.clMsgAutoDelTime = clMsgAutoDelTime;
    this.clMsgDel = clMsgDel;
    this.clPeepInputLabel = clPeepInputLabel;
    this.clPeepInputPreview = clPeepInputPreview;
    this.clSessionPassword = clSessionPassword;
    this.clSessionPasswordLabel = clSessionPasswordLabel;
    this.clTop = clTop;
    this.illPeepInput = illPeepInput;
    this.illSessionPassword = illSessionPassword;
    this.ivAdd = ivAdd;
    this.ivCell0 = ivCell0;
    this.ivCell1 = ivCell1;
    this.ivCell33 = ivCell33;
    this.ivCell4 = ivCell4;
    this.ivCell5 = ivCell5;
    this.ivCell6 = ivCell6;
    this.ivDisplayArrowEnd = ivDisplayArrowEnd;
    this.ivHead = ivHead;
    this.ivHome = ivHome;
    this.ivSafe = ivSafe;
    this.ivYf = ivYf;
    this.lSwitchMsgDel = lSwitchMsgDel;
    this.linearlayoutSwith = linearlayoutSwith;
    this.linearlayoutSwithTop = linearlayoutSwithTop;
    this.sbMsgDel = sbMsgDel;
    this.sbPeepInput = sbPeepInput;
    this.sbSessionPassword = sbSessionPassword;
    this.sbSilent = sbSilent;
    this.sbTop = sbTop;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvDisplayContent = tvDisplayContent;
    this.tvMsgDel = tvMsgDel;
    this.tvMsgDelTip = tvMsgDelTip;
    this.tvMsgNoDisturb = tvMsgNoDisturb;
    this.tvMsgTop = tvMsgTop;
    this.tvSessionPassword = tvSessionPassword;
    this.tvSessionPasswordLabel = tvSessionPasswordLabel;
    this.tvTimingDelMsgTimeD = tvTimingDelMsgTimeD;
    this.tvTimingDelMsgTimeT = tvTimingDelMsgTimeT;
  }

  /**
   * Abstract, so storing the value is left to the concrete subclass.
   */
  public abstract void setIsFileHelper(@Nullable Boolean isFileHelper);

  @Nullable
  public Boolean getIsFileHelper() {
    // Returns the field as stored: null before setIsFileHelper is called or after null is set.
    return mIsFileHelper;
  }

  public abstract void setModel(@Nullable SingleChatDetailViewModel model);

  @Nullable
  public SingleChatDetailViewModel getModel() {
    // Returns the stored model directly, which may be null.
    return mModel;
  }

  public abstract void setHelp(@Nullable SingleChatDetailActivity.Presenter help);

  @Nullable
  public SingleChatDetailActivity.Presenter getHelp() {
    // Returns the stored presenter, which may be null.
    return mHelp;
  }

  @NonNull
  public static ActivitySingleChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_single_chat_detail_layout and returns its root's binding cast to
    // this class.
    return ViewDataBinding.<ActivitySingleChatDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_single_chat_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySingleChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySingleChatDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no layout parameters from a container.
    return ViewDataBinding.<ActivitySingleChatDetailLayoutBinding>inflateInternal(inflater, R.layout.activity_single_chat_detail_layout, null, false, component);
  }

  public static ActivitySingleChatDetailLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySingleChatDetailLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the lookup uses this
    // layout ID and the result is cast to this class.
    return (ActivitySingleChatDetailLayoutBinding)bind(component, view, R.layout.activity_single_chat_detail_layout);
  }
}
