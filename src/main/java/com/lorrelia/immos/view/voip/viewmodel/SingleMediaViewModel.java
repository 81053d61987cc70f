/*
 * View model for call screens that turns callbacks from the MediaCallHelper and AgoraManager
 * singletons into LiveData events for the UI. The constructor registers both listeners, and
 * onDestroy, which also runs from onCleared, removes them once. It also holds the local video,
 * mute and speaker toggles. Each toggle setter updates the shared self info, posts
 * selfInfoChangedEvent and drives the engine; mute and speaker reach the engine only after the
 * call has started, and video and mute changes are reported to the server. Room and member queries
 * are passed straight to MediaCallHelper.
 */
package com.lorrelia.immos.view.voip.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.HeadsetManager;
import com.lorrelia.immos.callback.OnBaseACKCallback;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.view.voip.SingleMediaCallActivity;
import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.lorrelia.immos.view.voip.core.AgoraManager;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.immos.view.voip.listeners.OnAgoraMediaSimpleCallback;
import com.lorrelia.immos.view.voip.listeners.OnMediaInfoUpdateSimpleCallback;
import com.melmetix.MiChat.locator.netAction.NetACMedia;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

//单聊音视频

public class SingleMediaViewModel extends ViewModel {
//MultiMediaCallViewModel 非單聊會繼承
    private static final String TAG = "SingleMediaViewModel";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A Void event carries only null, so observers react to the emission itself and not to a
     * value.
     */
    public MutableLiveData<Void> onExitRoomEvent = new MutableLiveData<>();


    //**成員加入  成員訊息異動  成員離開
    public MutableLiveData<VOMediaMemInfo> roomMemberJoinEvent = new MutableLiveData<>();
    public MutableLiveData<VOMediaMemInfo> roomMemberUpdateEvent = new MutableLiveData<>();
    public MutableLiveData<VOMediaMemInfo> roomMemberQuitEvent = new MutableLiveData<>();

    /**
     * Every self-toggle setter posts the same shared self info object here after changing it.
     */
    public MutableLiveData<VOMediaMemInfo> selfInfoChangedEvent = new MutableLiveData<>();

    //用戶講話狀態通知接口
    public MutableLiveData<HashMap<Integer, IMAgoraAudioInfoData>> roomMemberSpeakingEvent = new MutableLiveData<>();

    //用戶網絡狀態通知接口
    public MutableLiveData<IMAgoraUserStatData> roomMemberNetStatEvent = new MutableLiveData<>();

    //通話開始事件
    public MutableLiveData<Void> startCallEvent = new MutableLiveData<>();

    //房間模式通知事件
    public MutableLiveData<Boolean> roomIsVideoTalkingEvent = new MutableLiveData<>();

    //Agora 相關狀況，例如重連中
    public MutableLiveData<Integer> agoraConnectStatusEvent = new MutableLiveData<>();

    /**
     * Makes onDestroy idempotent, because it can be reached both from the page and from onCleared.
     */
    private boolean isOnDestroy = false;



    public SingleMediaViewModel() {

        L.e("AgoraMediaViewModel构造方法****");

        // Each listener registered here is removed again in onDestroy.
        MediaCallHelper.getInstance().addMediaUiListener(mediaInfoUpdateListener);

        AgoraManager.getInstance().addOnMediaListener(onAgoraMediaSimpleCallback);

        //获取當前權限 以此為準
        selfIsMute = getSelfInfo().getIsMute();
        // Together with the mute value read just before it, these assignments replace the field
        // defaults, because field initializers run before the constructor body. The page therefore
        // starts from the helper's self info.
        selfIsOpenSpeaker = getSelfInfo().getIsOpenSpeaker();
        selfIsOpenVideo = getSelfInfo().getIsOpenVideo();
    }

