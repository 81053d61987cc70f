/*
 * Starts message deletion for a chat session, either by opening the delete-options popup that fits
 * the session type or by running the chosen delete mode. Each delete method returns at once on a
 * null or empty message list. Remote deletes are queued per message on the bounded IO executor,
 * and the local delete is run through deleteSelf. The success toast in the remote methods is shown
 * as soon as the work is queued, not after it finishes.
 */
package com.lorrelia.immos.view.chatmessage.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.ChatMsgBean;
import com.lorrelia.immos.view.chatmessage.listener.ChatmsgDeleteListener;
import com.lorrelia.messagesender.UtilChatOper;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatMsgOperateManager;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.ArrayList;
import java.util.List;

public class IMMsgDeleteUtils {

    public static void build(Context context, VOSessionInfo session, List<ChatMsgBean> msgs, ChatmsgDeleteListener callback){
        LibLocator.getInstance().getUserInfo().getIsVip();
        // A session that is neither one-to-one nor a group gets no popup.
        if (session.isP2P()){
            // Drag is disabled and the popup is destroyed on dismiss, so each call builds a fresh
            // popup holding this call's messages and listener.
            new XPopup.Builder(context).enableDrag(false).isViewMode(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ChatmsgDeleteVipSinglePopup(context, session, msgs, callback)).show();
        }
        else if (session.isGroup()){
            new XPopup.Builder(context).enableDrag(false).isViewMode(true)
                    .popupAnimation(PopupAnimation.TranslateAlphaFromBottom)
                    .isDestroyOnDismiss(true)
                    .asCustom(new IMMsgDeleteVipGroupPopup(context, session, msgs, callback)).show();
        }
    }

    /**
     * 普通用户直接调用onDeleteSelf
     */
    private static void deleteGeneralUser(Context context, VOSessionInfo session, List<ChatMsgBean> msgs, ChatmsgDeleteListener callback){
        // Forwards straight to the self-delete choice without showing any popup.
        if (callback != null){
            callback.onDeleteSelf(session, msgs);
        }
    }

    /*
     * 只对方删除
     */
    public static void deleteOther(Context context, List<ChatMsgBean> msgs){
        if (msgs == null || msgs.size() <= 0){
            return;
        }

        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
            for (ChatMsgBean bean : msgs) {
                // A null user list passes no explicit recipients to OPMessageDeleteOther, unlike
                // deleteSelectUser.
                UtilChatOper.getInstance().OPMessageDeleteOther(bean, null);
            }
        });
        ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_delete_success));
    }

    /**
     * 只对自己删除
     */
    public static void deleteSelf(Context context, List<ChatMsgBean> msgs){
        // On the main thread the work moves to the IO executor; on any other thread it runs
        // inline, so callers already in the background do not queue a second hop.
        if (ThreadUtil.isMainThread()){
            ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
                deleteLocal(context, msgs);
            });
        }
        else {
            deleteLocal(context, msgs);
        }
    }

    /**
     * 本地删除
     */
    public static void deleteLocal(Context context, List<ChatMsgBean> msgs){
        if (msgs == null || msgs.size() <= 0){
            return;
        }

        List<String> ids = new ArrayList<>();
        List<String> localIds = new ArrayList<>();
        // Every message ID goes into the delete operation, while own messages that were not sent
        // successfully also need their pending sends stopped.
        for (ChatMsgBean bean : msgs) {
            ids.add(bean.msgID());
            if (bean.baseInfo.isSendBySelf()){
                if (!bean.isSendSuccess()){
                    localIds.add(String.valueOf(bean.localID()));
                    // Marking the ID do-not-send keeps the sender from delivering a message the
                    // user has already deleted.
                    UtilChatSender.getInstance().addDonotSendMessage(bean.msgID());
                }
            }
        }
        UtilDB.deleteResendChatMessage(localIds);

        // The operation takes its session, target and chat type from the first message only, so
        // every message in the list must belong to that same session.
        VOChatMsgInfo operateMessage = ChatMsgOperateManager.getInstance()._makeOperateMessage(msgs.get(0).sessionID(), msgs.get(0).toID(), msgs.get(0).chatType(), 50, ids, null);
        VOChatInfo chatInfo = new VOChatInfo();
        chatInfo.baseInfo.Clone(operateMessage);
        // Feeds the operation into the chat manager as if it had arrived, which applies the
        // deletion to local data.
        ChatManager.getInstance().onChatMessageOper(chatInfo, chatInfo.baseInfo.sessionId, true);
        ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_delete_success));
    }

    /*
     * 所有用户删除
     */
    public static void deleteAllUser(Context context, List<ChatMsgBean> msgs){
        if (msgs == null || msgs.size() <= 0){
            return;
        }
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
            for (ChatMsgBean bean : msgs) {
                // Each message is removed locally and for the other side in one call.
                UtilChatOper.getInstance().OPMessageDeleteLocalAndOther(bean);
            }
        });
        ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_delete_success));
    }

    /*
     * 选中的用户删除
     */
    public static void deleteSelectUser(Context context, List<ChatMsgBean> msgs, List<Integer> userIds){
        // With no messages or no selected users, nothing is queued and no toast is shown.
        if (msgs == null || msgs.size() <= 0 || userIds == null || userIds.size() <= 0){
            return;
        }

        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
            for (ChatMsgBean bean : msgs) {
                UtilChatOper.getInstance().OPMessageDeleteOther(bean, userIds);
            }
        });
        ToastUtils.getDefaultMaker().show(context.getResources().getString(R.string.str_chat_msg_delete_success));
    }

}
