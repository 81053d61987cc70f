/*
 * Runs the client side of one meeting at a time: it joins through the server, enters the voice and
 * video engine channel, keeps meeting, self, member and speaker state in a shared data holder, and
 * turns server pushes into toasts, chat lines and confirmation dialogs. Joining runs from
 * goJoinMeeting through netJoinMeeting to joinMeetingSucc, which fills the holder, opens the
 * meeting screen and loads the member list. Once the channel is joined, it applies the speaker,
 * audio and video settings. Leaving, ending, being kicked and a meeting-stopped push all lead to
 * closeMeetRoom, which notifies listeners, resets state, stops the heartbeat sampler, unbinds the
 * floating window service, tears down the engine and dismisses dialogs. A meeting counts as active
 * while the stored meeting id is non-empty, and most push handlers ignore events whose meeting id
 * differs from it.
 */
package com.lorrelia.immos.view.meet.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.callback.AppOtherManager;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.eventbus.RequestPhonePermissionNotifyEvent;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.DialogXUtil;
import com.lorrelia.immos.view.meet.MeetingNewActivity;
import com.lorrelia.immos.view.meet.bean.MeetChatBean;
import com.lorrelia.immos.view.meet.bean.MeetMemBean;
import com.lorrelia.immos.view.meet.event.MeetInfoStatusEventBus;
import com.lorrelia.immos.view.meet.servers.MeetFloatWindowService;
import com.lorrelia.immos.view.model.MeetInfoBean;
import com.lorrelia.immos.view.voip.core.AgoraManager;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.melmetix.MiChat.locator.netAction.NetACMeet;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.meet.VOJoinMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.util.List;

//会议管控类

public class MeetingHelper extends OnMeetItemCallback
{
    /**
     * volatile is needed for the double-checked locking in getInstance, so that no thread sees a
     * reference to an object that is not fully built.
     */
    private static volatile MeetingHelper instance;
    /**
     * Cleared when a join request starts and in resetData. Set after a successful join and again
     * once the member list has loaded. Its current value is passed to the holder when a UI
     * listener registers.
     */
    private boolean bInitCompleted = false; // 初始化完成标志

    /**
     * Filled in by keepLife from UtilTime.getTimeStamp. Zero means the clock has not started, and
     * getIsStarted and updateTalkingTime rely on that. updateTalkingTime divides the elapsed
     * difference by 1000 to get seconds.
     */
    private long mTimeForCallStarted = 0;   // 记录了通话开始的起始时间
    /**
     * Read once, in the channel-joined callback, and then set back to null. A later rejoin through
     * initUI therefore does not apply them again.
     */
    private boolean[] mJoinSwitches;        // mic, speaker and video of the join screen, set once the channel is joined (null: as the server has them)
    /**
     * Created lazily on the main looper by updateCallDuration. It drives the once-a-second
     * duration refresh.
     */
    private Handler handler = null;         // 轮询定时器
    /**
     * Set from the return value of bindService, not from onServiceConnected. Cleared only in
     * unbindFloatWindowService.
     */
    private boolean isConnectedFloatService;  //小浮窗服务源绑定状态 true为已成功连接到服务    false则反之。
    /**
     * Guards showFloatWindow against running again while a show attempt is in progress.
     */
    private boolean inShowingFloatWindow = false;
    /**
     * Holds the caller's own list object, stored by goShowFloatWindow. onRecvMsgUI therefore
     * appends to that list. Stays null until the floating window is bound, and resetData sets it
     * back to null.
     */
    public List<MeetChatBean> meetChatMsgList;    //需要传递到小浮窗的列表数据
    /**
     * Holds the caller's list object, stored in the same way as the chat list. addMeetHandUpMem
     * and removeMeetHandUpMem do nothing while it is null.
     */
    public List<MeetMemBean> meetHandUpList; //需要传递到小浮窗的成员列表（举手）数据
    /**
     * Assigned in onServiceConnected and set to null when the service is unbound.
     */
    protected MeetFloatWindowService.MyBinder mBinder;  //小浮窗的回调使用
    /**
     * Each of these three dialog fields is dismissed before a new dialog of the same kind is
     * shown, so only one of each is on screen. clearDialog dismisses all three when the room
     * closes.
     */
    public MessageDialog mShowBeInviteSpeakDialog;//显示成员被邀请发言弹窗
    public MessageDialog mShowBeInviteOpenVideoDialog;//显示成员被邀请上麦弹窗
    public MessageDialog mShowBeInviteUnMuteDialog;//显示成员被邀请语音弹窗

    /**
     * Created once in the constructor and reused across meetings. It holds the meeting info, self
     * info, member and speaker lists and the UI listeners. resetData and clearData empty it rather
     * than replacing it.
     */
    private MeetingData meetingData;

    /**
     * Lazy singleton. The unlocked check skips the lock once the instance exists, and the second
     * check inside the lock stops two threads from both constructing one.
     */
    public static MeetingHelper getInstance()
    {
        if (instance == null)
        {
            synchronized (MeetingHelper.class)
            {
                if (instance == null)
                {
                    instance = new MeetingHelper();
                }
            }
        }
        return instance;
    }

    private MeetingHelper()
    {
        meetingData = new MeetingData();
    }

    private Context getContext()
    {
        // The application context is used for strings, dialogs, service binding and starting the
        // meeting screen, so nothing here keeps an Activity reference.
        return AppConstants.mApplication;
    }

    public void addMeetUiListener(OnMeetInfoUpdateListener listener) {
        // The current init flag goes with the listener, so the holder can tell whether meeting
        // state is already loaded at the moment of registration.
        meetingData.addMeetUiListener(listener, bInitCompleted);
    }

    public void removeMeetUiListener(OnMeetInfoUpdateListener listener) {
        meetingData.removeMeetUiListener(listener);
    }

