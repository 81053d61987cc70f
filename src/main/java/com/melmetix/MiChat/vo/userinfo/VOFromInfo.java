/*
 * Sender details for an item: user ID, nickname and avatar URL. They are filled from a FromInfo
 * message, from another VOFromInfo, or from a VOUserBaseInfo, and getPB converts them back to a
 * message.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOFromInfo  extends VOBase {
    public int userId;//用户ID
    public String userNickname;//昵称
    public String avatarUrl;//头像URL

    //初始化
    public VOFromInfo() {
        userId = 0;
        userNickname = "";
        avatarUrl = "";
    }

    //克隆(值为副本)
    public void Clone(VOFromInfo src) {
        if ((src == null) || (src == this)) return;
        userId = src.userId;
        userNickname = src.userNickname;
        avatarUrl = src.avatarUrl;
    }

    //克隆(值为副本)
    public void Clone(VOUserBaseInfo src) {
        // There is no self check here, since the source is a different type.
        if (src == null) return;
        userId = src.userId;
        // Takes the show name, so a local remark name, when set, replaces the nickname here and is
        // what getPB later sends.
        userNickname = src.getUserShowName();
        avatarUrl = src.avatarUrl;
    }

    //从源对象中克隆
    public void FromObject(Object src) {
        // Any other type, null included, is ignored and leaves the fields unchanged.
        if (src instanceof VOFromInfo) {
            Clone((VOFromInfo) src);
        } else if (src instanceof VOUserBaseInfo) {
            Clone((VOUserBaseInfo) src);
        }
    }

    //从PB数据中获取信息
    public void FromPB(MiChatUserInfo.FromInfo src) {
        if (src == null) return;
        userId = src.getFromUserId();
        userNickname = src.getFromNickname();
        avatarUrl = src.getFromAvatarUrl();
    }

    //转换PB数据
    public static MiChatUserInfo.FromInfo getPB(VOFromInfo src) {
        MiChatUserInfo.FromInfo.Builder dativ = MiChatUserInfo.FromInfo.newBuilder();
        dativ.setFromUserId(src.userId);
        dativ.setFromNickname(src.userNickname);
        dativ.setFromAvatarUrl(src.avatarUrl);
        return dativ.build();
    }
}
