/*
 * Declares typed, non-null references to the views of the activity_about_us_layout_mvvm layout,
 * the binding of its included toolbar, and two bindable variables: a click handler and a view
 * model. The static inflate and bind methods pass that layout id to ViewDataBinding, which builds
 * the concrete subclass, and that subclass's constructor fills the view fields once. Setting
 * either variable goes through abstract setters whose implementation records the change and
 * schedules a rebind. The getters only return what was last stored.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.mine.aboutus.AboutUsActivity;
import com.lorrelia.immos.view.mine.aboutus.AboutUsViewModel;

public abstract class ActivityAboutUsLayoutMvvmBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout aboutUsLogo;

  /**
   * Binding object for the included toolbar layout rather than a view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarMvvmBinding includeToobarAboutUs;

  @NonNull
  public final ConstraintLayout itemContainerAboutUsClauseTreaty;

  @NonNull
  public final ConstraintLayout itemContainerAboutUsOfficialWebsite;

  @NonNull
  public final ConstraintLayout itemContainerAboutUsPrivacyPolicy;

  @NonNull
  public final ConstraintLayout itemContainerAboutUsUserProtocol;

  @NonNull
  public final ConstraintLayout itemContainerLogger;

  @NonNull
  public final ShapeableImageView ivAboutUsLogo;

  @NonNull
  public final TextView tvAboutUsAppname;

  @NonNull
  public final TextView tvAboutUsClauseTreaty;

  @NonNull
  public final TextView tvAboutUsOfficialWebsite;

  @NonNull
  public final TextView tvAboutUsOfficialWebsiteUrl;

  @NonNull
  public final TextView tvAboutUsPrivacyPolicy;

  @NonNull
  public final TextView tvAboutUsUserProtocol;

  @NonNull
  public final TextView tvAboutUsVersion;

  /**
   * Written by the subclass's setSubclicked; stays null until a handler is set.
   */
  @Bindable
  protected AboutUsActivity.ClickListener mSubclicked;

  /**
   * Supplies the website address and version text to the subclass; like mSubclicked it is null
   * until set and is written by setAboutus.
   */
  @Bindable
  protected AboutUsViewModel mAboutus;

  /**
   * Takes the views already located by the subclass and stores each in a final field, so every
   * view reference is fixed for the life of the binding; _localFieldCount tells the base class how
   * many observed fields the subclass tracks.
   */
  protected ActivityAboutUsLayoutMvvmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout aboutUsLogo, ToolbarMvvmBinding includeToobarAboutUs,
      ConstraintLayout itemContainerAboutUsClauseTreaty,
      ConstraintLayout itemContainerAboutUsOfficialWebsite,
      ConstraintLayout itemContainerAboutUsPrivacyPolicy,
      ConstraintLayout itemContainerAboutUsUserProtocol, ConstraintLayout itemContainerLogger,
      ShapeableImageView ivAboutUsLogo, TextView tvAboutUsAppname, TextView tvAboutUsClauseTreaty,
      TextView tvAboutUsOfficialWebsite, TextView tvAboutUsOfficialWebsiteUrl,
      TextView tvAboutUsPrivacyPolicy, TextView tvAboutUsUserProtocol, TextView tvAboutUsVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsLogo = aboutUsLogo;
    this.includeToobarAboutUs = includeToobarAboutUs;
    this.itemContainerAboutUsClauseTreaty = itemContainerAboutUsClauseTreaty;
    this.itemContainerAboutUsOfficialWebsite = itemContainerAboutUsOfficialWebsite;
    this.itemContainerAboutUsPrivacyPolicy = itemContainerAboutUsPrivacyPolicy;
    this.itemContainerAboutUsUserProtocol = itemContainerAboutUsUserProtocol;
    this.itemContainerLogger = itemContainerLogger;
    this.ivAboutUsLogo = ivAboutUsLogo;
    this.tvAboutUsAppname = tvAboutUsAppname;
    this.tvAboutUsClauseTreaty = tvAboutUsClauseTreaty;
    this.tvAboutUsOfficialWebsite = tvAboutUsOfficialWebsite;
    this.tvAboutUsOfficialWebsiteUrl = tvAboutUsOfficialWebsiteUrl;
    this.tvAboutUsPrivacyPolicy = tvAboutUsPrivacyPolicy;
    this.tvAboutUsUserProtocol = tvAboutUsUserProtocol;
    this.tvAboutUsVersion = tvAboutUsVersion;
  }

  /**
   * The implementation stores the value and marks it dirty before requesting a rebind; assigning
   * the field directly would skip that mark, so the views would not update.
   */
  public abstract void setSubclicked(@Nullable AboutUsActivity.ClickListener subclicked);

  @Nullable
  public AboutUsActivity.ClickListener getSubclicked() {
    return mSubclicked;
  }

  public abstract void setAboutus(@Nullable AboutUsViewModel aboutus);

  @Nullable
  public AboutUsViewModel getAboutus() {
    return mAboutus;
  }

  @NonNull
  public static ActivityAboutUsLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; with a null root, attachToRoot has no effect,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that lets the caller pick the binding component; the layout id here fixes
    // which layout this class can inflate.
    return ViewDataBinding.<ActivityAboutUsLayoutMvvmBinding>inflateInternal(inflater, R.layout.activity_about_us_layout_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null root and attachToRoot false, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ActivityAboutUsLayoutMvvmBinding>inflateInternal(inflater, R.layout.activity_about_us_layout_mvvm, null, false, component);
  }

  public static ActivityAboutUsLayoutMvvmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_about_us_layout_mvvm instead of inflating again,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsLayoutMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding for this layout id.
    return (ActivityAboutUsLayoutMvvmBinding)bind(component, view, R.layout.activity_about_us_layout_mvvm);
  }
}
