/*
 * Runs the app's single voice or video call, either one-to-one or group: it takes call events
 * through the inherited *UI callbacks, keeps the current room, its member list and this user's own
 * entry, and drives the RTC engine through AgoraManager. An incoming call is cloned into
 * mCurRoomInfo, then getMediaRoomInfo fetches the room from the server to build the members and
 * decide whether this device takes the call, and roomInitCompleted rings and opens the call
 * screen. Accepting joins the RTC channel first and only then tells the server, after which a
 * periodic keep-alive runs. Hangup, reject, timeout, server errors and a remote end all lead into
 * closeMediaRoom, which clears engine, audio, persisted id, float-window binding and per-call
 * state, and tells listeners to leave. A non-empty room id is what the guards treat as an active
 * call.
 */
package com.lorrelia.immos.view.voip.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.database.UtilDB;
import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audio.widgets.AudioOutputUtil;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.camera.IMCameraActivity2;
import com.lorrelia.immos.eventbus.RequestPhonePermissionNotifyEvent;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.SharedPreUtils;
import com.lorrelia.immos.util.TelephonyStateListener;
import com.lorrelia.immos.view.chatmessage.recorder.AudioRecordManager;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.scan.ScanActivity;
import com.lorrelia.immos.view.voip.MultiMediaCallActivity;
import com.lorrelia.immos.view.voip.SingleMediaCallActivity;
import com.lorrelia.immos.view.voip.listeners.OnGroupMediaCallStatusListener;
import com.lorrelia.immos.view.voip.listeners.OnMediaInfoUpdateListener;
import com.lorrelia.immos.view.voip.listeners.OnMediaItemCallback;
import com.lorrelia.immos.view.voip.widget.VoipFloatWaitAcceptView;
import com.lorrelia.immos.view.voip.widget.VoipFloatWindowService;
import com.lorrelia.push.PushHelp;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.MediaManager;
import com.melmetix.MiChat.locator.netAction.NetACMedia;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;
import com.melmetix.MiChat.vo.media.VOMediaRoomInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the *UI callbacks and onSampleCollect inherited from OnMediaItemCallback; all call
 * state lives in the one instance returned by getInstance.
 */
public class MediaCallHelper extends OnMediaItemCallback {
    /**
     * Delay before a busy refusal is sent; refuseForBusyDelayed waits this long before calling the
     * server.
     */
    private static final int TIME_DELAY_REFUSE = 2000;
    /**
     * Extra wait used by refuseForBusy before it calls refuseForBusyDelayed, so a refusal from
     * that path goes out after 3000 + 2000 = 5000 ms.
     */
    private static final int TIME_DELAY_REFUSE_REMIND = TIME_DELAY_REFUSE + 1000;
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile MediaCallHelper _instance = null;
    /**
     * Event codes understood by notifyRoomMemberEvent; any other value reaches no listener method.
     */
    private static final int USER_JOIN = 1;
    private static final int USER_UPDATE = 2;
    private static final int USER_QUIT = 3;

    /**
     * Lazy singleton with double-checked locking: the outer check keeps the common path lock-free,
     * the inner check stops two threads that both saw null from building two instances.
     */
    public static MediaCallHelper getInstance() {
        if (_instance == null) {
            synchronized (MediaCallHelper.class) {
                if (_instance == null) {
                    _instance = new MediaCallHelper();
                }
            }
        }
        return _instance;
    }

    /**
     * Created on the thread that first builds the singleton and bound to that thread's Looper; it
     * runs the delayed ring start and the delayed busy refusals.
     */
    private final Handler mHandler = new Handler();

    /**
     * Separate handler for the incoming-call timeout only, so removeCallbacks here cannot cancel
     * ring or refusal tasks posted on mHandler.
     */
    private Handler mHandlerRecvcallDealy = new Handler();
    /**
     * Fires when the room fetch started for an incoming call has neither succeeded nor failed in
     * time; both getMediaRoomInfo callbacks and the busy check in onRecvACallUI remove it,
     * otherwise the half-built room is closed.
     */
    private Runnable taskRecvcallTimeout = new Runnable() {
        @Override
        public void run() {
            L.DBLog(40, "多媒体通话处理超时");
            closeMediaRoom();
        }
    };

    /**
     * Engine setup, activity starts and service bindings all use the application context rather
     * than an activity.
     */
    private Context getContext() {
        return AppConstants.mApplication;
    }

    /**
     * Starts at 0, so the first initUI call with a non-zero uid runs the owner-change cleanup.
     */
    private int mOwnerID = 0;// 本地用戶ID
    /**
     * Called with the logged-in user id. When it differs from the stored owner, a live call is
     * closed; with no live call, a room id persisted by an earlier P2P call is put into
     * mCurRoomInfo so goHangup can tell the server to hang it up and then run closeMediaRoom. Only
     * after that is the new owner stored and handed to AgoraManager.
     */
    @Override
    public void initUI(int uid) {
        if (mOwnerID != uid) {
            if (isActivate() == true) {
                closeMediaRoom();
            } else {
                String roomid = SharedPreUtils.getInstance().getMediaCallRoomId();
                if (!TextUtils.isEmpty(roomid)) {
                    mCurRoomInfo.mediaRoomId = roomid;
                    goHangup();
                }
            }
        }

        mOwnerID = uid;
        AgoraManager.getInstance().setOwnerID(mOwnerID);
    }

    // 【核心】房间信息
    private final VOMediaBaseInfo mCurRoomInfo = new VOMediaBaseInfo();
    // 【核心】房间成员信息
    private final List<VOMediaMemInfo> mRoomMembers = new ArrayList<VOMediaMemInfo>();

    /**
     * Ids of mRoomMembers in the same order; addUserInfo and delUserInfo change both lists
     * together, and getUserIds hands this list out directly.
     */
    private List<Integer> mUserIdList = new ArrayList<Integer>();

    // 【核心】自己的信息
    private VOMediaMemInfo mSelfInfo = new VOMediaMemInfo();

    /**
     * Set when ringing starts in roomInitCompleted; 0 before that and after resetData.
     */
    private long mTimeForCallRev = 0;// 接收通话的时间
    /**
     * Taken from the server start event in onMediaStartUI or from the local clock in
     * acceptCompleted, whichever runs last; cleared to 0 by resetData.
     */
    private long mTimeForCallStarted = 0;// 通话开始的时间

    // 【核心】监听器
    private final List<OnMediaInfoUpdateListener> mMediaUiListener = new ArrayList<OnMediaInfoUpdateListener>();

    //通讯分组通话状态监听
    private OnGroupMediaCallStatusListener mGroupMediaCallStatusListener;

    /**
     * 初始化数据
     */
    private MediaCallHelper() {
        // Refuses a second construction outside getInstance, for example through reflection.
        if (_instance != null) {
            throw new Error("Only one ChatMediaItem instance should be instantiated");
        }
        TAG = "多媒體通話";
    }

    /**
     * When the media layer stops, an active call is hung up so the server and local state are
     * released together.
     */
    @Override
    public void onStopedUI() {
        if (isActivate() == true) {
            goHangup();
        }
    }

    /**
     * Events for other rooms are ignored; for the current room only the server's start time is
     * recorded.
     */
    @Override
    public void onMediaStartUI(VOMediaBaseInfo data) {
        if (mCurRoomInfo.mediaRoomId.equals(data.mediaRoomId) == false) {
            return;
        }
        L.e("多媒体开始[%s]", data.mediaRoomId);
        mTimeForCallStarted = data.startTime;
    }

