package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;

import java.util.List;

/**
 * Per-session chat events. Message operations carry a list of message id strings plus the session
 * id.
 */
public interface ISessionChat {
    void onOffMessageListCome(List<VOChatInfo> msg_list, String session_id);
    void onNewMessageCome(VOChatInfo vo); //新消息到来
    void onMessageUpdated(VOChatInfo chatinfo);
    /**
     * Result of sending one's own message local_id: msg_id and msg_time are the server's values
     * on success; send_stat 2 sent, 4 failed, 8 error.
     */
    void onSendMessageAck(long local_id, String msg_id, long msg_time, String session_id, int send_stat);
    void operMessageReaded(List<String> msg_id_list, String session_id, int read_user_id);//read_user_id: 读了这些消息的用户
    /**
     * Deletion is reported through a UI variant and a plain variant. Implementers handle each
     * separately.
     */
    void operMessageDeletedUI(List<String> msg_id_list, String session_id);
    void operMessageDeleted(List<String> msg_id_list, String session_id);
    void operMessageDeletedFlag(List<String> msg_id_list, String session_id);
    void operMessageCancel(List<String> msg_id_list, String session_id);
    void operMessageEditedUI(List<String> msg_id_list, String session_id, String content);

    void quitSession(String session_id);  //聊天会话退出
    void clearSessionMessage(String session_id);  //清空消息

    /**
     * 发起多媒体呼叫
     * @param info
     * @param session_id
     */
    void onMakeACall(VOMediaBaseInfo info, String session_id);

    void onFinalACall(VOMediaBaseInfo info, String session_id);

}
