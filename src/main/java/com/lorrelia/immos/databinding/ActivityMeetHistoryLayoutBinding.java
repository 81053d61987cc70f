/*
 * Holds typed references to the views of the activity_meet_history_layout layout. The constructor
 * fills each public final field once, and nothing reassigns them. The static inflate methods build
 * a new view tree from that layout resource, and the bind methods attach to a tree that already
 * exists. All of them go through ViewDataBinding, which creates the concrete subclass, so callers
 * never call the protected constructor directly. The toolbar field is a binding for an included
 * layout rather than a plain view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMeetHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cePick;

  @NonNull
  public final ConstraintLayout clSearchM;

  @NonNull
  public final ImageView ivSearchPick;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView rvHisMeet;

  @NonNull
  public final SmartRefreshLayout srlMeetHistory;

  /**
   * This is the binding object of the included toolbar layout, not a View, and its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvSearchPick;

  protected ActivityMeetHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cePick, ConstraintLayout clSearchM, ImageView ivSearchPick, LinearLayout llNoData,
      LinearLayout llSearch, RecyclerView rvHisMeet, SmartRefreshLayout srlMeetHistory,
      ToolbarMvvmBinding toolbar, TextView tvSearchPick) {
    // _localFieldCount tells the base class how many observable sources the subclass may register,
    // and each subclass passes the count it uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.cePick = cePick;
    this.clSearchM = clSearchM;
    this.ivSearchPick = ivSearchPick;
    this.llNoData = llNoData;
    this.llSearch = llSearch;
    this.rvHisMeet = rvHisMeet;
    this.srlMeetHistory = srlMeetHistory;
    this.toolbar = toolbar;
    this.tvSearchPick = tvSearchPick;
  }

  @NonNull
  public static ActivityMeetHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and getRoot() still returns the
    // layout's own root view.
    return ViewDataBinding.<ActivityMeetHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_meet_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMeetHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is attached nowhere and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityMeetHistoryLayoutBinding>inflateInternal(inflater, R.layout.activity_meet_history_layout, null, false, component);
  }

  public static ActivityMeetHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, and view is expected to be the root of a tree inflated from
    // activity_meet_history_layout.
    return (ActivityMeetHistoryLayoutBinding)bind(component, view, R.layout.activity_meet_history_layout);
  }
}
