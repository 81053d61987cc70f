/*
 * Describes one member of an audio/video room: timing, calling state, inviter, device and which
 * clients can accept the call, plus a nickname and avatar for display. memCallingType is a single
 * state compared by equality. memStat is a bit set: each get/set pair tests, sets or clears one
 * EnumMediaMemStat mask, so flags combine, for example muted while connecting. canAccpetStat is
 * another bit set, read with literal masks 1, 2 and 4. FromPB fills the protocol fields, while
 * nickName and avater change only through Clone or direct assignment.
 */
package com.melmetix.MiChat.vo.media;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMediaInfo;
import com.melmetix.MiChat.vo.base.VOBase;

/**
 * 音视频房间成员信息
 */
public class VOMediaMemInfo extends VOBase
{
    /**
     *用户id
     * */
    public int userId=0;
    /**
     * 进入时间
     */
    public long beginTime=0;
    /**
     * 离开时间
     * */
    public long endTime=0;
    /**
     * 用户通话状态 (邀请，等待，主叫，接听)
     */
    public int memCallingType =0;
    /**
     * 用户状态 (静音，打开语音，打开视频)
     */
    public int memStat =0;
    /**
     * 邀请者id
     */
    public int inviteUserId =0;
    /**
     * 离开类型
     */
    public int leaveType =0;
    /**
     * 音视频类型变更时间
     */
    public long changeMediaTypeTime=0;
    /**
     * 开始呼叫成员的时间
     */
    public long callingTime =0;
    /**
     * 最后操作设备类型
     */
    public int lastOperLoginDeviceType = 0;
    /**
     * 是否能接受 0：都不能接收，1：手机，2：PC，4：web
     */
    public int canAccpetStat = 0;

    //昵称
    public String nickName = "";
    //头像
    public String avater = "";

    /**
     * 音视频房间成员信息拷贝
     * @param _srcInfo
     */
    public void Clone(VOMediaMemInfo _srcInfo){
        // A null source and a self-copy both return early and leave every field unchanged.
        if(_srcInfo==null||_srcInfo==this)
            return;
        this.userId= _srcInfo.userId;
        this.beginTime =_srcInfo.beginTime;
        this.endTime =_srcInfo.endTime;
        this.memCallingType = _srcInfo.memCallingType;
        this.memStat =_srcInfo.memStat;
        this.inviteUserId =_srcInfo.inviteUserId;
        this.leaveType =_srcInfo.leaveType;
        // nickName and avater are copied here even though FromPB never touches them.
        this.nickName = _srcInfo.nickName;
        this.avater = _srcInfo.avater;
        this.changeMediaTypeTime =_srcInfo.changeMediaTypeTime;
        this.callingTime =_srcInfo.callingTime;
        this.lastOperLoginDeviceType =_srcInfo.lastOperLoginDeviceType;
        this.canAccpetStat = _srcInfo.canAccpetStat;

    }

    /**
     * 转对象
     *
     * @param _obj
     */
    @Override
    public void FromObject(Object _obj) {
        // A null or foreign-typed argument fails instanceof and is ignored.
        if (_obj instanceof VOMediaMemInfo) {
            this.Clone((VOMediaMemInfo) _obj);
        }
    }


    /**
     * 从PB转换
     * @param _pb
     */
    public void FromPB(MiChatMediaInfo.MediaMemInfo _pb) {

        // A null message leaves the object unchanged.
        if (_pb == null) {
            return;
        }

        this.userId = _pb.getUserId();
        this.beginTime = _pb.getBeginTime();
        this.endTime = _pb.getEndTime();
        // The raw int from get...Value() is kept, so calling-type codes unknown to the generated
        // enum still survive.
        this.memCallingType = _pb.getMemCallingTypeValue();

        this.memStat = _pb.getMemStat();
        this.inviteUserId = _pb.getInviteUserId();
        this.leaveType = _pb.getLeaveTypeValue();
        this.changeMediaTypeTime = _pb.getChangeMediaTypeTime();
        this.callingTime = _pb.getCallingTime();
        this.lastOperLoginDeviceType = _pb.getLastOperLoginDeviceType();
        // nickName and avater are not read from the message and keep their previous values.
        this.canAccpetStat = _pb.getCanAccpetStat();
    }

    /**
     * 是否正在通话中
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isCalling() {
        // An equality test, because memCallingType holds one state at a time, unlike the memStat
        // bit set.
        return this.memCallingType == MiChatMediaInfo.EnumMediaMemCallingType.EM_MEDIA_MEM_CALLING_CALLING.getNumber();
    }

    /**
     * 是否成员已经加入
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isJoined() {
        return this.memCallingType == MiChatMediaInfo.EnumMediaMemCallingType.EM_MEDIA_MEM_CALLING_CHATING.getNumber();
    }

    /**
     * 设置成员为已加入通话
     */
    public void setToJoined() {
        // Replaces whatever calling state was stored, so isJoined() returns true afterwards.
        this.memCallingType = MiChatMediaInfo.EnumMediaMemCallingType.EM_MEDIA_MEM_CALLING_CHATING.getNumber();
    }

