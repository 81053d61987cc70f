/*
 * Per-user screen password settings: which screen, the password type, the password, the update
 * time and a push tip name. They are filled from a ScreenInfo message or another instance, and
 * getPB sends all six back.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOScreenInfo  extends VOBase {
    public int userId;//关联用户ID
    public int screenIndex;//屏索引
    public int passwordType;//密码设置类型
    public String screenPassword;//密码
    public long updateTime;//修改时间
    public String pushTipMsg;//推送提示消息名,根据语言转换

    public VOScreenInfo(){
        userId=0;
        screenIndex=0;
        passwordType=0;
        screenPassword="";
        updateTime=0;
        pushTipMsg="";
    }

    //克隆(值为副本)
    public void Clone(VOScreenInfo src) {
        if ((src == null) || (src == this)) return;
        userId = src.userId;
        screenIndex = src.screenIndex;
        passwordType = src.passwordType;
        screenPassword = src.screenPassword;
        updateTime = src.updateTime;
        pushTipMsg = src.pushTipMsg;
    }

    //从源对象中克隆
    public void FromObject(Object src) {
        if (src instanceof VOScreenInfo) {
            Clone((VOScreenInfo) src);
        }
    }

    //从PB数据中获取信息
    public void FromPB(MiChatUserInfo.ScreenInfo src) {
        if (src == null) return;
        userId = src.getUserId();
        screenIndex = src.getScreenIndex();
        // Raw enum number, paired with setPasswordTypeValue in getPB, so any number round-trips
        // unchanged.
        passwordType = src.getPasswordTypeValue();
        screenPassword = src.getScreenPassword();
        updateTime = src.getUpdateTime();
        pushTipMsg = src.getPushTipMsg();
    }

    //转换PB数据
    public static MiChatUserInfo.ScreenInfo getPB(VOScreenInfo src) {
        // The protobuf string setters throw on null; the constructor and FromPB both leave
        // screenPassword and pushTipMsg non-null.
        MiChatUserInfo.ScreenInfo.Builder dativ = MiChatUserInfo.ScreenInfo.newBuilder();
        dativ.setUserId(src.userId);
        dativ.setScreenIndex(src.screenIndex);
        dativ.setPasswordTypeValue(src.passwordType);
        dativ.setScreenPassword(src.screenPassword);
        dativ.setUpdateTime(src.updateTime);
        dativ.setPushTipMsg(src.pushTipMsg);
        return dativ.build();
    }
}
