/*
 * Declares the data-binding base for item_ai_require_layout: five view fields and one bindable
 * variable, mData, of type RequirelistDTO. setData is abstract, so the concrete binding handles
 * change tracking when data is set. Each inflate and bind overload either takes a component or
 * uses DataBindingUtil's default, and delegates to ViewDataBinding, which builds the concrete
 * instance for this layout ID.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;

/**
 * The class is abstract, so inflate and bind return the concrete subclass that ViewDataBinding
 * builds for this layout.
 */
public abstract class ItemAiRequireLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etExplain;

  @NonNull
  public final EditText etRequire;

  @NonNull
  public final ImageView ivClearCom;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvYq;

  /**
   * Holds the current row model. It is read by getData and the binding logic, and written by
   * setData.
   */
  @Bindable
  protected TalkAiCommandBean.SublistDTO.RequirelistDTO mData;

  protected ItemAiRequireLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etExplain, EditText etRequire, ImageView ivClearCom, TextView tvExplain,
      TextView tvYq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExplain = etExplain;
    this.etRequire = etRequire;
    this.ivClearCom = ivClearCom;
    this.tvExplain = tvExplain;
    this.tvYq = tvYq;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setData(@Nullable TalkAiCommandBean.SublistDTO.RequirelistDTO data);

  @Nullable
  public TalkAiCommandBean.SublistDTO.RequirelistDTO getData() {
    return mData;
  }

  @NonNull
  public static ItemAiRequireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so the deprecated overload does the real work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiRequireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout ID and returns the binding attached to the new root,
    // attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAiRequireLayoutBinding>inflateInternal(inflater, R.layout.item_ai_require_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiRequireLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiRequireLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same path as above, but with no parent and no attach, so the caller must add the root
    // view.
    return ViewDataBinding.<ItemAiRequireLayoutBinding>inflateInternal(inflater, R.layout.item_ai_require_layout, null, false, component);
  }

  public static ItemAiRequireLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiRequireLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind(Object, View, int) inherited from ViewDataBinding builds the binding for an
    // existing view, and the result is cast to this type.
    return (ItemAiRequireLayoutBinding)bind(component, view, R.layout.item_ai_require_layout);
  }
}
