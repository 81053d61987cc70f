/*
 * Gives typed access to the views of the privacy-agreement dialog layout and the static entry
 * points that create a binding for it. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated overloads, which inflate
 * R.layout.dialog_privacy_agree_layout through inflateInternal or wrap an already inflated view
 * through bind. The concrete subclass maps the inflated hierarchy and passes the view references
 * through the protected constructor.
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

public abstract class DialogPrivacyAgreeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvPrivacyCancel;

  @NonNull
  public final TextView tvPrivacyContent;

  @NonNull
  public final TextView tvPrivacySure;

  /**
   * The subclass passes the views in the order line1, cancel, content, sure, each read from its
   * own slot of the mapped view array, and each is kept in a final field for the binding's
   * lifetime.
   */
  protected DialogPrivacyAgreeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, TextView tvPrivacyCancel, TextView tvPrivacyContent, TextView tvPrivacySure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.tvPrivacyCancel = tvPrivacyCancel;
    this.tvPrivacyContent = tvPrivacyContent;
    this.tvPrivacySure = tvPrivacySure;
  }

  @NonNull
  public static DialogPrivacyAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogPrivacyAgreeLayoutBinding>inflateInternal(inflater, R.layout.dialog_privacy_agree_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyAgreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false inflates the layout detached, so the caller
    // must add the root view to a hierarchy itself.
    return ViewDataBinding.<DialogPrivacyAgreeLayoutBinding>inflateInternal(inflater, R.layout.dialog_privacy_agree_layout, null, false, component);
  }

  public static DialogPrivacyAgreeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyAgreeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for this layout id being this type; the view passed
    // in should be the root of this layout.
    return (DialogPrivacyAgreeLayoutBinding)bind(component, view, R.layout.dialog_privacy_agree_layout);
  }
}
