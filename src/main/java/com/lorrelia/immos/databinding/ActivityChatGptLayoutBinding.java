/*
 * Gives the AI chat screen typed access to its views and to the ChatGptViewModel variable, plus
 * static helpers to inflate or bind that layout. The concrete subclass looks up every view and
 * passes it to the protected constructor. The constructor stores each one in a public final field,
 * so screen code works through these fields. setModel is abstract and is left to the subclass,
 * which stores the model in mModel. All inflate and bind helpers end in the ViewDataBinding
 * helpers with R.layout.activity_chat_gpt_layout.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.ChatGptViewModel;
import com.lorrelia.immos.view.chatgpt.record.ChatGptRecorderLayout;
import com.lorrelia.immos.widget.ClipboardEdiText;
import com.lorrelia.immos.widget.InputAwareLayout;
import com.lorrelia.immos.widget.KeyboardHeightFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_chat_gpt_layout, the AI chat screen. The views with ids are
 * fields; the model variable feeds the free-count text and the draw-mode check box.
 */
public abstract class ActivityChatGptLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bnvMultiselect;

  @NonNull
  public final LinearLayout clInputPanel;

  @NonNull
  public final ConstraintLayout clMultiSelect;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final ClipboardEdiText etGptInput;

  @NonNull
  public final KeyboardHeightFrameLayout flExtAudio;

  @NonNull
  public final ChatGptRecorderLayout gptRecord;

  @NonNull
  public final InputAwareLayout ilRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGptCommand;

  @NonNull
  public final ImageView ivGptSend;

  @NonNull
  public final ImageView ivGptVoice;

  @NonNull
  public final ImageView ivMultiSelectBack;

  @NonNull
  public final CheckBox rbAiDraw;

  @NonNull
  public final RecyclerView rvGpt;

  @NonNull
  public final SmartRefreshLayout srlGpt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChatMsgMultiSelectTitle;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvMultiSelectNumber;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Set only by the subclass's setModel; it stays null until then, and getModel returns it
   * unchanged.
   */
  @Bindable
  protected ChatGptViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive in
   * alphabetical order of their field names, so the subclass's argument order must match this list
   * exactly.
   */
  protected ActivityChatGptLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bnvMultiselect, LinearLayout clInputPanel,
      ConstraintLayout clMultiSelect, ConstraintLayout clToolbar, ClipboardEdiText etGptInput,
      KeyboardHeightFrameLayout flExtAudio, ChatGptRecorderLayout gptRecord,
      InputAwareLayout ilRoot, ImageView ivClose, ImageView ivGptCommand, ImageView ivGptSend,
      ImageView ivGptVoice, ImageView ivMultiSelectBack, CheckBox rbAiDraw, RecyclerView rvGpt,
      SmartRefreshLayout srlGpt, Toolbar toolbar, TextView tvChatMsgMultiSelectTitle,
      TextView tvFreeCount, TextView tvMultiSelectNumber, TextView tvToolbarTitle) {
    // The base class takes the root and the local-field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.bnvMultiselect = bnvMultiselect;
    this.clInputPanel = clInputPanel;
    this.clMultiSelect = clMultiSelect;
    this.clToolbar = clToolbar;
    this.etGptInput = etGptInput;
    this.flExtAudio = flExtAudio;
    this.gptRecord = gptRecord;
    this.ilRoot = ilRoot;
    this.ivClose = ivClose;
    this.ivGptCommand = ivGptCommand;
    this.ivGptSend = ivGptSend;
    this.ivGptVoice = ivGptVoice;
    this.ivMultiSelectBack = ivMultiSelectBack;
    this.rbAiDraw = rbAiDraw;
    this.rvGpt = rvGpt;
    this.srlGpt = srlGpt;
    this.toolbar = toolbar;
    this.tvChatMsgMultiSelectTitle = tvChatMsgMultiSelectTitle;
    this.tvFreeCount = tvFreeCount;
    this.tvMultiSelectNumber = tvMultiSelectNumber;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setModel(@Nullable ChatGptViewModel model);

  @Nullable
  public ChatGptViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityChatGptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, not DataBindingComponent, as the compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityChatGptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the layout's own root view.
    return ViewDataBinding.<ActivityChatGptLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_gpt_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatGptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached and carries no parent layout
    // params.
    return ViewDataBinding.<ActivityChatGptLayoutBinding>inflateInternal(inflater, R.layout.activity_chat_gpt_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; it must be the root of activity_chat_gpt_layout.
   */
  public static ActivityChatGptLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate helpers do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGptLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed to bind; only the root of this layout yields this
    // binding type.
    return (ActivityChatGptLayoutBinding)bind(component, view, R.layout.activity_chat_gpt_layout);
  }
}
