/*
 * Abstract binding for the account-deletion request layout: typed fields for the delete button,
 * agreement checkbox, two bottom containers, a SmartRefreshLayout, the included toolbar binding, a
 * protocol text view and a web container, plus one bindable SelfSetingViewModel. All static
 * inflate and bind methods lead to ViewDataBinding with activity_apply_del_account_layout. The
 * subclass implements setModel and binds the model's agreement flag into the checkbox.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.widget.web.WebContainer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityApplyDelAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btDelAcc;

  /**
   * The one view the subclass writes to: its checked state follows the model's isReadAgreeDelAcc
   * value.
   */
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final LinearLayout llBottomControl;

  @NonNull
  public final LinearLayout llDelAccBottom;

  @NonNull
  public final SmartRefreshLayout sRefresh;

  /**
   * Despite the plain name, this is the binding object of the included toolbar_mvvm layout, not a
   * view.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final WebContainer webContainer;

  /**
   * Null until setModel runs; with a null model the subclass binds false, leaving the checkbox
   * unchecked.
   */
  @Bindable
  protected SelfSetingViewModel mModel;

  /**
   * Views arrive already cast from the subclass's mapped array; _localFieldCount is passed
   * straight to the base class as the number of observed slots.
   */
  protected ActivityApplyDelAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDelAcc, CheckBox cbAgree, LinearLayout llBottomControl,
      LinearLayout llDelAccBottom, SmartRefreshLayout sRefresh, ToolbarMvvmBinding toolbar,
      TextView tvProtocol, WebContainer webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelAcc = btDelAcc;
    this.cbAgree = cbAgree;
    this.llBottomControl = llBottomControl;
    this.llDelAccBottom = llDelAccBottom;
    this.sRefresh = sRefresh;
    this.toolbar = toolbar;
    this.tvProtocol = tvProtocol;
    this.webContainer = webContainer;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind.
   */
  public abstract void setModel(@Nullable SelfSetingViewModel model);

  @Nullable
  public SelfSetingViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityApplyDelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyDelAccountLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_del_account_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by passing null and false through to
   * inflateInternal.
   */
  @NonNull
  public static ActivityApplyDelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDelAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyDelAccountLayoutBinding>inflateInternal(inflater, R.layout.activity_apply_del_account_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component, and casts the
   * result to this type.
   */
  public static ActivityApplyDelAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDelAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyDelAccountLayoutBinding)bind(component, view, R.layout.activity_apply_del_account_layout);
  }
}
