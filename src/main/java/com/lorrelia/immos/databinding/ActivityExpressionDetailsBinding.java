/*
 * Holds typed references to the views of the expression details layout and one nullable
 * EmojiDownBean variable, which a concrete subclass writes into the name, about, price and icon
 * views. Instances come from inflate, which builds the view tree from the layout, or from bind,
 * which wraps a tree already built from it. Each overload reaches one of two ViewDataBinding entry
 * points and passes the default component when none is given.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;
import com.lorrelia.immos.widgets.IMImage;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public abstract class ActivityExpressionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopED;

  @NonNull
  public final IMImage ivIconED;

  @NonNull
  public final ZzHorizontalProgressBar progressbarED;

  @NonNull
  public final RelativeLayout rlDownloadED;

  @NonNull
  public final RecyclerView rvExpressionDetails;

  /**
   * Nested binding of the included toolbar layout, so its variables and pending work are handled
   * together with this binding.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  @NonNull
  public final TextView tvAboutED;

  @NonNull
  public final TextView tvDownloadED;

  @NonNull
  public final TextView tvNameED;

  @NonNull
  public final TextView tvPriceED;

  /**
   * Set only through the subclass setter and null until assigned; getBean returns it as it is.
   */
  @Bindable
  protected EmojiDownBean mBean;

  /**
   * The local field count sizes the base class's tracking of observable fields. The view
   * references are final and stay fixed for the life of the binding.
   */
  protected ActivityExpressionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTopED, IMImage ivIconED,
      ZzHorizontalProgressBar progressbarED, RelativeLayout rlDownloadED,
      RecyclerView rvExpressionDetails, ToolbarMvvmBinding toolbar, TextView tvAboutED,
      TextView tvDownloadED, TextView tvNameED, TextView tvPriceED) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopED = clTopED;
    this.ivIconED = ivIconED;
    this.progressbarED = progressbarED;
    this.rlDownloadED = rlDownloadED;
    this.rvExpressionDetails = rvExpressionDetails;
    this.toolbar = toolbar;
    this.tvAboutED = tvAboutED;
    this.tvDownloadED = tvDownloadED;
    this.tvNameED = tvNameED;
    this.tvPriceED = tvPriceED;
  }

  public abstract void setBean(@Nullable EmojiDownBean bean);

  @Nullable
  public EmojiDownBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityExpressionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityExpressionDetailsBinding>inflateInternal(inflater, R.layout.activity_expression_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpressionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpressionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view stays detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityExpressionDetailsBinding>inflateInternal(inflater, R.layout.activity_expression_details, null, false, component);
  }

  public static ActivityExpressionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpressionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the expression details layout; the cast narrows the base result to
    // this type.
    return (ActivityExpressionDetailsBinding)bind(component, view, R.layout.activity_expression_details);
  }
}