    @Override
    public void onMediaStopUI(VOMediaBaseInfo data) {
        if (mCurRoomInfo.mediaRoomId.equals(data.mediaRoomId) == false) {
            return;
        }
        L.e("多媒体结束[%s]", data.mediaRoomId);
    }

    /**
     * Entry point for an incoming call. Calls created by this user from a non-mobile login and
     * calls flagged as not acceptable are dropped. While a call is active the new room is never
     * taken over: it is only checked on the server and maybe refused as busy. Otherwise the event
     * becomes the current room and getMediaRoomInfo decides whether to ring.
     */
    @Override
    public void onRecvACallUI(VOMediaBaseInfo mediaInfo, Boolean canAccept) {
        if (mediaInfo.creatorId == mOwnerID && !mediaInfo.isMobileLogin()) {
            return;
        }

        if (isActivate() == true && !canAccept) {
            return;
        }
        if (!canAccept) {
            return;
        }

        // The same room id means a repeated event for the call already in progress.
        if (isActivate() == true) {
            if (mCurRoomInfo.mediaRoomId.equals(mediaInfo.mediaRoomId) == true) {
                L.e("---1>當前活動的會話與來的會話相同，我不處理");
                return;
            }

            if (mediaInfo.creatorId == mOwnerID) {
                return;
            }

            L.e("---1>當前活動的會話與來的會話不相同，我要拒絕，當前會話[%s]新來會話[%s]", mCurRoomInfo.mediaRoomId, mediaInfo.mediaRoomId);
            // Snapshot of the incoming room for the asynchronous callback below, independent of
            // later changes to mediaInfo.
            final VOMediaBaseInfo mOtherNewRoomInfo = new VOMediaBaseInfo();
            mOtherNewRoomInfo.Clone(mediaInfo);
            //这里加入对 收到是否是邀请别人语音的方法
            NetACMedia.getMediaRoomInfo(mOtherNewRoomInfo.mediaRoomId, new BaseAckCallback<VOMediaRoomInfo>() {
                @Override
                public void onUiSuccess(VOMediaRoomInfo roomInfo) {
                    removeRecvCallTimeOut();
                    // Evaluated when the response arrives: true if a meeting or this helper's own
                    // call is active at that moment.
                    boolean inOtherTalk = false;
                    boolean isOtherMobile = false;
                    if (MeetingHelper.getInstance().getIsActivate() || MediaCallHelper.this.isActivate()) {
                        inOtherTalk = true;
                    } else {
                        inOtherTalk = false;
                    }

                    if (roomInfo.mediaBase.mediaRoomId.equals(mOtherNewRoomInfo.mediaRoomId)) {
                        for (int i = 0; i < roomInfo.memList.size(); i++) {
                            if (roomInfo.memList.get(i).userId == mOwnerID) {
                                VOMediaMemInfo _member = roomInfo.memList.get(i);
                                L.e("手机端能不能接[%s],pc端能不能接[%s],isActivate：[%s]", _member.canPhoneAccept(), _member.canPCAccept(), inOtherTalk);
                                // Same precedence as in getMediaRoomInfo, but here inOtherTalk
                                // includes this helper's active call, so while that call lasts
                                // only canPhoneAccept() can set isOtherMobile, and that flag is
                                // only logged.
                                if (_member.canPhoneAccept() || _member.canPCAccept() == false && inOtherTalk == false) {
                                    isOtherMobile = true;
                                } else {
                                    if ((inOtherTalk || TelephonyStateListener.isTelephonyCalling())
                                            && _member.canPCAccept() == false) {
                                        // The busy refusal goes out 2000 ms later; the current
                                        // call is left as it is.
                                        refuseForBusyDelayed(mOtherNewRoomInfo);
                                        return;
                                    }
                                }
                            }
                        }

                        L.e("canAccept:%s", isOtherMobile);
                    }
                }

                @Override
                public void onUiFailure(int errCode, String error) {
                    L.e("---1>正在通話的時候，又來了一個多媒體通話获取新来的房间信息出錯 code：" + errCode + " msg:" + error);
                }
            });
            // The active call always stays; the new room never reaches mCurRoomInfo from this
            // branch.
            return;
        } else {
            L.e("---1>來了一個多媒體會話[%s]  %s", mediaInfo.mediaRoomId, mediaInfo.toJsonString());
        }
        // For a mobile-login call, the camera and scan screens are closed and playback and
        // recording are stopped first.
        if (mediaInfo.isMobileLogin() == true) {
            stopOtherInfo();
        }
        // Arms the 15-second guard before the room fetch starts.
        createRecvCallTimeOut();
        // Clears a float-window request flag left from an earlier call before the new call's UI
        // can ask for one.
        setIsInShowingFloatWindow(false);//设置小窗口标志为false
        // From here isActivate() is true, as long as the cloned room id is non-empty.
        mCurRoomInfo.Clone(mediaInfo);
        // Only P2P room ids are persisted, so initUI can hang such a call up on a later owner
        // change.
        if (mCurRoomInfo.isP2P()) {
            SharedPreUtils.getInstance().saveMediaCallRoomId(mCurRoomInfo.mediaRoomId);
        }

        // The creator flag later decides ringing, permission prompts, whether screens open as from
        // push, and the float-window mode.
        selfIsCreator = mCurRoomInfo.creatorId != mOwnerID ? false : true;

        AgoraManager.getInstance().createRtcEngine(MediaCallHelper.this.getContext());
        // 如果是来电话 请求获取完成房间所有用户信息
        getMediaRoomInfo();
    }

    /**
     * Removes any pending timeout first, so the 15 * 1000 = 15000 ms window always restarts from
     * this call.
     */
    private void createRecvCallTimeOut() {
        removeRecvCallTimeOut();
        mHandlerRecvcallDealy.postDelayed(taskRecvcallTimeout, 1000 * 15);
    }

    private void removeRecvCallTimeOut() {
        mHandlerRecvcallDealy.removeCallbacks(taskRecvcallTimeout);
    }

    /**
     * Closes the camera and scan activities, stops all playback and ends a recording in progress.
     */
    private void stopOtherInfo() {
        //关闭正在操作的activity
        ActivityManager.getManager().exitActivity(IMCameraActivity2.class);
        ActivityManager.getManager().exitActivity(ScanActivity.class);
        AudioPlayMg.getInstance().stopAllPlay();
        if (AudioRecordManager.getInstance().isRecording()) {
            AudioRecordManager.getInstance().stop();
        }
    }

    /**
     * A join for the current room gets its avatar and name from the local database (the user
     * record for P2P, the group member record otherwise), is merged into the member list, and has
     * its video attached when the room counts as video.
     */
    @Override
    public void onUserJoinUI(VOMediaMemInfo memInfo, String mediaRoomId) {
        if (mCurRoomInfo.mediaRoomId.equals(mediaRoomId) == false) {
            return;
        }
        L.e("---1>會話加入一個人【%d】", memInfo.userId);
        if (mCurRoomInfo.isP2P()) {
            VOUserBaseInfo userinfo = UtilDB.getUserBaseInfo(memInfo.userId);
            if (userinfo != null) {
                memInfo.avater = userinfo.avatarUrl;
                memInfo.nickName = userinfo.getUserShowName();
            }
        } else {
            VOGroupMemInfo meminfo = UtilDB.getGroupMemInfo(mCurRoomInfo.toId, memInfo.userId);
            if (meminfo != null) {
                memInfo.avater = meminfo.avatarUrl;
                memInfo.nickName = meminfo.getShowName();
            }
        }
        VOMediaMemInfo addedInfo = addUserInfo(memInfo);
        // Group rooms always count as video here; see getRoomIsVideoTalking.
        if (getRoomIsVideoTalking() == true) {// 如果当前会话为视频则，进行对连入用户视频帧进行显示
            AgoraManager.getInstance().setupUserVideo(getContext(), memInfo.userId);
        }
        // 通知界面来更新
        notifyRoomMemberEvent(addedInfo, USER_JOIN);
    }

