/*
 * Gathers every part of a user's profile, including base, bind, detail, settings, summary, last
 * device, VIP and online status, into one object. Clone and FromPB each fan out to all eight parts
 * in the same order. The accessors below only read through userBaseInfo or userBindInfo, and each
 * is kept out of fastjson output.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.VOLastDeviceInfo;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOUserAllInfo  extends VOBase {
    public VOUserBaseInfo userBaseInfo;
    public VOUserBindInfo userBindInfo;
    public VOUserDetailInfo userDetailInfo;
    public VOUserSetInfo userSetInfo;
    public VOUserSummaryInfo userSummaryInfo;
    public VOLastDeviceInfo lastDeviceInfo;

    public VOUserVipInfo vipInfo;
    public VOOnlineStatusInfo onlineStatusInfo;

    //初始化
    public VOUserAllInfo() {
        // Every part is created here and never replaced, so Clone and FromPB write into these same
        // objects, and outside references to a part stay valid.
        userBaseInfo = new VOUserBaseInfo();
        userBindInfo = new VOUserBindInfo();
        userDetailInfo = new VOUserDetailInfo();
        userSetInfo = new VOUserSetInfo();
        userSummaryInfo = new VOUserSummaryInfo();
        lastDeviceInfo=new VOLastDeviceInfo();
        vipInfo = new VOUserVipInfo();
        onlineStatusInfo = new VOOnlineStatusInfo();
    }

    //克隆(值为副本)
    public void Clone(VOUserAllInfo src) {
        if ((src == null) || (src == this)) return;
        // Copies go part by part into the existing objects rather than swapping references, so
        // this object and src never share a part object.
        userBaseInfo.Clone(src.userBaseInfo);
        userBindInfo.Clone(src.userBindInfo);
        userDetailInfo.Clone(src.userDetailInfo);
        userSetInfo.Clone(src.userSetInfo);
        userSummaryInfo.Clone(src.userSummaryInfo);
        lastDeviceInfo.Clone(src.lastDeviceInfo);
        vipInfo.Clone(src.vipInfo);
        onlineStatusInfo.Clone(src.onlineStatusInfo);
    }

    //从源对象中克隆
    public void FromObject(Object src) {
        if (src instanceof VOUserAllInfo) {
            Clone((VOUserAllInfo) src);
        }
    }

    //从PB数据中获取信息
    public void FromPB(MiChatUserInfo.UserAllInfo src) {
        if (src == null) return;
        // Nested message getters return a default instance for an unset part, so each part's
        // FromPB receives a message, never null.
        userBaseInfo.FromPB(src.getUserBaseInfo());
        userBindInfo.FromPB(src.getUserBindInfo());
        userDetailInfo.FromPB(src.getUserDetailInfo());
        userSetInfo.FromPB(src.getUserSetInfo());
        userSummaryInfo.FromPB(src.getUserSummaryInfo());
        lastDeviceInfo.FromPB(src.getLastDeviceInfo());
        vipInfo.FromPB(src.getVipInfo());
        onlineStatusInfo.FromPB(src.getOnlineStatusInfo());
    }


    /**
     * The annotation stops fastjson from writing this as a property, as with the other accessors
     * here; the value already lives in userBaseInfo.
     */
    @JSONField(serialize = false)
    public int userId() {
        return userBaseInfo.userId;
    }

    @JSONField(serialize = false)
    public String getUserAcc() {
        return userBaseInfo.userAcc;
    }

    //获取用户显示昵称
    @JSONField(serialize = false)
    public String getUserShowName() {
        return userBaseInfo.getUserShowName();
    }

    //查询绑定的手机号
    @JSONField(serialize = false)
    public String getBindMobileNumber(String defCountry, String defMobile) {
        // The defaults pass through to userBindInfo unchanged, and their use is decided there.
        return userBindInfo.getBindMobileNumber(defCountry, defMobile);
    }

    //获取是否为vip
    @JSONField(serialize = false)
    public boolean getIsVip() {
        // VIP here includes super-VIP, since userBaseInfo.getIsVip also checks that bit.
        return userBaseInfo.getIsVip();
    }

    //获取是否为超级vip
    @JSONField(serialize = false)
    public  boolean getIsSuperVip(){
        return userBaseInfo.getIsSuperVip();
    }

    @JSONField(serialize = false)
    public boolean getIsChatGptVip() {
        return userBaseInfo.getIsChatGptVip();
    }

}
