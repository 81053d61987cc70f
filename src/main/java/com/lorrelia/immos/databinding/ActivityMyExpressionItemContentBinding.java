/*
 * Declares the binding for one row in the my-expression list. Its final fields give access to the
 * row's left container, icon, about text, delete text and name text. Three bindable values (the
 * emoji bean, the row position and a show-line flag) are held in protected fields; the abstract
 * setters are left to the subclass, and the getters return whatever is stored. The static inflate
 * and bind methods build or attach to a view of activity_my_expression_item_content, using
 * DataBindingUtil's default component when none is given.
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

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.emojion.bean.MyEmojiBean;
import com.lorrelia.immos.widgets.IMImage;

public abstract class ActivityMyExpressionItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMyExpressionItemContentLeft;

  @NonNull
  public final IMImage ivIconMEI;

  @NonNull
  public final TextView tvAboutMEI;

  @NonNull
  public final TextView tvDeleteMEI;

  @NonNull
  public final TextView tvNameMEI;

  @Bindable
  protected MyEmojiBean mBean;

  /**
   * Boxed Integer, so it may be null before the first setPosition call.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Boxed Boolean that stays null until setShowLine is called.
   */
  @Bindable
  protected Boolean mShowLine;

  protected ActivityMyExpressionItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMyExpressionItemContentLeft, IMImage ivIconMEI,
      TextView tvAboutMEI, TextView tvDeleteMEI, TextView tvNameMEI) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMyExpressionItemContentLeft = clMyExpressionItemContentLeft;
    this.ivIconMEI = ivIconMEI;
    this.tvAboutMEI = tvAboutMEI;
    this.tvDeleteMEI = tvDeleteMEI;
    this.tvNameMEI = tvNameMEI;
  }

  /**
   * The subclass both stores the value and marks the matching expressions dirty.
   */
  public abstract void setBean(@Nullable MyEmojiBean bean);

  @Nullable
  public MyEmojiBean getBean() {
    // Returns the stored field, which is null until setBean has been called.
    return mBean;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setShowLine(@Nullable Boolean showLine);

  @Nullable
  public Boolean getShowLine() {
    return mShowLine;
  }

  @NonNull
  public static ActivityMyExpressionItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so binding adapters resolve globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExpressionItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyExpressionItemContentBinding>inflateInternal(inflater, R.layout.activity_my_expression_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyExpressionItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyExpressionItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; for list rows, the overload that takes a parent ViewGroup gives the
    // row its container's layout params.
    return ViewDataBinding.<ActivityMyExpressionItemContentBinding>inflateInternal(inflater, R.layout.activity_my_expression_item_content, null, false, component);
  }

  public static ActivityMyExpressionItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyExpressionItemContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class the base builds, and the cast depends on the view
    // being a row of this layout.
    return (ActivityMyExpressionItemContentBinding)bind(component, view, R.layout.activity_my_expression_item_content);
  }
}
