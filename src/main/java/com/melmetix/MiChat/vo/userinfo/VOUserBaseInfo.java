/*
 * Core user profile: the server fields round-trip through FromPB and getPB. userRemarkname and
 * isBlack are local fields that survive a FromPB. Status checks test single bits of userProperty
 * or compare userType with an enum number. getUserShowName picks the remark name over the
 * nickname.
 */
package com.melmetix.MiChat.vo.userinfo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;

public class VOUserBaseInfo extends VOBase {
    public int userId;//用户ID
    public String userAcc;//用户账号
    public String userNickname;//昵称
    public String avatarUrl;//头像URL
    public int userSex;//用户性别
    public int userType;
    public String signInfo;//签名信息
    public int userProperty;//用户属性
    public long updateTime;//修改时间

    //本地辅助字段
    public String userRemarkname;//用户备注名
    public boolean isBlack;//是否黑名单

    public VOUserBaseInfo() {
        userId = 0;
        userAcc = "";
        userNickname = "";
        avatarUrl = "";
        userSex = 0;
        userType = 0;
        signInfo = "";
        userProperty = 0;
        updateTime = 0;
        userRemarkname = "";
        isBlack=false;
    }

    public VOUserBaseInfo(VOUserBaseInfo obj) {
        // This copy constructor sets no defaults of its own, so a null obj leaves strings null and
        // numbers zero, unlike the no-argument constructor.
        Clone(obj);
    }

    //克隆(值为副本)
    public void Clone(VOUserBaseInfo otr) {
        if ((otr == null) || (otr == this)) return;
        userId = otr.userId;
        userAcc = otr.userAcc;
        userNickname = otr.userNickname;
        avatarUrl = otr.avatarUrl;
        userSex = otr.userSex;
        userType = otr.userType;
        signInfo = otr.signInfo;
        userProperty = otr.userProperty;
        updateTime = otr.updateTime;
        userRemarkname = otr.userRemarkname;
        isBlack=otr.isBlack;
    }

    //克隆(值为副本)
    public void Clone(VOGroupMemInfo otr) {
        // Copies only the ID, avatar and remark name. The group remark name replaces userNickname
        // only when it is non-empty; otherwise the current nickname stays, and all other fields
        // keep their values.
        if (otr == null) return;
        this.userId = otr.userID();
        if(!TextUtils.isEmpty(otr.memBaseInfo.memRemarkname)){
            this.userNickname = otr.memBaseInfo.memRemarkname;
        }
        this.avatarUrl = otr.avatarUrl;
        this.userRemarkname=otr.userRemarkname;
    }

    //从源对象中克隆
    public void FromObject(Object otr) {
        if (otr instanceof VOUserBaseInfo) {
            Clone((VOUserBaseInfo) otr);
        }
    }

    //从PB数据中获取信息
    public void FromPB(MiChatUserInfo.UserBaseInfo src) {
        // FromPB never touches userRemarkname or isBlack, so a refresh from the server keeps the
        // local remark name and blacklist flag.
        if (src == null) return;
        userId = src.getUserId();
        userAcc = src.getUserAcc();
        userNickname = src.getUserNickname();
        avatarUrl = src.getAvatarUrl();
        userSex = src.getUserSex();
        userType = src.getUserType();
        signInfo = src.getSignInfo();
        userProperty = src.getUserProperty();
        updateTime = src.getUpdateTime();
    }

    //转换PB数据
    public static MiChatUserInfo.UserBaseInfo getPB(VOUserBaseInfo src) {
        MiChatUserInfo.UserBaseInfo.Builder dativ = MiChatUserInfo.UserBaseInfo.newBuilder();
        dativ.setUserId(src.userId);
        dativ.setUserAcc(src.userAcc);
        dativ.setUserNickname(src.userNickname);
        dativ.setAvatarUrl(src.avatarUrl);
        dativ.setUserSex(src.userSex);
        dativ.setUserType(src.userType);
        dativ.setSignInfo(src.signInfo);
        dativ.setUserProperty(src.userProperty);
        dativ.setUpdateTime(src.updateTime);
        return dativ.build();
    }

    //获取用户显示昵称
    @JSONField(serialize = false)
    public String getUserShowName() {
        // A remark name wins only when it is non-null and non-empty; for example, remark "" with
        // nickname "Amy" gives "Amy".
        if (userRemarkname != null && userRemarkname.length() > 0) {
            return userRemarkname;
        }
        return userNickname;
    }


    @JSONField(serialize = false)
    public Boolean getIsVip() {
        // Bit 0x02 marks VIP, and the super-VIP bit 0x20 counts too: userProperty 0x20 gives true,
        // while 0x10 gives false.
        boolean vipFlag = (userProperty & 2) > 0;
        return vipFlag || getIsSuperVip();
    }

    //判断是否为ChatGpt vip
    @JSONField(serialize = false)
    public Boolean getIsChatGptVip(){
        // For example, userProperty 0x12 tests true here, and also true in getIsVip through bit
        // 0x02.
        return (userProperty & 0x10) > 0;
    }

    //判断是否为超级vip
    @JSONField(serialize = false)
    public Boolean getIsSuperVip(){
        return (userProperty & 0x20) > 0;
    }

    @JSONField(serialize = false)
    public void setIsVip(boolean flg) {
        if (flg) {
            // Sets or clears only the bit with EM_UOP_VIP's number and leaves other bits as they
            // were, so a user with bit 0x20 still reads as VIP in getIsVip after clearing.
            userProperty |= MiChatUserInfo.EnumUserOfProperty.EM_UOP_VIP.getNumber();
        } else {
            userProperty &= (~MiChatUserInfo.EnumUserOfProperty.EM_UOP_VIP.getNumber());
        }
    }

    @JSONField(serialize = false)
    public boolean getIsRebot() {
        // Compares the whole userType with the enum's number, not a single bit.
        return userType == MiChatUserInfo.EnumUserOfType.EM_UOT_ROBOT.getNumber();
    }

}
