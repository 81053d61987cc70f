/*
 * Runs the chat message composer: a text box plus emoji, voice-recording and extension panels
 * shown above the keyboard. init inflates the layout, binds the views, registers keyboard
 * show/hide listeners on the root InputAwareLayout and gives the same
 * ChatMsgPanelFuncionsLinstener to the ConversationExtension, emoji layout and recorder layout.
 * Emoji picks, typing, mention spans and send clicks all work on the Editable of
 * et_expressionPannel, and sending hands that Editable to the functions listener. Panels open
 * through goShowPanel on rootLinearLayout, and each expand or collapse is reported to the
 * InputPanelStateChangeListener. init must run before nearly any other method, because it binds
 * the views and sets rootLinearLayout and extension.
 */
package com.lorrelia.immos.view.chatmessage.widgets.inputpannel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obdefen.utils.EditTextExtensionsKt;
import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;
import com.lorrelia.immos.emoji.interfaces.IEmojiSelectedListener;
import com.lorrelia.immos.emoji.viewpager.widgets.EmojiSendLayout;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatSession.bean.Draft;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.listener.ChatMsgPanelFuncionsLinstener;
import com.lorrelia.immos.view.chatmessage.recorder.RecorderLayout;
import com.lorrelia.immos.view.chatmessage.widgets.ChatSendMsgReplyView;
import com.lorrelia.immos.view.chatmessage.widgets.EditChatMsgView;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ext.ConversationExtension;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.mention.MentionSpan;
import com.lorrelia.immos.view.chatmessage.widgets.multifunctional.MultifunctionalActivity;
import com.lorrelia.immos.view.emojion.ui.EmojionDownActivity;
import com.lorrelia.immos.view.emojion.ui.MyEmojionActivity;
import com.lorrelia.immos.widget.ClipboardEdiText;
import com.lorrelia.immos.widget.InputAwareLayout;
import com.lorrelia.immos.widget.KeyboardAwareLinearLayout;
import com.lorrelia.immos.widget.KeyboardHeightFrameLayout;
import com.lorrelia.immos.widget.SearchView;
import com.lorrelia.immos.widget.ViewPagerFixed;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.chat.child.MsgReplyItem;
import com.sj.base_core.util.L;

public class ChatSendmsgPanelView extends FrameLayout {

