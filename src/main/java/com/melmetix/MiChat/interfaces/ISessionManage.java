/*
 * Session list listener for per-session update, create and delete events, plus the initial load
 * result and its full session list.
 */
package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.chat.VOSessionInfo;

import java.util.List;

public interface ISessionManage {
    void onSessionUpdate(VOSessionInfo sessinfo);
    void onSessionCreated(VOSessionInfo sessinfo);
    void onSessionDeleted(VOSessionInfo sessinfo);
    void onInitFinished(int result, List<VOSessionInfo> session_list);
}
