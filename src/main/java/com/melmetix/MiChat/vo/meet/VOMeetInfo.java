/*
 * Models one meeting's settings and status. The server-side fields are filled from a MeetInfo
 * protobuf by FromPB, while the client-only fields clientInfo and lastJoinMeetTime are never
 * touched by FromPB, so a server refresh keeps them. Clone copies everything by calling
 * CloneSvrInfo for the server fields and then copying the client fields. The remaining methods
 * derive flags from bits of meetProperty, from meetStat and memSilence values, or by comparing ids
 * with LibLocator's user id, and fastjson is told not to serialize these derived methods.
 */
package com.melmetix.MiChat.vo.meet;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.protobuf.MiChatMeetInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOMeetInfo extends VOBase {

    public String meetId = "";

    public String meetPwd = "";
    public String meetTitle = "";
    public String meetDescribe = "";
    public int creatorId = 0;
    public int hostId = 0;

    /**
     * When copied through CloneSvrInfo, meetSign may be filled from startTime; FromPB copies it
     * unchanged.
     */
    public long meetSign = 0;

    public int meetLen = 0;
    public int meetProperty = 0;
    public int maxMemCount = 0;
    public int curMemCount = 0;
    public String timeZone = "";
    public int meetStat = 0;
    public String meetToken = "";
    public long beginTime = 0;
    public long endTime = 0;

    public int isCreatorMeetId = 0;
    public long updateTime = 0;

    public int memSilence = 0;

  
    public String remarkName = "";
    public int endReason = 0;
  
    public long startTime = 0;
    public String meetChannelId = "";

    public VOMeetClientInfo clientInfo = new VOMeetClientInfo();

    public long lastJoinMeetTime = 0;

    public VOMeetInfo() {
    }

    /**
     * Copy constructor; a null src leaves all defaults in place because Clone returns early.
     */
    public VOMeetInfo(VOMeetInfo src) {
        Clone(src);
    }

    public void Clone(VOMeetInfo src) {
        if (src == null || src == this) {
            return;
        }

        // The server fields go first, so the meetSign fallback in CloneSvrInfo also applies to a
        // full Clone.
        CloneSvrInfo(src);

        this.lastJoinMeetTime = src.lastJoinMeetTime;

        this.clientInfo.Clone(src.clientInfo);
    }

    /**
     * A null message changes nothing. Otherwise every server field is overwritten, and no meetSign
     * fallback is applied here, so a zero meetSign stays zero until a CloneSvrInfo copy.
     */
    public void FromPB(MiChatMeetInfo.MeetInfo src) {
        if (src == null) {
            return;
        }

        this.meetId = src.getMeetId();
        this.meetPwd = src.getMeetPwd();
        this.meetTitle = src.getMeetTitle();
        this.meetDescribe = src.getMeetDescribe();
        this.creatorId = src.getCreatorId();
        this.hostId = src.getHostId();

        this.meetSign = src.getMeetSign();

        this.meetLen = src.getMeetLen();
        this.meetProperty = src.getMeetProperty();
        this.maxMemCount = src.getMaxMemCount();
        this.curMemCount = src.getCurMemCount();
        this.timeZone = src.getTimeZone();
        this.meetStat = src.getMeetStat();
        this.meetToken = src.getMeetToken();

        this.beginTime = src.getBeginTime();
        this.endTime = src.getEndTime();
        this.isCreatorMeetId = src.getIsCreatorMeetId();
        this.updateTime = src.getUpdateTime();
        this.remarkName = src.getRemarkName();
        this.endReason = src.getEndReason();

        this.memSilence = src.getMemSilence();
        this.startTime = src.getStartTime();

        this.meetChannelId = src.getMeetChannelId();
    }

    @Override
    public void FromObject(Object src) {
        if (src instanceof VOMeetInfo) {
            Clone((VOMeetInfo)src);
        }
    }

    @JSONField(serialize = false)
    public void CloneSvrInfo(VOMeetInfo src) {
        if (src == null || src == this) {
            return;
        }

        this.meetId = src.meetId;

        this.meetPwd = src.meetPwd;
        this.meetTitle = src.meetTitle;
        this.meetDescribe = src.meetDescribe;
        this.creatorId = src.creatorId;
        this.hostId = src.hostId;

        this.meetSign = src.meetSign;

        this.meetLen = src.meetLen;
        this.meetProperty = src.meetProperty;
        this.maxMemCount = src.maxMemCount;
        this.curMemCount = src.curMemCount;
        this.timeZone = src.timeZone;
        this.meetStat = src.meetStat;
        this.meetToken = src.meetToken;

        this.beginTime = src.beginTime;
        this.endTime = src.endTime;

        this.isCreatorMeetId = src.isCreatorMeetId;
        this.updateTime = src.updateTime;
        this.remarkName = src.remarkName;
        this.endReason = src.endReason;

        this.memSilence = src.memSilence;
        this.startTime = src.startTime;
        this.meetChannelId = src.meetChannelId;

        //服务器未传入时间时，用开始时间补救
        if(meetSign <=0)
        {
            // The check reads the meetSign just copied from src, so a zero or negative value
            // becomes src.startTime; for example, meetSign 0 with startTime 5000 ends as 5000. A
            // positive meetSign is kept.
            meetSign =src.startTime;
        }
    }

    @JSONField(serialize=false)
    public Boolean isPublic() {
        // meetProperty is a bit set: each flag getter tests one mask, and each setter sets or
        // clears only its own bit, leaving the others intact. For example, 0x9 becomes 0xB after
        // setIsPublic(true).
        return (meetProperty & 0x2) > 0;
    }

    //是否有预览权限
    @JSONField(serialize=false)
    public Boolean isPreView(){
        return (meetProperty & 0x100) > 0;
    }

    @JSONField(serialize=false)
    public void setIsPublic(Boolean isPublic) {
        // The Boolean parameter is unboxed, so a null argument throws NullPointerException.
        if (isPublic) {
            meetProperty |= 0x2;
        } else {
            meetProperty &= ~0x2;
        }
    }

    @JSONField(serialize=false)
    public Boolean isPrivate() {
        return (meetProperty & 0x1) > 0;
    }

    @JSONField(serialize=false)
    public Boolean isOpenVideo() {
        return (meetProperty & 0x8) > 0;
    }

    @JSONField(serialize=false)
    public void setOpenVideo(Boolean isOpenVideo) {
        if (isOpenVideo) {
            meetProperty |= 0x8;
        } else {
            meetProperty &= ~0x8;
        }
    }

    @JSONField(serialize=false)
    public boolean getIsCreatorMeetId() {
        return isCreatorMeetId > 0;
    }

    @JSONField(serialize=false)
    public void setIsCreatorMeetId(boolean isCreatorMeetId) {
        this.isCreatorMeetId = isCreatorMeetId ? 1 : 0;
    }

    @JSONField(serialize = false)
    public Boolean isClosed() {
        // Based on endTime being positive, not on meetStat as isEnd and isFinished are.
        return endTime > 0;
    }

    @JSONField(serialize = false)
    public Boolean isStart() {
        // Same test as isBegin: meetStat 3.
        return meetStat == 3;
    }

    @JSONField(serialize = false)
    public boolean isMoreThan6AutoStart() {
        return memSilence == 2;
    }

    @JSONField(serialize = false)
    public boolean isCloseSilence() {
        return memSilence == 1;
    }

    @JSONField(serialize = false)
    public boolean isOpenSilence() {
        return memSilence == 0;
    }

    @JSONField(serialize = false)
    public boolean isCanInviteJoinMeet() {
        // Allowed when the public bit 0x2 is set or hostId matches LibLocator's user id; otherwise
        // the answer is bit 0x400 of meetProperty.
        if (this.isPublic()) {
            return true;
        }

        if (this.isHost()) {
            return true;
        } else {
            if ((this.meetProperty & 0x400)> 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @JSONField(serialize = false)
    public boolean isHost() {
        // The id is read from LibLocator on each call, so the result follows any change to that
        // id.
        return hostId == LibLocator.getInstance().getUserID();
    }

    @JSONField(serialize = false)
    public boolean isCreator() {
        return creatorId == LibLocator.getInstance().getUserID();
    }

    @JSONField(serialize = false)
    public String getShowMeetId() {
        // Drops everything up to and including the first colon: "a:123" gives "123", "a:b:c" gives
        // "b:c", and an id without a colon is returned whole.
        String showMeetId = meetId;

        int nIndex = meetId.indexOf(":");

        if (nIndex >= 0) {
            showMeetId = meetId.substring(nIndex + 1);
        }

        return showMeetId;
    }

    @JSONField(serialize = false)
    public boolean isBegin() {
        return this.meetStat == 3;
    }

    @JSONField(serialize = false)
    public boolean isEnd() {
        return this.meetStat == 4;
    }

    @JSONField(serialize = false)
    public boolean isCancel() {
        return this.meetStat == 5;
    }

    @JSONField(serialize = false)
    public boolean isFinished() {
        // Finished means meetStat 4 or 5. isCanJoin is simply its negation, so any other value,
        // including 0, counts as joinable.
        if (isEnd() || isCancel()) {
            return true;
        } else {
            return false;
        }
    }

    @JSONField(serialize = false)
    public boolean isCanJoin() {
        if (isFinished()) {
            return false;
        } else {
            return true;
        }
    }

    @JSONField(serialize = false)
    public Boolean isAllMute() {
        return (meetProperty & 0x800)> 0;
    }

    @JSONField(serialize = false)
    public boolean isAllowMemberMute(){//允许成员进行禁音操作
         return false;
    }

}
