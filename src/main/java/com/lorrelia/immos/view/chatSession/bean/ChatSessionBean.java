package com.lorrelia.immos.view.chatSession.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;

/**
 * One row of the chat list: a session with the display helpers the list needs. Sorting puts
 * pinned sessions first, then the most recent activity first.
 */
public class ChatSessionBean extends VOSessionInfo implements Comparable<ChatSessionBean> {

    public ChatSessionBean() {
        super();
    }

    /**
     * Copies the session field by field, so later changes to info do not show here.
     */
    public ChatSessionBean(VOSessionInfo info) {
        super();
        Clone(info);
    }

    /**
     * Time of the last activity: the last message, or the session's creation when it has none.
     */
    private long getSortTime() {
        long msgTime = getMsgTimeLong();
        return msgTime > 0 ? msgTime : sessionInfo.createTime;
    }

    /**
     * Time shown on the row, "" for a session without messages.
     */
    @JSONField(serialize = false)
    public String getMsgTimeStr() {
        long msgTime = getMsgTimeLong();
        if (msgTime <= 0) {
            return "";
        }
        return TimeConvertUtils.getChatTime(msgTime);
    }

    /**
     * Display name of the last message's sender, used as the group row prefix.
     */
    @JSONField(serialize = false)
    public String getFromUserNickname() {
        if (lastMsg == null || lastMsg.fromInfo == null) {
            return "";
        }
        return lastMsg.fromInfo.getUserShowName();
    }

    @Override
    public int compareTo(@NonNull ChatSessionBean other) {
        boolean top = isTop != null && isTop;
        boolean otherTop = other.isTop != null && other.isTop;
        if (top != otherTop) {
            return top ? -1 : 1;
        }
        // newer first
        return Long.compare(other.getSortTime(), getSortTime());
    }
}
