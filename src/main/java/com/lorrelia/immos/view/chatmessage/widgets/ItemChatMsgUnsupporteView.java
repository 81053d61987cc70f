/*
 * Chat row that ignores the message body and shows one fixed string resource in its single text
 * view, set again on every refreshUI after the base refresh.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lorrelia.immos.R;

/**
 * 展示不支持的消息类型
 *
 */
public class ItemChatMsgUnsupporteView extends ItemChatMsgBase{
    TextView tvMsg;

    public ItemChatMsgUnsupporteView(Context context) {
        super(context);
    }

    public ItemChatMsgUnsupporteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgUnsupporteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemChatMsgUnsupporteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected void onFinishInflate() {
        tvMsg= (TextView) findViewById(R.id.tv_chatMsg_item_text_contents);
        super.onFinishInflate();
    }

    /**
     * 获取数据刷新UI
     */
    @Override
    public void refreshUI() {
        super.refreshUI();
        if(tvMsg!=null){
            // The text is read from resources on each refresh, so it follows the context's current
            // configuration. A layout without this view shows nothing extra.
            tvMsg.setText(getContext().getString(R.string.pub_not_support_type));
        }

    }
}
