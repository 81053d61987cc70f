/*
 * Declares the typed view handles for the single-chat settings layout and the static entry points
 * that produce them. The inflate overloads create a fresh view tree from
 * activity_chat_single_set_layout, and the bind overloads wrap a view tree that already exists.
 * The no-component overloads pass the default component from DataBindingUtil. The concrete
 * subclass supplies the views through the protected constructor, and the returned object is that
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.InterceptLinlayout;
import com.lorrelia.immos.widget.InterceptSwith;

public abstract class ActivityChatSingleSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMsgBg;

  @NonNull
  public final ConstraintLayout localContainer;

  @NonNull
  public final RecyclerView rvMsgTime;

  @NonNull
  public final RecyclerView rvSafeSet;

  @NonNull
  public final InterceptLinlayout switchLl;

  @NonNull
  public final InterceptSwith switchSs;

  /**
   * A nested binding for the embedded toolbar_mvvm layout, not a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvCdTime;

  @NonNull
  public final TextView tvMsgDesc;

  @NonNull
  public final TextView tvMsgTitle;

  /**
   * The subclass must pass the views in exactly this parameter order. _localFieldCount sizes the
   * parent's table of observed fields.
   */
  protected ActivityChatSingleSetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMsgBg, ConstraintLayout localContainer,
      RecyclerView rvMsgTime, RecyclerView rvSafeSet, InterceptLinlayout switchLl,
      InterceptSwith switchSs, ToolbarMvvmBinding toolbar, TextView tvCdTime, TextView tvMsgDesc,
      TextView tvMsgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMsgBg = ivMsgBg;
    this.localContainer = localContainer;
    this.rvMsgTime = rvMsgTime;
    this.rvSafeSet = rvSafeSet;
    this.switchLl = switchLl;
    this.switchSs = switchSs;
    this.toolbar = toolbar;
    this.tvCdTime = tvCdTime;
    this.tvMsgDesc = tvMsgDesc;
    this.tvMsgTitle = tvMsgTitle;
  }

  @NonNull
  public static ActivityChatSingleSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so no custom adapters are supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSingleSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is null and attachToRoot is false, so the new tree is not attached anywhere.
    // LayoutInflater also ignores the root element's layout_ attributes when there is no parent to
    // take them from.
    return (ActivityChatSingleSetLayoutBinding)ViewDataBinding.<ActivityChatSingleSetLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_single_set_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityChatSingleSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSingleSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies the layout params.
    return (ActivityChatSingleSetLayoutBinding)ViewDataBinding.<ActivityChatSingleSetLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_single_set_layout, root, attachToRoot, _bindingComponent);
  }

  public static ActivityChatSingleSetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSingleSetLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build for view. The result is
    // cast back to this abstract type.
    return (ActivityChatSingleSetLayoutBinding)bind(_bindingComponent, view, R.layout.activity_chat_single_set_layout);
  }
}
