/*
 * Holds the QR-code screen's view handles: a user head view, name, age, gender and a fourth text,
 * the QR image, save and share texts, a LinearLayout, a ShadowLayout and an included toolbar. It
 * also holds two bindable slots, a MyQRCodeActivity.Presenter and a SelfSetingViewModel. A
 * subclass implements the two setters, which store the values and update the views. The getters
 * return the last stored values, or null if nothing was set. The inflate and bind overloads
 * without a component fall back to DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.lorrelia.immos.view.qrcode.MyQRCodeActivity;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class ActivityMyQrcodeLayoutBinding extends ViewDataBinding {
  /**
   * The subclass's setPresenter writes this field. It stays null until a presenter is set.
   */
  @Bindable
  protected MyQRCodeActivity.Presenter mPresenter;

  /**
   * The subclass's setUserModel writes this field. It stays null until a model is set.
   */
  @Bindable
  protected SelfSetingViewModel mUserModel;

  @NonNull
  public final ImageView ivFRDGender;

  @NonNull
  public final IMUserHeadMvvmView ivFRDHead;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llFRDC;

  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * This is a nested binding, not a View; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvFRDAge;

  @NonNull
  public final TextView tvFRDName;

  @NonNull
  public final TextView tvFRDXz;

  @NonNull
  public final TextView tvSaveQr;

  @NonNull
  public final TextView tvShareQr;

  /**
   * All eleven view handles are assigned once here and are final, so they cannot be replaced after
   * construction.
   */
  protected ActivityMyQrcodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFRDGender, IMUserHeadMvvmView ivFRDHead, ImageView ivQrcode,
      LinearLayout llFRDC, ShadowLayout shadowLayout, ToolbarMvvmBinding toolbar, TextView tvFRDAge,
      TextView tvFRDName, TextView tvFRDXz, TextView tvSaveQr, TextView tvShareQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFRDGender = ivFRDGender;
    this.ivFRDHead = ivFRDHead;
    this.ivQrcode = ivQrcode;
    this.llFRDC = llFRDC;
    this.shadowLayout = shadowLayout;
    this.toolbar = toolbar;
    this.tvFRDAge = tvFRDAge;
    this.tvFRDName = tvFRDName;
    this.tvFRDXz = tvFRDXz;
    this.tvSaveQr = tvSaveQr;
    this.tvShareQr = tvShareQr;
  }

  /**
   * The subclass stores the model and refreshes the views that depend on it.
   */
  public abstract void setUserModel(@Nullable SelfSetingViewModel userModel);

  @Nullable
  public SelfSetingViewModel getUserModel() {
    return mUserModel;
  }

  /**
   * The subclass stores the presenter; it is kept separately from the user model.
   */
  public abstract void setPresenter(@Nullable MyQRCodeActivity.Presenter presenter);

  @Nullable
  public MyQRCodeActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityMyQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated screen to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyQrcodeLayoutBinding>inflateInternal(inflater, R.layout.activity_my_qrcode_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityMyQrcodeLayoutBinding>inflateInternal(inflater, R.layout.activity_my_qrcode_layout, null, false, component);
  }

  public static ActivityMyQrcodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyQrcodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_my_qrcode_layout.
    return (ActivityMyQrcodeLayoutBinding)bind(component, view, R.layout.activity_my_qrcode_layout);
  }
}
