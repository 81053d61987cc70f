/*
 * Bundles a user's full info, remark, friend extension data and blacklist flag, and fills them by
 * delegating to each part's own Clone or FromPB.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatQueryUser;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;

public class VOUserComprehensiveInfo extends VOBase {
    public VOUserAllInfo allInfo = new VOUserAllInfo();  // 所有信息
    public VOUserRemark userRemark = new VOUserRemark(); // 备注信息
    public VOUserFExInfo fExInfo = new VOUserFExInfo();  // 好友扩展信息
    public boolean isBlack = false;                      // 是否为黑名单

    public void Clone(VOUserComprehensiveInfo userInfo) {
        if (null == userInfo || userInfo == this) {
            return;
        }

        // Parts are copied into the existing nested objects rather than by replacing the
        // references.
        this.allInfo.Clone(userInfo.allInfo);
        this.userRemark.Clone(userInfo.userRemark);
        this.fExInfo.Clone(userInfo.fExInfo);

        this.isBlack = userInfo.isBlack;
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOUserComprehensiveInfo) {
            this.Clone((VOUserComprehensiveInfo)obj);
        }
    }

    public void FromPB(MiChatQueryUser.GetUserComprehensiveInfoRes pbobj) {
        if (null == pbobj) {
            return;
        }
        this.allInfo.FromPB(pbobj.getAllInfo());
        this.userRemark.FromPB(pbobj.getRemarkInfo());
        this.fExInfo.FromPB(pbobj.getFexInfo());
        // Any positive value marks the user as blacklisted; zero or a negative value clears the
        // flag.
        this.isBlack = pbobj.getIsInBlackList() > 0;
    }

    /**
     * Reads the id from allInfo; the annotation tells fastjson to leave it out when serializing.
     */
    @JSONField(serialize = false)
    public int userId() {
        return this.allInfo.userId();
    }
}
