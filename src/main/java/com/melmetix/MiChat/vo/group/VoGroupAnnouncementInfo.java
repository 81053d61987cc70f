/*
 * Holds a group announcement's text, publish time and publisher id, filled from the protobuf
 * GroupAnnouncementInfo by FromPB.
 */
package com.melmetix.MiChat.vo.group;

import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.vo.base.VOBase;

/**
 * 群公告
 */
public class VoGroupAnnouncementInfo extends VOBase {

    /**
     * 群公告内容
     */
    public String content;
    /**
     * 发布时间
     */
    public long updateTime;
    /**
     * 发布者ID
     */
    public int pusherId;

    /**
     * 从PB加载群公告
     * @param _annountInfo
     */
    public void FromPB(MiChatGroupInfo.GroupAnnouncementInfo _annountInfo){
        // A null message leaves the fields as they are, and content stays null until a non-null
        // message is loaded.
        if (_annountInfo == null){
            return;
        }
        this.content = _annountInfo.getContent();
        this.updateTime = _annountInfo.getUpdateTime();
        this.pusherId = _annountInfo.getPusherId();
    }
}
