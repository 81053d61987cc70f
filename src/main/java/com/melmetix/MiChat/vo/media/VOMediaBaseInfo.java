/*
 * Describes one audio/video call room: its kind, access type, times, creator device and end
 * reason. It is filled from MiChatMediaInfo.MediaBaseInfo or copied from another instance. The is*
 * helpers compare the int codes with fixed values, such as callType 1/2, authType 1/2 and
 * creatorLoginDeviceType 1/2/4 as documented on the fields. getTimeline derives the call length in
 * seconds from startTime and endTime.
 */
package com.melmetix.MiChat.vo.media;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMediaInfo;
import com.melmetix.MiChat.vo.base.VOBase;

/**
 * 音视频房间信息
 */
public class VOMediaBaseInfo extends VOBase
{
    /**
     * 音视频房间号
     */
    public String mediaRoomId = "";
    /**
     * 房间类型 1：单呼，2：组呼
     */
    public int callType = 0;
    /**
     * 房间通知方式 语音，视频（2）
     */
    public int mediaType = 0;
    /**
     * 房间创建者ID
     * */
    public int creatorId=0;
    /**
     * 房间创建时间
     */
    public long beginTime=0;
    /**
     * 房间关闭时间
     */
    public long endTime=0;
    /**
     * 权限类型 1：私有，2：公开
     */
    public int authType = 0;
    /**
     * 最大多人语音人数
     */
    public int maxMemCount = 0;
    /**
     * 当前房间管理者
     * */
    public int curRoomAdmin = 0;
    /**
     * 群讨论组ID 或者 p2p 对方用户ID
     * */
    public String toId="";
    /**
     * 音视频通话加密Key
     */
    public String mediaRoomKey="";
    /**
     * 第一个成员接受的时间
     */
    public long firstMemAcceptTime =0;
    /**
     * 音视频结束原因
     */
    public int quitReason = 0;
    /**
     * 开始时间，第一个人到来的时间
     */
    public long startTime=0;
    /**
     * 是否已经结束
     */
    public Boolean isFinished = false;
    /**
     * 通话状态
     */
    public int callState=0;
    /**
     * 会话id
     * */
    public String sessionId = "";
    /**
     * 创建者登录设备类型 1：手机，2：电脑，4：网页
     */
    public int creatorLoginDeviceType = 0;

    /**
     * 拷贝
     * @param _srcInfo
     */
    public void Clone(VOMediaBaseInfo _srcInfo){
        // A null source and a self-copy both return early and leave every field unchanged.
        if(_srcInfo==null||_srcInfo==this)
            return;

        this.mediaRoomId = _srcInfo.mediaRoomId;
        this.callType = _srcInfo.callType;
        this.mediaType = _srcInfo.mediaType;
        this.creatorId = _srcInfo.creatorId;
        this.beginTime = _srcInfo.beginTime;
        this.endTime = _srcInfo.endTime;
        this.authType = _srcInfo.authType;
        this.maxMemCount = _srcInfo.maxMemCount;
        this.curRoomAdmin = _srcInfo.curRoomAdmin;
        this.toId = _srcInfo.toId;
        this.mediaRoomKey = _srcInfo.mediaRoomKey;
        this.firstMemAcceptTime = _srcInfo.firstMemAcceptTime;
        this.quitReason = _srcInfo.quitReason;
        this.startTime = _srcInfo.startTime;
        // isFinished is a boxed Boolean, so the reference is copied and may be null if the source
        // held null.
        this.isFinished = _srcInfo.isFinished;
        this.callState = _srcInfo.callState;
        this.sessionId = _srcInfo.sessionId;
        this.creatorLoginDeviceType = _srcInfo.creatorLoginDeviceType;

    }

