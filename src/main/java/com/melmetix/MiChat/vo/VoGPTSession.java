/*
 * Holds a chat session id, its update time, and its latest question and answer messages.
 */
package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.vo.base.VOBase;

public class VoGPTSession extends VOBase {
    public String sessionId;
    public long updateTime;

    public VOGPTMsg lastMsgAsk;
    public VOGPTMsg lastMsgAnswer;
}