    /**
     * Read at runtime, so a subclass logs under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.il_send_msg_reply)
    ChatSendMsgReplyView il_send_msg_reply;
    @BindView(R.id.recorder_layout)
    RecorderLayout recorderLayout;
    @BindView(R.id.edit_chat_msg_view)
    EditChatMsgView mEditChatMsgView;

    @BindView(R.id.cl_expressionPannel_input)
    ConstraintLayout cl_expressionPannel_input;
    @BindView(R.id.et_expressionPannel)
    ClipboardEdiText et_expressionPannel;
    @BindView(R.id.iv_expressionPannel_audio)
    ImageView iv_expressionPannel_audio;
    @BindView(R.id.btn_expressionPannel_audioSpeak)
    Button btn_expressionPannel_audioSpeak;
    @BindView(R.id.iv_expressionPannel_emoji)
    ImageView iv_expressionPannel_emoji;
    @BindView(R.id.iv_expressionPannel_functions)
    ImageView iv_expressionPannel_functions;
    @BindView(R.id.btn_expressionPannel_send)
    Button btn_expressionPannel_send;
    @BindView(R.id.viewpager_expressionPannel_other)
    ViewPagerFixed viewpager_expressionPannel_other;
    @BindView(R.id.fl_expressionPannel_emoji)
    KeyboardHeightFrameLayout fl_expressionPannel_emoji;
    @BindView(R.id.fl_expressionPannel_audio)
    KeyboardHeightFrameLayout fl_expressionPannel_audio;
    @BindView(R.id.fl_expressionPannel_other)
    KeyboardHeightFrameLayout fl_expressionPannel_other;
    @BindView(R.id.fl_expressionPannel_search)
    KeyboardHeightFrameLayout fl_expressionPannel_search;
    @BindView(R.id.sv_expressionPannel_search)
    SearchView sv_expressionPannel_search;
    @BindView(R.id.iv_expressionPannel_search_back)
    ImageView iv_expressionPannel_search_back;
    @BindView(R.id.rv_expressionPannel_search)
    RecyclerView rv_expressionPannel_search;
    @BindView(R.id.iv_expressionPannel_search_more)
    ImageView iv_expressionPannel_search_more;
    @BindView(R.id.tv_expressionPannel_search_more)
    TextView tv_expressionPannel_search_more;

    @BindView(R.id.ll_expressionPannel_emoji)
    EmojiSendLayout ll_expressionPannel_emoji;

    private InputAwareLayout rootLinearLayout;
    private FragmentActivity activity;
    public ConversationExtension extension;

    private InputPanelStateChangeListener inputPanelStateChangeListener;
    private InputPannelKeyboardListener inputPannelKeyboardListener;
    private EditTextInputListener editTextInputListener;

    /**
     * Registered on the root layout in init; it reports the panel as expanded first and then
     * forwards the event to the optional keyboard listener.
     */
    private KeyboardAwareLinearLayout.OnKeyboardShowListener keyboardShowListener = new KeyboardAwareLinearLayout.OnKeyboardShowListener() {
        @Override
        public void onKeyboardShow() {
            L.e(TAG + " >> onKeyboardShow >> ");
            doExpand(true);
            if (inputPannelKeyboardListener != null) {
                inputPannelKeyboardListener.onKeyboardShow();
            }
        }
    };
    /**
     * Mirror of the show listener: it reports a collapse, then forwards the hide event.
     */
    private KeyboardAwareLinearLayout.OnKeyboardHideListener keyboardHideListener = new KeyboardAwareLinearLayout.OnKeyboardHideListener() {
        @Override
        public void onKeyboardHide() {
            L.e(TAG + " >> onKeyboardHide >> ");
            doExpand(false);
            if (inputPannelKeyboardListener != null) {
                inputPannelKeyboardListener.onKeyboardHide();
            }
        }
    };

    final private int MAX_EMOJI_PER_MESSAGE = 50;
    /**
     * Goes up once for each emoji inserted into the text, down once for each emoji delete (never
     * below 0), and back to 0 on every send attempt.
     */
    private int messageEmojiCount = 0;

    private int emojiStartPos[] = new int[2];

    private ChatMsgPanelFuncionsLinstener chatMsgPanelFuncionsLinstener;


    int spanLength = -1;
    int spanStart = -1;

    public interface InputPannelKeyboardListener {

        void onKeyboardShow();

        void onKeyboardHide();
    }

    public interface EditTextInputListener {
        void onInputMention();
    }


    public interface InputPanelStateChangeListener {
        void onInputPanelExpanded();

        void onInputPanelCollapsed();
    }

    /**
     * Handed to recorderLayout in init, so the recorder can refresh the send button, fill or clear
     * the text box, or trigger a send without holding a reference to this view.
     */
    private InputPanelEditControlInterface mInputPanelEditControlInterface = new InputPanelEditControlInterface() {
        @Override
        public void onCheckShowSend() {
            L.e("onCheckShowSend  111111");
            checkIsShowSend();
        }
        @Override
        public void onEnterText(String text) {
            // Null or empty text is ignored. Otherwise the box's content is replaced, the cursor
            // moves to the end and the box takes focus.
            if (!TextUtils.isEmpty(text)) {
                if (et_expressionPannel != null) {
                    et_expressionPannel.setText(text);
                    et_expressionPannel.setSelection(text.length());
                    et_expressionPannel.requestFocus();
                }
            }
        }

        @Override
        public void onClearText() {
            et_expressionPannel.setText("");
        }

        @Override
        public void onSend() {
            sendMessage();
        }
    };