    /**
     * 从PB转换
     * @param _pb
     */
    public void FromPB(MiChatMediaInfo.MediaBaseInfo _pb) {
        // A null message leaves the object unchanged.
        if (_pb == null) {
            return;
        }

        this.mediaRoomId = _pb.getMediaRoomId();
        // The enum fields are read through their get...Value() accessors, which give the raw int.
        // Codes that the generated enum does not know still come through unchanged.
        this.callType = _pb.getCallTypeValue();
        this.mediaType = _pb.getMediaTypeValue();

        this.creatorId = _pb.getCreatorId();
        this.beginTime = _pb.getBeginTime();
        this.endTime = _pb.getEndTime();
        this.authType = _pb.getAuthType();
        this.maxMemCount = _pb.getMaxMemCount();
        this.curRoomAdmin = _pb.getCurRoomAdmin();
        this.toId = _pb.getToId();
        this.mediaRoomKey = _pb.getMediaRoomKey();
        this.firstMemAcceptTime = _pb.getFirstMemAcceptTime();
        this.quitReason = _pb.getQuitReasonValue();
        // FromPB does not write isFinished, callState or sessionId, so they keep whatever this
        // object already held, whereas Clone does copy them.
        this.creatorLoginDeviceType = _pb.getCreatorLoginDeviceType();
        this.startTime = _pb.getStartTime();
    }

    /**
     * 从其它对象来转
     *
     * @param _obj
     */
    @Override
    public void FromObject(Object _obj) {
        if (_obj instanceof VOMediaBaseInfo) {
            this.Clone((VOMediaBaseInfo) _obj);
        }
    }

    /**
     * 是否为p2p通话
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isP2P() {
        // Uses callType 1, per the field's doc.
        return this.callType == 1;
    }

    /***
     * 是否为讨论组房间
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isGroup() {
        return this.callType == 2;
    }

    /**
     * 是否为公开房间
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isPublic() {
        return this.authType == 2;
    }

    /**
     * 是否为私有房间
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isPrivate() {
        return this.authType == 1;
    }

    /**
     * 是否已经结束
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isClosed() {
        // Closed is judged only by endTime being positive, independent of the isFinished flag.
        return this.endTime > 0;
    }

    /**
     * 是否为通话被取消了
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isCreatorCancel() {
        // Reads only quitReason 2, so every other reason gives false.
        return this.quitReason == 2;
    }

    /**
     * 是否需要显示通知
     *
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isNeedShowNotify() {
        // True for quitReason 2, through isCreatorCancel, or for 4. Every other reason gives
        // false.
        return this.isCreatorCancel() || this.quitReason == 4;
    }

    /**
     * 是否为视频通话
     * @return
     */
    @JSONField(serialize = false)
    public Boolean isVideoCall() {
        return this.mediaType == 2;
    }


    /**
     * 获取通话时长 n秒
     *
     * @return
     */
    @JSONField(serialize = false)
    public int getTimeline(){
        // Times are treated as milliseconds and rounded up to whole seconds. For example,
        // startTime 1000 and endTime 3500 give 2500 / 1000.0 = 2.5, which rounds up to 3.
        if (startTime> 0 && endTime > 0 && endTime > startTime){
            /**
             * ceil 函数对应的函数： floor
             * 功能：
             * 求最小整数。取一个大于或等于指定表达式的最小整数。
             * 即返回一个大于 x ， 并且与之最接近的整数。
             */
            return (int) Math.ceil(((endTime- startTime)/1000.0));
        }
        // Reached when either time is unset (0 or below) or endTime is not after startTime.
        return 0;
    }

    /**
     * pc 会议
     * @return
     */
    public boolean isDeskTopLogin() {
        // The device codes match the field doc (1 phone, 2 PC, 4 web). They are compared with ==,
        // so a value combining several codes matches none of these helpers.
        return creatorLoginDeviceType == 2;
    }

    /**
     * 手机会议
     * @return
     */
    public boolean isMobileLogin() {
        return creatorLoginDeviceType == 1;
    }


    /**
     * True only when the code is exactly 4.
     */
    public boolean isWebLogin() {
        return creatorLoginDeviceType == 4;
    }
}
