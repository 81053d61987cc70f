/*
 * Describes another session of the same account on a different device, loaded from the
 * OtherClientLoginInfo protobuf message, with display helpers for time, address and device fields.
 * There is no getPB, so data only flows in. The helpers read the stored values on each call
 * without caching, so they always reflect the latest Clone or FromPB.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOOtherLoginDeviceInfo extends VOBase {
    public int userId = 0;
    public int loginDeviceType = 0;
    public int socketIndex = 0;
    public int socket = 0;
    public int loginSvrId = 0;
    public long loginTime = 0;
    /**
     * Kept as a number and turned into text only by loginIpStr, through UtilString.ipIntToAddr.
     */
    public long loginIp = 0;
    public int loginPort = 0;
    /**
     * Refilled in place by Clone and FromPB; deviceName and deviceUdid read through it.
     */
    public VODeviceInfo deviceInfo = new VODeviceInfo();

    public void Clone(VOOtherLoginDeviceInfo otherLoginDeviceInfo) {
        if (otherLoginDeviceInfo == null || otherLoginDeviceInfo == this) {
            return;
        }

        this.userId = otherLoginDeviceInfo.userId;
        this.loginDeviceType = otherLoginDeviceInfo.loginDeviceType;
        this.socketIndex = otherLoginDeviceInfo.socketIndex;
        this.socket = otherLoginDeviceInfo.socket;
        this.loginSvrId = otherLoginDeviceInfo.loginSvrId;
        this.loginTime = otherLoginDeviceInfo.loginTime;
        this.loginIp = otherLoginDeviceInfo.loginIp;
        this.loginPort = otherLoginDeviceInfo.loginPort;
        this.deviceInfo.Clone(otherLoginDeviceInfo.deviceInfo);
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOOtherLoginDeviceInfo) {
            Clone((VOOtherLoginDeviceInfo)obj);
        }
    }

    public void FromPB(MiChatLogin.OtherClientLoginInfo otherClientLoginInfo) {
        if (otherClientLoginInfo == null) {
            return;
        }

        this.userId = otherClientLoginInfo.getUserId();
        this.loginDeviceType = otherClientLoginInfo.getLoginDeviceType();
        this.socketIndex = otherClientLoginInfo.getSocketIndex();
        this.socket = otherClientLoginInfo.getSocket();
        this.loginSvrId = otherClientLoginInfo.getLoginSvrId();
        this.loginTime = otherClientLoginInfo.getLoginTime();
        this.loginIp = otherClientLoginInfo.getLoginIp();
        this.loginPort = otherClientLoginInfo.getLoginPort();
        this.deviceInfo.FromPB(otherClientLoginInfo.getDeviceInfo());
    }

    @JSONField(serialize = false)
    public String loginTimeStr(){
        // Formats on every call, so a later FromPB changes the result with no extra step.
        return UtilTime.formatTime_YMDHMS(this.loginTime);
    }

    @JSONField(serialize = false)
    public String loginIpStr(){
        return UtilString.ipIntToAddr(this.loginIp);
    }

    @JSONField(serialize = false)
    public String deviceName() {
        // Because deviceInfo is public, setting it to null from outside makes this and deviceUdid
        // throw NullPointerException.
        return this.deviceInfo.deviceName;
    }

    @JSONField(serialize = false)
    public String deviceUdid() {
        return this.deviceInfo.deviceUdid;
    }
}
