/*
 * Holds a user's detail profile (region codes, birthday, contact fields, description, album and
 * cover picture) and fills it field by field either from another instance (Clone) or from the
 * protobuf UserDetailInfo (FromPB). FromPB is the only path that normalizes the birthday; Clone
 * copies whatever value the source already holds.
 */
package com.melmetix.MiChat.vo.userinfo;

import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOUserDetailInfo extends VOBase{
    public int userId = 0;
    public long updateTime = 0;
    public int userCounty = 0;                                          // 国家
    public int userProvince = 0;                                        // 省
    public int userCity = 0;                                            // 市
    public long userBirthday = 0;                                       // 出生日期
    public String userTel = "";                                         // 电话号码
    public String userEmail = "";                                       // 邮箱号
    public String userAddr = "";                                        // 收货地址
    public String postNum = "";                                         // 邮政号
    public String userComment = "";                                     // 用户简单描述
    public String photoAlbum = "";                                      // 相册
    public String fcirclePicUrl = "";                                   // 朋友圈封面图片
    public int avatarWidget = 0;                                        // 头像样式

    public void Clone(VOUserDetailInfo obj){
        if (null == obj || this == obj) {
            return;
        }

        this.userId = obj.userId;
        this.updateTime = obj.updateTime;
        this.userCounty = obj.userCounty;
        this.userProvince = obj.userProvince;
        this.userCity = obj.userCity;
        this.userBirthday = obj.userBirthday;
        this.userTel = obj.userTel;
        this.userEmail = obj.userEmail;
        this.userAddr = obj.userAddr;
        this.postNum = obj.postNum;
        this.userComment = obj.userComment;
        this.photoAlbum = obj.photoAlbum;
        this.fcirclePicUrl = obj.fcirclePicUrl;
        this.avatarWidget = obj.avatarWidget;
    }

    /**
     * Other types, and null, are ignored silently, so a mismatched argument leaves every field as
     * before.
     */
    @Override
    public void FromObject(Object obj) {
        if (obj instanceof VOUserDetailInfo) {
            this.Clone((VOUserDetailInfo)obj);
        }
    }

    /**
     * A null message returns early with no field changed; otherwise every field is overwritten, so
     * strings the message leaves unset replace local values with its empty default.
     */
    public void FromPB(MiChatUserInfo.UserDetailInfo pbobj){
        if (null == pbobj) {
            return;
        }
        this.userId = pbobj.getUserId();
        this.updateTime = pbobj.getUpdateTime();
        this.userCounty = pbobj.getUserCounty();
        this.userProvince = pbobj.getUserProvince();
        this.userCity = pbobj.getUserCity();
        this.userBirthday =  pbobj.getUserBirthday();
        // 超出 int 范围视为毫秒，转换为秒
        if (this.userBirthday > Integer.MAX_VALUE) {
            // Example: 3000000000 is above 2147483647 and becomes 3000000; values up to
            // Integer.MAX_VALUE, including 2147483647 itself, are kept unchanged.
            this.userBirthday = this.userBirthday/1000;
        }

        this.userTel = pbobj.getUserTel();
        this.userEmail =pbobj.getUserEmail();
        this.userAddr = pbobj.getUserAddr();
        this.postNum = pbobj.getPostNum();
        this.userComment = pbobj.getUserComment();
        this.photoAlbum = pbobj.getPhotoAlbum();
        this.fcirclePicUrl = pbobj.getFcirclePicUrl();
        this.avatarWidget = pbobj.getAvatarWidget();
    }
}
