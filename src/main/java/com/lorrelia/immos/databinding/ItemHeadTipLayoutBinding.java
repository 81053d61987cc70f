/*
 * Gives typed access to the four referenced views of item_head_tip_layout: the ConstraintLayout
 * card, the icon ImageView, the title TextView and the RecyclerView of tip lines. The binding
 * declares no bindable variables, so callers fill these views directly. The static inflate
 * overloads create the views from the layout and the bind overloads wrap an existing root. All of
 * them use that layout id, and the overloads without a component fall back to DataBindingUtil's
 * default one.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * One tip card in the AI chat's opening header (GptHeadAdapter): tinted card, icon, title
 * and the list of tip lines.
 */
public abstract class ItemHeadTipLayoutBinding extends ViewDataBinding {
  /**
   * The card container inside the FrameLayout root; styling such as tint is applied to this view,
   * not to the root.
   */
  @NonNull
  public final ConstraintLayout clHtContain;

  @NonNull
  public final ImageView ivTag;

  /**
   * Nested list of tip lines; its layout manager and adapter are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvTipContent;

  @NonNull
  public final TextView tvHtTitle;

  /**
   * Parameter order is clHtContain, ivTag, rvTipContent, tvHtTitle; the implementing class must
   * pass its slots in exactly this order.
   */
  protected ItemHeadTipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHtContain, ImageView ivTag, RecyclerView rvTipContent, TextView tvHtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHtContain = clHtContain;
    this.ivTag = ivTag;
    this.rvTipContent = rvTipContent;
    this.tvHtTitle = tvHtTitle;
  }

  /**
   * attachToRoot true adds the view to root; false only borrows root's layout parameters.
   */
  @NonNull
  public static ItemHeadTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil picks the concrete binding registered for this layout id.
    return ViewDataBinding.<ItemHeadTipLayoutBinding>inflateInternal(inflater, R.layout.item_head_tip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeadTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ItemHeadTipLayoutBinding>inflateInternal(inflater, R.layout.item_head_tip_layout, null, false, component);
  }

  public static ItemHeadTipLayoutBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_head_tip_layout layout.
   */
  @Deprecated
  public static ItemHeadTipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeadTipLayoutBinding)bind(component, view, R.layout.item_head_tip_layout);
  }
}
