/*
 * Exposes the two views of chat_gpt_recorder_layout, the start ImageView and the
 * LineWaveVoiceView, as final fields fixed by the constructor. Inflating goes through
 * ViewDataBinding.inflateInternal with this layout id, and binding an existing root goes through
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;

/**
 * Binding for chat_gpt_recorder_layout, the hold-to-talk panel of the AI chat
 * (ChatGptRecorderLayout, which finds the same two views with ButterKnife).
 */
public abstract class ChatGptRecorderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAiStart;

  @NonNull
  public final LineWaveVoiceView lineVoiceView;

  /**
   * Subclasses pass the two views found in the inflated tree; _localFieldCount tells the base
   * class how many observable fields they watch.
   */
  protected ChatGptRecorderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAiStart, LineWaveVoiceView lineVoiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiStart = ivAiStart;
    this.lineVoiceView = lineVoiceView;
  }

  @NonNull
  public static ChatGptRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter form uses the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGptRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object; when attachToRoot is true the root is also added to
    // the parent.
    return ViewDataBinding.<ChatGptRecorderLayoutBinding>inflateInternal(inflater, R.layout.chat_gpt_recorder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGptRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGptRecorderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root itself.
    return ViewDataBinding.<ChatGptRecorderLayoutBinding>inflateInternal(inflater, R.layout.chat_gpt_recorder_layout, null, false, component);
  }

  public static ChatGptRecorderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated chat_gpt_recorder_layout layout.
   */
  @Deprecated
  public static ChatGptRecorderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGptRecorderLayoutBinding)bind(component, view, R.layout.chat_gpt_recorder_layout);
  }
}
