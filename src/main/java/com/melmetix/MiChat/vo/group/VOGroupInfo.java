/*
 * Holds one group's summary data as public fields. FromPB copies them from a protobuf GroupInfo,
 * Clone or FromObject copies them from another instance, and the static getPB writes them back
 * into a new protobuf. FromPB also builds the announcement list by converting each protobuf entry
 * with VoGroupAnnouncementInfo.FromPB. The remaining accessors derive flags from groupJoinLimit,
 * from groupSetValue, from groupOwnerId compared with the LibLocator user id, and from msgLevelSet
 * together with msgDelTime.
 */
package com.melmetix.MiChat.vo.group;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

// 群简单信息列表项
public class VOGroupInfo extends VOBase {
    public String groupId = "";// 群ID
    public int creatorId = 0;// 群的创建者UserId
    public String groupName = "";// 群名
    public int groupType = 0;// 群类型
    public int groupJoinLimit = 0;// 群的加入条件限制
    public int groupMaxMem = 0;// 群最大成员数量
    public String groupAvatar = "";// 群小头像
    public String groupSpace = "";// 群空间
    public int version = 0;// 群数据版本
    public String groupComment = "";// 群简介
    public long createTime = 0;// 创建时间
    public long updateTime = 0;// 更新时间
    public String groupTag = "";// 群标签
    public int groupMemCount = 0;// 群的信息中带有成员数量
    public int groupOwnerId;//群管理权归属
    public int groupSetValue;//群设置
    public List<VoGroupAnnouncementInfo> groupAnnouncementList;//群公告列表
    public int msgLevelSet;
    public int msgDelTime;



    public void Clone(VOGroupInfo that) {
        // A null or self argument is a no-op.
        if (that == null || that == this) {
            return;
        }
        this.groupId = that.groupId;
        this.creatorId = that.creatorId;
        this.groupName = that.groupName;
        this.groupType = that.groupType;
        this.groupJoinLimit = that.groupJoinLimit;
        this.groupMaxMem = that.groupMaxMem;
        this.groupAvatar = that.groupAvatar;
        this.groupSpace = that.groupSpace;
        this.version = that.version;
        this.groupComment = that.groupComment;
        this.createTime = that.createTime;
        this.updateTime = that.updateTime;
        this.groupTag = that.groupTag;
        this.groupMemCount = that.groupMemCount;
        this.groupOwnerId=that.groupOwnerId;
        this.groupSetValue=that.groupSetValue;
        // The list reference itself is copied, so both objects share one announcement list and a
        // change made through either is seen by both.
        this.groupAnnouncementList=that.groupAnnouncementList;
        this.msgLevelSet=that.msgLevelSet;
        this.msgDelTime=that.msgDelTime;
    }

    @Override
    public void FromObject(Object that) {
        if (that instanceof VOGroupInfo) {
            VOGroupInfo tmpObj = (VOGroupInfo) that;
            this.Clone(tmpObj);
        }
    }

    // 从Pb到列表对象转换
    public void FromPB(MiChatGroupInfo.GroupInfo pbObj) {
        if (pbObj == null) {
            return;
        }

        this.groupId = pbObj.getGroupId();
        this.creatorId = pbObj.getCreatorId();
        this.groupName = pbObj.getGroupName();
        this.groupType = pbObj.getGroupTypeValue();
        this.groupJoinLimit = pbObj.getGroupJoinLimitValue();
        this.groupMaxMem = pbObj.getGroupMaxMem();
        this.groupAvatar = pbObj.getGroupAvatar();
        this.groupSpace = pbObj.getGroupSpace();
        this.version = pbObj.getVersion();
        this.groupComment = pbObj.getGroupComment();
        this.createTime = pbObj.getCreateTime();
        this.updateTime = pbObj.getUpdateTime();
        this.groupTag = pbObj.getGroupTag();
        this.groupMemCount = pbObj.getGroupMemCount();
        this.groupOwnerId=pbObj.getGroupOwnerId();
        this.groupSetValue=pbObj.getGroupSetValue();
        this.msgLevelSet = pbObj.getMsgLevelSet();
        this.msgDelTime = pbObj.getMsgDelTime();
        int annoCount=pbObj.getGroupAnnouncementListCount();
        // With zero announcements the field is not reset, so an earlier list, or null, stays in
        // place.
        if(annoCount>0){
            // Each call that has announcements builds a new list, replacing any earlier one.
            groupAnnouncementList=new ArrayList<VoGroupAnnouncementInfo>();
            for(int i=0;i<annoCount;i++){
                VoGroupAnnouncementInfo info=new VoGroupAnnouncementInfo();
                info.FromPB(pbObj.getGroupAnnouncementList(i));
                groupAnnouncementList.add(info);
            }
        }
    }

    /**
     * Builds a new protobuf from value, which must be non-null. The announcement list, msgLevelSet
     * and msgDelTime are not written, so those fields keep the protobuf defaults.
     */
    public static MiChatGroupInfo.GroupInfo getPB(VOGroupInfo value) {
        MiChatGroupInfo.GroupInfo.Builder pbObj = MiChatGroupInfo.GroupInfo.newBuilder();
        pbObj.setGroupId(value.groupId);
        pbObj.setCreatorId(value.creatorId);
        pbObj.setGroupName(value.groupName);
        pbObj.setGroupTypeValue(value.groupType);
        pbObj.setGroupJoinLimitValue(value.groupJoinLimit);
        pbObj.setGroupMaxMem(value.groupMaxMem);
        pbObj.setGroupAvatar(value.groupAvatar);
        pbObj.setGroupSpace(value.groupSpace);
        pbObj.setVersion(value.version);
        pbObj.setGroupComment(value.groupComment);
        pbObj.setCreateTime(value.createTime);
        pbObj.setUpdateTime(value.updateTime);
        pbObj.setGroupTag(value.groupTag);
        pbObj.setGroupMemCount(value.groupMemCount);
        pbObj.setGroupOwnerId(value.groupOwnerId);
        pbObj.setGroupSetValue(value.groupSetValue);

        return pbObj.build();
    }

    @JSONField(serialize = false)
    public Boolean isJoinAuth() {
        // Compares the numeric limit against EM_G_JOIN_INVITE_ANY, so that value and every higher
        // one return true and any lower value returns false.
        return this.groupJoinLimit >= MiChatGroupInfo.EnumGroupJoinLimit.EM_G_JOIN_INVITE_ANY
                .getNumber();
    }

    @JSONField(serialize = false)
    public Boolean isOpenManagerAnonymity() {
        // Reads only bit 0x1 of groupSetValue.
        return ((this.groupSetValue & 1) == 1);
    }

    @JSONField(serialize = false)
    public boolean isGroupOwner() {
        // A negative owner id never matches, so this is true only for a non-negative owner id
        // equal to the user id from LibLocator.
        return this.groupOwnerId>=0&&this.groupOwnerId==LibLocator.getInstance().getUserID();
    }

    @JSONField(serialize = false)
    public boolean isSetAutoDelMsgTime() {
        // Applies the same test as the friend session version: a delete time above 0 and bit
        // 0x4000000 set in msgLevelSet.
        return this.msgDelTime > 0  && (this.msgLevelSet & 0x4000000) == 0x4000000;
    }
}
