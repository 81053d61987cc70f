/*
 * Carries the result of a bind request: Clone copies userId, loginKey and loginPwd from another
 * instance, and FromPB copies the same three fields from the protobuf UserBindRes.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUser;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOUserBindRes extends VOBase {
    public int errCode;
    public int userId;              // 用户id
    public String loginKey = "";    // 登录key
    public String loginPwd = "";    // 登录密码

    public VOUserBindRes() {

    }

    /**
     * Copy constructor that delegates to Clone, so a null argument yields an instance with default
     * values.
     */
    public VOUserBindRes(VOUserBindRes obj) {
        this.Clone(obj);
    }

    public void Clone(VOUserBindRes obj) {
        if (null == obj || this == obj) {
            return;
        }

        this.userId = obj.userId;
        this.loginKey = obj.loginKey;
        this.loginPwd = obj.loginPwd;
    }

    public void FromPB(MiChatUser.UserBindRes pbobj) {
        if (null == pbobj) {
            return;
        }

        this.userId = pbobj.getUserId();
        this.loginKey = pbobj.getLoginKey();
        this.loginPwd = pbobj.getLoginPwd();
    }
}
