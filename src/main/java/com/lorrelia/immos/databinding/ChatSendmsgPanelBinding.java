/*
 * Holds direct references to the message-input panel's views, found by id under one root view, so
 * callers can use them without repeated lookups. inflate attaches the panel layout to the given
 * parent and then hands that parent to bind, so the parent becomes the root. bind checks every
 * required id in a fixed order and builds a nested binding for the reply area. It constructs the
 * object only once all 23 views are found; otherwise it throws, naming the first missing id. All
 * fields are final and set once in the private constructor, so they never change after bind
 * returns.
 */
package com.lorrelia.immos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.viewpager.widgets.EmojiSendLayout;
import com.lorrelia.immos.view.chatmessage.recorder.RecorderLayout;
import com.lorrelia.immos.view.chatmessage.widgets.EditChatMsgView;
import com.lorrelia.immos.widget.ClipboardEdiText;
import com.lorrelia.immos.widget.KeyboardHeightFrameLayout;
import com.lorrelia.immos.widget.SearchView;
import com.lorrelia.immos.widget.ViewPagerFixed;

import java.util.Objects;

/**
 * Implements ViewBinding only through getRoot; the view fields are public so callers read them
 * directly.
 */
public final class ChatSendmsgPanelBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding comes from inflate this is the caller's parent
   * container, not a view declared in the panel layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnExpressionPannelAudioSpeak;

  @NonNull
  public final Button btnExpressionPannelSend;

  @NonNull
  public final ConstraintLayout clExpressionPannelInput;

  @NonNull
  public final ConstraintLayout clExpressionPannelSearch;

  @NonNull
  public final EditChatMsgView editChatMsgView;

  @NonNull
  public final ClipboardEdiText etExpressionPannel;

  @NonNull
  public final KeyboardHeightFrameLayout flExpressionPannelAudio;

  @NonNull
  public final KeyboardHeightFrameLayout flExpressionPannelEmoji;

  @NonNull
  public final KeyboardHeightFrameLayout flExpressionPannelOther;

  @NonNull
  public final KeyboardHeightFrameLayout flExpressionPannelSearch;

  /**
   * Unlike the other fields this is a binding for the included reply area rather than a view, so
   * its views are reached through it, e.g. ilSendMsgReply.ivReplyClose.
   */
  @NonNull
  public final ChatSendmsgReplyLayoutBinding ilSendMsgReply;

  @NonNull
  public final ImageView ivExpressionPannelAudio;

  @NonNull
  public final ImageView ivExpressionPannelEmoji;

  @NonNull
  public final ImageView ivExpressionPannelFunctions;

  @NonNull
  public final ImageView ivExpressionPannelSearchBack;

  @NonNull
  public final ImageView ivExpressionPannelSearchMore;

  @NonNull
  public final EmojiSendLayout llExpressionPannelEmoji;

  @NonNull
  public final LinearLayout llExpressionPannelSearchMore;

  @NonNull
  public final RecorderLayout recorderLayout;

  @NonNull
  public final RecyclerView rvExpressionPannelSearch;

  @NonNull
  public final SearchView svExpressionPannelSearch;

  @NonNull
  public final TextView tvExpressionPannelSearchMore;

  @NonNull
  public final ViewPagerFixed viewpagerExpressionPannelOther;

  /**
   * Private so instances come only from bind, which has already checked every argument; the
   * constructor itself checks nothing.
   */
  private ChatSendmsgPanelBinding(@NonNull View rootView, @NonNull Button btnExpressionPannelAudioSpeak,
      @NonNull Button btnExpressionPannelSend, @NonNull ConstraintLayout clExpressionPannelInput,
      @NonNull ConstraintLayout clExpressionPannelSearch, @NonNull EditChatMsgView editChatMsgView,
      @NonNull ClipboardEdiText etExpressionPannel,
      @NonNull KeyboardHeightFrameLayout flExpressionPannelAudio,
      @NonNull KeyboardHeightFrameLayout flExpressionPannelEmoji,
      @NonNull KeyboardHeightFrameLayout flExpressionPannelOther,
      @NonNull KeyboardHeightFrameLayout flExpressionPannelSearch,
      @NonNull ChatSendmsgReplyLayoutBinding ilSendMsgReply, @NonNull ImageView ivExpressionPannelAudio,
      @NonNull ImageView ivExpressionPannelEmoji, @NonNull ImageView ivExpressionPannelFunctions,
      @NonNull ImageView ivExpressionPannelSearchBack,
      @NonNull ImageView ivExpressionPannelSearchMore,
      @NonNull EmojiSendLayout llExpressionPannelEmoji,
      @NonNull LinearLayout llExpressionPannelSearchMore, @NonNull RecorderLayout recorderLayout,
      @NonNull RecyclerView rvExpressionPannelSearch, @NonNull SearchView svExpressionPannelSearch,
      @NonNull TextView tvExpressionPannelSearchMore,
      @NonNull ViewPagerFixed viewpagerExpressionPannelOther) {
    this.rootView = rootView;
    this.btnExpressionPannelAudioSpeak = btnExpressionPannelAudioSpeak;
    this.btnExpressionPannelSend = btnExpressionPannelSend;
    this.clExpressionPannelInput = clExpressionPannelInput;
    this.clExpressionPannelSearch = clExpressionPannelSearch;
    this.editChatMsgView = editChatMsgView;
    this.etExpressionPannel = etExpressionPannel;
    this.flExpressionPannelAudio = flExpressionPannelAudio;
    this.flExpressionPannelEmoji = flExpressionPannelEmoji;
    this.flExpressionPannelOther = flExpressionPannelOther;
    this.flExpressionPannelSearch = flExpressionPannelSearch;
    this.ilSendMsgReply = ilSendMsgReply;
    this.ivExpressionPannelAudio = ivExpressionPannelAudio;
    this.ivExpressionPannelEmoji = ivExpressionPannelEmoji;
    this.ivExpressionPannelFunctions = ivExpressionPannelFunctions;
    this.ivExpressionPannelSearchBack = ivExpressionPannelSearchBack;
    this.ivExpressionPannelSearchMore = ivExpressionPannelSearchMore;
    this.llExpressionPannelEmoji = llExpressionPannelEmoji;
    this.llExpressionPannelSearchMore = llExpressionPannelSearchMore;
    this.recorderLayout = recorderLayout;
    this.rvExpressionPannelSearch = rvExpressionPannelSearch;
    this.svExpressionPannelSearch = svExpressionPannelSearch;
    this.tvExpressionPannelSearchMore = tvExpressionPannelSearchMore;
    this.viewpagerExpressionPannelOther = viewpagerExpressionPannelOther;
  }

  /**
   * Required by ViewBinding; callers that used inflate already hold this view as their parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent because the layout is attached to it and every lookup runs against it;
   * there is no variant that returns a detached view.
   */
  @NonNull
  public static ChatSendmsgPanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent" before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because bind searches from parent anyway.
    inflater.inflate(R.layout.chat_sendmsg_panel, parent);
    // If an id is missing, bind throws after the views have already been added to parent, and they
    // stay there.
    return bind(parent);
  }

  /**
   * Works on any view that has the panel's ids below it, not only one produced by inflate; it
   * never inflates anything itself.
   */
  @NonNull
  public static ChatSendmsgPanelBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // code after the block knows what to report; the return inside the block is the only way to
    // avoid the throw.
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both the send
      // button and the search RecyclerView are absent, only btn_expressionPannel_send is named.
      id = R.id.btn_expressionPannel_audioSpeak;
      Button btnExpressionPannelAudioSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressionPannelAudioSpeak == null) {
        break missingId;
      }

      id = R.id.btn_expressionPannel_send;
      Button btnExpressionPannelSend = ViewBindings.findChildViewById(rootView, id);
      if (btnExpressionPannelSend == null) {
        break missingId;
      }

      id = R.id.cl_expressionPannel_input;
      ConstraintLayout clExpressionPannelInput = ViewBindings.findChildViewById(rootView, id);
      if (clExpressionPannelInput == null) {
        break missingId;
      }

      id = R.id.cl_expressionPannel_search;
      ConstraintLayout clExpressionPannelSearch = ViewBindings.findChildViewById(rootView, id);
      if (clExpressionPannelSearch == null) {
        break missingId;
      }

      id = R.id.edit_chat_msg_view;
      EditChatMsgView editChatMsgView = ViewBindings.findChildViewById(rootView, id);
      if (editChatMsgView == null) {
        break missingId;
      }

      id = R.id.et_expressionPannel;
      ClipboardEdiText etExpressionPannel = ViewBindings.findChildViewById(rootView, id);
      if (etExpressionPannel == null) {
        break missingId;
      }

      id = R.id.fl_expressionPannel_audio;
      KeyboardHeightFrameLayout flExpressionPannelAudio = ViewBindings.findChildViewById(rootView, id);
      if (flExpressionPannelAudio == null) {
        break missingId;
      }

      id = R.id.fl_expressionPannel_emoji;
      KeyboardHeightFrameLayout flExpressionPannelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (flExpressionPannelEmoji == null) {
        break missingId;
      }

      id = R.id.fl_expressionPannel_other;
      KeyboardHeightFrameLayout flExpressionPannelOther = ViewBindings.findChildViewById(rootView, id);
      if (flExpressionPannelOther == null) {
        break missingId;
      }

      id = R.id.fl_expressionPannel_search;
      KeyboardHeightFrameLayout flExpressionPannelSearch = ViewBindings.findChildViewById(rootView, id);
      if (flExpressionPannelSearch == null) {
        break missingId;
      }

      id = R.id.il_send_msg_reply;
      // Looked up as a plain View because only its presence is checked here; the typed views
      // inside it are resolved by the nested binding.
      View ilSendMsgReply = ViewBindings.findChildViewById(rootView, id);
      if (ilSendMsgReply == null) {
        break missingId;
      }
      // ChatSendmsgReplyLayoutBinding.bind goes through data binding with the
      // chat_sendmsg_reply_layout id, so the found view is expected to come from that layout.
      ChatSendmsgReplyLayoutBinding binding_ilSendMsgReply = ChatSendmsgReplyLayoutBinding.bind(ilSendMsgReply);

      id = R.id.iv_expressionPannel_audio;
      ImageView ivExpressionPannelAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionPannelAudio == null) {
        break missingId;
      }

      id = R.id.iv_expressionPannel_emoji;
      ImageView ivExpressionPannelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionPannelEmoji == null) {
        break missingId;
      }

      id = R.id.iv_expressionPannel_functions;
      ImageView ivExpressionPannelFunctions = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionPannelFunctions == null) {
        break missingId;
      }

      id = R.id.iv_expressionPannel_search_back;
      ImageView ivExpressionPannelSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionPannelSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_expressionPannel_search_more;
      ImageView ivExpressionPannelSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (ivExpressionPannelSearchMore == null) {
        break missingId;
      }

      id = R.id.ll_expressionPannel_emoji;
      EmojiSendLayout llExpressionPannelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llExpressionPannelEmoji == null) {
        break missingId;
      }

      id = R.id.ll_expressionPannel_search_more;
      LinearLayout llExpressionPannelSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (llExpressionPannelSearchMore == null) {
        break missingId;
      }

      id = R.id.recorder_layout;
      RecorderLayout recorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (recorderLayout == null) {
        break missingId;
      }

      id = R.id.rv_expressionPannel_search;
      RecyclerView rvExpressionPannelSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressionPannelSearch == null) {
        break missingId;
      }

      id = R.id.sv_expressionPannel_search;
      SearchView svExpressionPannelSearch = ViewBindings.findChildViewById(rootView, id);
      if (svExpressionPannelSearch == null) {
        break missingId;
      }

      id = R.id.tv_expressionPannel_search_more;
      TextView tvExpressionPannelSearchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressionPannelSearchMore == null) {
        break missingId;
      }

      id = R.id.viewpager_expressionPannel_other;
      ViewPagerFixed viewpagerExpressionPannelOther = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerExpressionPannelOther == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument here is null.
      return new ChatSendmsgPanelBinding(rootView, btnExpressionPannelAudioSpeak,
          btnExpressionPannelSend, clExpressionPannelInput, clExpressionPannelSearch,
          editChatMsgView, etExpressionPannel, flExpressionPannelAudio, flExpressionPannelEmoji,
          flExpressionPannelOther, flExpressionPannelSearch, binding_ilSendMsgReply,
          ivExpressionPannelAudio, ivExpressionPannelEmoji, ivExpressionPannelFunctions,
          ivExpressionPannelSearchBack, ivExpressionPannelSearchMore, llExpressionPannelEmoji,
          llExpressionPannelSearchMore, recorderLayout, rvExpressionPannelSearch,
          svExpressionPannelSearch, tvExpressionPannelSearchMore, viewpagerExpressionPannelOther);
    }
    // getResourceName returns the full name, e.g. "com.lorrelia.immos:id/btn_expressionPannel_send"
    // when the send button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so callers catching that type also catch a
    // missing-view failure; the message is the fixed prefix plus the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
