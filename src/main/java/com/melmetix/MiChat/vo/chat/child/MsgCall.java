/*
 * Holds a voice or video call record carried in a chat message: the room, call and media types,
 * creator, state, admin and timestamps. Flag getters turn the coded int fields into Booleans, and
 * one of them compares the creator with the current user from LibLocator. getTimeline derives the
 * call length from the timestamps, and getDuration returns that length. Data arrives through
 * Clone, either directly or via FromObject and fromJsonString.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

/**
 * 聊天消息中呼叫相关数据
 */

public class MsgCall extends BodyItem {
    public int callState = 0;           // 会议状态[1-calling  2-talking  3-closed]
    public String mediaRoomId = "";     // 会议房间
    public int callType = 0;            // 呼叫类型 [1 点对点 2 点到群]
    public int mediaType = 0;           // 媒体类型 [1 -语音  2-视频]
    public int creatorId = 0;           // 会议建立人ID
    public long beginTime = 0;          // 会议开始时间UTC
    public long endTime = 0;            // 会议结束时间UTC
    public int authType = 0;            // 会议访问类型 [1-私有 2-公开]
    public int maxMemCount = 0;         // 最大会议成员数
    public int curRoomAdmin = 0;        // 当前管理员
    public String groupId = "";         // 群组ID
    public String mediaRoomKey = "";    // 媒体邀请秘钥
    public long memEnterTime = 0;       // 成员加入时间
    public int quitReason = 0;          // 退出原因 [1-正常退出]
    public long firstMemAcceptTime = 0; // 成功加入会议房间的时间
    /**
     * Start of the call as used by getTimeline; when it is zero or less, getTimeline fills it from
     * firstMemAcceptTime.
     */
    public long startTime = 0;

    public MsgCall() {
        super();
    }

    /**
     * Copies all sixteen fields; a null argument or the object itself is ignored.
     */
    public void Clone(MsgCall value) {
        if (value != null && value != this) {
            this.callState = value.callState;
            this.mediaRoomId = value.mediaRoomId;
            this.callType = value.callType;
            this.mediaType = value.mediaType;
            this.creatorId = value.creatorId;
            this.beginTime = value.beginTime;
            this.endTime = value.endTime;
            this.authType = value.authType;
            this.maxMemCount = value.maxMemCount;
            this.curRoomAdmin = value.curRoomAdmin;
            this.groupId = value.groupId;
            this.mediaRoomKey = value.mediaRoomKey;
            this.memEnterTime = value.memEnterTime;
            this.quitReason = value.quitReason;
            this.firstMemAcceptTime = value.firstMemAcceptTime;
            this.startTime = value.startTime;
        }
    }

    @Override
    public void FromObject(Object value) {
        if (value instanceof MsgCall) {
            Clone((MsgCall) value);
        }
    }

    /**
     * Uses the same two-step parse as the other bodies: flat JSON first, then the object under
     * "MsgCall" when the result is null or has an empty mediaRoomId. A null result leaves the
     * fields untouched.
     */
    @Override
    public void fromJsonString(String value) {
        MsgCall tmpData = FastJsonUtils.jsonToObject(value, getClass());
        if (tmpData == null || tmpData.mediaRoomId.length() <= 0) {
            try {
                JSONObject jsonObject = FastJsonUtils.jsonToObject(value, JSONObject.class);
                Object obj = jsonObject.get("MsgCall");
                if (obj != null) {
                    String objStr = JSON.toJSONString(obj);
                    tmpData = FastJsonUtils.jsonToObject(objStr, getClass());
                }
            } catch (Exception e) {
                L.e("转换错误" + e.getLocalizedMessage());
            }
        }

        FromObject(tmpData);
    }

    @JSONField(serialize = false)
    @Override
    public MsgCall getMsgCall() {
        return this;
    }

    @JSONField(serialize = false)
    @Override
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_MEDIA.getNumber();
    }

    @JSONField(serialize = false)
    @Override
    public long getDuration() {
        // Returns whole seconds from getTimeline instead of the default 0, and so it may also set
        // startTime.
        return getTimeline();
    }

    @JSONField(serialize = false)
    public Boolean isP2P() {
        return this.callType == 1;
    }

    @JSONField(serialize = false)
    public Boolean isGroup() {
        return this.callType == 2;
    }

    @JSONField(serialize = false)
    public Boolean isPublic() {
        return this.authType == 2;
    }

    @JSONField(serialize = false)
    public Boolean isPrivate() {
        return this.authType == 1;
    }

    @JSONField(serialize = false)
    public Boolean isCaller() {
        // True only when creatorId equals the user ID returned by LibLocator.
        return this.creatorId == LibLocator.getInstance().getUserID();
    }

    @JSONField(serialize = false)
    public Boolean isClosed() {
        return this.callState == 3;
    }

    @JSONField(serialize = false)
    public Boolean isClosedTime() {
        // Looks only at endTime, so it can be true while callState is not 3, and the reverse can
        // also happen.
        return this.endTime > 0;
    }

    @JSONField(serialize = false)
    public Boolean isCalling() {
        return this.callState == 1;
    }

    @JSONField(serialize = false)
    public Boolean isTalking() {
        return this.callState == 2;
    }

    @JSONField(serialize = false)
    public Boolean isVideoCall() {
        return this.mediaType == 2;
    }

    @JSONField(serialize = false)
    public Boolean isNormalCall() {
        return this.quitReason == 1;
    }

    // 通话时长（秒，向上取整）；无开始时间时以首个成员接听时间为准
    @JSONField(serialize = false)
    public int getTimeline() {
        if (this.startTime <= 0) {
            // The fallback is written into the field, so after the first call startTime keeps the
            // accept time and is serialized with it.
            startTime = firstMemAcceptTime;
        }

        // The difference is divided by 1000.0, so the timestamps are read as milliseconds and the
        // result is rounded up: start 10000 and end 13500 give 3.5, which is returned as 4.
        // Missing or reversed times give 0.
        if (this.startTime > 0 && this.endTime > 0 && this.endTime > this.startTime) {
            double duration = (this.endTime - this.startTime) / 1000.0;
            return (int)Math.ceil(duration);
        }

        return 0;
    }
}
