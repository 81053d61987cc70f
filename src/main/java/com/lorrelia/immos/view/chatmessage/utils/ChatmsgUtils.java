/*
 * Opens the chat message screen for a session through ActivityChatMsgVerifyPassword. Every
 * overload ends in the three-argument startChatmsg. The VO overloads first fill a new
 * ChatSessionBean from the VOSessionInfo with FromObject, and the overloads without aimChatInfo
 * pass null for it.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.content.Context;

import com.lorrelia.immos.view.chatSession.bean.ChatSessionBean;
import com.lorrelia.immos.view.chatmessage.ActivityChatMsgVerifyPassword;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;

public class ChatmsgUtils {

    public static void startChatmsg(Context mContext,
                                    ChatSessionBean chatSessionBean){
        startChatmsg(mContext,chatSessionBean,null);
    }
    public static void startChatmsg(Context mContext,
                                    ChatSessionBean chatSessionBean,
                                    VOChatInfo aimChatInfo){
        // The Kotlin companion's start receives the target message exactly as given, null
        // included.
        ActivityChatMsgVerifyPassword.Companion.start(mContext,chatSessionBean,aimChatInfo);
    }
    public static void startChatmsgVO(Context mContext,
                                    VOSessionInfo node){
        ChatSessionBean chatSessionBean = new ChatSessionBean();
        chatSessionBean.FromObject(node);
        startChatmsg(mContext,chatSessionBean);
    }
    public static void startChatmsgVO(Context mContext,
                                    VOSessionInfo node,
                                    VOChatInfo aimChatInfo){
        ChatSessionBean chatSessionBean = new ChatSessionBean();
        chatSessionBean.FromObject(node);
        startChatmsg(mContext,chatSessionBean,aimChatInfo);
    }

}
