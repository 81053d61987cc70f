/*
 * Gives typed access to the views of the visiting-card confirmation dialog and the static entry
 * points that create a binding for R.layout.dialog_visitingcard_confirm. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which inflate through inflateInternal or wrap an existing view through bind. The concrete
 * subclass maps the inflated hierarchy and passes the seven view references through the protected
 * constructor, which stores each in a final field. No bindable values are declared, so the views
 * are only reached through these fields.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public abstract class DialogVisitingcardConfirmBinding extends ViewDataBinding {
  /**
   * The head view and the nickname text are the only views here that are not dialog chrome;
   * callers fill them directly, since the layout declares no variables.
   */
  @NonNull
  public final IMUserHeadMvvmView ivVcardUserHead;

  @NonNull
  public final TextView tvVcardConfirmDialogCancel;

  @NonNull
  public final TextView tvVcardConfirmDialogOk;

  @NonNull
  public final TextView tvVcardConfirmDialogSendto;

  @NonNull
  public final TextView tvVcardConfirmDialogTitle;

  @NonNull
  public final TextView tvVcardUserNickname;

  @NonNull
  public final View vVcardConfirmDialogLine;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass supplies each
   * from a different slot of its mapped view array, so reordering them requires matching the
   * subclass call.
   */
  protected DialogVisitingcardConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IMUserHeadMvvmView ivVcardUserHead, TextView tvVcardConfirmDialogCancel,
      TextView tvVcardConfirmDialogOk, TextView tvVcardConfirmDialogSendto,
      TextView tvVcardConfirmDialogTitle, TextView tvVcardUserNickname,
      View vVcardConfirmDialogLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVcardUserHead = ivVcardUserHead;
    this.tvVcardConfirmDialogCancel = tvVcardConfirmDialogCancel;
    this.tvVcardConfirmDialogOk = tvVcardConfirmDialogOk;
    this.tvVcardConfirmDialogSendto = tvVcardConfirmDialogSendto;
    this.tvVcardConfirmDialogTitle = tvVcardConfirmDialogTitle;
    this.tvVcardUserNickname = tvVcardUserNickname;
    this.vVcardConfirmDialogLine = vVcardConfirmDialogLine;
  }

  @NonNull
  public static DialogVisitingcardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil; the four-argument overload then inflates
    // with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVisitingcardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogVisitingcardConfirmBinding>inflateInternal(inflater, R.layout.dialog_visitingcard_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVisitingcardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVisitingcardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // the root view to a hierarchy.
    return ViewDataBinding.<DialogVisitingcardConfirmBinding>inflateInternal(inflater, R.layout.dialog_visitingcard_confirm, null, false, component);
  }

  public static DialogVisitingcardConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVisitingcardConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being this type; the view passed
    // in should be the root of this layout.
    return (DialogVisitingcardConfirmBinding)bind(component, view, R.layout.dialog_visitingcard_confirm);
  }
}
