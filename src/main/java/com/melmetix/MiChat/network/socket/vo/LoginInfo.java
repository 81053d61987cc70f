/*
 * Login credentials and device details, copied field by field by Clone and reset by clear to the
 * same defaults as the field initializers.
 */
package com.melmetix.MiChat.network.socket.vo;

import com.melmetix.MiChat.vo.base.VOBase;

public class LoginInfo extends VOBase {
    public String udid = "";
    public int userId = 0;
    public String userPwd = "";
    public String userAcc = "";
    public int deviceType = 0;

    /**
     * A null source is ignored.
     */
    public void Clone(LoginInfo info) {
        if (info == null)
            return;
        udid = info.udid;
        userId = info.userId;
        userPwd = info.userPwd;
        userAcc = info.userAcc;
        deviceType = info.deviceType;
    }

    public void clear() {
        udid = "";
        userPwd = "";
        userAcc = "";
        userId = 0;
        deviceType = 0;
    }
}
