/*
 * One chat-bot message in a session, filled either from a notify message or from a gRPC reply.
 * state tracks whether text is still arriving.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatGrpcChatGPTInfo;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.Objects;

public class VOGPTMsg extends VOBase {

    public int chatGptType = 1;//1是文字 2是图片
    public String id = "";
    public String sessionId = "";
    public String key;
    public int itemType;
    public long time;
    public int wordInterval = 0;
    public int canUseCount = 0;
    public int state;

    public VOGPTMsg() {
    }

    public VOGPTMsg(String text, long time) {
        key = text;
        this.time = time;
    }

    public void FromPB(MiChatMsg.ChatGPTNotifyInfo pb) {
        if (pb == null)
            return;
        id = pb.getMsgId();
        key = pb.getContent();
        state = pb.getState();
        // A notify message is always marked as an answer for isAnswer and stamped with
        // UtilTime.getTimeStamp() when it is received.
        itemType = 1;
        time = UtilTime.getTimeStamp();
    }

    public void FromPB(MiChatGrpcChatGPTInfo.GrpcRecvChatMsgInfo pb, int wordInterval, int canUseCount) {
        if (pb == null) {
            return;
        }
        // Unlike the notify form, this form leaves id, state and itemType untouched and takes
        // wordInterval and canUseCount from the caller.
        chatGptType = pb.getChatGptType();
        key = pb.getContent();
        this.wordInterval = wordInterval;
        this.canUseCount = canUseCount;
        time = UtilTime.getTimeStamp();
    }

    public boolean isTextMsg() {
        // Type 0 also counts as text, so a message whose type was never set is treated as text.
        return chatGptType == 0 || chatGptType == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VOGPTMsg msg = (VOGPTMsg) o;
        // equals and hashCode use the same seven fields. sessionId and canUseCount are left out,
        // so messages that differ only in those fields are equal.
        return chatGptType == msg.chatGptType
                && itemType == msg.itemType
                && time == msg.time
                && wordInterval == msg.wordInterval
                && state == msg.state
                && Objects.equals(id, msg.id)
                && Objects.equals(key, msg.key);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chatGptType, id, key, itemType, time, wordInterval, state);
    }

    /**
     * state 0 means still receiving, 1 means ended and 2 means stopped. setStopState writes 1,
     * which isEndMsg reports, and setDisState writes 2, which isStopMsg reports.
     */
    public boolean isStopMsg() {
        return state == 2;
    }

    public boolean isEndMsg() {
        return state == 1;
    }

    public boolean isReceivingMsg() {
        return state == 0;
    }

    @JSONField(serialize = false)
    public void setStopState() {
        state = 1;
    }

    @JSONField(serialize = false)
    public void setDisState() {
        state = 2;
    }

    @JSONField(serialize = false)
    public boolean isAnswer() {
        return itemType == 1;
    }

    @JSONField(serialize = false)
    public void setIsAiDrawChatGptType() {
        chatGptType = 2;
    }

    @JSONField(serialize = false)
    public boolean isAiDrawChatGptType() {
        return chatGptType == 2;
    }
}
