/*
 * Recalls the selected messages that may be cancelled. The selection is filtered by canCancel, and
 * each remaining message is passed to the message operation singleton, with one toast before the
 * loop and one after it.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.messagesender.UtilChatOper;

import java.util.ArrayList;
import java.util.List;

/**
 * 撤消消息工具类
 */
public class ChatmsgRevocationUtils {
    /**
     * 单例ChatmsgRevocationUtils
     */
    private static ChatmsgRevocationUtils instance;
    private String mTag = this.getClass().getSimpleName();

    public static ChatmsgRevocationUtils getInstance() {
        if (instance == null) {
            synchronized (ChatmsgRevocationUtils.class) {
                if (instance == null) {
                    instance = new ChatmsgRevocationUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Messages that cannot be cancelled are dropped without notice.
     */
    public void init(Context context, List<ChatMsgBean> mMultiSelectList) {
        final List<ChatMsgBean> cancelList = new ArrayList<>();
        for (ChatMsgBean chatInfo : mMultiSelectList)
        {
            if (chatInfo.baseInfo.canCancel())
                cancelList.add(chatInfo);
        }
        request(cancelList, context);
    }

    /**
     * 消息撤回操作
     */
    private void request(List<ChatMsgBean> cancelList, Context context) {
        // If no message qualifies, nothing is sent and no toast appears.
        if (cancelList != null && cancelList.size() > 0)
        {
            ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_revocation_process));
            for (ChatMsgBean chatInfo : cancelList)
            {
                if (chatInfo == null)
                    continue;

                UtilChatOper.getInstance().OPMessageCancel(chatInfo);
            }

            // Shown right after the loop has called OPMessageCancel for each message, not on any
            // result from those calls.
            ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_revocation_success));
        }
    }
}