    public interface InputPanelEditControlInterface {
        void onCheckShowSend();

        /**
         * 填充文本
         *
         * @param text
         */
        void onEnterText(String text);

        void onClearText();

        void onSend();
    }

    /**
     * The constructors only call super, so no child view exists and every bound field stays null
     * until init inflates and binds the layout.
     */
    public ChatSendmsgPanelView(Context context) {
        super(context);
    }

    public ChatSendmsgPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatSendmsgPanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatSendmsgPanelView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setInputPanelStateChangeListener(InputPanelStateChangeListener listener) {
        this.inputPanelStateChangeListener = listener;
    }

    /**
     * Needs init to have run, since extension is only created there.
     */
    public void onDestroy() {
        extension.onDestroy();
    }

    /**
     * Order matters here: the layout must be inflated into this view before ButterKnife.bind fills
     * the fields, and the fields, activity and rootLinearLayout must be set before the extension,
     * emoji layout and recorder are wired to them.
     */
    public void init(final FragmentActivity activity, InputAwareLayout rootLinearLayout, ChatMsgPanelFuncionsLinstener chatMsgPanelFuncionsLinstener, Boolean isP2p, boolean canCall) {
        this.chatMsgPanelFuncionsLinstener = chatMsgPanelFuncionsLinstener;
        LayoutInflater.from(getContext()).inflate(R.layout.chat_sendmsg_panel, this, true);
        ButterKnife.bind(this, this);
        this.activity = activity;
        this.rootLinearLayout = rootLinearLayout;
        this.rootLinearLayout.addOnKeyboardShowListener(keyboardShowListener);
        this.rootLinearLayout.addOnKeyboardHideListener(keyboardHideListener);


        extension = new ConversationExtension(activity, this, viewpager_expressionPannel_other, chatMsgPanelFuncionsLinstener, isP2p);
        extension.bind(canCall);
        ll_expressionPannel_emoji.setChatMsgPanelFuncionsLinstener(chatMsgPanelFuncionsLinstener);
        ll_expressionPannel_emoji.setEmotionSelectedListener(onEmojiSelectedListener);
        UIUtils.getPoint(iv_expressionPannel_emoji, emojiStartPos);
        recorderLayout.setChatMsgPanelFuncionsLinstener(chatMsgPanelFuncionsLinstener);
        recorderLayout.setInputPanelEditControlInterface(mInputPanelEditControlInterface);
        // Only in one-to-one chats, EditTextExtensionsKt.sample is given the text box and an 800
        // ms value, and each text it delivers goes to sendP2pPreviewMsg. Returning null meets the
        // callback's return type.
        if (isP2p) {
            EditTextExtensionsKt.sample(et_expressionPannel, activity, 800L, (text) -> {
                if (chatMsgPanelFuncionsLinstener != null) {
                    chatMsgPanelFuncionsLinstener.sendP2pPreviewMsg(text);
                }
                return null;
            });
        }
    }

    /**
     * The reply view gets the session id and the item as given, null included. Only a non-null
     * item focuses the box and opens the soft keyboard.
     */
    public void setReplyItem(String sessionId, MsgReplyItem replyItem) {
        il_send_msg_reply.setSessionId(sessionId);
        il_send_msg_reply.setReplyItem(replyItem);
        if (replyItem != null) {
            et_expressionPannel.requestFocus();
            rootLinearLayout.showSoftkey(et_expressionPannel);
        }
    }

    /**
     * A null bean clears the box and sets an empty text. A non-null bean's body text goes through
     * setInputText, which appends it after whatever the box already holds.
     */
    public void setEditMsg(ChatMsgBean chatBean) {
        L.e("编辑消息" + chatBean);

        if (null == chatBean) {
            clearText();
        }

        this.mEditChatMsgView.setData(chatBean);
        this.mEditChatMsgView.setCancelListener(new EditChatMsgView.OnCancelListener() {
            @Override
            public void onCancel(View v) {
                if (et_expressionPannel != null) et_expressionPannel.setText("");
            }
        });

        // Assumes a non-null bean always has a body item.
        String text = chatBean != null ? chatBean.getBodyItem().getText() : "";
        setInputText(text);
    }

