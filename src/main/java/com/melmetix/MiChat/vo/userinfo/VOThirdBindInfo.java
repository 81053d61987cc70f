/*
 * A third-party account binding: platform type, the platform's ID, email, nickname and avatar URL,
 * plus country code, mobile number and code fields. Data comes from a ThirdBindInfo message or
 * another instance, and getPB converts it back.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOThirdBindInfo extends VOBase {
    public int thirdType;//第三方类型
    public String platUdid;//平台标识(平台程序ID)
    public String platEmail;//平台邮箱(平台用户邮箱)
    public String platNickname;//平台昵称(用户昵称)
    public String platAvater;//平台头像(用户头像URL)
    /**
     * These last three fields are set only through Clone or direct assignment; the constructor,
     * FromPB and getPB do not touch them, so they start as null.
     */
    public String countryCode;//国家编号
    public String mobileNum;//国际手机号
    public String idenCode;//验证码

    //初始化
    public VOThirdBindInfo() {
        thirdType = 0;
        platUdid = "";
        platEmail = "";
        platNickname = "";
        platAvater = "";
    }

    //克隆(值为副本)
    public void Clone(VOThirdBindInfo src) {
        if ((src == null) || (src == this)) return;
        thirdType = src.thirdType;
        platUdid = src.platUdid;
        platEmail = src.platEmail;
        platNickname = src.platNickname;
        platAvater = src.platAvater;
        countryCode = src.countryCode;
        mobileNum = src.mobileNum;
        idenCode = src.idenCode;
    }

    //从源对象中克隆
    public void FromObject(Object src) {
        if (src instanceof VOThirdBindInfo) {
            Clone((VOThirdBindInfo) src);
        }
    }

    //从PB数据中获取信息
    public void FromPB(MiChatUserInfo.ThirdBindInfo src) {
        if (src == null) return;
        // Raw enum number through the Value getter, matched by setThirdTypeValue in getPB, so
        // unlisted numbers pass through.
        thirdType = src.getThirdTypeValue();
        platUdid = src.getPlatUdid();
        platEmail = src.getPlatEmail();
        platNickname = src.getPlatNickname();
        platAvater = src.getPlatAvater();
    }

    //转换PB数据
    public static MiChatUserInfo.ThirdBindInfo getPB(VOThirdBindInfo src) {
        MiChatUserInfo.ThirdBindInfo.Builder dativ = MiChatUserInfo.ThirdBindInfo.newBuilder();
        dativ.setThirdTypeValue(src.thirdType);
        dativ.setPlatUdid(src.platUdid);
        dativ.setPlatEmail(src.platEmail);
        dativ.setPlatNickname(src.platNickname);
        dativ.setPlatAvater(src.platAvater);
        return dativ.build();
    }
}
