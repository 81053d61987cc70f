/*
 * Renders a chat row for a text message and wires its touch handling. When inflation finishes, the
 * row looks up the text view, the reply preview and the reply divider. refreshUI then sets the
 * text with animated GIF emoji spans, fills the reply preview and toggles the divider, and finally
 * calls wrapSelectText. wrapSelectText picks one of three touch setups: no listeners for
 * peep-input messages, a plain click forward when getIsShowSelect() is true, or otherwise a
 * SelectTextHelper that handles selection, copying, link taps and a delayed action menu.
 * highlightItem flashes the text bubble and clears messageInfo.isFocus when the animation ends.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.util.ContextExtensionsKt;
import com.lorrelia.immos.view.WebActivity;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsg;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.interfaces.IItemChatMsg;
import com.lorrelia.immos.view.chatmessage.utils.ChatmsgCopyUtils;
import com.lorrelia.immos.view.chatmessage.utils.SelectTextHelper;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.sj.base_core.util.L;

public class ItemChatMsgTextView extends ItemChatMsgBase {

    public ItemChatMsgTextView(Context context) {
        super(context);
    }

    public ItemChatMsgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemChatMsgTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    TextView tvMsg;
    ChatSendMsgReplyView sendMsgReplyView;
    View replyLine;

    protected SelectTextHelper<ChatMsgBean> selectTextHelper;

    @Override
    protected void onFinishInflate() {
        tvMsg = findViewById(R.id.tv_chatMsg_item_text_contents);
        sendMsgReplyView = findViewById(R.id.il_send_msg_reply);
        replyLine = findViewById(R.id.view_reply_line);
        L.d("sendMsgReplyView :[%s]", sendMsgReplyView == null ? "N" : "Y");
        // The child views are assigned before super.onFinishInflate() so they are already set if
        // the base class setup reads them. Layouts without a reply preview or divider leave those
        // fields null, which is why every use below checks them.
        super.onFinishInflate();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // A tap on the reply preview asks the adapter to scroll to the quoted message by its
        // msgId, passing this row as the source.
        if (sendMsgReplyView != null) {
            sendMsgReplyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (iAdapterChatMsg != null) {
                        MsgText msgText = messageInfo.getBodyItem().getMsgText();
                        if (msgText.getReplyBody() != null) {
                            iAdapterChatMsg.positionToMessage(clParent, msgText.getReplyBody().msgId, messageInfo, ItemChatMsgTextView.this);
                        }
                    }
                }
            });
            // The long-press listener consumes the event whenever an adapter is attached, even
            // with no reply body, so the press does not fall through to other handlers. It returns
            // false only when no adapter is set.
            sendMsgReplyView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (iAdapterChatMsg != null) {
                        if (messageInfo.getBodyItem().getMsgText().getReplyBody() != null) {
                            iAdapterChatMsg.onUiParentLongClick(clParent, messageInfo, ItemChatMsgTextView.this);
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        MsgText msgText = messageInfo.getBodyItem().getMsgText();
        if (tvMsg != null) {
            String msg = msgText.text;
            // The callback calls postInvalidate so the text view redraws as animated emoji frames
            // change; postInvalidate may be called from any thread.
            SpannableString spannableString = EmoChangeUtil.getInstance().makeGifSpannable(getContext(), msg, () -> tvMsg.postInvalidate(), 0);
            tvMsg.setText(spannableString);
            // highlightItem gives the text view a solid background, so an unfocused message clears
            // it here and does not show a leftover highlight.
            if (!messageInfo.isFocus) {
                if (tvMsg.getBackground()!=null) {
                    tvMsg.setBackground(null);
                }
            }
            // Touch listeners are rebuilt on each refresh because the peep-input and select states
            // can differ from the previous binding.
            wrapSelectText();
        }
        if (sendMsgReplyView != null) {
            sendMsgReplyView.setSessionId(messageInfo.baseInfo.sessionId);
            sendMsgReplyView.setReplyItem(msgText.getReplyBody());

        }
        if (replyLine != null) {
            // The divider is visible only when the message quotes another message.
            replyLine.setVisibility(msgText.getReplyBody() == null ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    protected void highlightMsgItemContent(View targetView) {
        // targetView is ignored; the highlight always goes on the text bubble.
        highlightItem(tvMsg);
    }

    protected void highlightItem(final View view) {
        if (view == null) {
            return;
        }
        // The alpha animation runs once and then repeats twice, so it plays 3 times at 500 ms,
        // about 1.5 s in all, over the green background. When it ends, the background is removed
        // and isFocus is cleared, which keeps later refreshUI calls from treating the row as
        // focused.
        Animation animation = new AlphaAnimation(0.4f, 0.2f);
        view.setBackgroundColor(view.getResources().getColor(R.color.green53));
        animation.setRepeatCount(2);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setBackground(null);
                if (messageInfo != null) {
                    messageInfo.isFocus = false;
                }
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Walks up the parent chain recursively and returns the nearest ancestor that is an
     * ItemChatMsgBase, or null for a null view. For example, a tap on tvMsg inside a layout inside
     * this row recurses once and returns this row.
     */
    private ViewParent findParentItemChatMsgBase(View view) {
        ViewParent viewParent = null;
        if (view != null) {
            if (!(view.getParent() instanceof ItemChatMsgBase)) {
                return findParentItemChatMsgBase((View) view.getParent());
            } else {
                viewParent = view.getParent();
            }
        }
        return viewParent;
    }

    /**
     * A single Runnable instance is kept so removeCallbacks can cancel an earlier post of the same
     * menu request.
     */
    private Runnable showMsgActionMenuPopRunnable = this::showMsgActionMenuPop;

    private void postShowMsgActionMenuPop() {
        // Any pending show is removed before the new one is posted. Two triggers within 100 ms,
        // such as a long-press and a select-all, therefore open the menu only once.
        tvMsg.removeCallbacks(showMsgActionMenuPopRunnable);
        tvMsg.postDelayed(showMsgActionMenuPopRunnable, 100);
    }

    private void showMsgActionMenuPop() {
        if (iAdapterChatMsg != null) {
            iAdapterChatMsg.onUiParentLongClick(clParent, messageInfo, this);
        }
    }

    void wrapSelectText() {
        // Peep-input messages get no click, long-press or touch handling, and no selection helper
        // is created.
        if (messageInfo.baseInfo.isPeepInput()) {
            tvMsg.setOnClickListener(null);
            tvMsg.setOnLongClickListener(null);
            tvMsg.setOnTouchListener(null);
            return;
        }
        if (getIsShowSelect()) {
            // When getIsShowSelect() is true, a tap is forwarded to the enclosing row as a row
            // click. Long-press and touch listeners are cleared so text selection cannot start.
            tvMsg.setOnClickListener(v -> {
                ViewParent itemChatMsgBase = findParentItemChatMsgBase(v);
                iAdapterChatMsg.onUiParentClick((View) itemChatMsgBase, messageInfo, (IItemChatMsg) itemChatMsgBase);
            });
            tvMsg.setOnLongClickListener(null);
            tvMsg.setOnTouchListener(null);
        } else {
            Activity activity = ContextExtensionsKt.toActivity(getContext());
            L.d("wrapSelectText activity >>>" + activity);
            // The selection helper needs the host activity to act as its show container; otherwise
            // the method returns without attaching one.
            if (!(activity instanceof SelectTextHelper.IShowContainer)) {
                return;
            }
            // A new helper is built on each refresh. textView and textBody are set before
            // prepare() is called.
            selectTextHelper = new SelectTextHelper<>(activity, (SelectTextHelper.IShowContainer) activity);
            selectTextHelper.textView = tvMsg;
            selectTextHelper.textBody = messageInfo;
            selectTextHelper.prepare();
            selectTextHelper.onSelectListener = new SelectTextHelper.OnSelectListener<ChatMsgBean>() {
                @Override
                public void onTextSelected(CharSequence content) {
                    L.d("ItemChatMsgText onTextSelected");
                    // The selected text becomes the helper's clip text, so a later copy uses the
                    // current selection.
                    selectTextHelper.updateClipText(content.toString());
                }

                @Override
                public void onClick(View view, CharSequence content) {
                    L.d("ItemChatMsgText onClick");
                    ViewParent viewParent = findParentItemChatMsgBase(view);
                    if (viewParent instanceof ItemChatMsgBase) {
                        if (iAdapterChatMsg != null) {
                            iAdapterChatMsg.onUiParentClick((View) viewParent, messageInfo, (IItemChatMsg) viewParent);
                        }
                    }
                }

                @Override
                public void onLongClick(View view) {
                    L.d("ItemChatMsgText onLongClick");
                    // A long-press shows the message action menu through the debounced delayed
                    // post rather than straight away.
                    postShowMsgActionMenuPop();
                }

                @Override
                public void onReset() {
                    L.d("ItemChatMsgText onReset");
                    // Resetting the selection also closes the action menu, so the menu never
                    // outlives the selection.
                    dismissMsgActionMenuPop();
                }

                @Override
                public void onDismissCustomPop() {
                    L.d("ItemChatMsgText onDismissCustomPop");
                    dismissMsgActionMenuPop();
                }

                @Override
                public void onScrolling() {
                    L.d("ItemChatMsgText onScrolling");
                    // Scrolling cancels the helper's pending select-view runnable so the selection
                    // view is not shown while the list moves.
                    selectTextHelper.removeItemSelectViewRunnable();
                }

                @Override
                public void copy(ChatMsgBean bean, String content) {
                    // Copying is delegated to ChatmsgCopyUtils together with the message bean, not
                    // only the plain text.
                    ChatmsgCopyUtils.getInstance().copy(ItemChatMsgTextView.this.getContext(), bean, content);
                }

                @Override
                public void onDismiss() {
                    L.d("ItemChatMsgText onDismiss");
                }

                @Override
                public void onClickUrl(String url) {
                    L.d("ItemChatMsgText onClickUrl");
                    // Tapped links open in the in-app WebActivity.
                    WebActivity.start(getContext(), url);
                }

                @Override
                public void onSelectAllShowCustomPop() {
                    L.d("ItemChatMsgText onSelectAllShowCustomPop");
                    postShowMsgActionMenuPop();
                }
            };
        }
    }

    private void dismissMsgActionMenuPop() {
        // Only an ActivityChatMsg host can dismiss the action menu; with any other host this does
        // nothing.
        Activity activity = ContextExtensionsKt.toActivity(getContext());
        L.d("dismissMsgActionMenuPop activity >>>" + activity);
        if (activity instanceof ActivityChatMsg) {
            ((ActivityChatMsg) activity).dismissMsgActionMenuPop();
        }
    }
}
