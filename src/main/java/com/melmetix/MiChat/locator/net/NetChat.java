/*
 * Serializes chat requests to protobuf bytes and hands them to the login socket control that
 * LibLocator returns, all under command 3000. Each public method builds its payload, picks a
 * subcommand and a sequence key, and sends through SendActionToServer with resend on and a timeout
 * argument of 1, returning the control's result unchanged. The three message-sending methods share
 * the static counter resendKeyIndex and advance it before deriving a key, so back-to-back sends
 * get different keys. The two settings methods use a fixed key instead.
 */
package com.melmetix.MiChat.locator.net;

import com.google.protobuf.GeneratedMessageV3;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.sj.base_core.util.FastJsonUtils;

/**
 * 功能：
 * 网络---聊天模块
 */
public class NetChat {

    /**
     * Base sequence key used when the caller passes a resendKey of zero or less; with the rolling
     * index added, keys fall in 100000 to 100999.
     */
    private static final int RESEND_KEY = 100000;//必须设置一个不冲突的seqkey
    /**
     * Holds 0 to 999; SendChatMessage, SendCleanDataMsg and SendChatPeep each advance it by one,
     * so after 999 the next call yields 0.
     */
    private static int resendKeyIndex = 0;
    private static final int MAXLEN = 1000;

    private static SocketControlLogin getControl() {

        return LibLocator.getInstance().getLoginControl();
    }


    private static int SendActionToServer(int cmd, int subCmd, byte[] data
            , ISocketDataCallBack callBack,
                                          Boolean isUrgent, Boolean needResend,
                                          int sendSequceKey, int sendTimeoutSec, Object dataExt) {

        return getControl().SendActionDataToServer(cmd, subCmd, data, callBack, isUrgent, needResend, sendSequceKey, sendTimeoutSec, dataExt);
    }


    /**
     * 功能：
     * 通知服务也要转发聊天信息
     */
    public static int SendChatMessage(VOChatMsgInfo chatMsgInfo,
                                      final ISocketDataCallBack dataCallBack,
                                      int resendKey) {

        // Advanced before the chat type is checked, so a call that throws below still uses up an
        // index.
        resendKeyIndex = (++resendKeyIndex) % MAXLEN;

        byte[] data = VOChatMsgInfo.getPB(chatMsgInfo).toByteArray();

        int subCmd = 3001;
        // Type 20 maps to subcommand 3100, and 10, 30, 40 and 100 map to 3001, so chatType 40
        // gives 3001; any other type throws before anything is sent.
        switch (chatMsgInfo.chatType) {

            case 10:
                subCmd = 3001;
                break;

            case 20:
                subCmd = 3100;
                break;

            case 30:
            case 40:
            case 100:
                subCmd = 3001;
                break;
            default:
                throw new IllegalArgumentException("發送的聊天類型不正確:" + chatMsgInfo.chatType);
        }

        int seqKey;
        // A positive resendKey replaces the base but still gets the index added: resendKey 500
        // with index 7 gives 507, while resendKey 0 with index 7 gives 100007.
        if (resendKey > 0) {
            seqKey = resendKey + resendKeyIndex;
        } else {
            seqKey = RESEND_KEY + resendKeyIndex;
        }

        // The chat VO itself goes along as the extra data, with the urgent and resend flags both
        // on.
        return SendActionToServer(3000,
                subCmd, data,
                dataCallBack, true, true, seqKey, 1, chatMsgInfo);
    }

    /**
     * 功能：
     * 通知服务也要删除消息
     */
    public static int SendCleanDataMsg(MsgDeleteOper deleteOper,
                                       final ISocketDataCallBack dataCallBack,
                                       int resendKey) {

        // Wraps the delete operation as a system chat message from the current user, with content
        // type 400 and the operation serialized to JSON as its content.
        MiChatMsgInfo.ChatMsgInfo.Builder builder = MiChatMsgInfo.ChatMsgInfo.newBuilder();
        builder.setFromId(LibLocator.getInstance().getUserID());
        builder.setChatType(MiChatMsgInfo.EnumChatType.EM_CHAT_TYPE_SYSTEM);
        builder.setContentType(400);
        builder.setContent(FastJsonUtils.objectToJson(deleteOper));

        // The built message is kept so it can be passed as the extra data alongside its bytes.
        GeneratedMessageV3 generatedMessageV3 = builder.build();
        byte[] msgData = generatedMessageV3.toByteArray();

        resendKeyIndex = (++resendKeyIndex) % MAXLEN;

        int seqKey;
        if (resendKey > 0) {
            seqKey = resendKey + resendKeyIndex;
        } else {
            seqKey = RESEND_KEY + resendKeyIndex;
        }

        return SendActionToServer(3000,
                3200, msgData,
                dataCallBack, true, true, seqKey, 1, generatedMessageV3);
    }



    /**
     * 功能：
     * 发送戳一戳消息给对端
     */
    public static int SendChatPeep(GeneratedMessageV3 chatPeep, final ISocketDataCallBack dataCallBack,
                                   final int resendKey) {

        resendKeyIndex = (++resendKeyIndex) % MAXLEN;

        byte[] data = chatPeep.toByteArray();

        int seqKey;
        if (resendKey > 0) {
            seqKey = resendKey + resendKeyIndex;
        } else {
            seqKey = RESEND_KEY + resendKeyIndex;
        }

        // Unlike the other sends here, this one is not flagged urgent; it uses subcommand 3412 and
        // passes the peep message itself as extra data.
        return SendActionToServer(3000,
                3412, data,
                dataCallBack, false, true, seqKey, 1, chatPeep);
    }


    /**
     * 功能：
     * 设置 历史离线消息已经收取完毕
     */
    public static int SetOffSessionMsgFinished(String sessionId,
                                               final ISocketDataCallBack dataCallBack, int resendKey) {

        MiChatMsg.GetOffMsgFinishReq.Builder builder = MiChatMsg.GetOffMsgFinishReq.newBuilder();
        builder.setSessionId(sessionId);

        byte[] data = builder.build().toByteArray();

        // No rolling index here: the key is 100000, or the caller's positive resendKey as given.
        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(3000,
                3005, data,
                dataCallBack, true, true, seqKey, 1, null);
    }

    /**
     * 功能：
     * 设置 推送条数
     */
    public static int SetPushCountToServer(int pushCount,
                                           final ISocketDataCallBack dataCallBack, int resendKey) {

        MiChatMsg.SetPushCountReq.Builder builder = MiChatMsg.SetPushCountReq.newBuilder();
        builder.setPushCount(pushCount);

        byte[] data = builder.build().toByteArray();

        // Same fixed-key rule as SetOffSessionMsgFinished, so repeated calls share one key unless
        // the caller supplies its own.
        int seqKey = RESEND_KEY;
        if (resendKey > 0) {
            seqKey = resendKey;

        }

        return SendActionToServer(3000,
                3300, data,
                dataCallBack, true, true, seqKey, 1, null);
    }
}