    /**
     * The name is copied from the local member entry when there is one. If the acceptor is this
     * user, the call was taken elsewhere and this side closes locally without a server request.
     */
    @Override
    public void onUserAcceptUI(VOMediaMemInfo memInfo, String mediaRoomId) {
        if (mCurRoomInfo.mediaRoomId.equals(mediaRoomId) == false) {
            L.e("非当前房间 onUserAccept 本地房间号【%s】服务器房间号【%s】", mCurRoomInfo.mediaRoomId, mediaRoomId);
            return;
        }
        VOMediaMemInfo selfinfo = getUserInfoById(memInfo.userId);
        if (selfinfo != null) {
            memInfo.nickName = selfinfo.nickName;
        }
        L.e("onUserAccept uid[%d][%s]", memInfo.userId, memInfo.nickName);
        if (memInfo.userId == mOwnerID) {// 我
            L.e("我在其他端已接听 退出");
            closeMediaRoom();
        } else {
            // The caller joins the RTC channel only when someone else accepts and its own entry
            // still reports calling.
            if ((isSelfCreator()) && mSelfInfo.isCalling()) {
                goAccept();
            }
        }

    }

    /**
     * This user's own quit ends the local call; another member's quit removes that member and
     * notifies listeners, with a new entry holding only the id if the member was unknown.
     */
    @Override
    public void onUserQuitUI(int userId, String mediaRoomId) {
        if (mCurRoomInfo.mediaRoomId.equals(mediaRoomId) == false) {
            return;
        }
        L.e("---1>會話離開一個人【%d】", userId);
        if (userId == mOwnerID) {// 我
            closeMediaRoom();
        } else {
            notifyRoomMemberEvent(delUserInfo(userId), USER_QUIT);
        }
    }

    /**
     * 用戶信息變動
     */
    @Override
    public void onUserInfoChangedUI(VOMediaMemInfo memInfo, String mediaRoomId) {
        if (mCurRoomInfo.mediaRoomId.equals(mediaRoomId) == false) {
            return;
        }
        L.e("---1>用戶信息變動【%d】呼叫状态callingType【%d】", memInfo.userId, memInfo.memCallingType);
        // updateUserInfo keeps the local avatar, name and speaker setting; changes to this user's
        // own entry are stored but not broadcast.
        VOMediaMemInfo meminfo = updateUserInfo(memInfo);
        if (meminfo.userId != mOwnerID) {
            notifyRoomMemberEvent(meminfo, USER_UPDATE);
        }
    }

    /**
     * The server ended the room; only an end for the current room triggers the local teardown.
     */
    @Override
    public void onQuitACallUI(VOMediaBaseInfo media_room) {
        if (mCurRoomInfo.mediaRoomId.equals(media_room.mediaRoomId) == false) {
            L.e("多媒體會話已經結束,但并非当前房间,当前房间[%s],结束房间[%s]", mCurRoomInfo.mediaRoomId, media_room.mediaRoomId);
            return;
        }
        L.e("---1>多媒體會話已經結束,需要退出UI[%s]", media_room.mediaRoomId);
        this.closeMediaRoom();
    }

    @Override
    public void goSilenceUI(String mediaRoomId) {
        if (mCurRoomInfo.mediaRoomId.equals(mediaRoomId)) {

        }
    }

    /**
     * Stores the new media type and switches video streams before listeners are told, so their UI
     * sees the engine already switched.
     */
    @Override
    public void onRoomCallTypeChangedUI(String mediaRoomId, int newCallType) {
        if (mCurRoomInfo.mediaRoomId.equals(mediaRoomId) == false) {
            return;
        }
        mCurRoomInfo.mediaType = newCallType;
        setEnableVideo(getRoomIsVideoTalking());
        this.notifyRoomTalkTypeChanged();
    }

    public long getTimeForCallRev() {
        return mTimeForCallRev;
    }

    public long getTimeForCallStarted() {
        return mTimeForCallStarted;
    }

    /**
     * 重置数据
     */
    private void resetData() {
        // mCurRoomInfo is final, so it is reset by cloning a fresh object into it, and holders of
        // the reference see the reset values. mSelfInfo and the float-service flag are not touched
        // here.
        VOMediaBaseInfo data = new VOMediaBaseInfo();
        mCurRoomInfo.Clone(data);
        mRoomMembers.clear();
        mUserIdList.clear();
        isSelfEnter = selfIsCreator = mIsStarted = false;
        mTimeForCallRev = mTimeForCallStarted = 0;
        inShowingFloatWindow = false;
    }

    /**
     * Teardown order matters: toId and the group flag are read first because resetData wipes them,
     * yet the group listener at the end needs them; the P2P check for the persisted id runs before
     * the reset for the same reason. Listeners in notifyNeedExitRoom get mCurRoomInfo after the
     * reset, not the room that just ended.
     */
    private void closeMediaRoom() {
        String id = mCurRoomInfo.toId;
        boolean isGroup = mCurRoomInfo.isGroup();
        AudioPlayMg.getInstance().stopAllPlay();
        AgoraManager.getInstance().onDestroy();
        if (mCurRoomInfo.isP2P() == true) {
            SharedPreUtils.getInstance().saveMediaCallRoomId("");
        }
        this.resetData();
        // Stops the keep-alive sampling started in acceptCompleted.
        removeSampleCollect();
        notifyNeedExitRoom();
        unbindFloatWindowService();
        if (isGroup && mGroupMediaCallStatusListener != null) {
            mGroupMediaCallStatusListener.onGroupMediaCallStatus(id, false);
        }
    }

    /**
     * 根據用戶ID獲取成員信息
     */
    public VOMediaMemInfo getUserInfoById(int userid) {
        // Linear scan that returns the first entry with this id, or null; addUserInfo keeps ids
        // unique, so the first match is the only one.
        VOMediaMemInfo meminfo = null;
        for (int i = 0; i < mRoomMembers.size(); i++) {
            if (mRoomMembers.get(i).userId == userid) {
                meminfo = mRoomMembers.get(i);
                break;
            }
        }
        return meminfo;
    }

    /**
     * 添加用戶數據
     */
    private VOMediaMemInfo addUserInfo(VOMediaMemInfo _meminfo) {
        // Upsert by user id: an unknown id gets a new entry appended to both lists, a known id is
        // overwritten in place by Clone so references held elsewhere stay valid. The stored entry
        // is returned, not the argument.
        VOMediaMemInfo meminfo = getUserInfoById(_meminfo.userId);
        if (meminfo == null) {
            meminfo = new VOMediaMemInfo();
            mRoomMembers.add(meminfo);
            mUserIdList.add(_meminfo.userId);
        }
        meminfo.Clone(_meminfo);
        // Points mSelfInfo at the list entry, so getSelfInfo() and the member list share one
        // object.
        if (meminfo.userId == mOwnerID) {// 自己
            mSelfInfo = meminfo;
        }

        return meminfo;
    }

