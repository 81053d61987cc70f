/*
 * Records one kicked user: an id, a remark name, a kick length and a kick timestamp. These are
 * read from a KickUserInfo protobuf or copied from another instance, with a plain getter and
 * setter for each. The fields are protected, so code outside the package and its subclasses
 * reaches them only through the accessors.
 */
package com.melmetix.MiChat.vo.meet;

import com.melmetix.MiChat.protobuf.MiChatMeet;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOKickUserInfo extends VOBase {
    protected int userId;

    protected String remarkName;

    protected int kickTimeLen;

    protected long kickTime;

    /**
     * A null message leaves every field unchanged. Otherwise all four fields are overwritten, and
     * the protobuf getters supply their defaults for unset fields.
     */
    public void FromPB(MiChatMeet.KickUserInfo kickUserInfo) {
        if (null == kickUserInfo) {
            return;
        }

        this.userId = kickUserInfo.getUserId();
        this.remarkName = kickUserInfo.getRemarkName();
        this.kickTimeLen = kickUserInfo.getKickTimeLen();
        this.kickTime = kickUserInfo.getKickTime();
    }

    public void Clone(VOKickUserInfo src) {
        if (null == src || src == this) {
            return;
        }

        this.userId = src.userId;
        this.remarkName = src.remarkName;
        this.kickTimeLen = src.kickTimeLen;
        this.kickTime = src.kickTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getRemarkName() {
        return remarkName;
    }

    public void setRemarkName(String remarkName) {
        this.remarkName = remarkName;
    }

    public int getKickTimeLen() {
        return kickTimeLen;
    }

    public void setKickTimeLen(int kickTimeLen) {
        this.kickTimeLen = kickTimeLen;
    }

    public long getKickTime() {
        return kickTime;
    }

    public void setKickTime(long kickTime) {
        this.kickTime = kickTime;
    }
}
