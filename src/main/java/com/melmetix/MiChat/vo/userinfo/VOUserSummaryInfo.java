/*
 * Holds a user's login count and logout time, copied from another instance by Clone or from the
 * protobuf UserSummaryInfo by FromPB.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOUserSummaryInfo extends VOBase{
    public int loginCnt = 0;
    public long logoutTime = 0;

    public void Clone(VOUserSummaryInfo ui){
        if (null == ui || ui == this) {
            return;
        }

        this.loginCnt = ui.loginCnt;
        this.logoutTime = ui.logoutTime;
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOUserSummaryInfo) {
            this.Clone((VOUserSummaryInfo) obj);
        }
    }

    /**
     * A null message returns early, leaving both fields as they were; otherwise both are
     * overwritten.
     */
    public void FromPB(MiChatUserInfo.UserSummaryInfo pbobj){
        if(null == pbobj) {
            return;
        }

        this.loginCnt = pbobj.getLoginCnt();
        this.logoutTime = pbobj.getLogoutTime();
    }
}
