/*
 * Gives typed access to activity_talk_ai_history_session_layout, with the history RecyclerView and
 * the included toolbar's binding as final fields set by the constructor. The inflate overloads end
 * in ViewDataBinding.inflateInternal with this layout id. The overloads that lack a component fill
 * in DataBindingUtil.getDefaultComponent() and otherwise behave like the longer forms.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;

/**
 * Binding for activity_talk_ai_history_session_layout: the included toolbar and the list of
 * all AI chats (TalkAiHistorySessionActivity).
 */
public abstract class ActivityTalkAiHistorySessionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAiHistory;

  /**
   * Held as the included layout's own binding rather than as a view; its views are reached through
   * it.
   */
  @NonNull
  public final ToolbarMvvmBinding toolbar;

  /**
   * Subclasses pass the list view and toolbar binding found in the inflated tree; the local field
   * count says how many observable fields they watch.
   */
  protected ActivityTalkAiHistorySessionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAiHistory, ToolbarMvvmBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAiHistory = rvAiHistory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTalkAiHistorySessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalkAiHistorySessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTalkAiHistorySessionLayoutBinding>inflateInternal(inflater, R.layout.activity_talk_ai_history_session_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTalkAiHistorySessionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTalkAiHistorySessionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityTalkAiHistorySessionLayoutBinding>inflateInternal(inflater, R.layout.activity_talk_ai_history_session_layout, null, false, component);
  }

  public static ActivityTalkAiHistorySessionLayoutBinding bind(@NonNull View view) {
    // The default component stays null unless one has been set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_talk_ai_history_session_layout layout.
   */
  @Deprecated
  public static ActivityTalkAiHistorySessionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTalkAiHistorySessionLayoutBinding)bind(component, view, R.layout.activity_talk_ai_history_session_layout);
  }
}
