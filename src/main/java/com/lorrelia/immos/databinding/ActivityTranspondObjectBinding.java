/*
 * Holds typed references to the views of the activity_transpond_object layout and offers the
 * static entry points that create or attach them. The inflate overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand
 * this layout's id to ViewDataBinding.inflateInternal. bind works the same way through
 * ViewDataBinding.bind for a view tree that already exists. Each view field is final and filled
 * once by the constructor, so a concrete subclass must locate every view before calling it.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.lorrelia.immos.widgets.IMRecyclerView;

/**
 * Abstract because view lookup and rebinding live in the concrete
 * ActivityTranspondObjectBindingImpl; callers work with this type and its static factories.
 */
public abstract class ActivityTranspondObjectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ClearAbleEditText etSearch;

  @NonNull
  public final EditText etTranspondObjectCheckedRemark;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final IMRecyclerView rvForwardHis;

  @NonNull
  public final IMRecyclerView rvForwardSearch;

  @NonNull
  public final IMRecyclerView rvForwardSelected;

  @NonNull
  public final CommonTabLayout tablTranspondObject;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TextView tvForwardHis;

  @NonNull
  public final TextView tvTranspondObjectLabel;

  @NonNull
  public final ViewPager vpTranspondObject;

  /**
   * Receives views already located in the inflated tree and stores them with no null checks.
   * _localFieldCount tells the base class how many observable fields it must track for change
   * listeners.
   */
  protected ActivityTranspondObjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ConstraintLayout clContainer, ClearAbleEditText etSearch, EditText etTranspondObjectCheckedRemark,
                                           LinearLayout llTop, IMRecyclerView rvForwardHis, IMRecyclerView rvForwardSearch,
                                           IMRecyclerView rvForwardSelected, CommonTabLayout tablTranspondObject, Toolbar tbToolbar,
                                           TextView tvForwardHis, TextView tvTranspondObjectLabel, ViewPager vpTranspondObject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.etSearch = etSearch;
    this.etTranspondObjectCheckedRemark = etTranspondObjectCheckedRemark;
    this.llTop = llTop;
    this.rvForwardHis = rvForwardHis;
    this.rvForwardSearch = rvForwardSearch;
    this.rvForwardSelected = rvForwardSelected;
    this.tablTranspondObject = tablTranspondObject;
    this.tbToolbar = tbToolbar;
    this.tvForwardHis = tvForwardHis;
    this.tvTranspondObjectLabel = tvTranspondObjectLabel;
    this.vpTranspondObject = vpTranspondObject;
  }

  @NonNull
  public static ActivityTranspondObjectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityTranspondObjectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; with a null root it is
    // inflated without parent layout parameters.
    return ViewDataBinding.<ActivityTranspondObjectBinding>inflateInternal(inflater, R.layout.activity_transpond_object, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranspondObjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component delegation as the three-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityTranspondObjectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
    // A null parent with false means the returned root view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityTranspondObjectBinding>inflateInternal(inflater, R.layout.activity_transpond_object, null, false, component);
  }

  @NonNull
  public static ActivityTranspondObjectBinding bind(@NonNull View view) {
    // Same default-component delegation as inflate, for a view hierarchy that was inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ActivityTranspondObjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view by this layout's id and narrows the general result to this
    // type.
    return (ActivityTranspondObjectBinding)bind(component, view, R.layout.activity_transpond_object);
  }
}
