/*
 * Adapts ISessionChat for listeners that only care about message status. Four callbacks pass their
 * arguments unchanged to abstract methods that subclasses must implement: message update, send
 * acknowledgement, read receipt and edit. The other ten callbacks are empty and ignore their
 * events unless a subclass overrides them.
 */
package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;

import java.util.List;

public abstract class ISessionChatMsgStatusCallback implements ISessionChat{

    /**
     * New messages and offline message lists are ignored here.
     */
    @Override
    public void onOffMessageListCome(List<VOChatInfo> msg_list, String session_id) {

    }

    @Override
    public void onNewMessageCome(VOChatInfo vo) {

    }

    @Override
    public void onMessageUpdated(VOChatInfo chatinfo) {
        // Passes the updated message to the subclass hook.
        onMessageUpdatedUI(chatinfo);
    }

    public abstract  void onMessageUpdatedUI(VOChatInfo chatinfo);

    @Override
    public void onSendMessageAck(long local_id, String msg_id, long msg_time, String session_id, int send_stat) {
        // All five acknowledgement values reach the subclass unchanged, including local_id, which
        // identifies the message before its server msg_id was known.
        onSendMessageAckUI(local_id, msg_id, msg_time, session_id, send_stat);
    }

    public abstract void onSendMessageAckUI(long local_id, String msg_id, long msg_time, String session_id, int send_stat);

    @Override
    public void operMessageReaded(List<String> msg_id_list, String session_id, int read_user_id) {
        // read_user_id passes through as is: the user who read the messages, per ISessionChat.
        operateMessageReadUI(msg_id_list, session_id, read_user_id);
    }

    public abstract void operateMessageReadUI(List<String> msg_id_list, String session_id, int read_user_id);

    /**
     * Delete, delete-flag and cancel events are ignored unless overridden.
     */
    @Override
    public void operMessageDeletedUI(List<String> msg_id_list, String session_id) {

    }

    @Override
    public void operMessageDeleted(List<String> msg_id_list, String session_id) {

    }

    @Override
    public void operMessageDeletedFlag(List<String> msg_id_list, String session_id) {

    }

    @Override
    public void operMessageCancel(List<String> msg_id_list, String session_id) {

    }

    @Override
    public void operMessageEditedUI(List<String> msg_id_list, String session_id, String content) {
        // The interface method and the abstract hook differ only in prefix. A subclass that
        // overrides operMessageEditedUI itself bypasses operateMessageEditedUI.
        operateMessageEditedUI(msg_id_list, session_id, content);
    }

    public abstract void operateMessageEditedUI(List<String> msg_id_list, String session_id, String content);

    /**
     * Session exit, clearing and call events are ignored unless overridden.
     */
    @Override
    public void quitSession(String session_id) {

    }

    @Override
    public void clearSessionMessage(String session_id) {

    }

    @Override
    public void onMakeACall(VOMediaBaseInfo info, String session_id) {

    }

    @Override
    public void onFinalACall(VOMediaBaseInfo info, String session_id) {

    }
}
