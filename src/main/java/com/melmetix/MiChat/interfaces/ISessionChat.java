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
     * msg_id arrives as a long here, while the operMessage* calls use String ids. create_time is
     * an int.
     */
    void onSendMessageAck(long index, String session_id, long msg_id, String clientmsgid, int create_time);
    void operMessageReaded(List<String> msg_id_list, String session_id, int readtype);//1为右键操作已读/2为阅后即焚已读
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
