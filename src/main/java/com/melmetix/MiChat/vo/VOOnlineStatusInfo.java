/*
 * Tracks a user's presence, loaded from the OnlineStatusInfo protobuf message or copied from
 * another instance, and offers boolean checks over the raw codes. Two separate fields are tested:
 * onlineStatus for the 1 to 4 checks and onlineStatusSet for the 5 to 7 checks. Several checks can
 * hold at once, so with onlineStatus 2 and onlineStatusSet 6 both getIsOnline and getIsInvisible
 * return true.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOOnlineStatusInfo extends VOBase {
    public int userId = 0;
    public int onlineStatus = 0;
    public long updateStatusTime = 0;
    public int freezeLastTimeStatus = 0;
    public long freezeLastTime = 0;
    /**
     * Has no initializer, so it is 0 until Clone or FromPB runs, which matches none of the
     * onlineStatusSet checks.
     */
    public int onlineStatusSet;

    public void Clone(VOOnlineStatusInfo onlineStatusInfo) {
        if (onlineStatusInfo == null || onlineStatusInfo == this) {
            return;
        }
        this.userId = onlineStatusInfo.userId;
        this.onlineStatus = onlineStatusInfo.onlineStatus;
        this.updateStatusTime = onlineStatusInfo.updateStatusTime;
        this.freezeLastTimeStatus = onlineStatusInfo.freezeLastTimeStatus;
        this.freezeLastTime = onlineStatusInfo.freezeLastTime;
        this.onlineStatusSet = onlineStatusInfo.onlineStatusSet;
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOOnlineStatusInfo) {
            Clone((VOOnlineStatusInfo)obj);
        }
    }

    public void FromPB(MiChatUserInfo.OnlineStatusInfo onlineStatusInfo) {
        if (onlineStatusInfo == null) {
            return;
        }
        this.userId = onlineStatusInfo.getUserId();
        this.onlineStatus = onlineStatusInfo.getOnlineStatus();
        this.updateStatusTime = onlineStatusInfo.getUpdateStatusTime();
        this.freezeLastTimeStatus = onlineStatusInfo.getFreezeLastTimeStatus();
        this.freezeLastTime = onlineStatusInfo.getFreezeLastTime();
        this.onlineStatusSet = onlineStatusInfo.getOnlineStatusSet();
    }

    /**
     * serialize=false keeps these derived getters out of fastjson output, so only the raw fields
     * are written.
     */
    @JSONField(serialize = false)
    public Boolean getIsFreezeStatus() {
        // Any positive value counts as frozen; 0 or a negative value does not.
        return (this.freezeLastTimeStatus > 0);
    }

    @JSONField(serialize = false)
    public Boolean getIsOnline() {
        return (this.onlineStatus == 2);
    }

    @JSONField(serialize = false)
    public Boolean getIsOffline() {
        return this.onlineStatus == 1;
    }

    @JSONField(serialize = false)
    public Boolean getIsLeave() {
        return this.onlineStatus == 3;
    }

    @JSONField(serialize = false)
    public Boolean getIsBusy() {
        return this.onlineStatus == 4;
    }

    @JSONField(serialize = false)
    public Boolean getIsNoDisturb() {
        return this.onlineStatusSet == 5;
    }

    @JSONField(serialize = false)
    public Boolean getIsInvisible() {
        return this.onlineStatusSet == 6;
    }


    @JSONField(serialize = false)
    public Boolean getIsSleeping() {
        return this.onlineStatusSet==7;
    }
}
