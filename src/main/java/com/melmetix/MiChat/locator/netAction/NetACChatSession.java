/*
 * Pins or unpins a chat session, applying the change locally through ChatManager first and then
 * syncing it to the server. The caller's callback reports only the local outcome. The server sync
 * goes through NetACFriend for private chats and NetACGroup for group chats, and its result is
 * only logged.
 */
package com.melmetix.MiChat.locator.netAction;

import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

/**
 * 對話session
 */
public class NetACChatSession {


    /**
     * 設置置頂
     *
     * @param sessionId 會話id
     * @param toTop 是否置頂
     */
    public static void setChatSessionToTop(String sessionId, Boolean toTop, final SimpleCallback<Integer> callback) {
        // An unknown session fails with -999 before any local or server change is made.
        VOSessionInfo session = ChatManager.getInstance().getSession(sessionId);
        if (session==null)
        {
            L.e("本地系統找不到會話[%s]",sessionId);
            if (callback!=null)
            {
                callback.onFailure(-999,"session not found");
            }
            return;
        }
        // The local update and the onUiSuccess(1) call happen before the server request, so the
        // caller sees success even if the later sync fails.
        ChatManager.getInstance().updateSessionToTop(sessionId,toTop,true);
        if (callback!=null)
            callback.onUiSuccess(1);
        //同步置頂選項到服務器
        String toId = session.sessionInfo.toId;
        // Only chat types 10 and 20 are synced; any other type is pinned locally only.
        switch (session.sessionInfo.chatType)
        {
            // 私聊
            case 10:
                // The friend call needs a numeric id, so toId is converted with UtilString.toInt,
                // while the group call takes toId as a string.
                NetACFriend.setFriendChatToTop(UtilString.toInt(toId),toTop,new SimpleCallback<VOUserFExInfo>() {
                @Override
                public void onUiSuccess(VOUserFExInfo serverData) {
                    L.d("同步置頂成功");
                }

                @Override
                public void onUiFailure(int errorCode, String errorDes) {
                    L.d("同步置頂失敗【%d】【%s】", errorCode, errorDes);
                }
                });
            break;
            // 群聊
            case 20:
                NetACGroup.setGroupChatToTop(toId,toTop,new SimpleCallback<VOGroupMemPrivateSetInfo>() {
                    @Override
                    public void onUiSuccess(VOGroupMemPrivateSetInfo serverData) {
                        L.d("同步置頂成功");
                    }

                    @Override
                    public void onUiFailure(int errorCode, String errorDes) {
                        L.d("同步置頂失敗【%d】【%s】", errorCode, errorDes);
                    }
                });
            break;
        }
    }
}
