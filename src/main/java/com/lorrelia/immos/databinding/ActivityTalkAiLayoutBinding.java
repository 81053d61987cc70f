/*
 * Typed view holder for the activity_talk_ai_layout screen. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete subclass, and its constructor
 * stores each located child view in a public final field. A TalkAiViewModel is attached through
 * the abstract setModel, whose implementation stores it in mModel and schedules a rebind. getModel
 * only reads that field back.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.TalkAiViewModel;

public abstract class ActivityTalkAiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final RecyclerView rvTaFunc;

  @NonNull
  public final RecyclerView rvTaHis;

  @NonNull
  public final RecyclerView rvTaMenu;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHisCheckAll;

  @NonNull
  public final TextView tvHisTitle;

  @NonNull
  public final TextView tvStartTalk;

  @NonNull
  public final TextView tvTalkAi;

  @NonNull
  public final TextView tvTalkAiHelp;

  /**
   * Current view model, written only by setModel implementations and null until one is set. The
   * Bindable annotation lets notifyPropertyChanged with the model's id reach listeners of this
   * property.
   */
  @Bindable
  protected TalkAiViewModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass may watch. It is handed to the
   * base class unchanged, so it must cover every registration id the subclass uses.
   */
  protected ActivityTalkAiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivSet, ImageView ivVip, LinearLayout llStart,
      RecyclerView rvTaFunc, RecyclerView rvTaHis, RecyclerView rvTaMenu, FrameLayout toolbar,
      TextView tvEmpty, TextView tvHisCheckAll, TextView tvHisTitle, TextView tvStartTalk,
      TextView tvTalkAi, TextView tvTalkAiHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivSet = ivSet;
    this.ivVip = ivVip;
    this.llStart = llStart;
    this.rvTaFunc = rvTaFunc;
    this.rvTaHis = rvTaHis;
    this.rvTaMenu = rvTaMenu;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvHisCheckAll = tvHisCheckAll;
    this.tvHisTitle = tvHisTitle;
    this.tvStartTalk = tvStartTalk;
    this.tvTalkAi = tvTalkAi;
    this.tvTalkAiHelp = tvTalkAiHelp;
  }

  public abstract void setModel(@Nullable TalkAiViewModel model);

  @Nullable
  public TalkAiViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the inflated tree
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTalkAiLayoutBinding>inflateInternal(inflater, R.layout.activity_talk_ai_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTalkAiLayoutBinding>inflateInternal(inflater, R.layout.activity_talk_ai_layout, null, false, component);
  }

  @NonNull
  public static ActivityTalkAiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already inflated activity_talk_ai_layout tree, because the
   * lookup is keyed by that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityTalkAiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTalkAiLayoutBinding)bind(component, view, R.layout.activity_talk_ai_layout);
  }
}
