/*
 * Holds the views of the item_his_talk_ai_layout layout as typed fields, plus one bindable session
 * bean. Static factories either inflate that layout or bind a view tree that already exists. Each
 * inflate overload without a component fills in DataBindingUtil's default component, then calls
 * inflateInternal with the fixed layout id. setBean is left to the subclass, which stores the bean
 * and schedules the text update for a later binding pass.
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
import com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean;

/**
 * One card of the AI home's recent chats (HisTalkAiAdapter): the chat's last question and
 * last answer, and the "more" icon that opens rename / delete.
 */
public abstract class ItemHisTalkAiLayoutBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view slots and never reassigned.
   */
  @NonNull
  public final ImageView ivTaMore;

  @NonNull
  public final TextView tvHisAnswer;

  @NonNull
  public final TextView tvHisAsk;

  /**
   * Read by the subclass during each binding pass; getBean returns whatever setBean last received,
   * null included.
   */
  @Bindable
  protected TalkAiHisSessionBean mBean;

  /**
   * The subclass passes the views taken from its slot array in this parameter order.
   */
  protected ItemHisTalkAiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaMore, TextView tvHisAnswer, TextView tvHisAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaMore = ivTaMore;
    this.tvHisAnswer = tvHisAnswer;
    this.tvHisAsk = tvHisAsk;
  }

  /**
   * The implementation stores the bean and requests a rebind, so the views change on the next
   * binding pass, not inside this call.
   */
  public abstract void setBean(@Nullable TalkAiHisSessionBean bean);

  @Nullable
  public TalkAiHisSessionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemHisTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemHisTalkAiLayoutBinding>inflateInternal(inflater, R.layout.item_his_talk_ai_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHisTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHisTalkAiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ItemHisTalkAiLayoutBinding>inflateInternal(inflater, R.layout.item_his_talk_ai_layout, null, false, component);
  }

  public static ItemHisTalkAiLayoutBinding bind(@NonNull View view) {
    // Uses the default component, then the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_his_talk_ai_layout layout.
   */
  @Deprecated
  public static ItemHisTalkAiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHisTalkAiLayoutBinding)bind(component, view, R.layout.item_his_talk_ai_layout);
  }
}