    //region 监听器回调函数
    @Override
    public void initUI(int userID)
    {
        // The owner id is later sent as the member id in status changes. If a meeting is already
        // active, the join is sent again with the stored meeting info and own name.
        meetingData.mOwnerID = userID;

        if(getIsActivate()) {
            netJoinMeeting(meetingData.mMeetInfo, meetingData.mSelfInfo.remarkName);
        }

        AgoraManager.getInstance().setOwnerID(userID);
    }

    @Override
    public void onMeetStartUI(VOMeetInfo vo)
    {
        // Pushes for any other meeting are dropped.
        if( !meetingData.mMeetInfo.meetId.equals(vo.meetId) )
        {
            return;
        }
        L.e("会议开始了");
    }

    @Override
    public void onMeetStopedUI(String meetId, long stopTime)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }
        // The toast shows only while a meeting is active. The room is closed either way.
        if(getIsActivate()){
            ToastUtils.getDefaultMaker().show(R.string.meet_is_end);
        }
        closeMeetRoom();
    }

    @Override
    public void onStopedUI()
    {
        // Goes through goLevelMeeting, so the server also gets an exit request before the local
        // close.
        if (getIsActivate())
        {
            goLevelMeeting();
        }
    }

    @Override
    public void onMeetInfoChangedUI(VOMeetInfo meetInfo)
    {
        L.e("--  onMeetInfoChanged  --");

        if( !meetingData.mMeetInfo.meetId.equals(meetInfo.meetId) )
        {
            return;
        }

        // The pushed values are cloned into the stored object rather than replacing the stored
        // reference. Then listeners and the event bus both hear about it.
        meetingData.mMeetInfo.Clone(meetInfo);
        meetingData.notifyMeetInfoChangeEvent(meetingData.mMeetInfo);
        //发送会议状态监听通知
        MeetInfoStatusEventBus.postEvent(meetInfo);
    }

    @Override
    public void onMeetHostChangedUI(String meetId, int oldHostId, int newHostId, long time)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        L.e("--  onMeetHostChanged  --old[%d]new[%d]", oldHostId, newHostId);

        meetingData.notifyMeetHostChanged(newHostId, oldHostId);

        // Falls back to the numeric id as text when the new host is not in the member list. For
        // example, user 1024 shows as "1024" in the chat line.
        String newHostName = "" + newHostId;
        MeetMemBean newHostMember = meetingData.getMeetMember(newHostId);
        if( newHostMember != null )
        {
            newHostName = newHostMember.remarkName;
        }

        notifyChatMsg(getContext().getString(R.string.meet_host_change_to,newHostName));
        meetingData.notifySetSpokesmanListEvent();
    }

    @Override
    public void onUserReqSpokeUI(String meetId, int reqSpokeUserID)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }


        L.e("--  成员[%d]请求发言  --", reqSpokeUserID);

        MeetMemBean meetMemBean = meetingData.getMeetMember(reqSpokeUserID);
        // A member not in the list still gets a bare bean with only the user id. That way the
        // hand-up list and listeners still receive an entry.
        if( meetMemBean == null )
        {
            meetMemBean = new MeetMemBean();
            meetMemBean.userId = reqSpokeUserID;
        }
        // A repeat request from the same user moves that user to the end of the hand-up list
        // instead of adding them twice.
        addMeetHandUpMem(meetMemBean);

        meetingData.notifyMemHandupEvent(meetMemBean);
    }

    @Override
    public void onInviteToSpokeUI(String meetId, long count)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        L.e("--  我被邀请发言  --");

        // The host nickname is resolved before the dialog text is built. The refuse button replies
        // false to the server and the agree button replies true.
        String hostName = meetingData.getHostUserNickName();

        if (mShowBeInviteSpeakDialog != null) {
            mShowBeInviteSpeakDialog.dismiss();
        }
        mShowBeInviteSpeakDialog = DialogXUtil.getInstance().showConfirm(getContext(),"", getContext().getString(R.string.meet_be_invited_to_spoke,hostName), -1,
                Gravity.CENTER, getContext().getString(R.string.meet_refuse_to_spoke), -1, new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        netPperInviteToSpokeReq(false);
                        return false;
                    }
                }, getContext().getString(R.string.meet_agree_to_spoke), -1, new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog dialog, View v) {
                        netPperInviteToSpokeReq(true);
                        return false;
                    }
                }, false);
    }

    @Override
    public void onUserJoinUI(VOMeetMemInfo memInfo, String meetId)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        L.e("--  用户进入[%d][%s]  --", memInfo.userId ,memInfo.remarkName);

        MeetMemBean memberBean = new MeetMemBean(memInfo);
        // The bean returned by the holder, not the one just built, is used for notification.
        // Action code 1 marks a join, 2 an update and 3 a quit in this class.
        memberBean = meetingData.addMeetMember(memberBean);

        meetingData.notifyMemActionEvent(memberBean, true, 1);

        // A host who joins is also put into the speaker list, and the speaker-join event fires for
        // them.
        if( memInfo.isHost() )
        {
            MeetMemBean spokesmanBean = new MeetMemBean(memInfo);
            spokesmanBean = meetingData.addSpokeMan(spokesmanBean);

            meetingData.notifySpokesmanJoinEvent(spokesmanBean);
        }

        notifyChatMsg(memberBean.remarkName + " "+UIUtils.getString(R.string.meet_mem_join));
    }

    @Override
    public void onUserQuitUI(int userId, String meetId, int reaseon)
    {
        L.e("--  用户离开[%d]  --", userId);
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        // When the leaving user is unknown, a bare bean with just the id is used. A known host or
        // speaker additionally raises the speaker-quit event.
        MeetMemBean memberBean = meetingData.delMeetMember(userId);
        if( memberBean == null )
        {
            memberBean = new MeetMemBean();
            memberBean.userId = userId;
        }
        else
        {
            if( memberBean.isHostOrSpokesman() )
            {
                meetingData.notifySpokesmanQuitEvent(memberBean);
            }
        }
        // Takes the leaver off the hand-up list so the floating window does not keep showing them.
        removeMeetHandUpMem(memberBean);
        meetingData.notifyMemActionEvent(memberBean, true, 3);

        notifyChatMsg(memberBean.remarkName + " "+UIUtils.getString(R.string.meet_mem_leave));
    }

    @Override
    public void onUserInfoChangedUI(VOMeetMemInfo memInfo, String meetId)
    {
        L.e("--  用户信息变动  --[%d][%s]", memInfo.userId, memInfo.remarkName);

        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        MeetMemBean memberBean = new MeetMemBean(memInfo);
        // addMeetMember is used for updates as well as joins. The change is reported with action
        // code 2.
        memberBean = meetingData.addMeetMember(memberBean);

        // 更新成员
        meetingData.notifyMemActionEvent(memberBean, true, 2);
    }

    @Override
    public void onSelfSetChangedUI(VOUserMeetSet setInfo)
    {
        L.e("--  自己的会议设置变动  --");

        meetingData.setUserMeetSetInfo(setInfo);
    }

    @Override
    public void onAddSpokeManUI(VOMeetMemInfo memInfo, String meetId)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        L.e("--  来了新发言人[%d][%s]  --", memInfo.userId, memInfo.remarkName);

        MeetMemBean spokesmanBean = new MeetMemBean(memInfo);
        // The returned bean from the speaker list is the one passed on to listeners.
        spokesmanBean = meetingData.addSpokeMan(spokesmanBean);

        meetingData.notifySpokesmanJoinEvent(spokesmanBean);
    }

    @Override
    public void onDelSpokeManUI(VOMeetMemInfo memInfo, String meetId)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        L.e("--  移除发言人[%d][%s]  --", memInfo.userId, memInfo.remarkName);

        MeetMemBean spokesmanBean = meetingData.delSpokeMan(memInfo.userId);
        // If the user was not in the speaker list, a bean built from the pushed info is used so
        // the quit event still fires.
        if( spokesmanBean == null )
        {
            spokesmanBean = new MeetMemBean(memInfo);
        }
        meetingData.notifySpokesmanQuitEvent(spokesmanBean);
    }

    @Override
    public void onReqOperVideoUI(String meetId, boolean isOpenVideo)
    {
        L.e("--  被主持人要求[%s]  --", (isOpenVideo ? "开视频" : "关视频"));

        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        // A close request acts only when own video is on, and an open request only when it is off;
        // matching states do nothing. Keep-closed replies with the video refusal. Accepting calls
        // setIsVideoToServer(true), which returns false with no change unless self is host or
        // speaker.
        if( !isOpenVideo && meetingData.mSelfInfo.isVideo() )  //要求关闭视频，我视频开启 则关
        {
            ToastUtils.getDefaultMaker().show(R.string.meet_host_close_you_video);
            setIsVideoToServer(false);
        }
        else if( isOpenVideo && !meetingData.mSelfInfo.isVideo() )   //要求打开视频，我视频关闭 上麦
        {
            String hostName = meetingData.getHostUserNickName();

            if( mShowBeInviteOpenVideoDialog != null )
            {
                mShowBeInviteOpenVideoDialog.dismiss();
            }

            mShowBeInviteOpenVideoDialog = DialogXUtil.getInstance().showConfirm(getContext(),"", getContext().getString(R.string.meet_be_invited_open_video,hostName), -1,
                    Gravity.CENTER, getContext().getString(R.string.meet_keep_close_video), -1, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            refuseChangeState(false);
                            dialog.dismiss();
                            return false;
                        }
                    }, getContext().getString(R.string.meet_video_open), -1, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            setIsVideoToServer(true);
                            dialog.dismiss();
                            return false;
                        }
                    }, false);
        }
    }

    @Override
    public void onReqOperAudioUI(String meetId, boolean isOpen)
    {
        L.e("--  被主持人要求[%s]  --", (isOpen ? "开语音" : "关语音"));

        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        // Mirrors the video handler: a mute request applies only when own audio is on. An unmute
        // request shows a dialog only when it is off. Keep-muted replies with the audio refusal.
        if( !isOpen && meetingData.mSelfInfo.isAudio() )
        {
            ToastUtils.getDefaultMaker().show(R.string.meet_host_mute_you);
            setIsAudioToServer(false);
        }
        else if( isOpen && !meetingData.mSelfInfo.isAudio() )
        {
            String hostName = meetingData.getHostUserNickName();

            if(mShowBeInviteUnMuteDialog!=null){
                mShowBeInviteUnMuteDialog.dismiss();
            }

            mShowBeInviteUnMuteDialog = DialogXUtil.getInstance().showConfirm(getContext(), "", getContext().getString(R.string.meet_be_invited_close_mute, hostName),
                    -1, Gravity.CENTER, getContext().getString(R.string.meet_keep_mute), -1, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            refuseChangeState(true);
                            dialog.dismiss();
                            return false;
                        }
                    }, getContext().getString(R.string.meet_relieve_mute), -1, new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            setIsAudioToServer(true);
                            dialog.dismiss();
                            return false;
                        }
                    }, false);
        }
    }

    @Override
    public void onMemRefuseChangeStatUI(int memId, String meetId, int optionType)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        L.e("要求对方改变状态被对方拒绝,用户[%d]操作类型[%d]", memId, optionType);

        MeetMemBean member = meetingData.getMeetMember(memId);
        String memberName = "";
        if (member != null)
        {
            memberName = member.remarkName;
        }

        // Code 1 means the member refused video and code 2 means they refused audio. These match
        // the values refuseChangeState sends. Other codes produce no toast. The name stays empty
        // when the member is unknown.
        switch (optionType)
        {
            case 1:
            {
                ToastUtils.getDefaultMaker().show(getContext().getString(R.string.refuse_you_video_invite,memberName));
            }
            break;
            case 2:
            {
                ToastUtils.getDefaultMaker().show(getContext().getString(R.string.refuse_you_audio_invite,memberName));
            }
            break;
        }
    }
    @Override
    public void onMemRefuseReqUI(int memId, String meetId, int optionType)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        L.e("要求的操作被成员拒绝,用户[%d]操作类型[%d]", memId, optionType);

        String memberName = "";
        MeetMemBean member = meetingData.getMeetMember(memId);
        if( member != null )
        {
            memberName = member.remarkName;
        }

        // Code 0 means a member refused the invitation to speak. Code 1 means the host refused
        // this user's request to speak. Other codes are ignored.
        switch (optionType)
        {
            case 0:
            {
                ToastUtils.getDefaultMaker().show(getContext().getString(R.string.meet_mem_refuse_invite_spoke,memberName));
            }
            break;
            case 1:
            {
                ToastUtils.getDefaultMaker().show(getContext().getString(R.string.meet_host_refuse_req_spoke));
            }
            break;
        }
    }

    @Override
    public void onRecvMsgUI(VOMeetMsg msgInfo)
    {
        L.e("--  onRecvMsg  --");

        // Received messages are kept for the floating window only while its list is stored.
        // Listeners are notified in every case.
        if (meetChatMsgList != null){
            meetChatMsgList.add(new MeetChatBean( msgInfo));
        }

        meetingData.notifyReceiveChatMsgEvent(msgInfo);
    }

    @Override
    public void onDelMsgUI(String strMsgID)
    {
        // Message deletion is only logged here.
        L.e("--  onDelMsg  --");
    }

    @Override
    public void onKickOutUI(String meetId)
    {
        if( !meetingData.mMeetInfo.meetId.equals(meetId) )
        {
            return;
        }

        L.e("--  我被踢出会议  --");

        closeMeetRoom();
    }
    //endregion

    public void outClose()
    {
        // Closes only locally. Unlike goLevelMeeting and goEndMeeting, it sends nothing to the
        // server.
        closeMeetRoom();
    }

    public void notifyChatMsg(String content)
    {
        // Builds a local system line and hands it to listeners the same way as a received message.
        // It is not added to meetChatMsgList.
        MeetChatBean msgInfo = new MeetChatBean(content,90);
        meetingData.notifyReceiveChatMsgEvent(msgInfo);
    }

    //重置会议中数据
    private void resetData() {
        // Zeroing the start time makes getIsStarted false, so updateTalkingTime stops sending
        // duration updates.
        mTimeForCallStarted = 0;
        inShowingFloatWindow = false;
        bInitCompleted = false;
        meetingData.resetData();
        meetChatMsgList = null;
        meetHandUpList = null;
    }

    private void closeMeetRoom() {

        // Listeners are told to exit before the reset, while the holder still has the meeting
        // data. Then state is cleared, the heartbeat sampler stopped, the floating window service
        // unbound, the engine destroyed and dialogs dismissed.
        meetingData.notifyNeedExitMeetEvent();

        resetData();
        removeSampleCollect();

        unbindFloatWindowService();

        AgoraManager.getInstance().onDestroy();

        clearDialog();
    }

    private void clearDialog() {
        // Dismisses any shown invitation dialog and drops the references.
        if (mShowBeInviteUnMuteDialog != null){
            mShowBeInviteUnMuteDialog.dismiss();
            mShowBeInviteUnMuteDialog = null;
        }
        if (mShowBeInviteOpenVideoDialog != null){
            mShowBeInviteOpenVideoDialog.dismiss();
            mShowBeInviteOpenVideoDialog = null;
        }
        if (mShowBeInviteSpeakDialog != null){
            mShowBeInviteSpeakDialog.dismiss();
            mShowBeInviteSpeakDialog = null;
        }
    }

    // 开关本机麦克风，并把状态同步到服务器
    public boolean setIsAudioToServer(boolean isAudio)
    {
        // Only a host or speaker may switch the microphone on; otherwise the method returns false
        // and nothing changes. Switching off is allowed for everyone.
        if (isAudio && !meetingData.mSelfInfo.isHostOrSpokesman())  // 打开自身麦克风（关闭发言权限不能设置自己的麦克风）
        {
            return false;
        }

        // 通知声网SDK进行业务设置
        AgoraManager.getInstance().muteLocalAudioStream(!isAudio);// 开关自身麦克风

        // 通知服务器设置参数
        if (isAudio != meetingData.mSelfInfo.isAudio())  // 跟当前值不一致时，执行服务器设置
        {
            meetingData.mSelfInfo.setAudio(isAudio);
            meetingData.notifyMemActionEvent(getSelfInfo(true), false, 2);
            netUpdateCallStatus(isAudio, meetingData.mSelfInfo.isVideo());
        }

        return true;
    }

    // 开关本机视频，并把状态同步到服务器
    public boolean setIsVideoToServer(boolean isVideo)
    {
        // Same rule as audio. Only a host or speaker may switch video on, and any role may switch
        // it off. The engine is always told, but the server and listeners only when the stored
        // value changes.
        if (isVideo && !meetingData.mSelfInfo.isHostOrSpokesman())  // 打开自身视频（关闭发言权限不能设置自己的视频）
        {
            return false;
        }

        // 通知声网SDK进行业务设置
        AgoraManager.getInstance().enaleLocalVideo(isVideo);// 开关自身视频

        // 通知服务器设置参数
        if (isVideo != meetingData.mSelfInfo.isVideo())  // 跟当前值不一致时，执行服务器设置
        {
            meetingData.mSelfInfo.setVideo(isVideo);
            meetingData.notifyMemActionEvent(getSelfInfo(true), false, 2);
            netUpdateCallStatus(meetingData.mSelfInfo.isAudio(), isVideo);
        }

        return true;
    }

    // 所有角色状态下都可以改扬声器
    public boolean setIsSpeakerToServer(boolean isOpen)
    {
        // The speaker setting is stored and sent to listeners and the engine, but no server call
        // is made, so it stays local.
        meetingData.mSelfInfo.setIsOpenSpeaker(isOpen);
        meetingData.notifyMemActionEvent(getSelfInfo(true), false, 2);

        // 开关扬声器
        AgoraManager.getInstance().setEnableSpeakerphone(isOpen);

        return true;
    }


    // 加入会议，参加方调用
    public void goJoinMeeting(MeetInfoBean meetInfo, String nickName )
    {
        goJoinMeeting(meetInfo, nickName, null);
    }

    // 加入会议，switches: the join screen's mic, speaker and video switches
    public void goJoinMeeting(MeetInfoBean meetInfo, String nickName, boolean[] switches)
    {
        // Refuses to join while a one-to-one call is active or a meeting is already active, and
        // shows a toast for each case.
        if( MediaCallHelper.getInstance().isActivate() )
        {
            ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
            return;
        }

        if( getIsActivate() )
        {
            ToastUtils.getDefaultMaker().show(R.string.in_meeting);
            return;
        }

        // Stored only after both checks pass, so a refused join leaves earlier switches untouched.
        mJoinSwitches = switches;
        netJoinMeeting(meetInfo,nickName);
    }

    private void netJoinMeeting(MeetInfoBean meetInfo, String nickName)
    {
        // Cleared before the request. On failure, the server message is shown and the room is
        // closed, which also resets state.
        bInitCompleted = false;

        NetACMeet.joinMeeting(meetInfo.meetId, meetInfo.meetSign, meetInfo.meetPwd, nickName, new OnBaseACKCallback<VOJoinMeetInfo>() {
            @Override
            public void onUiSuccess(VOJoinMeetInfo joinMeetInfo) {
                joinMeetingSucc(joinMeetInfo);
            }

            @Override
            public void onUiFailure(int errCode, String errMessage) {
                ToastUtils.getDefaultMaker().show(errMessage);
                closeMeetRoom();
            }
        });
    }

    private void joinMeetingSucc(VOJoinMeetInfo joinMeetInfo) {
        // The holder is cleared first so nothing from an earlier meeting is left, then the meeting
        // and self info are copied from the response.
        meetingData.clearData();

        meetingData.mMeetInfo.Clone(joinMeetInfo.meetInfo);
        meetingData.mSelfInfo.Clone(joinMeetInfo.selfMemInfo);

        meetingData.notifyMemActionEvent(getSelfInfo(true), false, 2);

        this.bInitCompleted = true;

        // The engine is created before the channel join at the end of this method.
        AgoraManager.getInstance().createRtcEngine(AppConstants.mApplication);

        // Self goes into the member list. The join response's member list fills the speaker list,
        // and the full member list comes later from netRequestMeetingMemList.
        meetingData.addMeetMember(new MeetMemBean(joinMeetInfo.selfMemInfo));
        for( int idx=0; idx<joinMeetInfo.memList.size(); idx++ )
        {
            MeetMemBean spokesmanBean = new MeetMemBean(joinMeetInfo.memList.get(idx));
            meetingData.addSpokeMan(spokesmanBean);
        }
        //从数据库中更新头像、在线状态、备注名
        meetingData.updateMemberInfoFromDB(meetingData.mSpokesmanList);
        meetingData.notifySetSpokesmanListEvent();

        startMeetingActivity(meetingData.mMeetInfo);

        netRequestMeetingMemList(meetingData.mMeetInfo);

        // The callback is registered before joinChannel so it is in place when the join result
        // arrives.
        AgoraManager.getInstance().setJoinChanneCallback(new SimpleCallback<Object>() {
            @Override
            public void onUiSuccess(Object result) {
                // Clearing the callback makes this block run once per join. The speaker is
                // switched on first. Then the server-side rules close audio or video when they
                // apply.
                RequestPhonePermissionNotifyEvent.postEvent();//发送通知-请求权限

                L.e("加入声网频道成功,线程名称" + Thread.currentThread().getName());
                AgoraManager.getInstance().setJoinChanneCallback(null);
                AgoraManager.getInstance().openUsersVideoStream();

                setIsSpeakerToServer(true); //设置扬声器
                //按需关闭本机语音
                if (isNeedCloseAudio()){
                    setIsAudioToServer(false);
                }
                //按需关闭本机视频
                if (isNeedCloseVideo()){
                    setIsVideoToServer(false);
                }
                // then the join screen's switches, under the same rules
                if (mJoinSwitches != null){
                    setIsAudioToServer(mJoinSwitches[0] && !meetingData.mMeetInfo.isAllMute());
                    setIsSpeakerToServer(mJoinSwitches[1]);
                    setIsVideoToServer(mJoinSwitches[2] && meetingData.mMeetInfo.isOpenVideo());
                    mJoinSwitches = null;
                }
            }

            @Override
            public void onUiFailure(int errCode, String errMessage) {
                AgoraManager.getInstance().setJoinChanneCallback(null);
                L.e("加入声网频道出错");
            }
        });
        AgoraManager.getInstance().joinChannel(joinMeetInfo.meetInfo.meetToken, joinMeetInfo.meetInfo.meetId, meetingData.mSelfInfo.userId);
    }

    // 离开会议，参加方调用
    public void goLevelMeeting()
    {
        // The exit request is sent without waiting for its reply. The room closes locally right
        // away, and a failure only shows a toast.
        NetACMeet.exitFromMeet(meetingData.mMeetInfo.meetId, meetingData.mMeetInfo.meetSign, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                L.e("离开会议成功 code:" + integer);
            }

            @Override
            public void onUiFailure(int errCode, String errMessage) {
                L.e("离开会议失败code:%d     msg:%s", errCode, errMessage);
                ToastUtils.getDefaultMaker().show(errMessage);
            }
        });

        closeMeetRoom();
    }

    // 结束会议接口，主持人调用
    public void goEndMeeting()
    {
        // Like leaving: the end request is sent and the room closes at once. A failure reply only
        // logs and shows a toast.
        NetACMeet.endMeet(meetingData.mMeetInfo.meetId, meetingData.mMeetInfo.meetSign, new OnBaseACKCallback<VOMeetInfo>() {
            @Override
            public void onUiSuccess(VOMeetInfo voMeetInfo) {
                L.e("结束会议成功"+voMeetInfo.toJsonString());
            }

            @Override
            public void onUiFailure(int errCode, String errMessage) {
                L.e("结束会议失败code:%d     msg:%s", errCode, errMessage);
                ToastUtils.getDefaultMaker().show(errMessage);
            }
        });

        closeMeetRoom();
    }

    // 获取成员
    private void netRequestMeetingMemList(MeetInfoBean meetInfo)
    {
        // 获取成员列表
        NetACMeet.getMeetMemList(meetInfo.meetId, meetInfo.meetSign, new OnBaseACKCallback<List<VOMeetMemInfo>>() {
            @Override
            public void onUiSuccess(List<VOMeetMemInfo> voMeetMemInfos) {
                L.e("获取会议成员列表成功:%d条",voMeetMemInfos.size());
                // The fetched members are added to the member list. Only on success do keepLife,
                // the database refresh and the init-completed event run. On failure, neither the
                // duration clock nor the heartbeat starts.
                for( int idx = 0; idx<voMeetMemInfos.size(); idx++ )
                {
                    meetingData.addMeetMember(new MeetMemBean(voMeetMemInfos.get(idx)));
                }

                keepLife();
                //从数据库中更新头像、在线状态、备注名
                meetingData.updateMemberInfoFromDB(meetingData.mMemberList);
                meetingData.notifySetMemberListEvent();
                meetingData.notifyInitCompletedEvent();
                bInitCompleted = true;
            }

            @Override
            public void onUiFailure(int errCode, String errMessage) {
                L.e("获取会议成员列表失败code:%d     msg:%s",errCode,errMessage);
            }
        });
    }

    // 回复 邀请/解除 请求发言接口
    public void netPperInviteToSpokeReq(boolean isAgree)
    {
        // Sends the reply only while meeting info is present. The result is logged either way.
        MeetInfoBean meetInfoBean = meetingData.mMeetInfo;
        if( meetInfoBean != null )
        {
            NetACMeet.operateMeetInvite(meetInfoBean.meetId, meetInfoBean.meetSign, isAgree, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer integer) {
                    L.e("成员%s发言 发送成功", isAgree ? "同意" : "拒绝");
                }

                @Override
                public void onUiFailure(int errCode, String errMessage) {
                    L.e("成员%s发言 发送失败[%d:%s]", isAgree ? "同意" : "拒绝", errCode,errMessage);
                }
            });
        }
    }

    // 改变自己的开关状态
    private void netUpdateCallStatus(boolean audioStatus, boolean videoStatus)
    {
        // 放到工作线程执行
        AppOtherManager.Instance().getWorkHandler().post(new Runnable() {
            @Override
            public void run() {
                // The meeting info and owner id are read when the task runs on the work thread,
                // not when it is posted, so they reflect the state at that moment.
                MeetInfoBean meetInfoBean = meetingData.mMeetInfo;

                int ownerId = meetingData.mOwnerID;

                NetACMeet.changeMeetMemStatus(meetInfoBean.meetId, meetInfoBean.meetSign, ownerId, audioStatus, videoStatus, false, new BaseAckCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer newStatus) {
                        L.e("改状态成功，新状态[%d]", newStatus);
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMessage) {
                        // Shows the server message only when it is non-empty. It always logs the
                        // code.
                        if (!TextUtils.isEmpty(errMessage)) {
                            ToastUtils.getDefaultMaker().show(errMessage);
                        }
                        L.e("改状态失败[%d][%s]", errCode, errMessage);
                    }
                });
            }
        });
    }

    // 回复管理员改变自己的开关请求，拒绝时的回复
    private void refuseChangeState(boolean isRefuseAudio)
    {
        MeetInfoBean meetInfoBean = meetingData.mMeetInfo;
        /**
         * 拒绝时 1 拒绝视频，2拒绝音频
         */
        int refuseStatus = isRefuseAudio ? 2 : 1;

                // The value sent here is what the other side receives as the option type in
                // onMemRefuseChangeStatUI, with 1 for video and 2 for audio.
                NetACMeet.refuseChangeState(meetInfoBean.meetId, meetInfoBean.meetSign, refuseStatus, new OnBaseACKCallback<Integer>() {
                    @Override
                    public void onUiSuccess(Integer integer) {
                        L.e("成员拒绝%s开启 发送成功",isRefuseAudio?"音频":"视频");
                    }

                    @Override
                    public void onUiFailure(int errCode, String errMessage) {
                        L.e("成员拒绝%s开启 发送失败code:%d     msg:%s",isRefuseAudio?"音频":"视频", errCode, errMessage);
                    }
                });

    }

    public MeetInfoBean getMeetInfo(boolean isClone)
    {
        // isClone is passed straight through to the holder.
        return meetingData.getMeetInfo(isClone);
    }

    public MeetMemBean getSelfInfo(boolean isClone) {
        return meetingData.getSelfInfo(isClone);
    }

    public List<MeetMemBean> getSpokesmanList()
    {
        return meetingData.getSpokesmanList();
    }
    public MeetMemBean getHostInfo(){
        return meetingData.getHostUser();
    }

    public int getSpokesmanCount()
    {
        return meetingData.getSpokesmanCount();
    }

    public List<MeetMemBean> getMemberList()
    {
        return meetingData.getMemberList();
    }


    public VOUserMeetSet getUserMeetSetInfo()
    {
        return meetingData.getUserMeetSetInfo();
    }

    public void setUserMeetSetInfo(VOUserMeetSet userSet) {
        meetingData.setUserMeetSetInfo(userSet);
    }

    public MutableLiveData<VOUserMeetSet> requestSelfMeetSet() {
        return meetingData.requestSelfMeetSet();
    }

    /**
     * True when own audio is already off, when self is neither host nor speaker, or when the
     * meeting is all-muted. Calling setIsAudioToServer(false) on already-off audio still mutes the
     * engine stream but contacts no server.
     */
    private boolean isNeedCloseAudio() {
        if (!meetingData.mSelfInfo.isAudio()) {
            return true;
        }

        if (!meetingData.mSelfInfo.isHostOrSpokesman()) {
            return true;
        }

        if(meetingData.mMeetInfo.isAllMute()){
            return true;
        }
        return false;
    }

    /**
     * True when own video is already off, when self is neither host nor speaker, or when the
     * meeting does not allow video.
     */
    private boolean isNeedCloseVideo() {
        if (!meetingData.mSelfInfo.isVideo()) {
            return true;
        }

        if (!meetingData.mSelfInfo.isHostOrSpokesman()) {
            return true;
        }

        if (!meetingData.mMeetInfo.isOpenVideo()) {
            return true;
        }

        return false;
    }

    //判断是否需要打开视频会议页面
    public boolean checkNeedOpenMeetActivity(Activity activity)
    {
        L.e("isConnectedFloatService:"+isConnectedFloatService+" VoipFloatWaitAcceptView.service"+(MeetFloatWindowService.mService!=null));
        // Nothing opens when no meeting is active, or while the floating window service exists or
        // is bound, because returning goes through the floating window.
        if (!getIsActivate() || MeetFloatWindowService.mService != null || isConnectedFloatService){
            return false;
        }
        // A meeting screen that is already running is left as it is, and false is returned.
        if (ActivityManager.isClsRunning(MeetingNewActivity.class.getName(), activity))
        {
            // 会议页面已在运行，无需处理
            return false;
        }
        startMeetingActivity(meetingData.mMeetInfo);
        return true;
    }

    private void startMeetingActivity(MeetInfoBean inMeetInfo) {
        MeetingNewActivity.start(getContext(), inMeetInfo);
    }
    public long getTimeForCallStarted() {
        return mTimeForCallStarted;
    }

    //region 发送心跳包给服务器
    public void keepLife()
    {
        // 记录接通起始时间
        mTimeForCallStarted = UtilTime.getTimeStamp();

        // 更新通话时长，并启动周期任务
        updateCallDuration();

        // 启动13秒采样器
        initSampleCollect(0, 13*1000, 13*1000);
    }

    /**
     * Run by the inherited sampler that keepLife starts with 13*1000 values. Each run sends one
     * heartbeat, and a failure is only logged.
     */
    @Override
    protected void onSampleCollect(long timeStamp)
    {
        super.onSampleCollect(timeStamp);

        // 执行心跳操作
        NetACMeet.keepLiveMeet(meetingData.mMeetInfo.meetId, meetingData.mMeetInfo.meetSign, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                L.e("---1>心跳成功");
            }

            @Override
            public void onUiFailure(int errCode, String errMessage) {
                L.e("---1>心跳失敗，長時間失敗，將被服務器關掉通話");
            }
        });
    }

    //---每秒刷新通讯记录的通话时长---
    private void updateCallDuration()
    {
        // Created once and reused. Removing pending callbacks before posting keeps a single
        // scheduled run even if keepLife calls this again.
        if (null == handler)
        {
            handler = new Handler(Looper.getMainLooper());
        }

        updateTalkingTime();

        // 一秒后再次执行
        handler.removeCallbacksAndMessages(null);
        // Each run schedules the next one a second later. updateTalkingTime sends nothing while no
        // meeting is active or the clock is at zero.
        handler.postDelayed(this::updateCallDuration, 1000);
    }

    private void updateTalkingTime()
    {
        if ( !getIsActivate() )
        {
            return;
        }

        if ( getIsStarted() )
        {
            String durString;
            long timeDurationInSeconds = 0;

            long durTime = UtilTime.getTimeStamp() - getTimeForCallStarted();
            // Integer division truncates, so 125999 ms elapsed counts as 125 s.
            timeDurationInSeconds = durTime / 1000;

            // The hour field appears from 3600 s. For example, 3725 s gives "1:02:05", 125 s
            // gives "02:05", and exactly 3600 s gives "1:00:00".
            if (timeDurationInSeconds >= 60*60)
            {
                durString = String.format("%d:%02d:%02d", timeDurationInSeconds/3600, (timeDurationInSeconds%3600)/60, timeDurationInSeconds%60);
            }
            else
            {
                durString = String.format("%02d:%02d", timeDurationInSeconds/60, timeDurationInSeconds%60);
            }

            meetingData.notifyUpdateMeetTimeEvent(durString);
        }
    }

    public boolean getIsStarted()
    {
        return ( mTimeForCallStarted > 0 );
    }

    public boolean getIsActivate()
    {
        // Activity depends only on the stored meeting id. A null or empty id both count as
        // inactive.
        return !TextUtils.isEmpty(meetingData.mMeetInfo.meetId);
    }

    //显示会议小浮窗
    public void showFloatWindow(List<MeetChatBean> meetChatMsgList, List<MeetMemBean> meetHandUpList) {
        // The flag is set during the attempt and cleared after it, whatever the outcome. Without
        // overlay permission, nothing is shown and no screen is closed.
        if(this.getIsActivate()) {
            if( isShowingFloatWindow() )
            {
                return ;
            }
            setIsShowingFloatWindow(true);

            if (PermissionUtil.getInstance().isGrantedDrawOverlays()){
                //视频界面直接绑定悬浮窗
                goShowFloatWindow(meetChatMsgList,meetHandUpList);
            }
            setIsShowingFloatWindow(false);

        } else {
            setIsShowingFloatWindow(false);
        }
    }

    //会议中添加举手成员
    private void addMeetHandUpMem(MeetMemBean meetMemBean) {

        if (meetHandUpList!= null){
            // Keeps the last matching index. A new user is appended. An existing user who is not
            // last is moved to the end, with the new bean replacing the old. Example: [A,B,C] and
            // B raises a hand gives [A,C,B]. If C raises, the list is unchanged and keeps the old
            // bean.
            int lastUser = -1;
            for (int i = 0; i < meetHandUpList.size(); i++) {

                if (meetHandUpList.get(i).userId == meetMemBean.userId) {
                    lastUser = i;
                }
            }
            if (lastUser == -1){
                meetHandUpList.add(meetMemBean);
            } else {
                // 已经是最后一位的，不处理，不是就从原位置移走，放到列表最后一位
                if (lastUser != meetHandUpList.size()-1){
                    meetHandUpList.remove(lastUser);
                    meetHandUpList.add(meetMemBean);
                }
            }
        }
    }
    //删除会议举手成员列表的指定成员
    public void removeMeetHandUpMem(MeetMemBean meetMemBean) {
        if (meetHandUpList != null){
            // Removes only the first entry with the same user id. Nothing happens when the user is
            // absent.
            int lastUser = -1;
            for (int i = 0; i < meetHandUpList.size(); ++i) {
                if (meetHandUpList.get(i).userId == meetMemBean.userId) {
                    lastUser = i;
                    break;
                }
            }
            if (lastUser != -1){
                meetHandUpList.remove(lastUser);
            }
        }
    }

    //视频界面绑定悬浮窗
    private void goShowFloatWindow(List<MeetChatBean> meetChatMsgList, List<MeetMemBean> meetHandUpList) {
        // The lists are stored only if binding succeeded. The meeting screen is closed after the
        // bind, so the meeting carries on in the floating window.
        if(bindFloatWindowService()) {
            this.meetChatMsgList = meetChatMsgList;
            this.meetHandUpList = meetHandUpList;
            //先绑定服务，再结束页面
            ActivityManager.getManager().exitActivity(MeetingNewActivity.class);
        }
    }

    public boolean isShowingFloatWindow() {
        return inShowingFloatWindow;
    }

    public void setIsShowingFloatWindow(boolean inShowingFloatWindow) {
        // The flag is written only when the value changes.
        if( this.inShowingFloatWindow == inShowingFloatWindow )
        {
            return;
        }
        this.inShowingFloatWindow = inShowingFloatWindow;
    }

    //关闭小浮窗
    public void hideFloatWindow() {
        unbindFloatWindowService();
    }
    //关闭小浮窗服务
    private void unbindFloatWindowService() {
        // Unbinds only when the bound flag is set, because Android throws IllegalArgumentException
        // when unbinding a connection that is not registered.
        if(isConnectedFloatService) {
            L.e("小浮窗服務已[解綁]");
            getContext().unbindService(mFloatWindowServiceConnection);
            isConnectedFloatService = false;
            mBinder = null;
        }
    }
    //绑定小浮窗服务
    private boolean bindFloatWindowService() {

        if( !isConnectedFloatService )
        {
            Intent intent = new Intent(getContext(), MeetFloatWindowService.class);
            // BIND_AUTO_CREATE starts the service if needed. The return value of bindService
            // counts as connected, even before onServiceConnected runs.
            isConnectedFloatService = getContext().bindService(intent, mFloatWindowServiceConnection, Context.BIND_AUTO_CREATE );
            L.e(  "小浮窗服務[%s]", (isConnectedFloatService?"綁定成功":"綁定失敗" ));
        }
        else
        {
            L.e("【小浮窗服務】目前存在,不顯示");
        }
        return isConnectedFloatService;
    }
    private final ServiceConnection mFloatWindowServiceConnection  =new ServiceConnection(){
        @Override
        public void onServiceConnected(ComponentName className, IBinder service){
            L.e("小浮窗服務【連接成功】");
            // The binder is kept so the service can call back. A disconnect is only logged, and
            // the bound flag stays set.
            mBinder = (MeetFloatWindowService.MyBinder) service;
            mBinder.setCallBack(floatCallBackListener);
        }
        @Override
        public void onServiceDisconnected(ComponentName className){
            L.e("小浮窗服務【斷開連接】");
        }
    };
    private MeetFloatWindowService.onBackCallListener floatCallBackListener = new MeetFloatWindowService.onBackCallListener() {
        @Override
        public void goBack() {
            // Tapping back on the floating window reopens the meeting screen if a meeting is
            // active. Otherwise it unbinds the service, which closes the window.
            if (getIsActivate()){
                MeetingNewActivity.start(getContext(),meetingData.mMeetInfo);
            } else {
                L.e("當前會話不存在,關閉服務");
                unbindFloatWindowService();
            }
        }
    };

}