    public ChatMsgBean getEditMsg() {
        if (null == mEditChatMsgView) return null;

        return mEditChatMsgView.getEditData();
    }

    /**
     * Edit mode is inferred only from whether the edit banner is visible.
     */
    public boolean isEditMsg() {
        return mEditChatMsgView.getVisibility() == View.VISIBLE;
    }

    public MsgReplyItem getReplyItem() {
        return il_send_msg_reply.getReplyItem();
    }


    /**
     * 设置EidtText输入键盘监听器
     *
     * @param inputPannelKeyboardListener 键盘状态监听器
     */
    public void setInputPannelKeyboardListener(InputPannelKeyboardListener inputPannelKeyboardListener) {
        this.inputPannelKeyboardListener = inputPannelKeyboardListener;
    }

    /**
     * This overload stores into the same field as setInputPannelKeyboardListener, so whichever of
     * the two is called last wins.
     */
    public void setEditTextInputListener(InputPannelKeyboardListener editTextInputListener) {
        this.inputPannelKeyboardListener = editTextInputListener;
    }

    public void setEditTextInputListener(EditTextInputListener editTextInputListener) {
        this.editTextInputListener = editTextInputListener;
    }

    /**
     * Puts a span (such as a mention) in place of one character. For example, with "hi @" and the
     * cursor at 4, a non-P2P call sets i to 3 and replaces the typed '@'. In P2P with the cursor
     * at 2 in "hi", a space is appended and replace(2,3) swaps that space for the span. With the
     * cursor at 0, a space is appended and index 0 is replaced, which in an empty box is that
     * space. Afterwards the box regains focus and shows the keyboard.
     */
    public void replaceEditTextSpannableString(SpannableString spannableString, boolean isP2P) {
        int i = et_expressionPannel.getSelectionEnd();
        if (i > 0) {
            if (!isP2P) {
                i = i - 1;
            }
        } else {
            i = 0;
        }
        if (et_expressionPannel.getSelectionEnd() > 0) {
            if (isP2P) {
                et_expressionPannel.getEditableText().append(" ");
            }
            et_expressionPannel.getEditableText().replace(i, i + 1, spannableString);
        } else {
            et_expressionPannel.getEditableText().append(" ");
            et_expressionPannel.getEditableText().replace(i, i + 1, spannableString);
        }

        et_expressionPannel.requestFocus();
        rootLinearLayout.showSoftkey(et_expressionPannel);
    }

    public ClipboardEdiText getEt_expressionPannel() {
        return et_expressionPannel;
    }

    public void clearText() {
        et_expressionPannel.setText("");
    }

    /**
     * Null or empty text does nothing. Otherwise the text is appended at the end, not at the
     * cursor, and the keyboard is opened on the box.
     */
    public void setInputText(final String text) {
        if (TextUtils.isEmpty(text)) return;
        et_expressionPannel.getEditableText().append(text);
        et_expressionPannel.requestFocus();
        rootLinearLayout.showSoftkey(et_expressionPannel);
    }

    public void stopRecordPlay() {
        if (recorderLayout != null) {
            recorderLayout.stopRecordPlay();
        }
    }

    /**
     * Returns early when the requested panel is already the current input, so a repeat tap neither
     * reshows it with a new height nor fires a second expand event.
     */
    private void goShowPanel(InputAwareLayout.InputView view, int panelHeight) {
        L.d("goShowPanel");
        if (rootLinearLayout.getCurrentInput() == view) {
            return;
        }
        rootLinearLayout.show(et_expressionPannel, view, panelHeight);
        doExpand(true);
    }

