/*
 * Gives typed access to the history row's more icon and its two TextViews, and holds two bindable
 * strings, answer and ask. The setters are abstract: the implementing class stores each value,
 * flags it and requests a rebind that writes it into its TextView. The getters return the stored
 * fields. Static inflate and bind methods create or wrap item_his_detail_talk_ai_layout, and the
 * overloads without a component use DataBindingUtil's default one.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * One row of the AI chat history screen (HisTalkAiDetailAdapter): question, answer preview
 * and the "more" icon. The adapter works out both texts and hands them in as strings.
 */
public abstract class ItemHisDetailTalkAiLayoutBinding extends ViewDataBinding {
  /**
   * Has no expression and is referenced only through its id; click handling is not set by this
   * binding.
   */
  @NonNull
  public final ImageView ivHdMore;

  @NonNull
  public final TextView tvHdAnswer;

  @NonNull
  public final TextView tvHdAsk;

  /**
   * Last value given to setAnswer; it reaches tvHdAnswer only on the next executeBindings, so it
   * can differ from the text on screen.
   */
  @Bindable
  protected String mAnswer;

  /**
   * Last value given to setAsk, shown in tvHdAsk after the next executeBindings.
   */
  @Bindable
  protected String mAsk;

  /**
   * Parameter order is ivHdMore, tvHdAnswer, tvHdAsk; the implementing class passes its slots in
   * that order.
   */
  protected ItemHisDetailTalkAiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHdMore, TextView tvHdAnswer, TextView tvHdAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHdMore = ivHdMore;
    this.tvHdAnswer = tvHdAnswer;
    this.tvHdAsk = tvHdAsk;
  }

  /**
   * Implementations store into mAnswer, set its own dirty bit and request a rebind; null is
   * accepted.
   */
  public abstract void setAnswer(@Nullable String answer);

  @Nullable
  public String getAnswer() {
    return mAnswer;
  }

  /**
   * Like setAnswer but for mAsk with a separate dirty bit, so setting one string does not rewrite
   * the other view.
   */
  public abstract void setAsk(@Nullable String ask);

  @Nullable
  public String getAsk() {
    return mAsk;
  }

  @NonNull
  public static ItemHisDetailTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisDetailTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil picks the concrete binding registered for this layout id.
    return ViewDataBinding.<ItemHisDetailTalkAiLayoutBinding>inflateInternal(inflater, R.layout.item_his_detail_talk_ai_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisDetailTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisDetailTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<ItemHisDetailTalkAiLayoutBinding>inflateInternal(inflater, R.layout.item_his_detail_talk_ai_layout, null, false, component);
  }

  public static ItemHisDetailTalkAiLayoutBinding bind(@NonNull View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_his_detail_talk_ai_layout layout.
   */
  @Deprecated
  public static ItemHisDetailTalkAiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHisDetailTalkAiLayoutBinding)bind(component, view, R.layout.item_his_detail_talk_ai_layout);
  }
}
