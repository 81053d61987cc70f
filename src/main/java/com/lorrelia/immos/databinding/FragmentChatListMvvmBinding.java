/*
 * Declares the views and nested bindings of the fragment_chat_list_mvvm layout, plus the bindable
 * ChatListViewModel they read from. The static inflate and bind factories all pass
 * R.layout.fragment_chat_list_mvvm to data binding, which builds the concrete subclass. That
 * subclass fills these fields through the protected constructor and implements setModel.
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
import com.lorrelia.immos.view.chatSession.viewmodel.ChatListViewModel;
import com.lorrelia.immos.widget.RecyclerViewAtViewPager2;

public abstract class FragmentChatListMvvmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChatListPlaceholder;

  @NonNull
  public final ConstraintLayout clOtherInfo;

  @NonNull
  public final ConstraintLayout frame;

  /**
   * A nested binding for an included layout, not a View. Its root and views are reached through
   * that binding.
   */
  @NonNull
  public final DialogOpenNotifyLayoutBinding includeNotify;

  /**
   * Also a nested binding, for the included title-bar layout.
   */
  @NonNull
  public final TitleBarOneMvvmBinding includeToobarChatlist;

  @NonNull
  public final ImageView ivChatListPlaceholder;

  @NonNull
  public final LinearLayout llNetStat;

  @NonNull
  public final LinearLayout llOtherOnlineDevice;

  @NonNull
  public final RecyclerViewAtViewPager2 rvCharList;

  @NonNull
  public final TextView tvChatListPlaceholder;

  @NonNull
  public final TextView tvChatListPlaceholder2;

  @NonNull
  public final TextView tvNetStat;

  @NonNull
  public final TextView tvOtherOnlineDeviceInfo;

  @Bindable
  protected ChatListViewModel mModel;

  /**
   * Each view is assigned once here and never reassigned. _localFieldCount tells the base class
   * how many observable slots to track.
   */
  protected FragmentChatListMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatListPlaceholder, ConstraintLayout clOtherInfo,
      ConstraintLayout frame, DialogOpenNotifyLayoutBinding includeNotify,
      TitleBarOneMvvmBinding includeToobarChatlist, ImageView ivChatListPlaceholder,
      LinearLayout llNetStat, LinearLayout llOtherOnlineDevice,
      RecyclerViewAtViewPager2 rvCharList, TextView tvChatListPlaceholder,
      TextView tvChatListPlaceholder2, TextView tvNetStat, TextView tvOtherOnlineDeviceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatListPlaceholder = clChatListPlaceholder;
    this.clOtherInfo = clOtherInfo;
    this.frame = frame;
    this.includeNotify = includeNotify;
    this.includeToobarChatlist = includeToobarChatlist;
    this.ivChatListPlaceholder = ivChatListPlaceholder;
    this.llNetStat = llNetStat;
    this.llOtherOnlineDevice = llOtherOnlineDevice;
    this.rvCharList = rvCharList;
    this.tvChatListPlaceholder = tvChatListPlaceholder;
    this.tvChatListPlaceholder2 = tvChatListPlaceholder2;
    this.tvNetStat = tvNetStat;
    this.tvOtherOnlineDeviceInfo = tvOtherOnlineDeviceInfo;
  }

  /**
   * Implementations must store the model, mark it dirty and request a rebind so the placeholder
   * visibility is recomputed.
   */
  public abstract void setModel(@Nullable ChatListViewModel model);

  @Nullable
  public ChatListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChatListMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root, when given, also
    // supplies the layout params.
    return ViewDataBinding.<FragmentChatListMvvmBinding>inflateInternal(inflater, R.layout.fragment_chat_list_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatListMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the view somewhere.
    return ViewDataBinding.<FragmentChatListMvvmBinding>inflateInternal(inflater, R.layout.fragment_chat_list_mvvm, null, false, component);
  }

  @NonNull
  public static FragmentChatListMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatListMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from fragment_chat_list_mvvm.
    return (FragmentChatListMvvmBinding)bind(component, view, R.layout.fragment_chat_list_mvvm);
  }
}