    /**
     * 更新用戶
     */
    private VOMediaMemInfo updateUserInfo(VOMediaMemInfo _meminfo) {
        // Merges a server update into the stored entry. An unknown id is not added; the incoming
        // object is returned unchanged.
        VOMediaMemInfo meminfo = getUserInfoById(_meminfo.userId);
        if (meminfo == null) {
            return _meminfo;
        }
        // The local avatar, name and speaker flag survive the Clone; every other field comes from
        // the server update.
        _meminfo.avater = meminfo.avater;
        _meminfo.nickName = meminfo.nickName;
        boolean isenSpeaker = meminfo.getIsOpenSpeaker();
        meminfo.Clone(_meminfo);
        meminfo.setIsOpenSpeaker(isenSpeaker);
        return meminfo;
    }

    /**
     * Removes by id from both lists. An unknown id yields a new entry with only userId set, so
     * listeners never get null.
     */
    private VOMediaMemInfo delUserInfo(int userid) {
        VOMediaMemInfo meminfo = getUserInfoById(userid);
        if (meminfo == null) {
            VOMediaMemInfo _meminfo = new VOMediaMemInfo();
            _meminfo.userId = userid;
            return _meminfo;
        }
        // Integer.valueOf selects List.remove(Object); passing the int would remove by index
        // instead.
        mUserIdList.remove(Integer.valueOf(userid));
        mRoomMembers.remove(meminfo);
        return meminfo;
    }

    /**
     * 请求視频会话
     */
    public void makeVideoCall(Boolean hasMicPermission, String toid, List<Integer> _userIds) {
        makeCall(true, hasMicPermission, toid, _userIds);
    }

    /**
     * 请求音频会话
     */
    public void makeAudioCall(Boolean hasMicPermission, String toid, List<Integer> _userIds) {
        makeCall(false, hasMicPermission, toid, _userIds);
    }

