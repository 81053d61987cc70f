package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;

/**
 * Meeting callbacks, mostly keyed by a meet id string. onMeetStoped takes a long company id, as
 * IDatabase meeting calls do.
 */
public interface IMeetItem {

    void init(int ONLINE_MODE);
    /**
     * Distinct from onMeetStoped, which ends one meeting identified by meet_id and company_id.
     */
    void onStoped();

    /**
     * 用户加入会议
     * @param userinfo
     * @param meet_id
     */
    void onUserJoin(VOMeetMemInfo userinfo, String meet_id);

    /**
     * 用户退会议，成员下线处理也未一并处理，用户下线就退出所有会议，这些放在（onMemRefuseChangeStat）一起处理
     * @param user_id
     * @param meet_id
     * @param quit_type audio_quit= 1,即离开会议，也离开音视频 默认 video_quit = 2 只离开视频，即放弃视频 其实主要是放弃音频
     */
    void onUserQuit(int user_id, String meet_id, int quit_type);

    /**
     * 会议信息更改
     * @param info
     */
    void onMeetInfoChanged(VOMeetInfo info);

    /**
     * 用户信息更改，主要用于主持人变更
     * @param memInfo
     * @param meetId
     */
    void onUserInfoChanged(VOMeetMemInfo memInfo, String meetId);

    /**
     * 拒绝用户请求发言、指定发言人、拒绝停止发言、拒绝离开会议
     * @param user_id
     * @param meet_id
     * @param refuse_type 发言拒绝发言类型
     */
    void onMemRefuseReq(int user_id, String meet_id, int refuse_type);
    /**
     * 会议初始化
     * @param meet_info
     */
    void onMeetStart(VOMeetInfo meet_info);

    /**
     * 会议结束
     * @param meet_id
     */
    void onMeetStoped(String meet_id, long company_id);

    /**
     *  开启关闭操作声音音频
     * @param meet_id
     * @param oper_type  关闭辅助音频 audio_type=0,关闭视频 audio_type =1, 全部开 audio_type= 2,关闭全部 audio_type= 3,关闭 VIP的视频，自己的视频强制关闭 audio_type = 4
     * @param isforce
     * @param extraFlag
     */
    void onReqOperAllStat(String meet_id, int oper_type, boolean isforce, boolean extraFlag);

    /**
     * 拒绝更改音视频状态
     * @param user_id
     * @param meet_id
     * @param audio_type  音频变更 audio_type= 0,视频变更 audio_type= 1,扬声器变更状态  audio_type= 2
     */
    void onMemRefuseChangeStat(int user_id, String meet_id, int audio_type);

    /**
     * 禁言变更
     * @param meet_id
     * @param new_status
     */
    void onReqOperAudio(String meet_id, boolean new_status);

    /**
     * 退出所有音视频
     * @param meet_id
     * @param isforce
     */
    void onReqOperVideo(String meet_id, boolean isforce);

    /**
     * 新增发言人
     * @param meminfo
     * @param meetID
     */
    void onAddSpokeMan(VOMeetMemInfo meminfo, String meetID);

    /**
     * Counterpart of onAddSpokeMan. It receives the removed member and the meeting id.
     */
    void onDelSpokeMan(VOMeetMemInfo meminfo, String meetID);             //删除发言人
    void onUserReqSpoke(String meetID, int operType); //用户请求发言 同意1、拒绝0

    void onSelfSetChanged(VOUserMeetSet vo);

    void onKickOut(String meetID);  //主持人踢人处理

    void onInviteToSpoke(String meetID, long timer);

    //新增接受消息
    void onRecvMsg(VOMeetMsg msg);
    /**
     * Removes a meeting message by id alone. Unlike onRecvMsg, no meeting object is passed.
     */
    void onDelMsg(String msgid);
    //创建会议截止日期时间变更
    void onMeetHostChanged(String meetID, int oldHostId, int newHostId, long updateTime);

}
