/*
 * Renders a forwarded-message bundle in a chat row: a title plus up to three preview lines, each
 * showing the sender name, a colon and the item's content run through the emoji/GIF span helper.
 * onFinishInflate looks up the views once and hides the progress pie. refreshUI, after the base
 * refresh, reads the bundle from the messageInfo held by the base class and fills or hides each
 * line. The upload progress overrides show the current percentage on the pie and hide it again.
 * Every view is null-checked, so a layout that omits some of them still works.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.gif.EmoChangeUtil;
import com.lorrelia.immos.view.chatSession.utils.ChatListUtils;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.vo.chat.child.MsgTranspondItem;

/**
 * 转发消息相关
 *
 */

public class ItemChatMsgTranspondView extends ItemChatMsgBase {

    /**
     * Title view and the three preview lines. tvMsg1, tvMsg2 and tvMsg3 show transpondContents
     * items 0, 1 and 2, so any item past the third is never displayed.
     */
    TextView tvTitle,tvMsg1,tvMsg2,tvMsg3;

    /**
     * Pie-style upload indicator. It is hidden right after inflation and handed to
     * updateProgressPieView on each progress report.
     */
    private ProgressPieView progressBar;

    public ItemChatMsgTranspondView(Context context) {
        super(context);
    }

    public ItemChatMsgTranspondView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgTranspondView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemChatMsgTranspondView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onFinishInflate() {
        tvTitle = (TextView) findViewById(R.id.tv_chatMsg_item_transpond_title);
        tvMsg1 = (TextView) findViewById(R.id.tv_chatMsg_item_transpond_text1);
        tvMsg2 = (TextView) findViewById(R.id.tv_chatMsg_item_transpond_text2);
        tvMsg3 = (TextView) findViewById(R.id.tv_chatMsg_item_transpond_text3);

        // The progress view is optional in the layout, hence the null check before hiding it.
        progressBar = findViewById(R.id.iv_chatMsg_item_progressBar);
        if(progressBar!=null){
            progressBar.setVisibility(View.GONE);
        }
        super.onFinishInflate();
    }

    /**
     * 获取数据刷新UI
     */
    @Override
    public void refreshUI() {
        super.refreshUI();
        MsgTranspond msgTranspond = messageInfo.getBodyItem().getMsgTranspond();
        setLoadCallbackKey(messageInfo.msgID());
        if(tvTitle!=null) {
            tvTitle.setText(msgTranspond.transpondTitle);
        }
        if(tvMsg1!=null){
            // A line is shown only when the list has an item at its index. With two items, size 2
            // passes the first two checks (2 > 0, 2 > 1) and fails the third (2 <= 2), so lines
            // one and two are shown and line three is hidden. An empty list hides all three.
            // Visibility is set in both branches, so a line hidden on one refresh is shown again
            // when a later refresh has more items.
            if (msgTranspond.transpondContents.size() <= 0) {
                tvMsg1.setVisibility(View.GONE);
            } else {
                tvMsg1.setVisibility(View.VISIBLE);
                MsgTranspondItem msgTranspondItem = msgTranspond.transpondContents.get(0);
                // ChatListUtils reduces the item's body to a text string. makeGifSpannable then
                // wraps that string in a SpannableString for display.
                String contents = ChatListUtils.getInstance().getContent(msgTranspondItem.getBodyItem());
                SpannableString spannableString = EmoChangeUtil.getInstance().makeGifSpannable(getContext(), contents, null, 0);
                // TextUtils.concat keeps the spans of the spannable part. The line reads fromName,
                // a colon with no space, then the content.
                tvMsg1.setText(TextUtils.concat(msgTranspondItem.fromName + ":", spannableString));
            }
        }
        if(tvMsg2!=null){
            if (msgTranspond.transpondContents.size() <= 1) {
                tvMsg2.setVisibility(View.GONE);
            } else {
                tvMsg2.setVisibility(View.VISIBLE);
                MsgTranspondItem msgTranspondItem = msgTranspond.transpondContents.get(1);
                String contents = ChatListUtils.getInstance().getContent(msgTranspondItem.getBodyItem());
                SpannableString spannableString= EmoChangeUtil.getInstance().makeGifSpannable(getContext(), contents, null, 0);
                tvMsg2.setText(TextUtils.concat(msgTranspondItem.fromName+":", spannableString));
            }
        }
        if(tvMsg3!=null){
            if (msgTranspond.transpondContents.size() <= 2) {
                tvMsg3.setVisibility(View.GONE);
            }else {
                tvMsg3.setVisibility(View.VISIBLE);
                MsgTranspondItem msgTranspondItem = msgTranspond.transpondContents.get(2);
                String contents = ChatListUtils.getInstance().getContent(msgTranspondItem.getBodyItem());
                SpannableString spannableString= EmoChangeUtil.getInstance().makeGifSpannable(getContext(), contents, null, 0);
                tvMsg3.setText(TextUtils.concat(msgTranspondItem.fromName+":", spannableString));
            }
        }
    }


    @Override
    protected void showUploadProgressBar(int percent, String calculate) {
        super.showUploadProgressBar(percent, calculate);
        // The base handling runs first, then the pie gets the same percent.
        updateProgressPieView(progressBar,percent);
    }

    @Override
    protected void hideUploadProgressBar() {
        // Only the pie is hidden here; this override does not call the base version.
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
    }

    private String getFitLengthText(String text, int fitLength) {
        if (text.length() > fitLength) {
            text = text.substring(0, fitLength) + "...";
        }
        return text;
    }

}
