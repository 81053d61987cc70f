/*
 * Base type for the QR-code login layout's binding. It holds references to the layout's views and
 * to the included toolbar binding, plus the bindable presenter. Its static inflate and bind
 * factories all resolve to R.layout.activity_loginauth_qrcode_layout. The overloads without a
 * component pass DataBindingUtil's default component, and the overloads that take a component are
 * deprecated. The subclass supplies setPresenter and the work of updating views.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.qrcode.LoginQRCodeActivity;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

public abstract class ActivityLoginauthQrcodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvQrDesc;

  @NonNull
  public final TextView tvQrValidTime;

  @NonNull
  public final TextView tvSaveQr;

  /**
   * Exposed through getPresenter; in the code here, only the subclass's setPresenter writes it.
   */
  @Bindable
  protected LoginQRCodeActivity.Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observables the subclass will watch; each view
   * argument is stored as given.
   */
  protected ActivityLoginauthQrcodeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQrcode, ShadowLayout shadowLayout,
      ToolbarMvvmBinding toolbar, TextView tvQrDesc, TextView tvQrValidTime, TextView tvSaveQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.shadowLayout = shadowLayout;
    this.toolbar = toolbar;
    this.tvQrDesc = tvQrDesc;
    this.tvQrValidTime = tvQrValidTime;
    this.tvSaveQr = tvSaveQr;
  }

  public abstract void setPresenter(@Nullable LoginQRCodeActivity.Presenter presenter);

  @Nullable
  public LoginQRCodeActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent view.
   */
  @NonNull
  public static ActivityLoginauthQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginauthQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginauthQrcodeLayoutBinding>inflateInternal(inflater, R.layout.activity_loginauth_qrcode_layout, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityLoginauthQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginauthQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginauthQrcodeLayoutBinding>inflateInternal(inflater, R.layout.activity_loginauth_qrcode_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated from this layout, instead of inflating a new one.
   */
  @NonNull
  public static ActivityLoginauthQrcodeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginauthQrcodeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginauthQrcodeLayoutBinding)bind(component, view, R.layout.activity_loginauth_qrcode_layout);
  }
}
