/*
 * Holds the remark kept about a user, keyed by remarkUserId, and converts it both ways with
 * protobuf: FromPB reads a UserRemarkInfo into the seven fields and getPB builds one back from the
 * same seven. Clone and FromObject copy between instances.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

// 用户备注信息
public class VOUserRemark extends VOBase{
    public int remarkUserId = 0;                                        // 用户Id
    public long updateTime = 0;                                         // 更新时间
    public String userRemarkname = "";                                  // 备注名
    public String userTag = "";                                         // 标签
    public String userPhone = "";                                       // 手机号码
    public String userDescribe = "";                                    // 描述
    public String userIdcard = "";                                      // 身份证

    public void Clone(VOUserRemark remark) {
        if (null == remark || this == remark) {
            return;
        }

        this.remarkUserId = remark.remarkUserId;
        this.updateTime = remark.updateTime;
        this.userRemarkname = remark.userRemarkname;
        this.userTag = remark.userTag;
        this.userPhone = remark.userPhone;
        this.userDescribe = remark.userDescribe;
        this.userIdcard = remark.userIdcard;
    }

    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOUserRemark) {
            this.Clone((VOUserRemark)obj);
        }
    }

    /**
     * Overwrites every field from the message, so values absent there replace local ones with the
     * message's defaults.
     */
    public void FromPB(MiChatUserInfo.UserRemarkInfo pbobj){
        if (null == pbobj) {
            return;
        }
        this.remarkUserId = pbobj.getRemarkUserId();
        this.updateTime = pbobj.getUpdateTime();
        this.userRemarkname = pbobj.getUserRemarkname();
        this.userTag = pbobj.getUserTag();
        this.userPhone = pbobj.getUserPhone();
        this.userDescribe = pbobj.getUserDescribe();
        this.userIdcard = pbobj.getUserIdcard();
    }

    /**
     * Static so it can build a message from any instance; protobuf builders reject null strings,
     * so every string field must be non-null, which the "" defaults give unless a caller assigns
     * null.
     */
    public static MiChatUserInfo.UserRemarkInfo getPB(VOUserRemark remarkInfo) {
        MiChatUserInfo.UserRemarkInfo.Builder pb = MiChatUserInfo.UserRemarkInfo.newBuilder();
        pb.setRemarkUserId(remarkInfo.remarkUserId);
        pb.setUpdateTime(remarkInfo.updateTime);
        pb.setUserRemarkname(remarkInfo.userRemarkname);
        pb.setUserTag(remarkInfo.userTag);
        pb.setUserPhone(remarkInfo.userPhone);
        pb.setUserDescribe(remarkInfo.userDescribe);
        pb.setUserIdcard(remarkInfo.userIdcard);
        return pb.build();
    }

    /**
     * The id returned is remarkUserId, since the class has no separate userId field.
     */
    public int getUserId() {
        return this.remarkUserId;
    }
}
