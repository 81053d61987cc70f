/*
 * Describes one account binding: its type, time, key, extra key data and a display string. FromPB
 * fills these and builds the display string when the message has none, and getPB converts back to
 * a message. The is* checks compare bindType with fixed numbers.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOBindInfo  extends VOBase {
    public int bindType;//绑定类型
    public int bindTime;//绑定时间
    public String key;//绑定key
    public String keyExt;//key附加信息
    public String showInfo;//提示信息

    //初始化
    public VOBindInfo() {
        bindType = 0;
        bindTime = 0;
        key = "";
        keyExt = "";
        showInfo = "";
    }

    //克隆(值为副本)
    public void Clone(VOBindInfo src) {
        if ((src == null) || (src == this)) return;
        bindType = src.bindType;
        bindTime = src.bindTime;
        key = src.key;
        keyExt = src.keyExt;
        showInfo = src.showInfo;
    }

    //从源对象中克隆
    public void FromObject(Object src) {
        if (src instanceof VOBindInfo) {
            Clone((VOBindInfo) src);
        }
    }

    //从PB数据中获取信息
    public void FromPB(MiChatUserInfo.BindInfo src) {
        if (src == null) return;
        bindType = src.getBindType();
        bindTime = src.getBindTime();
        key = src.getKey();
        keyExt = src.getKeyExt();
        showInfo = src.getShowInfo();
        // When the message carries no showInfo, one is built from key. For bindType 10 with keyExt
        // "86" and key "12345", it becomes "+86 12345". With keyExt empty, or with any other
        // bindType, it is key alone.
        if (showInfo.isEmpty()) {
            if (bindType == 10) {
                if (keyExt.isEmpty()) {
                    showInfo = key;
                } else {
                    showInfo = "+" + keyExt + " " + key;
                }
            } else {
                showInfo = key;
            }
        }
    }

    //转换PB数据
    public static MiChatUserInfo.BindInfo getPB(VOBindInfo src) {
        // Protobuf string setters throw on null, so every string field of src must be non-null; a
        // null src also throws.
        MiChatUserInfo.BindInfo.Builder dativ = MiChatUserInfo.BindInfo.newBuilder();
        dativ.setBindType(src.bindType);
        dativ.setBindTime(src.bindTime);
        dativ.setKey(src.key);
        dativ.setKeyExt(src.keyExt);
        dativ.setShowInfo(src.showInfo);
        return dativ.build();
    }

    //判断是否为手机号绑定
    public Boolean isMobile() {
        // 10 is the same bindType value that FromPB treats specially when it builds showInfo.
        return (bindType == 10) ? true : false;
    }

    //判断是否为邮箱绑定
    public Boolean isEmail() {
        return (bindType == 20) ? true : false;
    }

    public Boolean isLine() {
        return (bindType == 40) ? true : false;
    }

    public Boolean isFackbook() {
        return (bindType == 60) ? true : false;
    }

    public Boolean isGoogle() {
        return (bindType == 50) ? true : false;
    }
}
