/*
 * Holds one blacklist entry's id, account, nickname and avatar, copied field by field through
 * Clone.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.vo.base.VOBase;

public class VOUserBlack extends VOBase{
    public int userId = 0;
    public String userAcc = "";                                         // 用户账号
    public String userNickname = "";                                    // 用户昵称
    public String avatarUrl = "";                                       // 头像信息

    public void Clone(VOUserBlack obj) {
        if (null == obj || this == obj) {
            return;
        }

        this.userId = obj.userId;
        this.userAcc = obj.userAcc;
        this.userNickname = obj.userNickname;
        this.avatarUrl = obj.avatarUrl;
    }

    /**
     * Only a VOUserBlack argument is copied; any other object or null leaves this instance
     * unchanged.
     */
    @Override
    public void FromObject(Object obj) {
        if ( obj instanceof VOUserBlack) {
            this.Clone((VOUserBlack)obj );
        }
    }
}
