/*
 * Declares typed view fields and bindable variables for the activity_location_send_toobar layout:
 * the toolbar, its back and ok texts, the map-change row and two ConstraintLayout containers. A
 * subclass must supply setToolbarClicked and setModel together with the bind logic. Callers get an
 * instance from one of the inflate overloads, or from bind on a view already inflated from this
 * layout, and then set the listener and the LocationSendViewModel. The protected fields
 * mToolbarClicked and mModel hold the current variables, and the getters read them back.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IToolBarClickListener;
import com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel;

public abstract class ActivityLocationSendToobarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLocationSendBtns;

  @NonNull
  public final ConstraintLayout clLocationSendToolbarFirst;

  @NonNull
  public final LinearLayout llLocationChanged;

  @NonNull
  public final Toolbar toolbarLocationSend;

  @NonNull
  public final TextView tvLocationSendBack;

  @NonNull
  public final TextView tvLocationSendMapChanged;

  @NonNull
  public final TextView tvLocationSendOk;

  /**
   * Holds the target whose onClickBack and onClickOther the views call; it stays null until
   * setToolbarClicked stores a listener.
   */
  @Bindable
  protected IToolBarClickListener mToolbarClicked;

  @Bindable
  protected LocationSendViewModel mModel;

  protected ActivityLocationSendToobarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocationSendBtns, ConstraintLayout clLocationSendToolbarFirst,
      LinearLayout llLocationChanged, Toolbar toolbarLocationSend, TextView tvLocationSendBack,
      TextView tvLocationSendMapChanged, TextView tvLocationSendOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocationSendBtns = clLocationSendBtns;
    this.clLocationSendToolbarFirst = clLocationSendToolbarFirst;
    this.llLocationChanged = llLocationChanged;
    this.toolbarLocationSend = toolbarLocationSend;
    this.tvLocationSendBack = tvLocationSendBack;
    this.tvLocationSendMapChanged = tvLocationSendMapChanged;
    this.tvLocationSendOk = tvLocationSendOk;
  }

  /**
   * Implementations store the listener and request a rebind, so that the click handlers are
   * attached to the views again.
   */
  public abstract void setToolbarClicked(@Nullable IToolBarClickListener toolbarClicked);

  @Nullable
  public IToolBarClickListener getToolbarClicked() {
    return mToolbarClicked;
  }

  /**
   * Implementations store the view model and request a rebind, so that the views depending on it
   * are recomputed.
   */
  public abstract void setModel(@Nullable LocationSendViewModel model);

  @Nullable
  public LocationSendViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLocationSendToobarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSendToobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached; the caller
    // adds it to a hierarchy itself.
    return ViewDataBinding.<ActivityLocationSendToobarBinding>inflateInternal(inflater, R.layout.activity_location_send_toobar, null, false, component);
  }

  @NonNull
  public static ActivityLocationSendToobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, but with the default DataBindingComponent filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationSendToobarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflated layout takes its layout parameters from root, and it is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityLocationSendToobarBinding>inflateInternal(inflater, R.layout.activity_location_send_toobar, root, attachToRoot, component);
  }

  public static ActivityLocationSendToobarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationSendToobarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view tree was inflated from activity_location_send_toobar.
    return (ActivityLocationSendToobarBinding)bind(component, view, R.layout.activity_location_send_toobar);
  }
}
