/*
 * Declares the typed view fields and the inflate and bind entry points for the
 * activity_multi_voip_layout layout, whose single bindable variable is a MultiMediaCallViewModel.
 * A concrete subclass supplies setData and the binding logic. Every static factory passes the
 * layout's resource ID to ViewDataBinding, and uses DataBindingUtil's default component when none
 * is given.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.viewmodel.MultiMediaCallViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityMultiVoipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVoipWaitAccept;

  @NonNull
  public final VoipMultiOtherLayoutBinding ilOtherLayout;

  @NonNull
  public final IMUserHeadMvvmView ivInviteUserHeader;

  @NonNull
  public final TitleBarLayoutMultiVoipBinding layoutTitleBar;

  @NonNull
  public final RecyclerView rvVoipMembers;

  @NonNull
  public final RecyclerView rvWaitMembers;

  @NonNull
  public final TextView tvWaitTip;

  @Bindable
  protected MultiMediaCallViewModel mData;

  protected ActivityMultiVoipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVoipWaitAccept, VoipMultiOtherLayoutBinding ilOtherLayout,
      IMUserHeadMvvmView ivInviteUserHeader, TitleBarLayoutMultiVoipBinding layoutTitleBar,
      RecyclerView rvVoipMembers, RecyclerView rvWaitMembers, TextView tvWaitTip) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVoipWaitAccept = clVoipWaitAccept;
    this.ilOtherLayout = ilOtherLayout;
    this.ivInviteUserHeader = ivInviteUserHeader;
    this.layoutTitleBar = layoutTitleBar;
    this.rvVoipMembers = rvVoipMembers;
    this.rvWaitMembers = rvWaitMembers;
    this.tvWaitTip = tvWaitTip;
  }

  public abstract void setData(@Nullable MultiMediaCallViewModel data);

  @Nullable
  public MultiMediaCallViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMultiVoipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is inflated detached and its layout params from the parent are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMultiVoipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMultiVoipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityMultiVoipLayoutBinding>inflateInternal(inflater, R.layout.activity_multi_voip_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMultiVoipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMultiVoipLayoutBinding>inflateInternal(inflater, R.layout.activity_multi_voip_layout, null, false, component);
  }

  public static ActivityMultiVoipLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_multi_voip_layout, otherwise the cast in
    // the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMultiVoipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMultiVoipLayoutBinding)bind(component, view, R.layout.activity_multi_voip_layout);
  }
}