    /**
     * 是否为静默
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isSilence() {
        // Above 0 means at least one bit of the mask is set. This flag has no setter here.
        return (this.memStat & MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_SILENCE.getNumber()) > 0;
    }

    /**
     * 是否关闭语音
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean getIsMute() {
        return (this.memStat & MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MUTE.getNumber()) > 0;
    }

    /**
     * 是否关闭语音
     */
    public void setIsMute(Boolean _b) {
        // _b is unboxed, so a null argument throws NullPointerException. For example, memStat 0
        // with true becomes the MUTE mask, and false clears it again.
        if (_b) {
            this.memStat |= MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MUTE.getNumber();
        } else {
            // Clears only the mute bits and leaves the video, speaker and connection flags as they
            // were.
            this.memStat &= ~MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MUTE.getNumber();
        }
    }

    /**
     * 是否开启视频
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean getIsOpenVideo() {
        return (this.memStat & MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_VIDEO.getNumber()) > 0;
    }

    /**
     * 是否开启视频
     */
    public void setIsOpenVideo(Boolean _b) {
        if (_b) {
            this.memStat |= MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_VIDEO.getNumber();
        } else {
            this.memStat &= ~MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_VIDEO.getNumber();
        }
    }

    /**
     * 是否打开扬声器
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean getIsOpenSpeaker() {
        return (this.memStat & MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_OPEN_SPEAKER.getNumber()) > 0;
    }

    /**
     * 是否打开扬声器
     */
    public void setIsOpenSpeaker(Boolean _b) {
        if (_b) {
            this.memStat |= MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_OPEN_SPEAKER.getNumber();
        } else {
            this.memStat &= ~MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_OPEN_SPEAKER.getNumber();
        }
    }

    /**
     * 是否正在说话
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean getIsInSpeaking() {
        return (this.memStat & MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_IN_SPEAKING.getNumber()) > 0;
    }

    /**
     * 是否正在说话
     */
    public void setIsInSpeaking(Boolean _b) {
        if (_b) {
            this.memStat |= MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_IN_SPEAKING.getNumber();
        } else {
            this.memStat &= ~MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_IN_SPEAKING.getNumber();
        }
    }

    /**
     * 是否正在连接中
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean getIsConnecting() {
        // The connecting and disconnect flags are separate bits. Setting one does not clear the
        // other, so both can read true at once.
        return (this.memStat & MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MEDIA_CONNTECING.getNumber()) > 0;
    }

    /**
     * 是否正在连接中
     */
    public void setIsConnecting(Boolean _b) {
        if (_b) {
            this.memStat |= MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MEDIA_CONNTECING.getNumber();
        } else {
            this.memStat &= ~MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MEDIA_CONNTECING.getNumber();
        }
    }


    /**
     * 是否已断开
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean getIsDisconnect() {
        // Read independently of the connecting flag. Callers must clear that flag themselves if
        // both should not stay set.
        return (this.memStat & MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MEDIA_DISCONNECT.getNumber()) > 0;
    }

    /**
     * 是否已断开
     */
    public void setIsDisconnect(Boolean _b) {
        if (_b) {
            this.memStat |= MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MEDIA_DISCONNECT.getNumber();
        } else {
            this.memStat &= ~MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MEDIA_DISCONNECT.getNumber();
        }
    }

    /**
     * 是否网络环境较差(不流畅)
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean getIsNetLow() {
        // Tests only the net-low mask, so other status bits do not affect the result.
        return (this.memStat & MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MEDIA_NET_LOW.getNumber()) > 0;
    }

    /**
     * 设置是否网络环境较差(不流畅)
     */
    public void setIsNetLow(Boolean _b) {
        if (_b) {
            this.memStat |= MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MEDIA_NET_LOW.getNumber();
        } else {
            this.memStat &= ~MiChatMediaInfo.EnumMediaMemStat.EM_MEDIA_M_S_MEDIA_NET_LOW.getNumber();
        }
    }


    /**
     * 是否手机端可以接收电话
     * @return
     */
    public boolean canPhoneAccept(){
        // The masks follow the canAccpetStat doc. For example, 3 makes the phone and PC checks
        // true and the web check false, while 0 makes all three false.
        return (this.canAccpetStat & 1) > 0;    //0-0-0-1
    }

    /**
     * 是否PC端可以接收电话
     * @return
     */
    public boolean canPCAccept(){
        // Only bit 2 is tested, so a value of 6 also passes here.
        return (this.canAccpetStat & 2) > 0;    //0-0-1-0
    }
    /**
     * 是否Web端可以接收电话
     * @return
     */
    public boolean canWebAccept(){
        // Only bit 4 is tested, whatever the phone and PC bits hold.
        return (this.canAccpetStat & 4) > 0;    //0-1-0-0
    }
}
