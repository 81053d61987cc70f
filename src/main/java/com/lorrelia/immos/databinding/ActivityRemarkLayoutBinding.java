/*
 * Holds typed references to the views of the remark screen layout and the RemarkViewModel bound to
 * it, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The constructor receives each view already located by the concrete subclass
 * and keeps it in a final field, so callers reach views without looking them up by id. Storing a
 * new model and rebinding are left to the subclass through the abstract setModel, while getModel
 * returns whatever that subclass last stored. Each factory overload without a component argument
 * forwards to the one that takes it, passing DataBindingUtil's default component.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.friends.viewmodel.RemarkViewModel;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.lorrelia.immos.widgets.IMImage;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityRemarkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCell0;

  @NonNull
  public final ConstraintLayout clCell1;

  @NonNull
  public final ConstraintLayout clCell2;

  @NonNull
  public final ConstraintLayout clCell3;

  @NonNull
  public final ConstraintLayout clCell4;

  @NonNull
  public final ClearAbleEditText edDesc;

  @NonNull
  public final ClearAbleEditText edLabel;

  @NonNull
  public final ClearAbleEditText edPhone;

  @NonNull
  public final ClearAbleEditText edRemark;

  @NonNull
  public final IMUserHeadMvvmView ivFRDHead;

  @NonNull
  public final IMImage ivPhoto;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Written by the subclass's setModel; it stays null until a model is set, so getModel returns
   * null before that.
   */
  @Bindable
  protected RemarkViewModel mModel;

  /**
   * A nested binding for an included layout rather than a plain view; the subclass registers it as
   * contained so the toolbar's rebinds run through this binding.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvAddPic;

  @NonNull
  public final TextView tvDescT;

  @NonNull
  public final TextView tvFRDName;

  @NonNull
  public final TextView tvLabelT;

  @NonNull
  public final TextView tvPhoneT;

  @NonNull
  public final TextView tvRemarkT;

  /**
   * _localFieldCount sizes the base class's table of observed sources; the subclass passes 6, one
   * slot for each source it registers. Every other argument is a view the subclass has already
   * pulled from its binding array.
   */
  protected ActivityRemarkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCell0, ConstraintLayout clCell1, ConstraintLayout clCell2,
      ConstraintLayout clCell3, ConstraintLayout clCell4, ClearAbleEditText edDesc,
      ClearAbleEditText edLabel, ClearAbleEditText edPhone, ClearAbleEditText edRemark,
      IMUserHeadMvvmView ivFRDHead, IMImage ivPhoto, LinearLayout llTop, ToolbarMvvmBinding toolbar,
      TextView tvAddPic, TextView tvDescT, TextView tvFRDName, TextView tvLabelT,
      TextView tvPhoneT, TextView tvRemarkT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCell0 = clCell0;
    this.clCell1 = clCell1;
    this.clCell2 = clCell2;
    this.clCell3 = clCell3;
    this.clCell4 = clCell4;
    this.edDesc = edDesc;
    this.edLabel = edLabel;
    this.edPhone = edPhone;
    this.edRemark = edRemark;
    this.ivFRDHead = ivFRDHead;
    this.ivPhoto = ivPhoto;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.tvAddPic = tvAddPic;
    this.tvDescT = tvDescT;
    this.tvFRDName = tvFRDName;
    this.tvLabelT = tvLabelT;
    this.tvPhoneT = tvPhoneT;
    this.tvRemarkT = tvRemarkT;
  }

  /**
   * The subclass stores the model in mModel, marks it dirty and schedules a rebind; a null model
   * is accepted.
   */
  public abstract void setModel(@Nullable RemarkViewModel model);

  @Nullable
  public RemarkViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_remark_layout with no parent and without
    // attaching it, then returns the binding that the library creates for the new root.
    return ViewDataBinding.<ActivityRemarkLayoutBinding>inflateInternal(inflater, R.layout.activity_remark_layout, null, false, component);
  }

  @NonNull
  public static ActivityRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters, following the usual
    // LayoutInflater rules.
    return ViewDataBinding.<ActivityRemarkLayoutBinding>inflateInternal(inflater, R.layout.activity_remark_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemarkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemarkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for an existing view, so the
    // view should come from activity_remark_layout.
    return (ActivityRemarkLayoutBinding)bind(component, view, R.layout.activity_remark_layout);
  }
}