    /**
     * Starts an outgoing call. It is blocked locally during a meeting, during another call, and
     * when mic permission is missing while MediaManager already holds a group call for toid. The
     * success callback only logs; no local room state is set here.
     */
    private void makeCall(Boolean isVideo, Boolean hasMicPermission, String toid, List<Integer> userids) {
        if (MeetingHelper.getInstance().getIsActivate()) {
            ToastUtils.getDefaultMaker().show(R.string.in_meeting);
            return;
        }
        if (isActivate()) {// 当前激活的是会话
            ToastUtils.getDefaultMaker().show(R.string.current_in_calling);
            return;
        }
        if (hasMicPermission == false && MediaManager.getInstance().getElementByGroupID(toid) != null) {
            ToastUtils.getDefaultMaker().show("當前群組通話中...");
            return;
        }
        NetACMedia.makeACall(hasMicPermission, isVideo, userids, toid, new BaseAckCallback<Integer>() {

            @Override
            public void onUiSuccess(Integer res) {
                L.e("---1>發起多媒體成功");
            }

            @Override
            public void onUiFailure(int errCode, String error) {
                L.e("---1>makeCall失敗[%d][%s]", errCode, error);
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.getDefaultMaker().show(error);
                }
            }
        });
    }

    /**
     * 延迟后以繁忙拒绝会话
     */
    private void refuseForBusy(final VOMediaBaseInfo roomInfo) {
        // First stage of a two-stage delay: 3000 ms here plus 2000 ms in refuseForBusyDelayed, so
        // the server refusal goes out 5000 ms after this call.
        mHandler.postDelayed(() -> {
            refuseForBusyDelayed(roomInfo);
        }, TIME_DELAY_REFUSE_REMIND);
    }

    /**
     * 拒绝会话
     */
    private void refuseForBusyDelayed(final VOMediaBaseInfo roomInfo) {
        // Callers pass a copy of the room, so later changes to mCurRoomInfo cannot change which
        // room id is refused.
        mHandler.postDelayed(() -> {
            NetACMedia.busyRefuseACall(roomInfo.mediaRoomId, new BaseAckCallback<Integer>() {

                @Override
                public void onUiSuccess(Integer res) {
                    L.e("---1>我正在忙，拒絕其它人呼叫成功");
                }

                @Override
                public void onUiFailure(int errCode, String error) {
                    L.e("---1>refuseForBusy失敗[%d][%s]", errCode, error);
                    if (!TextUtils.isEmpty(error)) {
                        ToastUtils.getDefaultMaker().show(error);
                    }
                }
            });
        }, TIME_DELAY_REFUSE);
    }

    /**
     * 接收通话
     */
    public void goAccept() {
        // The join callback is registered before joinChannel so the channel result reaches
        // joinAgoraChanneCallback, which is the only place that then contacts the server. Room
        // key, room id and this user's id come from the current state.
        AgoraManager.getInstance().setJoinChanneCallback(joinAgoraChanneCallback);

        AgoraManager.getInstance().joinChannel(getCurRoomInfo().mediaRoomKey, getCurRoomInfo().mediaRoomId, getSelfInfo().userId);
    }

    /**
     * Both cleared by resetData. isSelfEnter is set when goEnterACall succeeds and picks join mode
     * for group rooms.
     */
    private Boolean selfIsCreator = false;
    private Boolean isSelfEnter = false;


    /**
     * 通知服务器接听
     */
    private void goAcceptToServer() {

        // 【异常】
        if (TextUtils.isEmpty(mCurRoomInfo.mediaRoomId)) {
            // Without a room id there is nothing to accept, so the local call is closed.
            ToastUtils.getDefaultMaker().show(R.string.str_media_room_is_error);
            closeMediaRoom();
            return;
        }

        // Runs only after the RTC channel join succeeded; success marks this user joined and
        // starts the call, failure closes it and shows the server's message.
        NetACMedia.acceptACall(mCurRoomInfo.mediaRoomId, mCurRoomInfo.isVideoCall(), new BaseAckCallback<VOMediaBaseInfo>() {
            @Override
            public void onUiSuccess(VOMediaBaseInfo result) {
                L.e("---1>接聽成功" + mRoomMembers.size());
                getSelfInfo().setToJoined();
                acceptCompleted();
            }

            @Override
            public void onUiFailure(int errCode, String error) {
                L.e("---1>goAccept失敗[%d][%s]", errCode, error);
                closeMediaRoom();
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.getDefaultMaker().show(error);
                }
            }
        });
    }

    /**
     * 拒绝会话
     */
    public void goReject() {
        // Sends the refusal and closes locally at once without waiting for the reply, so the UI
        // leaves even if the request fails.
        if (TextUtils.isEmpty(mCurRoomInfo.mediaRoomId)) {
            ToastUtils.getDefaultMaker().show(R.string.str_media_room_is_error);
            closeMediaRoom();
            return;
        }

        NetACMedia.initiativeRefuseACall(mCurRoomInfo.mediaRoomId, new BaseAckCallback<Integer>() {

            @Override
            public void onUiSuccess(Integer res) {
                L.e("拒絕接聽成功");
            }

            @Override
            public void onUiFailure(int errCode, String error) {
                L.e("拒絕接聽失敗:" + error);
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.getDefaultMaker().show(error);
                }
            }
        });
        closeMediaRoom();
    }

    /**
     * 主动退出会话
     */
    public void goHangup() {
        // Hangs up on the server and closes locally right away; a failure can only show a toast
        // because the local call is already gone.
        NetACMedia.hangupACall(mCurRoomInfo.mediaRoomId, new OnBaseACKCallback<Integer>() {
            @Override
            public void onUiFailure(int errCode, String error) {
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.getDefaultMaker().show(error);
                }
            }

            @Override
            public void onUiSuccess(Integer integer) {

            }
        });
        closeMediaRoom();
    }

    /**
     * 关闭会话：已开始则挂断，否则拒绝
     */
    public void outClose() {
        // A started call is hung up, one still ringing is rejected, and nothing happens without an
        // active call.
        if (isActivate()) {
            if (getIsStarted()) {
                goHangup();
            } else {
                goReject();
            }
        }
    }

    /**
     * 改变会话通话状态
     */
    public void goChangeRoomCalltype(Boolean callmodel) {
        // On success the server's resulting call type goes to the inherited onRoomCallTypeChanged
        // together with the current room id.
        NetACMedia.changeMediaCallType(mCurRoomInfo.mediaRoomId, callmodel, new OnBaseACKCallback<Integer>() {

            @Override
            public void onUiSuccess(Integer newCallType) {
                //修改通话状态
                onRoomCallTypeChanged(getCurRoomInfo().mediaRoomId, newCallType);
            }

            @Override
            public void onUiFailure(int errCode, String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtils.getDefaultMaker().show(errMsg);
                }
            }
        });
    }

    /**
     * 进入会话
     */
    public void goEnterACall(VOMediaBaseInfo voMedia, final String sessId) {

        // Joins an existing room. Blocked during a meeting or another call; success only sets
        // isSelfEnter.
        if (MeetingHelper.getInstance().getIsActivate() == true) {// 处于会议中
            ToastUtils.getDefaultMaker().show(R.string.in_meeting);
            return;
        }

        if (isActivate()) {// 当前激活的是会话
            ToastUtils.getDefaultMaker().show(R.string.current_in_calling);
            return;
        }

        final VOMediaBaseInfo roomInfo = voMedia;

        NetACMedia.enterACall(roomInfo.mediaRoomId, new BaseAckCallback<List<VOMediaMemInfo>>() {

            @Override
            public void onUiSuccess(List<VOMediaMemInfo> result) {
                L.e("主動進房間成功");
                isSelfEnter = true;
            }

            @Override
            public void onUiFailure(int errCode, String error) {
                // For error code 7007 only, the room is also finished in MediaManager and chat
                // session sessId is notified before the toast.
                if (errCode == 7007) {
                    MediaManager.getInstance().onFinishACall(roomInfo);
                    ChatManager.getInstance().notifyFinalACall(roomInfo, sessId);
                }
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.getDefaultMaker().show(error);
                }
            }
        });

    }

    /**
     * 是否激活多媒體會話
     */
    public Boolean isActivate() {
        // A call is active exactly while the current room id is non-empty; onRecvACallUI sets it
        // and resetData clears it.
        if (mCurRoomInfo.mediaRoomId.length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Set in acceptCompleted and cleared by resetData; outClose uses it to choose hangup or
     * reject, and setCallRingPlayMode ignores requests once it is set.
     */
    private Boolean mIsStarted = false;

    public Boolean getIsStarted() {
        return mIsStarted;
    }

    // 接听完成
    private void acceptCompleted() {
        // Runs after the server accepted: the ring stops, the started flag and local start time
        // are set, keep-alive begins and listeners are told. A callee then asks for phone
        // permission; the creator's request is posted from getMediaRoomInfo instead.
        AudioPlayMg.getInstance().stopAllPlay();
        mIsStarted = true;
        mTimeForCallStarted = UtilTime.getTimeStamp();
        // Starts the inherited sampling with values of 13 * 1000 = 13000 ms; removeSampleCollect
        // in closeMediaRoom stops it.
        initSampleCollect(0, 13 * 1000, 13 * 1000);
        notifyMediaStarted();
        if (isSelfCreator() == false) {// 非创建者，接听时候申请录音权限
            RequestPhonePermissionNotifyEvent.postEvent();
        }
    }

    /**
     * Each sample sends a keep-alive for the current room; failures are only logged.
     */
    @Override
    protected void onSampleCollect(long nowtime) {
        super.onSampleCollect(nowtime);
        NetACMedia.keepLiveACall(mCurRoomInfo.mediaRoomId, new BaseAckCallback<Integer>() {

            @Override
            public void onUiSuccess(Integer result) {
                L.e("---1>心跳成功");
            }

            @Override
            public void onUiFailure(int errCode, String error) {
                L.e("---1>心跳失敗，長時間失敗，將被服務器關掉通話");
            }
        });
    }

    /**
     * 获取房间信息
     */
    private void getMediaRoomInfo() {
        // Clears members and the self entry before the request so the response rebuilds them from
        // scratch. A response for another room, a failure, or no passing entry for this user
        // closes the call.
        mSelfInfo = new VOMediaMemInfo();
        mRoomMembers.clear();
        mUserIdList.clear();
        NetACMedia.getMediaRoomInfo(mCurRoomInfo.mediaRoomId, new BaseAckCallback<VOMediaRoomInfo>() {
            @Override
            public void onUiSuccess(VOMediaRoomInfo res) {
                // Any response, success or failure, cancels the 15-second timeout.
                removeRecvCallTimeOut();
                boolean isOtherMobile = false;
                boolean inOtherTalk = false;
                // 当前群内是否有其它通话正在调用
                if (MeetingHelper.getInstance().getIsActivate()) {
                    inOtherTalk = true;
                } else {
                    inOtherTalk = false;
                }

                // A room that changed while the request was running fails this check and the call
                // is closed.
                if (res.mediaBase.mediaRoomId.equals(mCurRoomInfo.mediaRoomId)) {
                    VOMediaMemInfo meminfo;
                    // Every member, this user included, is copied into the list, so addUserInfo
                    // also sets mSelfInfo; the busy branch returns early and leaves the remaining
                    // members out.
                    for (int i = 0; i < res.memList.size(); i++) {
                        if (res.memList.get(i).userId == mOwnerID) {
                            VOMediaMemInfo _member = res.memList.get(i);
                            L.e("手机端能不能接[%s],pc端能不能接[%s],isActivate：[%s]", _member.canPhoneAccept(), _member.canPCAccept(), inOtherTalk);
                            // && binds tighter than ||, so this reads canPhoneAccept() ||
                            // (!canPCAccept() && !inOtherTalk). This room is already current, so
                            // inOtherTalk reflects only a running meeting, not isActivate().
                            // An entry with canPCAccept() set and canPhoneAccept()
                            // unset takes neither branch, so the room is closed below without a
                            // busy refusal.
                            if (_member.canPhoneAccept() || _member.canPCAccept() == false && inOtherTalk == false) {
                                isOtherMobile = true;
                            } else {
                                if ((inOtherTalk || TelephonyStateListener.isTelephonyCalling())
                                        && _member.canPCAccept() == false) {
                                    final VOMediaBaseInfo busyRoomInfo = new VOMediaBaseInfo();
                                    busyRoomInfo.Clone(mCurRoomInfo);
                                    // The room is copied and refused after 5000 ms; this method
                                    // then returns without closing the current room.
                                    refuseForBusy(busyRoomInfo);
                                    return;
                                }
                            }
                        }
                        meminfo = new VOMediaMemInfo();
                        meminfo.Clone(res.memList.get(i));
                        addUserInfo(meminfo);
                    }

                    // isOtherMobile stays false when this user's entry is missing or failed the
                    // check, and the call is closed.
                    if (isOtherMobile) {
                        // 再更新成员信息
                        updateMemberInfoFromDB();

                        // Database names and avatars are merged before roomInitCompleted starts
                        // the ring and the call screen.
                        roomInitCompleted(mRoomMembers);

                        // Registers the current room with MediaManager once this device takes the
                        // call.
                        MediaManager.getInstance().addElement(mCurRoomInfo);
                        // The creator's phone-permission request is posted 300 ms later; a callee
                        // asks in acceptCompleted instead.
                        ThreadUtil.runOnMainDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isSelfCreator()) {
                                    RequestPhonePermissionNotifyEvent.postEvent();
                                }
                            }
                        }, 300);
                    } else {
                        closeMediaRoom();
                    }

                } else {
                    closeMediaRoom();
                }
            }

            @Override
            public void onUiFailure(final int errCode, String error) {
                L.e("---1>出錯，退出房間");
                // A failed fetch also cancels the timeout, then closes the call and shows the
                // server message.
                removeRecvCallTimeOut();
                closeMediaRoom();
                if (!TextUtils.isEmpty(error)) {
                    ToastUtils.getDefaultMaker().show(error);
                }
            }
        });
    }

    /**
     * Rebuilds the members of the current room from the server and notifies listeners; unlike
     * getMediaRoomInfo it neither rings nor opens screens. Error 7022 closes the call; other
     * errors are only logged.
     */
    public void refreshRoomInfo() {
        NetACMedia.getMediaRoomInfo(mCurRoomInfo.mediaRoomId, new BaseAckCallback<VOMediaRoomInfo>() {
            @Override
            public void onUiSuccess(VOMediaRoomInfo res) {
                if (res.mediaBase.mediaRoomId.equals(mCurRoomInfo.mediaRoomId)) {
                    VOMediaMemInfo meminfo;
                    // The lists are cleared only when the room still matches, so a stale response
                    // leaves them as they were.
                    mSelfInfo = new VOMediaMemInfo();
                    mRoomMembers.clear();
                    mUserIdList.clear();
                    for (int i = 0; i < res.memList.size(); i++) {
                        meminfo = new VOMediaMemInfo();
                        meminfo.Clone(res.memList.get(i));
                        addUserInfo(meminfo);
                    }
                    // 再更新成员信息
                    updateMemberInfoFromDB();
                    notifyMediaRoomInfoRefresh();
                }
            }

            @Override
            public void onUiFailure(int errcode, String error) {
                L.e("刷新多媒體房間的所有信息>出錯code:%s ,msg:%s", errcode, error);
                if (errcode == 7022) {// 通知外面退出房間
                    removeRecvCallTimeOut();
                    closeMediaRoom();
                    if (!TextUtils.isEmpty(error)) {
                        ToastUtils.getDefaultMaker().show(error);
                    }
                }
            }
        });
    }

    /**
     * Fills names and avatars from the local database for the ids in mUserIdList; members without
     * a database row keep their current values. When the database returns this user's own row,
     * that entry takes the logged-in profile from LibLocator instead.
     */
    private void updateMemberInfoFromDB() {
        if (mCurRoomInfo.isP2P()) {
            List<VOUserBaseInfo> userinfolist = UtilDB.getUserInfoListByIds(mUserIdList);
            for (int i = 0; i < userinfolist.size(); i++) {
                VOUserBaseInfo userinfo = userinfolist.get(i);
                VOMediaMemInfo selfinfo = getUserInfoById(userinfo.userId);
                if (selfinfo == null) {
                    continue;
                }
                if (selfinfo.userId == mOwnerID) {
                    selfinfo.nickName = LibLocator.getInstance().getUserInfo().userBaseInfo.getUserShowName();
                    selfinfo.avater = LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl;
                } else {
                    selfinfo.nickName = userinfo.getUserShowName();
                    selfinfo.avater = userinfo.avatarUrl;
                }
            }
        } else {
            List<VOGroupMemInfo> meminfolist = UtilDB.getGroupMembers(mCurRoomInfo.toId, mUserIdList);
            for (int i = 0; i < meminfolist.size(); i++) {
                VOGroupMemInfo meminfo = meminfolist.get(i);
                VOMediaMemInfo selfinfo = getUserInfoById(meminfo.userID());
                if (selfinfo == null) {
                    continue;
                }
                if (selfinfo.userId == mOwnerID) {
                    selfinfo.nickName = LibLocator.getInstance().getUserInfo().userBaseInfo.getUserShowName();
                    selfinfo.avater = LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl;
                } else {
                    selfinfo.nickName = meminfo.getShowName();
                    selfinfo.avater = meminfo.avatarUrl;
                }
            }
        }
    }

    /**
     * Starts ringing for a prepared room. A push notification is shown when the screen is off or
     * the app is in the background without overlay permission; the call screen opens when overlay
     * permission is granted or the app is in the foreground. For example, screen on, background
     * and overlay granted gives no push but the screen; screen off in the foreground gives both.
     */
    private void roomInitCompleted(List<VOMediaMemInfo> members) {
        if (this.isActivate() == false) {
            ToastUtils.getDefaultMaker().show("通話已退出...");
            return;
        }
        // The speaker starts on for video rooms (groups included) and off for P2P audio; the join
        // callback applies this to the engine.
        mSelfInfo.setIsOpenSpeaker(getRoomIsVideoTalking());
        playCallRing();// 播放音频

        mTimeForCallRev = UtilTime.getTimeStamp();

        boolean applicationIsForeground = HomeApplication.getApplication().isForeground();
        boolean isGrantedDrawOverlays = PermissionUtil.getInstance().isGrantedDrawOverlays();
        if (!AudioPlayMg.getInstance().getScreenIsOn() //如果处于锁屏
                || (!applicationIsForeground && !isGrantedDrawOverlays)) {//或者处于后台且没有悬浮窗权限
            PushHelp.getInstance().showVoipPushMessage(getContext());
        }

        if (isGrantedDrawOverlays || applicationIsForeground) {
            // On the callee side the screen opens as from push; a group room this user entered
            // itself opens in join mode and not as from push.
            boolean mFromPush = !selfIsCreator;
            boolean isJoin = false;
            if (mCurRoomInfo.isP2P()) {
                SingleMediaCallActivity.start(getContext(), mFromPush, false);
            } else {
                if (!mCurRoomInfo.isP2P() && isSelfEnter) {
                    mFromPush = false;
                    isJoin = true;
                }
                MultiMediaCallActivity.start(getContext(), mFromPush, isJoin);
            }
        }
        // The group listener learns that this group has a live call; closeMediaRoom later reports
        // false.
        if (mCurRoomInfo.isGroup() && mGroupMediaCallStatusListener != null) {
            mGroupMediaCallStatusListener.onGroupMediaCallStatus(mCurRoomInfo.toId, true);
        }
    }

    /**
     * 判断是否需要打开音视频的Activity
     *
     * @return 是否已经打开音视频Activity
     */
    public boolean checkNeedOpenVoipActivity(Activity activity) {
        // Returns false with no active call, while the wait-accept float view's service exists, or
        // while the float window service is bound, and also when the matching call activity is
        // already running. Otherwise it starts the P2P or group activity and returns true.
        boolean isCallActive = isActivate();
        boolean hasWaitAcceptView = VoipFloatWaitAcceptView.service != null;
        if (!isCallActive || hasWaitAcceptView || isConnectedFloatService) {
            L.e("不需要开启 没启动[%s] 有服务[%s] 服务连接中[%s]",
                    isCallActive ? "N" : "Y",
                    hasWaitAcceptView ? "Y" : "N",
                    isConnectedFloatService ? "Y" : "N"
            );
            return false;
        }
        if (mCurRoomInfo.isP2P()) {
            if (ActivityManager.isClsRunning(SingleMediaCallActivity.class.getName(), activity)) {
                L.e("不需要开启 isClsRunning SingleMediaCallActivity");
                return false;
            }
            SingleMediaCallActivity.start(getContext(), false);
        } else {
            if (ActivityManager.isClsRunning(MultiMediaCallActivity.class.getName(), activity)) {
                L.e("不需要开启 isClsRunning MultiMediaCallActivity");
                return false;
            }
            // isP2P() is already false in this branch, so this equals isSelfEnter.
            boolean isJoin = !mCurRoomInfo.isP2P() && isSelfEnter;
            MultiMediaCallActivity.start(getContext(), isJoin);
        }
        return true;
    }

    /**
     * Video rooms open all user streams and create canvases for every id in mUserIdList; otherwise
     * the streams are closed.
     */
    private void setEnableVideo(boolean isTalking) {
        if (isTalking) {
            AgoraManager.getInstance().openUsersVideoStream();
            AgoraManager.getInstance().createVideoCanvasViews(getContext(), getUserIds());
        } else {
            // 如果当前会话为语音，则禁止对用户视频帧进行显示
            AgoraManager.getInstance().closeUsersVideoStream();
        }
    }

    /**
     * Result of the channel join started by goAccept. It unregisters itself first, so each
     * goAccept gets one result, applies video, speaker and mute from local state, and only then
     * asks the server to accept. A failed join closes the call.
     */
    private SimpleCallback<Integer> joinAgoraChanneCallback = new SimpleCallback<Integer>() {
        @Override
        public void onUiSuccess(Integer integer) {
            AgoraManager.getInstance().setJoinChanneCallback(null);
            setEnableVideo(getRoomIsVideoTalking());
            AgoraManager.getInstance().setEnableSpeakerphone(mSelfInfo.getIsOpenSpeaker());
            AgoraManager.getInstance().muteLocalAudioStream(mSelfInfo.getIsMute());
            goAcceptToServer();
        }

        @Override
        public void onUiFailure(int errorcode, String msg) {
            AgoraManager.getInstance().setJoinChanneCallback(null);
            L.e("加入聲網頻道出錯");
            closeMediaRoom();
            if (!TextUtils.isEmpty(msg)) {
                ToastUtils.getDefaultMaker().show(msg);
            }
        }
    };

    /**
     * 播放铃声
     */
    private void playCallRing() {
        // 非自己拨打且设置了PC在线静音则不响铃
        if (isSelfCreator() == false) {
            // A callee with the PC-online-silent setting hears no ring; for the caller this check
            // is skipped.
            if (LibLocator.getInstance().getUserInfo().userSetInfo.isPCOnlineSilent()) {
                return;
            }
        }
        // The ring starts 200 ms later; the third argument is true only for a P2P audio call that
        // this user created.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioPlayMg.getInstance().playRes(R.raw.call_ring, true,
                        (mCurRoomInfo.creatorId == mOwnerID) && !mCurRoomInfo.isVideoCall() && !mCurRoomInfo.isGroup(),
                        null);
            }
        }, 200);
    }

    /**
     * Ignored once the call has started; before that it switches the ring output through
     * AudioOutputUtil.
     */
    public void setCallRingPlayMode(boolean isReceiverPlay) {
        if (getIsStarted()) {
            return;
        }
        AudioOutputUtil.autoChangeToReceiver(isReceiverPlay);
    }

    //通讯分组通话状态监听
    public void setGroupMediaCallStatusListener(OnGroupMediaCallStatusListener listener) {
        // Holds one listener only; a new call replaces the previous one and null removes it.
        this.mGroupMediaCallStatusListener = listener;
    }

    /**
     * 加入监听器【多媒体状态更新】
     */
    public void addMediaUiListener(final OnMediaInfoUpdateListener listener) {
        // Null and duplicate listeners are ignored, so each listener receives an event once.
        if (listener == null || mMediaUiListener.contains(listener) == true) {
            return;
        }
        mMediaUiListener.add(listener);
        L.e("多媒體UI監聽數量[%d]", mMediaUiListener.size());
    }

    /**
     * 移除监听器【多媒体状态更新】
     */
    public void removeMediaUiListener(final OnMediaInfoUpdateListener listener) {
        if (listener == null) {
            return;
        }
        mMediaUiListener.remove(listener);
        L.e("多媒體UI監聽數量[%d]", mMediaUiListener.size());
    }

    /**
     * 通知多媒體开始
     */
    private void notifyMediaStarted() {
        // The notify methods skip null entries and call listeners in the order they were added.
        for (final OnMediaInfoUpdateListener listener : mMediaUiListener) {
            if (listener == null) {
                continue;
            }
            listener.onMediaStarted(mCurRoomInfo);
        }
    }

    /**
     * 房间成员信息刷新，如群头像，内容发生改变
     */
    private void notifyMediaRoomInfoRefresh() {
        for (final OnMediaInfoUpdateListener listener : mMediaUiListener) {
            if (listener == null) {
                continue;
            }
            listener.onMediaRoomInfoRefresh();
        }
    }

    /**
     * 通知外面退出房间
     */
    private void notifyNeedExitRoom() {
        for (final OnMediaInfoUpdateListener listener : mMediaUiListener) {
            if (listener == null) {
                continue;
            }
            listener.onNeedExitRoom(getCurRoomInfo());
        }
    }

    /**
     * 通知房间成员信息发生变化
     */
    private void notifyRoomMemberEvent(VOMediaMemInfo _info, int eventType) {
        for (final OnMediaInfoUpdateListener listener : mMediaUiListener) {
            if (listener == null) {
                continue;
            }
            switch (eventType) {
                case USER_JOIN:
                    listener.onRoomMemberJoin(_info, mCurRoomInfo.mediaRoomId);
                    break;

                case USER_UPDATE:
                    listener.onRoomMemberUpdate(_info, mCurRoomInfo.mediaRoomId);
                    break;

                case USER_QUIT:
                    listener.onRoomMemberQuit(_info, mCurRoomInfo.mediaRoomId);
                    break;
            }
        }
    }

    private void notifyRoomTalkTypeChanged() {
        for (final OnMediaInfoUpdateListener listener : mMediaUiListener) {
            if (listener == null) {
                continue;
            }
            // Listeners get the room and its type-based video flag from isVideoCall(), not the
            // group-inclusive getRoomIsVideoTalking.
            listener.onRoomTalkTypeChanged(getCurRoomInfo(), getCurRoomInfo().isVideoCall());
        }
    }

    /**
     * 获取当前的会话信息
     */
    public VOMediaBaseInfo getCurRoomInfo() {
        // The live object, not a copy; resetData changes it in place.
        return mCurRoomInfo;
    }

    /**
     * 获取现有会话成员（包括自己）
     */
    public List<VOMediaMemInfo> getRoomMembers() {
        // Shallow copy: the list may be changed freely, but its entries are the live member
        // objects.
        List<VOMediaMemInfo> result = new ArrayList<VOMediaMemInfo>();
        result.addAll(mRoomMembers);
        return result;
    }

    /**
     * 获取房间内所有人，除了需要过滤掉的人
     */
    public List<VOMediaMemInfo> getRoomMembersWithOut(List<Integer> uids) {
        // uids must not be null; members whose id it contains are left out, and the rest keep
        // their list order.
        List<VOMediaMemInfo> result = new ArrayList<VOMediaMemInfo>();
        for (int i = 0; i < mRoomMembers.size(); i++) {
            if (!uids.contains(mRoomMembers.get(i).userId)) {
                result.add(mRoomMembers.get(i));
            }
        }
        return result;
    }

    /**
     * 获取自己在房间的会话数据
     */
    public VOMediaMemInfo getSelfInfo() {
        // This user's entry in mRoomMembers once a room fetch has added it; before that, the
        // separate object made by getMediaRoomInfo or refreshRoomInfo.
        return mSelfInfo;
    }

    /**
     * 获取所有用户的ID
     */
    public List<Integer> getUserIds() {
        // The internal list itself, so callers see later additions and removals.
        return mUserIdList;
    }

    /**
     * 获取另一方的uid，p2p有效
     */
    public int getOtherUid() {
        // Returns the first id that differs from this user's id, or 0 when the list is empty or
        // holds only this user; for example ids [5, 9] with self 5 give 9.
        List<Integer> uidList = getUserIds();
        if (uidList == null || uidList.size() <= 0) {
            return 0;
        }
        int tempUid;
        for (int uid : uidList) {
            tempUid = uid;
            if (tempUid != getSelfInfo().userId) {
                return tempUid;
            }
        }
        return 0;
    }

    public VOMediaMemInfo getOtherInfo() {
        // Never null: when no member matches, a newly created entry is returned.
        VOMediaMemInfo otherInfo = getUserInfoById(getOtherUid());
        return otherInfo == null ? new VOMediaMemInfo() : otherInfo;
    }

    /**
     * 自己是否创建者（自己拨打的，自己是创建者，别人打进来的不是创建者）
     */
    public boolean isSelfCreator() {
        // Set in onRecvACallUI by comparing creatorId with mOwnerID; cleared by resetData.
        return selfIsCreator;
    }

    /**
     * 判断当前会话是不是视频（p2p通话指定，群通话默认为视频）
     */
    public Boolean getRoomIsVideoTalking() {
        // Group rooms count as video whatever their type; P2P rooms follow isVideoCall().
        return (getCurRoomInfo().isVideoCall() || getCurRoomInfo().isGroup());
    }

    /**
     * True while a float-window request is in progress; it makes a second showFloatWindow return
     * early until goShowFloatWindow finishes.
     */
    private boolean inShowingFloatWindow = false;


    public boolean getIsInShowingFloatWindow() {
        return inShowingFloatWindow;
    }

    public void setIsInShowingFloatWindow(boolean inShowingFloatWindow) {
        // Logs and stores only on a real change.
        if (this.inShowingFloatWindow == inShowingFloatWindow) {
            return;
        }
        L.e("[%s]我是否静音[%s]", (inShowingFloatWindow ? "準備顯示小浮窗" : "小浮窗顯示完成"), mSelfInfo.getIsMute() ? "Y" : "N");
        this.inShowingFloatWindow = inShowingFloatWindow;
    }

    /**
     * 显示小窗口
     */
    public void showFloatWindow() {
        // The flag is set before the work and cleared again in every branch: by goShowFloatWindow,
        // or at once when overlay permission is missing or no call is active.
        if (isActivate()) {
            if (getIsInShowingFloatWindow()) {
                L.e("不要嘗試多次呼起小窗口");
                return;
            }
            setIsInShowingFloatWindow(true);
            if (PermissionUtil.getInstance().isGrantedDrawOverlays()) {
                goShowFloatWindow();
            } else {
                setIsInShowingFloatWindow(false);
            }
        } else {
            setIsInShowingFloatWindow(false);
        }
    }

    /**
     * 关闭小窗口
     */
    public void hideFloatWindow() {
        unbindFloatWindowService();
    }

    /**
     * 显示小浮窗并关闭音视频Activity
     */
    private void goShowFloatWindow() {
        // A callee still ringing gets the activity's own floating window unless the wait-accept
        // view service exists; every other state binds VoipFloatWindowService. When either
        // succeeds, the full-screen call activity is closed.
        boolean isBindFloatService = false;
        if (isSelfCreator() == false && getIsStarted() == false) {// 正在等待你同意连入
            if (VoipFloatWaitAcceptView.service == null) {
                if (getCurRoomInfo().isGroup()) {
                    MultiMediaCallActivity.showFloatingWindow(getContext());
                } else {
                    SingleMediaCallActivity.showFloatingWindow(getContext());
                }
                isBindFloatService = true;
            } else {
                L.e("【等待接聽小浮窗】目前存在,不顯示");
            }
        } else {
            isBindFloatService = bindFloatWindowService();
        }
        if (isBindFloatService) {
            if (getCurRoomInfo().isGroup()) {
                ActivityManager.getManager().exitActivity(MultiMediaCallActivity.class);
            } else {
                ActivityManager.getManager().exitActivity(SingleMediaCallActivity.class);
            }
        }
        setIsInShowingFloatWindow(false);//设置小浮窗显示完成标志
    }

    /**
     * 接入小浮窗服务
     */
    private boolean isConnectedFloatService;

    /**
     * isConnectedFloatService holds bindService's result, which is true once the bind is
     * requested, before onServiceConnected runs. A call while it is already set only logs and
     * returns true.
     */
    private boolean bindFloatWindowService() {
        if (!isConnectedFloatService) {
            Intent intent = new Intent(getContext(), VoipFloatWindowService.class);
            isConnectedFloatService = getContext().bindService(intent, mFloatWindowServiceConnection, Context.BIND_AUTO_CREATE);
            L.e("小浮窗服務[%s]", isConnectedFloatService ? "綁定成功" : "綁定失敗");
        } else {
            L.e("【小浮窗服務】目前存在,不顯示");
        }
        return isConnectedFloatService;
    }

    /**
     * Unbinds only when a bind was recorded, so without one it does nothing; clearing the flag
     * lets bindFloatWindowService bind again.
     */
    private void unbindFloatWindowService() {
        // 解除绑定
        if (isConnectedFloatService) {
            L.e("小浮窗服務已[解綁]");
            getContext().unbindService(mFloatWindowServiceConnection);
            isConnectedFloatService = false;
            mBinder = null;
        }
    }

    /**
     * Set in onServiceConnected and cleared by unbindFloatWindowService.
     */
    protected VoipFloatWindowService.MyBinder mBinder;
    //连接服务接口
    private final ServiceConnection mFloatWindowServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            L.e("小浮窗服務【連接成功】");
            // The binder gets floadCallBackListener so the float window can bring back the call
            // screen.
            mBinder = (VoipFloatWindowService.MyBinder) service;
            mBinder.setCallBack(floadCallBackListener);
        }

        // The flag and binder stay as they are here; only unbindFloatWindowService clears them.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            L.e("小浮窗服務【斷開連接】");
        }
    };

    /**
     * Back action of the float window: reopens the group or P2P call activity while a call is
     * active, otherwise unbinds the service.
     */
    private VoipFloatWindowService.onBackCallListener floadCallBackListener = new VoipFloatWindowService.onBackCallListener() {
        @Override
        public void goBack() {
            if (isActivate()) {
                L.e("準備啟動主界面,我是否静音[%s]", mSelfInfo.getIsMute() ? "Y" : "N");
                if (MediaCallHelper.getInstance().getCurRoomInfo().isGroup()) {
                    MultiMediaCallActivity.start(AppConstants.mApplication);
                } else {
                    SingleMediaCallActivity.start(AppConstants.mApplication);
                }
            } else {
                L.e("當前會話不存在,關閉服務");
                unbindFloatWindowService();
            }
        }
    };
}
