/*
 * Holds one member's record within a group, filled from a protobuf GroupMemBaseInfo or copied from
 * another instance. memLevel carries the role as a plain number. The setters write 1 or 90, and
 * the checks read 99 as creator, 90 or 99 as admin, and 1 as a normal member.
 */
package com.melmetix.MiChat.vo.group;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOGroupMemBaseInfo extends VOBase {
    public int userId = 0;
    public String memRemarkname = "";// 成员群昵称
    public int memLevel = 0;// 成员群权限
    public long updateTime = 0;// 成员数据更新时间
    public int operUserId = 0;// 最后操作此成员的用户ID
    public int joinGroupType = 0;// 加入群类型
    public long joinTime = 0L;// 加入群时间
    public String groupId = "";// 所属群ID
    public int memState = 0;// 成员状态


    public void Clone(VOGroupMemBaseInfo that) {
        // A null or self argument returns early with no change.
        if (that == null || that == this) {
            return;
        }
        this.userId = that.userId;
        this.memRemarkname = that.memRemarkname;
        this.memLevel = that.memLevel;
        this.updateTime = that.updateTime;
        this.operUserId = that.operUserId;
        this.joinGroupType = that.joinGroupType;
        this.joinTime = that.joinTime;
        this.groupId = that.groupId;
        this.memState = that.memState;

    }

    @Override
    public void FromObject(Object that) {
        if (that instanceof VOGroupMemBaseInfo) {
            VOGroupMemBaseInfo tmpObj = (VOGroupMemBaseInfo) that;
            this.Clone(tmpObj);
        }
    }

    // 从Pb到列表对象转换
    public void FromPB(MiChatGroupInfo.GroupMemBaseInfo pbObj) {
        // A null message leaves the fields as they were.
        if (pbObj == null) {
            return;
        }

        this.userId = pbObj.getUserId();
        this.memRemarkname = pbObj.getMemRemarkname();
        // The raw enum number is kept, so any level other than 1, 90 or 99 makes every role check
        // return false.
        this.memLevel = pbObj.getMemLevelValue();
        this.updateTime = pbObj.getUpdateTime();
        this.operUserId = pbObj.getOperUserId();
        this.joinGroupType = pbObj.getJoinGroupType();
        this.joinTime = pbObj.getJoinTime();
        this.groupId = pbObj.getGroupId();
        this.memState = pbObj.getMemStateValue();
    }

    @JSONField(serialize = false)
    public void setIsGroupAdmin() {
        // Overwrites the level, so calling this on a creator record (99) sets it to 90.
        this.memLevel = 90;
    }

    @JSONField(serialize = false)
    public void setIsGroupNormal() {
        this.memLevel = 1;
    }

    @JSONField(serialize = false)
    public Boolean isGroupCreater() {
        return this.memLevel == 99;
    }

    @JSONField(serialize = false)
    public Boolean isGroupAdmin() {
        // The creator counts as an admin too, so both 99 and 90 return true.
        return this.isGroupCreater()
                || this.memLevel == 90;
    }

    @JSONField(serialize = false)
    public Boolean isGroupNormal() {
        return this.memLevel == 1;
    }

}