    //MediaCallHelper模組偵測到相關信息UI發起改變事件，此 為本身 接收模組
    private OnMediaInfoUpdateSimpleCallback mediaInfoUpdateListener = new OnMediaInfoUpdateSimpleCallback() {

        @Override
        public void onRoomMemberJoinUI(VOMediaMemInfo memInfo, String message) {
            L.e("收到【房間用戶加入】");
            // setValue delivers synchronously and LiveData only allows it on the main thread, so
            // these helper callbacks have to arrive there.
            roomMemberJoinEvent.setValue(memInfo);
        }

        @Override
        public void onRoomMemberUpdateUI(VOMediaMemInfo memInfo, String message) {
            L.e("收到【房間用戶信息變更】");
            roomMemberUpdateEvent.setValue(memInfo);
        }

        @Override
        public void onRoomMemberQuitUI(VOMediaMemInfo memInfo, String message) {
            L.e("收到【房間用戶離開】");
            roomMemberQuitEvent.setValue(memInfo);
        }
        @Override
        public void onMediaStartedUI(VOMediaBaseInfo media) {
            L.e("收到【需要會議開始】" + Thread.currentThread().getName());
            goMediaStarted();
        }

        @Override
        public void onNeedExitRoomUI(VOMediaBaseInfo media) {
            L.e("收到【需要離開會議】");
            //退出房間
            onExitRoomEvent.setValue(null);
            // The exit event is emitted before the activity is closed, so observers see it first.
            // Subclasses choose which activity goExitRoom closes.
            goExitRoom();
        }

        @Override
        public void onRoomTalkTypeChangedUI(VOMediaBaseInfo media, boolean isVideo) {
            L.e("收到【房間聊天模式變動】是否是視頻模式[%s]", isVideo ? "Y" : "N");
            roomIsVideoTalkingEvent.setValue(isVideo);
        }

        // Posts startCallEvent directly and skips the isMediaStarted guard, so a room-info refresh
        // can ask the page to restore the call even after it has started.
        @Override
        public void onMediaRoomInfoRefresh() {
            //恢復會議資訊
            startCallEvent.postValue(null);
        }
    };

    //AgoraManager模組偵測到相關信息UI發起改變事件，此 為本身 接收模組
    private OnAgoraMediaSimpleCallback onAgoraMediaSimpleCallback = new OnAgoraMediaSimpleCallback() {
        // The join, rejoin, offline, user-joined and leave engine events are accepted but produce
        // no UI event.
        @Override
        public void onJoinSuccessUI(String channel, int uid, int elapsed) {

        }

        @Override
        public void onRejoinSuccessUI(String channel, int uid, int Parcel) {

        }

        @Override
        public void onUserOfflineUI(int uid, int reason) {

        }

        @Override
        public void onUserJoinedUI(int uid, int elapsed) {

        }

        @Override
        public void onLeaveChannelUI(IRtcEngineEventHandler.RtcStats stats) {

        }

        @Override
        public void onConnectionStateChangedUI(int state, int reason) {
            // Only state 2 and the reconnecting state 4 are surfaced; other connection states emit nothing.
            if (state == 2 || state == 4) {
                agoraConnectStatusEvent.setValue(R.string.agora_connecting);
            }
        }

        @Override
        public void onUsersSpeakingUI(HashMap<Integer, IMAgoraAudioInfoData> audioInfoDataHashMap) {
            // postValue can be called from any thread. If several reports are posted before the
            // main thread runs, observers receive only the last one.
            roomMemberSpeakingEvent.postValue(audioInfoDataHashMap);
        }

        @Override
        public void onReportUsersNetQualityUI(IMAgoraUserStatData userStatData) {
            roomMemberNetStatEvent.postValue(userStatData);
        }

    };




    public void refreshRoomInfo() {
        MediaCallHelper.getInstance().refreshRoomInfo();
    }

    /**
     * Once this has run, both listeners stay detached, and nothing in this class registers them
     * again.
     */
    public void onDestroy() {

        if(isOnDestroy) {
            return;//可能在離開頁面 也可能在ViewModel生命週期結束
        }

        isOnDestroy = true;

        MediaCallHelper.getInstance().removeMediaUiListener(mediaInfoUpdateListener);
        AgoraManager.getInstance().removeOnMediaListener(onAgoraMediaSimpleCallback);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        onDestroy();
    }



    /**
     * The default exit closes the single-call activity; the group view model overrides this.
     */
    protected void goExitRoom() {
        ActivityManager.getManager().exitActivity(SingleMediaCallActivity.class);
    }


    /**
     * Gates the engine calls for mute and speaker. Before the call starts, those toggles only
     * change the stored state and self info.
     */
    public boolean isMediaStarted = false;

    /**
     * A second call returns early, so startCallEvent is posted only once through this path.
     */
    public void goMediaStarted() {

        if (isMediaStarted) {
            return;
        }
        isMediaStarted = true;
        //通知頁面 加入通話
        startCallEvent.postValue(null);
    }



    //Media基礎訊息
    public VOMediaBaseInfo getCurRoomInfo() {
        return MediaCallHelper.getInstance().getCurRoomInfo();
    }

    //是否是創建人
    public boolean isSelfCreator() {
        return MediaCallHelper.getInstance().isSelfCreator();
    }

    //會議是否開啟
    public boolean getIsStarted() {
        return MediaCallHelper.getInstance().getIsStarted();
    }

    //會議是否開啟，包括準備發起音視頻
    public boolean getIsActivate() {
        return MediaCallHelper.getInstance().isActivate();
    }


    //获取自己信息
    public VOMediaMemInfo getSelfInfo() {
        return MediaCallHelper.getInstance().getSelfInfo();
    }

    public int getSelfUserId() {
        return getSelfInfo().userId;
    }

