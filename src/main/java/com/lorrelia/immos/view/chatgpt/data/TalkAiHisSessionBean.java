/*
 * Builds a session-history item from a VoGPTSession by copying its session id, last question, last
 * answer and update time; a null source throws NullPointerException.
 */
package com.lorrelia.immos.view.chatgpt.data;

import com.melmetix.MiChat.vo.VoGPTSession;

public class TalkAiHisSessionBean extends VoGPTSession {

    public TalkAiHisSessionBean(VoGPTSession source){
        sessionId = source.sessionId;
        lastMsgAsk = source.lastMsgAsk;
        lastMsgAnswer = source.lastMsgAnswer;
        updateTime = source.updateTime;
    }

}
