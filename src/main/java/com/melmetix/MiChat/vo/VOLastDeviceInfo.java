/*
 * Records the last device a user logged in from, with its push, VoIP and authorization tokens, and
 * converts it to and from the LastDeviceInfo protobuf message. The nested deviceInfo is created
 * once and filled in place by Clone and FromPB, so a held reference to it sees later updates.
 * getPB hands the nested message to VODeviceInfo.getPB.
 */
package com.melmetix.MiChat.vo;

import android.text.TextUtils;

import com.melmetix.MiChat.protobuf.MiChatDeviceInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOLastDeviceInfo extends VOBase {
    public int loginOsType = 0;
    public MiChatDeviceInfo.EnumMobilePushType mobilePushType = MiChatDeviceInfo.EnumMobilePushType.EM_MPT_NONE;

    public String pushToken = "";
    public VODeviceInfo deviceInfo = new VODeviceInfo();
    public String voipToken = "";

    public int pushUseCountryType = 0;
    /**
     * Unlike the other strings this starts null, which is why getPB checks it before setting.
     */
    public String authorizeToken;
    public long authorizeTokenExpireTime;

    public void Clone(VOLastDeviceInfo lastDeviceInfo) {
        if (lastDeviceInfo == null || lastDeviceInfo == this) {
            return;
        }

        this.loginOsType = lastDeviceInfo.loginOsType;
        this.mobilePushType = lastDeviceInfo.mobilePushType;
        this.pushToken = lastDeviceInfo.pushToken;
        // Fills the existing deviceInfo instead of taking the source's instance, so the two
        // objects keep separate nested objects.
        this.deviceInfo.Clone(lastDeviceInfo.deviceInfo);
        this.voipToken = lastDeviceInfo.voipToken;
        this.pushUseCountryType = lastDeviceInfo.pushUseCountryType;
        this.authorizeToken = lastDeviceInfo.authorizeToken;
        this.authorizeTokenExpireTime = lastDeviceInfo.authorizeTokenExpireTime;

    }

    @Override
    public void FromObject(Object obj) {
       if (obj instanceof VOLastDeviceInfo) {
           Clone((VOLastDeviceInfo)obj);
       }
    }

    public void FromPB(MiChatDeviceInfo.LastDeviceInfo lastDeviceInfo) {
        if (lastDeviceInfo == null) {
            return;
        }

        // Reads the raw enum number rather than the enum constant, so a value the enum does not
        // know still survives the round trip through setLoginOsTypeValue in getPB.
        this.loginOsType = lastDeviceInfo.getLoginOsTypeValue();
        this.mobilePushType = lastDeviceInfo.getMobilePushType();
        this.pushToken = lastDeviceInfo.getPushToken();
        this.deviceInfo.FromPB(lastDeviceInfo.getDeviceInfo());
        this.voipToken = lastDeviceInfo.getVoipToken();
        this.pushUseCountryType = lastDeviceInfo.getPushUseCountryType();
        this.authorizeToken = lastDeviceInfo.getAuthorizeToken();
        this.authorizeTokenExpireTime = lastDeviceInfo.getAuthorizeTokenExpireTime();
    }

    public static MiChatDeviceInfo.LastDeviceInfo getPB(VOLastDeviceInfo voLastDeviceInfo) {
        MiChatDeviceInfo.LastDeviceInfo.Builder build = MiChatDeviceInfo.LastDeviceInfo.newBuilder();
        build.setLoginOsTypeValue(voLastDeviceInfo.loginOsType);
        build.setMobilePushType(voLastDeviceInfo.mobilePushType);
        build.setPushToken(voLastDeviceInfo.pushToken);
        build.setDeviceInfo(VODeviceInfo.getPB(voLastDeviceInfo.deviceInfo));
        build.setVoipToken(voLastDeviceInfo.voipToken);
        build.setPushUseCountryType(voLastDeviceInfo.pushUseCountryType);
        // Protobuf builders throw NullPointerException on a null string, and authorizeToken starts
        // null. It is therefore set only when TextUtils.isEmpty reports it neither null nor empty;
        // otherwise the message keeps its default.
        if (!TextUtils.isEmpty(voLastDeviceInfo.authorizeToken)) {
            build.setAuthorizeToken(voLastDeviceInfo.authorizeToken);
        }
        build.setAuthorizeTokenExpireTime(voLastDeviceInfo.authorizeTokenExpireTime);
        return build.build();
    }
}