    public VOMediaMemInfo getOtherInfo() {
        // Throws for any room that is not one-to-one, so callers must check isP2P first. A null
        // room info would also fail here.
        if (!getCurRoomInfo().isP2P()) {
            throw new NullPointerException("非單聊不要調用這里");
        }
        return MediaCallHelper.getInstance().getOtherInfo();
    }

    public int getOtherUid() {
        if (!getCurRoomInfo().isP2P()) {
            throw new NullPointerException("非單聊不要調用這里");
        }
        return MediaCallHelper.getInstance().getOtherUid();
    }

    //获取会议成员
    public List<Integer> getUserIds() {
        return MediaCallHelper.getInstance().getUserIds();
    }


    //接听
    public void goAcceptCall() {
        MediaCallHelper.getInstance().goAccept();
    }

    //拒绝
    public void refuseACall() {
        MediaCallHelper.getInstance().goReject();
    }

    //挂断
    public void hangupACall() {
        MediaCallHelper.getInstance().goHangup();
    }

    public void showFloatWindow(Context context) {

        // The timestamp is recorded before the permission check, so getIsInShowingFloatWindow
        // reports true for a few seconds even while the overlay permission request is still open.
        mShowFloatWindowTime = UtilTime.getTimeStampSecond();
        if (PermissionUtil.getInstance().isGrantedDrawOverlays() == false) {
            PermissionUtil.getInstance().requestDrawOverlays(false, new PermissionUtil.PermissionSimpleCallback() {
                @Override
                public void onSucc() {
                    MediaCallHelper.getInstance().showFloatWindow();
                }

                @Override
                public void onReject(List<String> permissions) {
                    // The cast requires the caller to pass an Activity as the context; any other
                    // Context type would fail here.
                    PermissionCallbackTipUtil.alertWindowTip((Activity) context, null);
                }
            });
        } else {
            MediaCallHelper.getInstance().showFloatWindow();
        }

    }


    //设置不受原有逻辑影响的标志
    private int mShowFloatWindowTime = 0;
    public boolean getIsInShowingFloatWindow() {

        // A value of 0 means the float window was never requested here. Example: requested at
        // second 100, a query at 105 gives 5 ≤ 5 and returns true, while a query at 106 falls
        // through to the helper.
        if (mShowFloatWindowTime > 0) {
            if (UtilTime.getTimeStampSecond() - mShowFloatWindowTime <= 5) {
                return true;
            }
        }

        return MediaCallHelper.getInstance().getIsInShowingFloatWindow();
    }


    ///////// self camtera ///////////
    private Boolean selfIsOpenVideo = true;

    //開關視訊
    public void toggleSelfVideo() {
        setSelfIsOpenVideo(!selfIsOpenVideo);
    }

    public Boolean getSelfIsOpenVideo() {
        return selfIsOpenVideo;
    }


    private void setSelfIsOpenVideo(Boolean isOpenVideo) {

        if (selfIsOpenVideo == isOpenVideo) {
            return;
        }

        L.e("視頻開啟[%s]", isOpenVideo ? "Y" : "N");
        selfIsOpenVideo = isOpenVideo;
        // Unlike mute and speaker, the local video is switched in the engine whether or not the
        // call has started.
        getSelfInfo().setIsOpenVideo(isOpenVideo);
        selfInfoChangedEvent.postValue(getSelfInfo());

        //是否開啟 本地視頻
        AgoraManager.getInstance().enaleLocalVideo(isOpenVideo);

        // Always sends both current values, so the server receives the full pair even when only
        // video changed.
        updateCallStatus(selfIsOpenVideo, selfIsMute);
    }


    ///////// self mute ///////////
    private Boolean selfIsMute = false;

    public void toggleSelfMute() {
        setSelfIsMute(!selfIsMute);

    }

    public Boolean getSelfIsMute() {
        return selfIsMute;
    }

    public void setSelfIsMute(Boolean isMute) {

        if (isMute == selfIsMute) {
            return;
        }

        L.e("靜音開啟[%s]", isMute ? "Y" : "N");
        selfIsMute = isMute;
        getSelfInfo().setIsMute(isMute);
        selfInfoChangedEvent.postValue(getSelfInfo());

        //开始正常通话之后
        if (isMediaStarted) {
            // Before the call starts, the mute state is only stored and not applied to the engine
            // here.
            AgoraManager.getInstance().muteLocalAudioStream(selfIsMute);
        }

        // Reports the full video and mute pair, as the video setter does.
        updateCallStatus(selfIsOpenVideo, selfIsMute);
    }

    ///////// speaker ///////////
    private Boolean selfIsOpenSpeaker = false;

    public void toggleSelfOpenSpeaker() {
        // While headphones are plugged in, toggle requests are ignored and the speaker state is
        // left unchanged.
        if (HeadsetManager.getInstance().isHeadphonesPlugged()) {
            L.e("耳机模式，不能切换");
            return;
        }

        setSelfIsOpenSpeaker(!selfIsOpenSpeaker);
    }

