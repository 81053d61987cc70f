/*
 * Declares the data-binding type for activity_search_layout, exposing its twelve views as public
 * final fields and three bindable variables: a SearchActivity.Presenter, a SearchModel and a
 * String title. Each variable has a getter here and an abstract setter that a concrete subclass
 * supplies. The constructor receives views already mapped from the layout and assigns each field
 * once. Static inflate and bind factories pass the layout id to ViewDataBinding's inflateInternal
 * or bind. The overloads without a component use DataBindingUtil's default component.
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
import com.lorrelia.immos.view.search.SearchActivity;
import com.lorrelia.immos.view.search.SearchModel;
import com.lorrelia.immos.widget.ListLoading;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout closeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchTag;

  @NonNull
  public final ListLoading listLoading;

  @NonNull
  public final LinearLayout llNoNet;

  @NonNull
  public final SmartRefreshLayout rlSrl;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final ClearAbleEditText searchbarEt;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoNet;

  @NonNull
  public final TextView tvSearchClass;

  @Bindable
  protected SearchActivity.Presenter mPresenter;

  @Bindable
  protected SearchModel mKeyModel;

  @Bindable
  protected String mKeyTitle;

  /**
   * The concrete subclass supplies the views in this parameter order after mapping the layout, so
   * the parameter list and that mapping must change together.
   */
  protected ActivitySearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout closeView, ImageView ivBack, ImageView ivSearchTag, ListLoading listLoading,
      LinearLayout llNoNet, SmartRefreshLayout rlSrl, RecyclerView rvSearch,
      ClearAbleEditText searchbarEt, ConstraintLayout toolbar, TextView tvNoData, TextView tvNoNet,
      TextView tvSearchClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeView = closeView;
    this.ivBack = ivBack;
    this.ivSearchTag = ivSearchTag;
    this.listLoading = listLoading;
    this.llNoNet = llNoNet;
    this.rlSrl = rlSrl;
    this.rvSearch = rvSearch;
    this.searchbarEt = searchbarEt;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvNoNet = tvNoNet;
    this.tvSearchClass = tvSearchClass;
  }

  /**
   * The three setters are abstract because the generated subclass owns the dirty tracking that
   * applies each value to the views.
   */
  public abstract void setPresenter(@Nullable SearchActivity.Presenter presenter);

  @Nullable
  public SearchActivity.Presenter getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  /**
   * Setter for the search model variable; its getter below is null until it is set.
   */
  public abstract void setKeyModel(@Nullable SearchModel keyModel);

  @Nullable
  public SearchModel getKeyModel() {
    return mKeyModel;
  }

  /**
   * The title is a plain String, so a later change reaches the views only through another
   * setKeyTitle call.
   */
  public abstract void setKeyTitle(@Nullable String keyTitle);

  @Nullable
  public String getKeyTitle() {
    return mKeyTitle;
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding class the library builds.
    return (ActivitySearchLayoutBinding)ViewDataBinding.<ActivitySearchLayoutBinding>inflateInternal(inflater, R.layout.activity_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return (ActivitySearchLayoutBinding)ViewDataBinding.<ActivitySearchLayoutBinding>inflateInternal(inflater, R.layout.activity_search_layout, null, false, component);
  }

  public static ActivitySearchLayoutBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the layout id tells the library which generated
    // binding to create for the view.
    return (ActivitySearchLayoutBinding)bind(component, view, R.layout.activity_search_layout);
  }
}
