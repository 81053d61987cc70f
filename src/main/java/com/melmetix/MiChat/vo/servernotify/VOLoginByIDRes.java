/*
 * Result of a login by ID: full user data, the last device, the server time and a token, all
 * filled from a LoginByIDRes message. The sub-objects are made once in the constructor, and FromPB
 * fills them in place instead of replacing them.
 */
package com.melmetix.MiChat.vo.servernotify;

import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;

public class VOLoginByIDRes extends VOBase {
    public VOUserAllInfo userInfo;
    public VODeviceInfo lastDeviceInfo;
    public long serverTime;
    public String token;

    public VOLoginByIDRes() {
        userInfo = new VOUserAllInfo();
        lastDeviceInfo = new VODeviceInfo();
        serverTime = 0;
        token="";
    }

    public void FromPB(MiChatLogin.LoginByIDRes src) {
        if (src == null) return;
        // Nested message getters return a default instance when unset, so the sub-object fills
        // always receive a message, never null.
        userInfo.FromPB(src.getUserInfo());
        lastDeviceInfo.FromPB(src.getLastDeviceInfo());
        serverTime=src.getServerTime();
        token=src.getToken();
    }

}