    /**
     * Reports the state only when a listener is set. Both keyboard listeners, goShowPanel and
     * hideBottomPanel call this.
     */
    private void doExpand(boolean show) {
        if (inputPanelStateChangeListener != null) {
            if (show) {
                inputPanelStateChangeListener.onInputPanelExpanded();
            } else {
                inputPanelStateChangeListener.onInputPanelCollapsed();
            }
        }
    }

    /**
     * The panel height comes from the default emoji panel dimension resource.
     */
    @OnClick(R.id.iv_expressionPannel_emoji)
    void onEmotionImageViewClick() {
        goShowPanel(fl_expressionPannel_emoji, getContext().getResources().getDimensionPixelSize(R.dimen.default_emoji_panel_size));
    }

    /**
     * Focus is cleared before the panels close, then a collapse is reported. The shown code always
     * returns true.
     */
    public boolean hideBottomPanel() {
        L.e(TAG + " >> hideBottomPanel");
        et_expressionPannel.clearFocus();
        closeInputPanel();
        doExpand(false);
        return true;
    }

    @SingleClick
    @OnClick({R.id.iv_expressionPannel_search_more, R.id.tv_expressionPannel_search_more})
    public void onSearchMoreClick(View view) {
        EmojionDownActivity.start(activity);
    }

    /**
     * Receives picks from the emoji layout. The bean's type decides whether it becomes inline text
     * or is sent at once as an image.
     */
    private IEmojiSelectedListener onEmojiSelectedListener = new IEmojiSelectedListener() {

        @Override
        public void onEmojiSelected(IEmojiItemBean bean) {

            String key = bean.getSubId();

            int type = bean.getType();
            switch (type) {
                // Type 10 puts the key text in place of the current selection. A -1 selection is
                // clamped to 0. For example, "ab" with the cursor at 1 and a 4-character key gives
                // replace(1,1,key) and newEnd 5. Then replaceEmoticons styles the 4 characters
                // from position 1 at 25 dp, and the cursor is set back to 5. Any exception is
                // logged and swallowed, so a failed insert leaves the text as it stood.
                case 10:// 绘制到输入栏
                    if (TextUtils.isEmpty(key)) {
                        L.e("key is empty:[%d]", bean.getType());
                        return;
                    }
                    try {
                        Editable editable = et_expressionPannel.getText();
                        int start, end;
                        start = et_expressionPannel.getSelectionStart();
                        end = et_expressionPannel.getSelectionEnd();
                        if (start < 0) {
                            start = 0;
                        }
                        if (end < 0) {
                            end = 0;
                        }
                        editable.replace(start, end, key);//光标所在位置插入文字
                        messageEmojiCount++;

                        int newEnd = et_expressionPannel.getSelectionEnd();
                        EmoChangeUtil.getInstance().replaceEmoticons(editable, start, key.length(), UIUtils.dip2Px(25));
                        et_expressionPannel.setSelection(newEnd);
                        int finalEnd = et_expressionPannel.getSelectionEnd();
                        L.e("msg[%s]start[%d]end[%d]key[%s]end2[%d]end3[%d]", getEditText(), start, end,
                                key, newEnd, finalEnd);

                    } catch (Exception e) {
                        L.e(TAG + " >> onEmojiSelected >> " + e);
                    }


                    break;
                // Type 20 sends the item as an image only when it is a VOEmojiItem and a listener
                // exists. Any other type, or any other class, is ignored, as are types other than
                // 10 and 20.
                case 20:
                    if (chatMsgPanelFuncionsLinstener != null && bean instanceof VOEmojiItem) {
                        chatMsgPanelFuncionsLinstener.sendEmojiImg((VOEmojiItem) bean);
                    }
                    break;
            }

        }

        @Override
        public void onEmojiDeleted(IEmojiItemBean bean) {
            // The counter is floored at 0, then a DEL key-down is sent to the box, so deletion
            // goes through the EditText's normal key handling at the cursor.
            messageEmojiCount--;
            messageEmojiCount = messageEmojiCount < 0 ? 0 : messageEmojiCount;
            et_expressionPannel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }

        @Override
        public void onEmojiSetting() {
            onSettingClick();
        }

        @Override
        public void onShowEmojiSearchPanel(boolean show) {
        }
    };

