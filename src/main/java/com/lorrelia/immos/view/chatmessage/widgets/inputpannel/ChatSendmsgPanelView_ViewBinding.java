/*
 * Binds the views of a ChatSendmsgPanelView layout into the target's fields and routes their
 * clicks and text edits to the target's handler methods. The two-argument constructor does every
 * lookup against a source view. The one-argument form uses the target itself as that source. Each
 * view that gets a listener is also kept in a private field, so unbind can detach the listener it
 * added. unbind may run only once after construction, and a second call throws.
 */
package com.lorrelia.immos.view.chatmessage.widgets.inputpannel;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.viewpager.widgets.EmojiSendLayout;
import com.lorrelia.immos.view.chatmessage.recorder.RecorderLayout;
import com.lorrelia.immos.view.chatmessage.widgets.ChatSendMsgReplyView;
import com.lorrelia.immos.view.chatmessage.widgets.EditChatMsgView;
import com.lorrelia.immos.widget.ClipboardEdiText;
import com.lorrelia.immos.widget.KeyboardHeightFrameLayout;
import com.lorrelia.immos.widget.SearchView;
import com.lorrelia.immos.widget.ViewPagerFixed;

public class ChatSendmsgPanelView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value here is how unbind detects a
   * repeated call.
   */
  private ChatSendmsgPanelView target;

  /**
   * Held only so unbind can clear the click listener set on this view. The other plain View fields
   * below follow the same pattern.
   */
  private View view7f090404;

  private View view7f090268;

  /**
   * Kept so unbind can pass this same watcher instance to removeTextChangedListener. A fresh
   * watcher would not match the one that was added.
   */
  private TextWatcher view7f090268TextWatcher;

  private View view7f090405;

  private View view7f090403;

  private View view7f0900bf;

  private View view7f090408;

  private View view7f090409;

  private View view7f0909b6;

  public ChatSendmsgPanelView_ViewBinding(ChatSendmsgPanelView target) {
    // Uses the target as both the owner of the fields and the root for the lookups, so the target
    // must already contain the layout when this runs.
    this(target, target);
  }

  public ChatSendmsgPanelView_ViewBinding(final ChatSendmsgPanelView target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is not found under source or the view has the wrong
    // type. A layout missing any of these views fails here instead of leaving a null field.
    target.il_send_msg_reply = Utils.findRequiredViewAsType(source, R.id.il_send_msg_reply, "field 'il_send_msg_reply'", ChatSendMsgReplyView.class);
    target.mEditChatMsgView = Utils.findRequiredViewAsType(source, R.id.edit_chat_msg_view, "field 'mEditChatMsgView'", EditChatMsgView.class);
    target.cl_expressionPannel_input = Utils.findRequiredViewAsType(source, R.id.cl_expressionPannel_input, "field 'cl_expressionPannel_input'", ConstraintLayout.class);
    // Looks the view up once as a plain View, so the same reference serves the typed field, the
    // listener and the kept field for unbind.
    view = Utils.findRequiredView(source, R.id.iv_expressionPannel_emoji, "field 'iv_expressionPannel_emoji' and method 'onEmotionImageViewClick'");
    target.iv_expressionPannel_emoji = Utils.castView(view, R.id.iv_expressionPannel_emoji, "field 'iv_expressionPannel_emoji'", ImageView.class);
    view7f090404 = view;
    // DebouncingOnClickListener drops a click that arrives before it re-enables itself on the main
    // thread. A fast double tap therefore runs onEmotionImageViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmotionImageViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_expressionPannel, "field 'et_expressionPannel', method 'beforeInputTextChanged', method 'onInputTextChanged', and method 'afterInputTextChanged'");
    target.et_expressionPannel = Utils.castView(view, R.id.et_expressionPannel, "field 'et_expressionPannel'", ClipboardEdiText.class);
    view7f090268 = view;
    // Forwards each of the three TextWatcher callbacks to the matching target method. The TextView
    // calls them in the order before, on, then after the change.
    view7f090268TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onInputTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.beforeInputTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInputTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f090268TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_expressionPannel_functions, "field 'iv_expressionPannel_functions' and method 'onExtImageViewClick'");
    target.iv_expressionPannel_functions = Utils.castView(view, R.id.iv_expressionPannel_functions, "field 'iv_expressionPannel_functions'", ImageView.class);
    view7f090405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExtImageViewClick();
      }
    });
    // Bound as a field only, with no listener attached, so unbind has nothing to detach for this
    // button.
    target.btn_expressionPannel_audioSpeak = Utils.findRequiredViewAsType(source, R.id.btn_expressionPannel_audioSpeak, "field 'btn_expressionPannel_audioSpeak'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_expressionPannel_audio, "field 'iv_expressionPannel_audio' and method 'showRecordPanel'");
    target.iv_expressionPannel_audio = Utils.castView(view, R.id.iv_expressionPannel_audio, "field 'iv_expressionPannel_audio'", ImageView.class);
    view7f090403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other handlers, showRecordPanel and onSearchMoreClick receive the clicked
        // view as an argument.
        target.showRecordPanel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_expressionPannel_send, "field 'btn_expressionPannel_send' and method 'sendMessage'");
    target.btn_expressionPannel_send = Utils.castView(view, R.id.btn_expressionPannel_send, "field 'btn_expressionPannel_send'", Button.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
    target.fl_expressionPannel_emoji = Utils.findRequiredViewAsType(source, R.id.fl_expressionPannel_emoji, "field 'fl_expressionPannel_emoji'", KeyboardHeightFrameLayout.class);
    target.ll_expressionPannel_emoji = Utils.findRequiredViewAsType(source, R.id.ll_expressionPannel_emoji, "field 'll_expressionPannel_emoji'", EmojiSendLayout.class);
    target.fl_expressionPannel_search = Utils.findRequiredViewAsType(source, R.id.fl_expressionPannel_search, "field 'fl_expressionPannel_search'", KeyboardHeightFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_expressionPannel_search_back, "field 'iv_expressionPannel_search_back' and method 'onSearchBacKClick'");
    target.iv_expressionPannel_search_back = Utils.castView(view, R.id.iv_expressionPannel_search_back, "field 'iv_expressionPannel_search_back'", ImageView.class);
    view7f090408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBacKClick();
      }
    });
    target.sv_expressionPannel_search = Utils.findRequiredViewAsType(source, R.id.sv_expressionPannel_search, "field 'sv_expressionPannel_search'", SearchView.class);
    target.rv_expressionPannel_search = Utils.findRequiredViewAsType(source, R.id.rv_expressionPannel_search, "field 'rv_expressionPannel_search'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_expressionPannel_search_more, "field 'iv_expressionPannel_search_more' and method 'onSearchMoreClick'");
    target.iv_expressionPannel_search_more = Utils.castView(view, R.id.iv_expressionPannel_search_more, "field 'iv_expressionPannel_search_more'", ImageView.class);
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchMoreClick(p0);
      }
    });
    // This text label and the image above share onSearchMoreClick, so a click on either runs the
    // same handler, each passing its own view.
    view = Utils.findRequiredView(source, R.id.tv_expressionPannel_search_more, "field 'tv_expressionPannel_search_more' and method 'onSearchMoreClick'");
    target.tv_expressionPannel_search_more = Utils.castView(view, R.id.tv_expressionPannel_search_more, "field 'tv_expressionPannel_search_more'", TextView.class);
    view7f0909b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchMoreClick(p0);
      }
    });
    // The remaining panels and the recorder layout are bound as fields only and get no listeners.
    target.fl_expressionPannel_other = Utils.findRequiredViewAsType(source, R.id.fl_expressionPannel_other, "field 'fl_expressionPannel_other'", KeyboardHeightFrameLayout.class);
    target.viewpager_expressionPannel_other = Utils.findRequiredViewAsType(source, R.id.viewpager_expressionPannel_other, "field 'viewpager_expressionPannel_other'", ViewPagerFixed.class);
    target.fl_expressionPannel_audio = Utils.findRequiredViewAsType(source, R.id.fl_expressionPannel_audio, "field 'fl_expressionPannel_audio'", KeyboardHeightFrameLayout.class);
    target.recorderLayout = Utils.findRequiredViewAsType(source, R.id.recorder_layout, "field 'recorderLayout'", RecorderLayout.class);
  }

  @Override
  public void unbind() {
    ChatSendmsgPanelView target = this.target;
    // Throws on a second call, so a repeated unbind is reported instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so this binding no longer holds the target once unbind has
    // run.
    this.target = null;

    // Nulling the target's fields drops its references to the views. Code in the target that runs
    // after unbind will see nulls in all of them.
    target.il_send_msg_reply = null;
    target.mEditChatMsgView = null;
    target.cl_expressionPannel_input = null;
    target.iv_expressionPannel_emoji = null;
    target.et_expressionPannel = null;
    target.iv_expressionPannel_functions = null;
    target.btn_expressionPannel_audioSpeak = null;
    target.iv_expressionPannel_audio = null;
    target.btn_expressionPannel_send = null;
    target.fl_expressionPannel_emoji = null;
    target.ll_expressionPannel_emoji = null;
    target.fl_expressionPannel_search = null;
    target.iv_expressionPannel_search_back = null;
    target.sv_expressionPannel_search = null;
    target.rv_expressionPannel_search = null;
    target.iv_expressionPannel_search_more = null;
    target.tv_expressionPannel_search_more = null;
    target.fl_expressionPannel_other = null;
    target.viewpager_expressionPannel_other = null;
    target.fl_expressionPannel_audio = null;
    target.recorderLayout = null;

    // Listeners are detached through the kept view references because the target's fields were
    // nulled above. After this, these views no longer call back into the released target.
    view7f090404.setOnClickListener(null);
    view7f090404 = null;
    ((TextView) view7f090268).removeTextChangedListener(view7f090268TextWatcher);
    view7f090268TextWatcher = null;
    view7f090268 = null;
    view7f090405.setOnClickListener(null);
    view7f090405 = null;
    view7f090403.setOnClickListener(null);
    view7f090403 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f090408.setOnClickListener(null);
    view7f090408 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
  }
}
