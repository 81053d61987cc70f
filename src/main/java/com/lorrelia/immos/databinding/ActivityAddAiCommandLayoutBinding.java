/*
 * Gives typed, non-null handles to the views of the add-AI-command layout, plus a nested toolbar
 * binding, and carries the screen's view model for the layout's expressions. The static inflate
 * and bind methods get the concrete binding for this layout resource through the data-binding
 * runtime. The constructor stores each view once into a final field. Subclasses must implement
 * setModel, which is the only code shown that writes mModel.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.AddAiCommandViewModel;
import com.lorrelia.immos.widget.KeyboardLayout;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.lorrelia.immos.widget.shadowlayout.ShadowLayout;

public abstract class ActivityAddAiCommandLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView aiContainer;

  @NonNull
  public final Button btnDelRequirement;

  @NonNull
  public final KeyboardLayout container;

  @NonNull
  public final ClearAbleEditText edRemark;

  @NonNull
  public final RadioButton rbAiTypeImg;

  @NonNull
  public final RadioButton rbAiTypeText;

  @NonNull
  public final RecyclerView rvRequirement;

  @NonNull
  public final ShadowLayout slAdd;

  /**
   * This is a binding for the included toolbar layout, not a view, so the toolbar's own bound
   * state is refreshed through that binding.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * Stays null until setModel runs, and getModel returns whatever was last set, including null.
   */
  @Bindable
  protected AddAiCommandViewModel mModel;

  /**
   * The view arguments come in a fixed order that the subclass constructor must match, because
   * each one is assigned to the field of the same name.
   */
  protected ActivityAddAiCommandLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView aiContainer, Button btnDelRequirement, KeyboardLayout container,
      ClearAbleEditText edRemark, RadioButton rbAiTypeImg, RadioButton rbAiTypeText,
      RecyclerView rvRequirement, ShadowLayout slAdd, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiContainer = aiContainer;
    this.btnDelRequirement = btnDelRequirement;
    this.container = container;
    this.edRemark = edRemark;
    this.rbAiTypeImg = rbAiTypeImg;
    this.rbAiTypeText = rbAiTypeText;
    this.rvRequirement = rvRequirement;
    this.slAdd = slAdd;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable AddAiCommandViewModel model);

  @Nullable
  public AddAiCommandViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAddAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAiCommandLayoutBinding>inflateInternal(inflater, R.layout.activity_add_ai_command_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAiCommandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityAddAiCommandLayoutBinding>inflateInternal(inflater, R.layout.activity_add_ai_command_layout, null, false, component);
  }

  public static ActivityAddAiCommandLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAiCommandLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view against this layout id and casts the result to this type.
    return (ActivityAddAiCommandLayoutBinding)bind(component, view, R.layout.activity_add_ai_command_layout);
  }
}
