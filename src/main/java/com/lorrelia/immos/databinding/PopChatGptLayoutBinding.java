/*
 * Declares the binding type for the membership sheet: fifteen views from
 * R.layout.pop_chat_gpt_layout, plus the PayViewModel variable. A concrete subclass finds the
 * views, passes them to the constructor in its parameter order and implements setModel; getModel
 * reads the stored field back. The static inflate overloads fill in DataBindingUtil's default
 * component and end in ViewDataBinding.inflateInternal. bind wraps a root that is already
 * inflated.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.pay.PayViewModel;

/**
 * Binding for pop_chat_gpt_layout, the AI membership sheet (ChatGptPopView): the monthly and
 * yearly plans, the agreement check box and the subscribe button.
 */
public abstract class PopChatGptLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is public final: it is set once in the constructor and read directly by
   * whoever holds the binding.
   */
  @NonNull
  public final Button btCpSub;

  @NonNull
  public final TextView cbPPrice;

  @NonNull
  public final TextView cbPPrice2;

  @NonNull
  public final TextView cbPRPrice;

  @NonNull
  public final TextView cbPRPrice2;

  @NonNull
  public final TextView cbPTitle;

  @NonNull
  public final TextView cbPTitle2;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final FrameLayout flProgram1;

  @NonNull
  public final FrameLayout flProgram2;

  @NonNull
  public final ImageView ivCPClose;

  @NonNull
  public final RadioButton rbProgram1;

  @NonNull
  public final RadioButton rbProgram2;

  @NonNull
  public final TextView tvCPTitle;

  @NonNull
  public final TextView tvProtocol;

  @Bindable
  protected PayViewModel mModel;

  /**
   * The views come in this parameter order, which differs from their slot order in the mapped
   * array, so a subclass must match them by position.
   */
  protected PopChatGptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCpSub, TextView cbPPrice, TextView cbPPrice2, TextView cbPRPrice, TextView cbPRPrice2, TextView cbPTitle, TextView cbPTitle2, CheckBox cbProtocol, FrameLayout flProgram1, FrameLayout flProgram2, ImageView ivCPClose, RadioButton rbProgram1, RadioButton rbProgram2, TextView tvCPTitle, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCpSub = btCpSub;
    this.cbPPrice = cbPPrice;
    this.cbPPrice2 = cbPPrice2;
    this.cbPRPrice = cbPRPrice;
    this.cbPRPrice2 = cbPRPrice2;
    this.cbPTitle = cbPTitle;
    this.cbPTitle2 = cbPTitle2;
    this.cbProtocol = cbProtocol;
    this.flProgram1 = flProgram1;
    this.flProgram2 = flProgram2;
    this.ivCPClose = ivCPClose;
    this.rbProgram1 = rbProgram1;
    this.rbProgram2 = rbProgram2;
    this.tvCPTitle = tvCPTitle;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Abstract; the concrete binding stores the model, sets its dirty bit and schedules a binding
   * pass.
   */
  public abstract void setModel(@Nullable PayViewModel model);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public PayViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static PopChatGptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChatGptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopChatGptLayoutBinding>inflateInternal(inflater, R.layout.pop_chat_gpt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopChatGptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChatGptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the layout parameters written on
    // the root in the XML are dropped.
    return ViewDataBinding.<PopChatGptLayoutBinding>inflateInternal(inflater, R.layout.pop_chat_gpt_layout, null, false, component);
  }

  public static PopChatGptLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated pop_chat_gpt_layout layout.
   */
  @Deprecated
  public static PopChatGptLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base class's ViewDataBinding result to this type.
    return (PopChatGptLayoutBinding)bind(component, view, R.layout.pop_chat_gpt_layout);
  }
}