    public Boolean getSelfIsOpenSpeaker() {
        return selfIsOpenSpeaker;
    }

    public void setSelfIsOpenSpeaker(Boolean isOpenSpeaker) {
        //设置铃音播放模式
        MediaCallHelper.getInstance().setCallRingPlayMode(!isOpenSpeaker);
        if (selfIsOpenSpeaker == isOpenSpeaker) {
            return;
        }

        L.e("揚聲器開啟[%s]", isOpenSpeaker ? "Y" : "N");
        selfIsOpenSpeaker = isOpenSpeaker;
        getSelfInfo().setIsOpenSpeaker(isOpenSpeaker);
        selfInfoChangedEvent.postValue(getSelfInfo());

        //开始正常通话之后
        if (isMediaStarted) {
            // Only takes effect on the engine after the call has started; before that, the change
            // is only recorded in self info.
            AgoraManager.getInstance().setEnableSpeakerphone(isOpenSpeaker);
        }
    }

    ///////// camtera switch ///////////

    public void toggleSlefCamera() {
        AgoraManager.getInstance().switchCamera();
    }


    ///////// room call type ///////////
    private int toggleCallTypeCount = 0;

    public void toggleRoomCallType() {
        setRoomIsVideoTalking(!getRoomIsVideoTalking());
    }

    public Boolean getRoomIsVideoTalking() {
        return MediaCallHelper.getInstance().getRoomIsVideoTalking();
    }

    public void setRoomIsVideoTalking(Boolean isVideoTalking) {
        // A request for the mode already active returns before the counter moves, so it does not
        // use up the single allowed switch. Example: the first real switch raises the count to 1
        // and is sent; the next one raises it to 2 and is refused. Refused attempts still raise
        // the count.
        if (getRoomIsVideoTalking() == isVideoTalking) {
            return;
        }

        //通話模式只允許切換一次
        if (++toggleCallTypeCount > 1) {
            L.e("只可以切換一次通話模式");
            return;
        }
        // The room mode is read back from MediaCallHelper, so getRoomIsVideoTalking keeps its old
        // value until the helper updates it.
        MediaCallHelper.getInstance().goChangeRoomCalltype(isVideoTalking);
    }

    public void permissionProcess(boolean isOpenVideo, boolean isMute) {
        // Video is set before mute, and each setter that changes something sends its own server
        // update, so this can issue two requests.
        setSelfIsOpenVideo(isOpenVideo);
        setSelfIsMute(isMute);
    }


    //通知服務器更新自己的視頻/靜音狀態
    protected void updateCallStatus(Boolean isOpenVideo, Boolean isMute) {
        // TextUtils.isEmpty also covers null, so without a room id nothing is sent and only the
        // local state changes. On success the sent values are written to self info again; on
        // failure a toast is shown and the local toggles stay as they were set.
        if (!TextUtils.isEmpty(getCurRoomInfo().mediaRoomId)) {
            NetACMedia.updateACallStat(getCurRoomInfo().mediaRoomId, isOpenVideo, isMute, new OnBaseACKCallback<Integer>() {
                @Override
                public void onUiSuccess(Integer integer) {
                    L.e("通知服務器改變信息成功");
                    //接口返回正常
                    getSelfInfo().setIsMute(isMute);
                    getSelfInfo().setIsOpenVideo(isOpenVideo);

                }

                @Override
                public void onUiFailure(int code, String error) {
                    ToastUtils.getDefaultMaker().show(error);
                }
            });
        }
    }

    public VOMediaMemInfo getUserInfoById(int userid) {

        return MediaCallHelper.getInstance().getUserInfoById(userid);
    }

    public List<VOMediaMemInfo> getMediaMemList() {

        return MediaCallHelper.getInstance().getRoomMembers();
    }



    public SurfaceView getVideoSurfaceView(Context context, int userId) {
        SurfaceView surfaceView = AgoraManager.getInstance().getVideoSurfaceView(context, userId);
        return surfaceView;
    }

    //獲取排除指定用戶後的房間成員列表
    public List<VOMediaMemInfo> getRoomMembersWithOut(List<Integer> excludeUserindexs) {
        return MediaCallHelper.getInstance().getRoomMembersWithOut(excludeUserindexs);
    }
    public List<VOMediaMemInfo> getRoomMembersWithOutInviteUser() {


        // Excludes only the user who sent the invite. Example: inviteUserId 42 gives the list
        // [42]. Wrapping it in an ArrayList makes the list resizable.
        List<Integer> excludeUserindexs = new ArrayList<>(Arrays.asList(
                getSelfInfo().inviteUserId
        ));
        return getRoomMembersWithOut(excludeUserindexs);
    }

}
