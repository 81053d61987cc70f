/*
 * Declares the typed view fields and the model slot for the user search layout, and provides
 * static ways to inflate or bind it. Each inflate or bind overload without a component passes the
 * default component to its deprecated twin. That twin hands the layout id to the base class, which
 * returns the matching binding. The model is set only through the abstract setKeyModel, so the
 * subclass can mark it dirty and schedule a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.friends.searchuser.SearchUserModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;

/**
 * Subclasses supply setKeyModel and the logic that pushes model values into these views.
 */
public abstract class ActivitySearchUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView pagedListview;

  @NonNull
  public final ClearAbleEditText searchbarEt;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUserNoExit;

  @NonNull
  public final View viewFinish;

  /**
   * Holds the bound model that getKeyModel returns; writing it through setKeyModel, rather than
   * directly, is what triggers a view update.
   */
  @Bindable
  protected SearchUserModel mKeyModel;

  /**
   * _localFieldCount is the number of model fields the subclass observes. The views arrive already
   * cast from the bindings array, in this parameter order.
   */
  protected ActivitySearchUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llNoNet, LinearLayout llStatus, RecyclerView pagedListview,
      ClearAbleEditText searchbarEt, ConstraintLayout toolbar, TextView tvNoData, TextView tvSearch,
      TextView tvUserNoExit, View viewFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llNoNet = llNoNet;
    this.llStatus = llStatus;
    this.pagedListview = pagedListview;
    this.searchbarEt = searchbarEt;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvSearch = tvSearch;
    this.tvUserNoExit = tvUserNoExit;
    this.viewFinish = viewFinish;
  }

  public abstract void setKeyModel(@Nullable SearchUserModel keyModel);

  @Nullable
  public SearchUserModel getKeyModel() {
    return mKeyModel;
  }

  @NonNull
  public static ActivitySearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySearchUserLayoutBinding>inflateInternal(inflater, R.layout.activity_search_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied and nothing is attached.
    return ViewDataBinding.<ActivitySearchUserLayoutBinding>inflateInternal(inflater, R.layout.activity_search_user_layout, null, false, component);
  }

  @NonNull
  public static ActivitySearchUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchUserLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from activity_search_user_layout.
    return (ActivitySearchUserLayoutBinding)bind(component, view, R.layout.activity_search_user_layout);
  }
}