    void onSettingClick() {
        MyEmojionActivity.start(getContext());
    }


    /**
     * Reopens the emoji panel at the search-panel dimension. If the emoji panel is already the
     * current input, goShowPanel returns early and the height stays the same.
     */
    @OnClick(R.id.iv_expressionPannel_search_back)
    void onSearchBacKClick() {

        goShowPanel(fl_expressionPannel_emoji, getContext().getResources().getDimensionPixelSize(R.dimen.default_emoji_search_panel_size));

    }

    @OnTextChanged(value = R.id.et_expressionPannel, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void beforeInputTextChanged(CharSequence text, int start, int count, int after) {
    }


    /**
     * Mention handling runs only while the box has focus, so text set in code while another view
     * holds focus skips it. One typed '@' (nothing removed, one character added) asks the listener
     * to open a mention picker.
     */
    @OnTextChanged(value = R.id.et_expressionPannel, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onInputTextChanged(CharSequence s, int start, int before, int count) {
        L.e("s[%s],start[%d]before[%d]count[%d]", s.toString(), start, before, count);

        if (activity.getCurrentFocus() == et_expressionPannel) {
            //检测输入@
            if (before == 0 && count == 1 && s.charAt(start) == '@') {
                if (editTextInputListener != null) {
                    editTextInputListener.onInputMention();
                }
            }
            //删除
            if (before == 1 && count == 0) {
                final Editable text = et_expressionPannel.getText();
                MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
                if (spans != null) {
                    for (MentionSpan mentionSpan : spans) {
                        int spanEnd = text.getSpanEnd(mentionSpan);
                        // 符合条件，移除正在编辑的mention
                        if (spanEnd == start && text.getSpanFlags(mentionSpan) == Spannable.SPAN_INCLUSIVE_EXCLUSIVE) {
                            text.delete(text.getSpanStart(mentionSpan), text.getSpanEnd(mentionSpan));
                            text.removeSpan(mentionSpan);
                            break;
                        }
                        // 不符合条件，移除整个mention
                        if (start >= text.getSpanStart(mentionSpan) && start < text.getSpanEnd(mentionSpan)) {
                            text.removeSpan(mentionSpan);
                            break;
                        }
                    }
                }
            }
            // Typing inside an existing mention drops that mention's span but keeps its
            // characters, so the edited text is no longer treated as a mention.
            if (before == 0 && count > 0) {
                final Editable text = et_expressionPannel.getText();
                MentionSpan[] spans = text.getSpans(0, text.length(), MentionSpan.class);
                if (spans != null) {
                    for (MentionSpan mentionSpan : spans) {
                        if (start >= text.getSpanStart(mentionSpan) && start < text.getSpanEnd(mentionSpan)) {
                            text.removeSpan(mentionSpan);
                            break;
                        }
                    }
                }
            }
            L.e("text[%s],start[%d]end[%d]", getEditText(),
                    et_expressionPannel.getSelectionStart(), et_expressionPannel.getSelectionEnd());
        } else {
            L.e("not focus text[%s],start[%d]end[%d]", getEditText(),
                    et_expressionPannel.getSelectionStart(), et_expressionPannel.getSelectionEnd());
        }


    }

    /**
     * The send button can appear only while the recorder reports its send state. Otherwise the
     * functions icon is forced visible.
     */
    @OnTextChanged(value = R.id.et_expressionPannel, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterInputTextChanged(final Editable s) {
        if (recorderLayout.isShowingSend()) {
            L.e("onCheckShowSend  000000");
            checkIsShowSend();
        } else {
            btn_expressionPannel_send.setVisibility(View.GONE);
            iv_expressionPannel_functions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The text is trimmed, so whitespace-only input counts as empty and keeps the functions icon.
     */
    private void checkIsShowSend() {
        if (et_expressionPannel.getText().toString().trim().length() > 0) {
            L.e("checkIsShowSend  VISIBLE");
            btn_expressionPannel_send.setVisibility(View.VISIBLE);
            iv_expressionPannel_functions.setVisibility(View.GONE);
        } else {
            L.e("checkIsShowSend   GONE");
            btn_expressionPannel_send.setVisibility(View.GONE);
            iv_expressionPannel_functions.setVisibility(View.VISIBLE);

        }
    }

    @OnClick(R.id.iv_expressionPannel_functions)
    void onExtImageViewClick() {
        showMultifunctionalPopView();
    }

    /**
     * Casts the view's context to Activity, so the panel must be hosted in an Activity. The
     * session comes from the functions listener, which must be set.
     */
    public void showMultifunctionalPopView() {
        ChatSessionBean chat = chatMsgPanelFuncionsLinstener.getSession();
        MultifunctionalActivity.start((Activity) getContext(), ActivityChatMsg.REQUEST_CODE_SEND_MULTI_FUNCTIONAL, chat);
    }

    /**
     * The panel height comes from the audio panel dimension resource.
     */
    @OnClick(R.id.iv_expressionPannel_audio)
    public void showRecordPanel(View view) {
        goShowPanel(fl_expressionPannel_audio, getContext().getResources().getDimensionPixelSize(R.dimen.default_audio_pop_panel_size));
    }

    /**
     * The emoji counter resets even when nothing is sent. Empty text returns without calling the
     * listener. The Editable itself, spans included, is passed on, and the box is not cleared
     * here.
     */
    @OnClick(R.id.btn_expressionPannel_send)
    void sendMessage() {
        messageEmojiCount = 0;
        Editable editable = et_expressionPannel.getText();
        if (TextUtils.isEmpty(editable)) {
            return;
        }
        if (chatMsgPanelFuncionsLinstener != null) {
            chatMsgPanelFuncionsLinstener.sendMsg(editable);
        }
    }


    /**
     * 显示草稿
     *
     * @param json
     */
    public void setDraft(String json) {
        // Null or empty JSON, or a box not yet bound, leaves the text as it stands. Otherwise the
        // old mention spans are removed, the parsed draft replaces the text, and the emoticons in
        // the whole text are styled at 25 dp.
        if (!TextUtils.isEmpty(json) && et_expressionPannel != null) {
            Editable editable = et_expressionPannel.getText();
            //删除span
            MentionSpan[] spans = editable.getSpans(0, et_expressionPannel.getText().length(), MentionSpan.class);
            if (spans != null) {
                for (MentionSpan mentionSpan : spans) {
                    et_expressionPannel.getText().removeSpan(mentionSpan);
                }
            }

            et_expressionPannel.setText(Draft.parseDraft(json));

            EmoChangeUtil.getInstance().replaceEmoticons(et_expressionPannel.getText(),UIUtils.dip2Px(25));
        }

    }


    /**
     * Returns "" before the views are bound, so callers never get null.
     */
    public String getEditText() {

        if (et_expressionPannel == null) {
            return "";
        }
        return et_expressionPannel.getText().toString();
    }

    /**
     * Unlike getEditText, returns null before binding.
     */
    public Editable getEditable() {
        if (et_expressionPannel == null) {
            return null;
        }

        return et_expressionPannel.getText();
    }


    /**
     * The extension panel is reset, then the attached panel and the current input (keyboard or
     * panel) are hidden, both against the text box.
     */
    void closeInputPanel() {
        extension.reset();
        rootLinearLayout.hideAttachedInput();
        rootLinearLayout.hideCurrentInput(et_expressionPannel);
    }
}
