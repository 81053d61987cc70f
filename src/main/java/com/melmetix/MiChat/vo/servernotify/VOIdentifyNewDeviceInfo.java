/*
 * Holds the details of a notice asking to confirm a new device: a QR code string, a login time, a
 * valid time, a phone number and a code field. The values come from either of two protobuf
 * messages that expose the same getters, or from another instance through Clone. The constructor
 * starts every string as empty, so callers never see null before a fill.
 */
package com.melmetix.MiChat.vo.servernotify;

import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.protobuf.MiChatLoginInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOIdentifyNewDeviceInfo extends VOBase {
    public String qrCode;
    public long loginTime;
    public int validTime;
    public String phoneNum;
    public String mobCode;

    //初始化
    public VOIdentifyNewDeviceInfo() {
        qrCode = "";
        loginTime = 0;
        validTime = 0;
        phoneNum = "";
        mobCode = "";
    }

    //克隆(值为副本)
    public void Clone(VOIdentifyNewDeviceInfo src) {
        // A null or self source leaves every field as it is; strings are shared by reference,
        // since String is immutable.
        if ((src == null) || (src == this)) return;
        qrCode = src.qrCode;
        loginTime = src.loginTime;
        validTime = src.validTime;
        phoneNum = src.phoneNum;
        mobCode = src.mobCode;
    }

    //从PB数据中获取信息
    public void FromPB(MiChatLogin.IdentifyNewDeviceNotify src) {
        if (src == null) return;
        // Protobuf getters return empty or zero for unset fields, so each fill overwrites all five
        // values rather than keeping old ones.
        qrCode = src.getQrCode();
        loginTime = src.getLoginTime();
        validTime = src.getValidTime();
        phoneNum = src.getPhoneNum();
        mobCode = src.getMobCode();
    }

    //从PB数据中获取信息
    public void FromPB(MiChatLoginInfo.IdentifyNewDeviceInfo src) {
        if (src == null) return;
        //缺省值未处理
        qrCode = src.getQrCode();
        loginTime = src.getLoginTime();
        validTime = src.getValidTime();
        phoneNum = src.getPhoneNum();
        mobCode = src.getMobCode();
    }

}
