/*
 * Declares the typed view fields and the RebotViewModel variable for the activity_rebot_layout
 * data-binding layout. The setter for the model is left abstract for the concrete subclass. Every
 * inflate and bind overload routes to ViewDataBinding's inflateInternal or bind with layout id
 * R.layout.activity_rebot_layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.lorrelia.immos.view.friends.viewmodel.RebotViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityRebotLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRobotHead;

  @NonNull
  public final IMUserHeadMvvmView ivPhoto;

  @NonNull
  public final RecyclerView rvItemList;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, so its own
   * variables and bindings are driven through this object.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvAddPic;

  /**
   * Holds the model that the concrete setModel stores; it is null until a model is set, and
   * getModel simply returns it.
   */
  @Bindable
  protected RebotViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this layout, and
   * the view arguments arrive already resolved from the inflated tree.
   */
  protected ActivityRebotLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRobotHead, IMUserHeadMvvmView ivPhoto, RecyclerView rvItemList,
      ToolbarMvvmBinding toolbar, TextView tvAddPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRobotHead = clRobotHead;
    this.ivPhoto = ivPhoto;
    this.rvItemList = rvItemList;
    this.toolbar = toolbar;
    this.tvAddPic = tvAddPic;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind so the views reflect it.
   */
  public abstract void setModel(@Nullable RebotViewModel model);

  @Nullable
  public RebotViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRebotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding for it; attachToRoot
    // decides whether the new views are added to root.
    return ViewDataBinding.<ActivityRebotLayoutBinding>inflateInternal(inflater, R.layout.activity_rebot_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityRebotLayoutBinding>inflateInternal(inflater, R.layout.activity_rebot_layout, null, false, component);
  }

  public static ActivityRebotLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_rebot_layout view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebotLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding type, and the layout id selects which binding
    // applies, hence the cast to this class.
    return (ActivityRebotLayoutBinding)bind(component, view, R.layout.activity_rebot_layout);
  }
}
