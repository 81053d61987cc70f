/*
 * Describes one logged-in device session and converts it to and from the
 * MiChatDeviceInfo.DeviceInfo protobuf message. FromPB and Clone overwrite every field in place,
 * and getPB builds a new message. The remaining methods derive flags from three integer fields:
 * loginDeviceType gives the platform, setValue packs option bits, and loginState gives the session
 * status. Those derived methods carry @JSONField(serialize = false), so fastjson leaves them out
 * of JSON output.
 */
package com.melmetix.MiChat.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatDeviceInfo;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.base.VOBase;

public class VODeviceInfo extends VOBase {
    public String deviceUdid = "";
    public String appVersion = "";
    public String deviceName = "";
    public String os = "";
    public String hostName;
    public long updateTime = 0;
    public int loginDeviceType = 0;
    public int synMsgDay;
    public int setValue;
    public int loginState;
    public String authorizeCode;

    public void Clone(VODeviceInfo obj) {

        if (obj == null)
            return;
        if (obj == this)
            return;

        deviceUdid = obj.deviceUdid;
        appVersion = obj.appVersion;
        deviceName = obj.deviceName;
        os = obj.os;
        updateTime = obj.updateTime;
        loginDeviceType = obj.loginDeviceType;
        synMsgDay = obj.synMsgDay;
        setValue = obj.setValue;
        loginState = obj.loginState;
        authorizeCode = obj.authorizeCode;
        hostName = obj.hostName;
    }

    @Override
    public void FromObject(Object obj) {
        if(obj instanceof VODeviceInfo){
            Clone((VODeviceInfo)obj);
        }
    }

    public void FromPB(MiChatDeviceInfo.DeviceInfo pb) {
        if (pb == null)
            return;

        deviceUdid = pb.getDeviceUdid();
        appVersion = pb.getAppVersion();
        deviceName = pb.getDeviceName();
        os = pb.getOs();
        updateTime = pb.getUpdateTime();
        // Takes the raw enum number rather than the enum, so values the generated enum does not
        // know still come through. isMobile, isDesktop and isWeb then compare against plain ints.
        loginDeviceType = pb.getLoginDeviceTypeValue();
        synMsgDay = pb.getSyncMsgDay();
        setValue = pb.getSetValue();
        loginState = pb.getLoginState();
        authorizeCode = pb.getAuthorizeCode();
        hostName = pb.getHostName();
    }

    /**
     * hostName and authorizeCode have no default and may be null, so they are set only when non-empty. The other strings
     * must be non-null for the protobuf setters.
     */
    public static MiChatDeviceInfo.DeviceInfo getPB(VODeviceInfo model) {

        MiChatDeviceInfo.DeviceInfo.Builder builder = MiChatDeviceInfo.DeviceInfo.newBuilder();
        builder.setDeviceUdid(model.deviceUdid);

        builder.setAppVersion(model.appVersion);
        builder.setDeviceName(model.deviceName);
        builder.setOs(model.os);
        if(!TextUtils.isEmpty(model.hostName)){
            builder.setHostName(model.hostName);
        }

        builder.setUpdateTime(model.updateTime);
        builder.setLoginDeviceTypeValue(model.loginDeviceType);
        builder.setSyncMsgDay(model.synMsgDay);
        builder.setSetValue(model.setValue);
        builder.setLoginState(model.loginState);
        if(!TextUtils.isEmpty(model.authorizeCode)){
            builder.setAuthorizeCode(model.authorizeCode);
        }

        return builder.build();
    }

    /**
     * Platform codes are 1 for mobile, 2 for desktop and 4 for web. Any other value, including the
     * default 0, makes all three checks return false.
     */
    @JSONField(serialize = false)
    public Boolean isMobile() {
        return loginDeviceType == 1;
    }

    @JSONField(serialize = false)
    public Boolean isDesktop() {
        return loginDeviceType == 2;
    }

    @JSONField(serialize = false)
    public Boolean isWeb() {
        return loginDeviceType == 4;
    }

    @JSONField(serialize = false)
    public boolean isAutoLogin(){
        // setValue is a bit set: bit 0 is auto-login and bit 1 is lock. For example, setValue = 3
        // makes both isAutoLogin and isLock true, while 2 makes only isLock true.
        return (setValue & 0x00000001) == 1;
    }

    @JSONField(serialize = false)
    public boolean isAutoSynMsg(){
        // Any positive day count enables message sync; 0 or a negative value disables it.
        return synMsgDay>0;
    }

    @JSONField(serialize = false)
    public boolean isLock(){
        return (setValue&0x00000002) == 2;
    }

    @JSONField(serialize = false)
    public String loginTimeStr(){
        // Reads updateTime as the login time and formats it through UtilTime.
        return UtilTime.formatTime_YMDHMS(updateTime);
    }

    /**
     * loginState 1 is logged in, 2 is logged out and 3 is the state isLoginAppleAuth checks. Any
     * other value makes all three checks false.
     */
    @JSONField(serialize = false)
    public boolean isLoginIn(){
        return loginState==1;
    }

    @JSONField(serialize = false)
    public boolean isLoginOut(){
        return loginState==2;
    }

    @JSONField(serialize = false)
    public boolean isLoginAppleAuth(){
        return loginState==3;
    }


}
