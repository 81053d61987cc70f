/*
 * Drives the screen for a one-to-one voice or video call, using SingleMediaViewModel for call
 * state and the MediaCallHelper singleton for the other party and call timestamps. initView sets
 * which controls show from three facts: whether the call has started, whether the local user
 * placed it, and whether the room is a video call. initData then subscribes to the view model's
 * events, which re-render through onUpdateButtonUI and mount or release the video surfaces. It
 * also starts a one-second timer that shows the call duration or enforces ring timeouts.
 * Permission results come back through permissionSimpleCallback into checkPermissionProcess, which
 * passes camera and microphone state to the view model and may hang up; network and headset
 * listeners adjust reconnection and audio routing.
 */
package com.lorrelia.immos.view.voip;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.HeadsetManager;
import com.lorrelia.immos.audio.widgets.AudioOutputUtil;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivitySingleVoipLayoutBinding;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.immos.view.voip.viewmodel.SingleMediaViewModel;
import com.lorrelia.immos.view.voip.widget.IMVoipVideo;
import com.lorrelia.immos.view.voip.widget.VoipFloatWaitAcceptView;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetChangeListener;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;
import com.sj.base_core.util.L;

import java.util.HashMap;
import java.util.List;

/**
 * One onClick handles every control that initView registers, dispatching on the view id.
 */
public class SingleMediaCallActivity extends BaseVoipActivity<SingleMediaViewModel, ActivitySingleVoipLayoutBinding>
        implements View.OnClickListener {


    private static final String TAG = SingleMediaCallActivity.class.getSimpleName();
    /**
     * Intent extra read in initData; when true, goAcceptCall runs as soon as the screen has set up
     * its observers.
     */
    private static final String EXTRAS_AUTO_ACCEPT = "extras_auto_accept";

    /**
     * The three flags remember what the user wanted while a permission request is pending: whether
     * video should end up on, whether to stay muted, and whether to switch camera once camera
     * access is granted.
     */
    private boolean mWillOpenVidelAfterCheckPermission = false;
    private boolean mWillMutelAfterCheckPermission = false;
    private boolean mWillSwitchCameraAfterCheckPermission = false;
    /**
     * 网络是否可用
     */
    private boolean bIsNetConnect = true;

    /**
     * 网络监听
     */
    private final INetChangeListener onNetChangeListener = new INetChangeListener() {
        @Override
        public void onNetDisconnect() {
            // Cleared here so that updateTalkingTime can end a call that has been ringing for 60 s
            // or more while offline.
            bIsNetConnect = false;
        }

        @Override
        public void onNetConnected(int netType) {
            // The room is refreshed only on the change from disconnected to connected, so repeated
            // connected callbacks do not trigger extra refreshes.
            if (!bIsNetConnect) {
                mViewModel.refreshRoomInfo();
            }
            bIsNetConnect = true;
        }
    };

    /**
     * 界面初始化
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without an active room the screen closes at once; the return skips binding and listener
        // registration.
        if (!mViewModel.getIsActivate()) {
            ToastUtils.getDefaultMaker().show("room is not start");
            finish();
            return;
        }

        // Exposes the view model to the layout's data-binding expressions.
        mViewDataBinding.setData(mViewModel);


        // Outcome of the three flags below: before start, the caller sees only hangup and the
        // callee sees accept and reject; after start all three are hidden here, and onMediaStarted
        // shows hangup again.
        boolean started = mViewModel.getIsStarted();
        boolean curRoomIsVideoTalk = mViewModel.getRoomIsVideoTalking();
        boolean isSelfCall = mViewModel.isSelfCreator();

        //画面切换
        mViewDataBinding.imvvVideoLittle.setOnClickListener(this);
        // 最小化
        mViewDataBinding.ivMinimize.setOnClickListener(this);

        //控制按键的显示
        mViewDataBinding.ilOtherLayout.ivAccept.setOnClickListener(this);//接受来电
        mViewDataBinding.ilOtherLayout.ivReject.setOnClickListener(this);//拒绝来电
        mViewDataBinding.ilOtherLayout.ivConvertAudio.setOnClickListener(this);//切换音频
        mViewDataBinding.ilOtherLayout.ivToggleVideo.setOnClickListener(this);//自己开关视频
        mViewDataBinding.ilOtherLayout.ivToggleCamera.setOnClickListener(this);//切换摄像头
        mViewDataBinding.ilOtherLayout.muteImageView.setOnClickListener(this);//静音
        mViewDataBinding.ilOtherLayout.ivOutgoingHangup.setOnClickListener(this);//挂断
        mViewDataBinding.ilOtherLayout.speakerImageView.setOnClickListener(this);//扬声器

        // 底层布局显示隐藏
        mViewDataBinding.clickTopContain.setOnClickListener(this);

        mViewDataBinding.ilOtherLayout.llReject.setVisibility(started || isSelfCall ? GONE : VISIBLE);//拒绝来电
        mViewDataBinding.ilOtherLayout.llHangup.setVisibility(started || !isSelfCall ? GONE : VISIBLE);//挂断
        mViewDataBinding.ilOtherLayout.llAccept.setVisibility(started || isSelfCall ? GONE : VISIBLE);//接受来电

        mViewDataBinding.ilOtherLayout.llConvertAudio.setVisibility(curRoomIsVideoTalk ? VISIBLE : GONE);   //音频或视频切换

        // Local controls show only for the caller here; for a call already started,
        // onUpdateButtonUI below re-shows mute and speaker for either side.
        if (isSelfCall) {
            mViewDataBinding.ilOtherLayout.llToggleCamera.setVisibility(curRoomIsVideoTalk ? VISIBLE : GONE);   //切换摄像头
            mViewDataBinding.ilOtherLayout.llToggleVideo.setVisibility(curRoomIsVideoTalk ? VISIBLE : GONE);    //自己开关视频
            mViewDataBinding.ilOtherLayout.llMute.setVisibility(VISIBLE);   //是否禁用本地音频麦克风采集
            mViewDataBinding.ilOtherLayout.llSpeaker.setVisibility(VISIBLE);   //是否开启扬声器
        } else {
            mViewDataBinding.ilOtherLayout.llToggleCamera.setVisibility(GONE);   //切换摄像头
            mViewDataBinding.ilOtherLayout.llToggleVideo.setVisibility(GONE);    //自己开关视频
            mViewDataBinding.ilOtherLayout.llMute.setVisibility(GONE);   //是否禁用本地音频麦克风采集
            mViewDataBinding.ilOtherLayout.llSpeaker.setVisibility(GONE);   //是否开启扬声器
        }
        // Avatar and name are hidden only while a started video call fills the screen with video
        // views.
        mViewDataBinding.ivUserHeader.setVisibility(started && curRoomIsVideoTalk ? GONE : VISIBLE);//头像显示
        mViewDataBinding.ivUserHeader.setIsThumbImage(false);//头像显示
        mViewDataBinding.ivUserHeader.loadURL(MediaCallHelper.getInstance().getOtherInfo().avater);//头像显示
        mViewDataBinding.tvUserName.setVisibility(started && curRoomIsVideoTalk ? GONE : VISIBLE);//名称显示
        mViewDataBinding.tvUserName.setText(MediaCallHelper.getInstance().getOtherInfo().nickName);//名称显示
        mViewDataBinding.tvVoipTip.setVisibility(started ? GONE : VISIBLE);//p2p消息

        // Which container is "self" depends on mVideoScreenIsDefalut, so these calls must go
        // through the getters rather than the bound views directly.
        getSelfVideoParent().setVisibility(started && curRoomIsVideoTalk ? VISIBLE : GONE);
        getOtherVideoParent().setVisibility(started && curRoomIsVideoTalk ? VISIBLE : GONE);

        // Runs after the visibility setup so its started branch can override the callee's hidden
        // controls and the video-related views.
        onUpdateButtonUI();

        // The tip text matters only before start, because tvVoipTip is hidden once the call has
        // started.
        if (!started) {
            if (mViewModel.isSelfCreator()) {
                mViewDataBinding.tvVoipTip.setText(getString(R.string.wait_receive));
            } else {
                if (curRoomIsVideoTalk) {
                    mViewDataBinding.tvVoipTip.setText(getString(R.string.invite_video_talk));
                } else {
                    mViewDataBinding.tvVoipTip.setText(getString(R.string.invite_aoto_talk));
                }
            }
        }
        // Both listeners are removed again in onDestroy.
        IMNetworkManage.getInstance().addChangedListener(onNetChangeListener);
        HeadsetManager.getInstance().addListener(mOnHeadSetListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        //Data Observer
        //退出房间
        mViewModel.onExitRoomEvent.observe(this, sEvent -> onNeedExit());
        //自己更新
        mViewModel.selfInfoChangedEvent.observe(this, data -> onSelfInfoUpdate());


        mViewModel.roomMemberJoinEvent.observe(this, info -> onUserJoin(info));        //加入房间
        mViewModel.roomMemberUpdateEvent.observe(this, info -> onUserUpdate(info));    //用戶更新
        mViewModel.roomMemberQuitEvent.observe(this, info -> onUserQuit(info));        //用戶退出

        mViewModel.startCallEvent.observe(this, sEvent -> onMediaStarted());
        //房间视频状态更新
        mViewModel.roomIsVideoTalkingEvent.observe(this, b -> goChangeTalkToVideo(b));

        //正在说话的用户监听
        mViewModel.roomMemberSpeakingEvent.observe(this, map -> onUsersSpeaking(map));

        //用戶网络状态发生了变化
        mViewModel.roomMemberNetStatEvent.observe(this, data -> onUserNetStatChange(data));

        //agora连接状态
        mViewModel.agoraConnectStatusEvent.observe(this, tipResId -> {
            // A positive value is a string resource shown as the tip, and accept is disabled and
            // dimmed to 0.3 so the user cannot accept; zero or negative values change nothing.
            if (tipResId > 0) {
                mViewDataBinding.tvVoipTip.setText(getString(tipResId));
                mViewDataBinding.ilOtherLayout.ivAccept.setEnabled(false);
                mViewDataBinding.ilOtherLayout.ivAccept.setAlpha(0.3f);
            }
        });

        // For a call that is already running when the screen opens, this replays the started state
        // so the started UI is restored.
        if (mViewModel.getIsStarted()) {
            mViewModel.goMediaStarted();
        }

        if (getIntent() != null) {
            if (getIntent().getBooleanExtra(EXTRAS_AUTO_ACCEPT, false)) {
                mViewModel.goAcceptCall();
            }
        }

        // Starts the one-second loop, which runs until finish clears the handler.
        updateCallDuration();
        // Seeds the intended video and mute states from the current state so the first check keeps
        // them; false means missing permissions do not hang up yet, and checkPermission then asks
        // for them.
        mWillOpenVidelAfterCheckPermission = mViewModel.getSelfIsOpenVideo();
        mWillMutelAfterCheckPermission = mViewModel.getSelfIsMute();
        checkPermissionProcess(false);
        checkPermission();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_voip_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        // Null means this screen has no toolbar.
        return null;
    }


    public static void start(Context context, boolean isShowFloatingWindow, boolean isAccept) {
        // The floating window is used only when the caller asks for it and overlay permission is
        // granted; otherwise the full screen opens with isAccept passed as the auto-accept flag.
        if (isShowFloatingWindow && PermissionUtil.getInstance().isGrantedDrawOverlays()) {
            showFloatingWindow(context);
        } else {
            start(context, isAccept);
        }
    }

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean autoAccept) {
        Intent intent = new Intent(context, SingleMediaCallActivity.class);
        // Required because the context may not be an Activity, for example a service or the
        // application, and Android needs a new task to start an activity from there.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (autoAccept) {
            intent.putExtra(EXTRAS_AUTO_ACCEPT, true);
        }
        context.startActivity(intent);
    }


    public static void showFloatingWindow(Context context) {
        VoipFloatWaitAcceptView floatingWindow = new VoipFloatWaitAcceptView(context);
        floatingWindow.showFloatingPop();
        floatingWindow.setOnFloatingWindowClickListener(new VoipFloatWaitAcceptView.OnFloatingWindowClickListener() {
            @Override
            public void onAccept(boolean isOpenCamera) {
                // The floating window's camera choice is passed on as the auto-accept flag of the
                // full-screen start.
                start(context, isOpenCamera);
            }
        });
    }


    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imvv_video_little://画面切换
                toggleUIVideoScreen();
                break;

            case R.id.ivMinimize:
                mViewModel.showFloatWindow(this);
                break;
            case R.id.iv_accept:
                // 接听  
                mViewModel.goAcceptCall();
                break;
            case R.id.iv_reject:
                // 拒绝
                mViewModel.refuseACall();
                break;

            case R.id.iv_outgoing_hangup:
                // 挂断
                mViewModel.hangupACall();
                break;

            case R.id.iv_convert_audio:
                // 切换音频
                mViewModel.toggleRoomCallType();
                break;

            case R.id.iv_toggle_video:
                // 视频 开 / 关
                if (PermissionUtil.getInstance().isCamera()) {
                    mViewModel.toggleSelfVideo();
                } else {
                    mWillOpenVidelAfterCheckPermission = !mViewModel.getSelfIsOpenVideo();
                    PermissionUtil.getInstance().requestCamera(false, permissionSimpleCallback);
                }

                break;
            case R.id.iv_toggle_camera:
                // 切换摄像头
                if (PermissionUtil.getInstance().isCamera()) {
                    mViewModel.toggleSlefCamera();
                } else {
                    // The switch itself waits for onSucc, which performs it only if camera
                    // permission is then held.
                    mWillMutelAfterCheckPermission = mViewModel.getSelfIsMute();
                    mWillSwitchCameraAfterCheckPermission = true;
                    PermissionUtil.getInstance().requestCamera(false, permissionSimpleCallback);
                }
                break;
            case R.id.muteImageView:
                // 静音 开 / 关
                if (PermissionUtil.getInstance().isRecordAudio()) {
                    mViewModel.toggleSelfMute();
                } else {
                    // No pending flag is set; after a grant, checkPermissionProcess reapplies the
                    // mute state through permissionProcess.
                    PermissionUtil.getInstance().requestRecordAudio(false, permissionSimpleCallback);
                }
                break;

            case R.id.speakerImageView:
                //扬声器 开 / 关
                mViewModel.toggleSelfOpenSpeaker();
                break;
            case R.id.click_top_contain:
                // 底层布局显示隐藏
                showOrHideBottomPanl();
                break;
        }
    }

    //显示或隐藏底部控制栏
    private void showOrHideBottomPanl() {
        // Taps are ignored unless a video call has started.
        if (mViewModel == null || mViewDataBinding == null) {
            return;
        }
        if (!mViewModel.getRoomIsVideoTalking()) {
            return;
        }
        if (!mViewModel.getIsStarted()) {
            return;
        }

        // The panel and the minimize button fade together over 300 ms. Only an alpha of exactly 0
        // counts as hidden, so a tap during a fade-in, when alpha is between 0 and 1, fades them
        // out again.
        if (mViewDataBinding.ilOtherLayout.clBottomContain.getAlpha() == 0f) {
            ViewCompat.animate(mViewDataBinding.ilOtherLayout.clBottomContain).alpha(1f).setDuration(300).start();
            ViewCompat.animate(mViewDataBinding.ivMinimize).alpha(1f).setDuration(300).start();
        } else {
            ViewCompat.animate(mViewDataBinding.ilOtherLayout.clBottomContain).alpha(0f).setDuration(300).start();
            ViewCompat.animate(mViewDataBinding.ivMinimize).alpha(0f).setDuration(300).start();
        }
    }

    /**
     * Created lazily by updateCallDuration. isShowTimeoutTip makes the caller's 30 s toast show
     * once, and onMediaStarted clears it.
     */
    private Handler handler = null;
    private boolean isShowTimeoutTip = true;

    /**
     * 结束当前页面后要做的事情
     */
    @Override
    public void finish() {
        super.finish();

        if (handler != null) {
            // Drops the pending self-reposting timer callback, which stops the one-second loop
            // when the screen closes.
            handler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The view model is torn down first, then both video containers are released and the
        // listeners removed.
        mViewModel.onDestroy();  //viewmodel 调用ondestroy方法

        removeAllVideoView();

        HeadsetManager.getInstance().removeListener(mOnHeadSetListener);
        IMNetworkManage.getInstance().delChangedListener(onNetChangeListener);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled; returning from it rechecks permissions with hangup
        // enabled.
        switch (requestCode) {
            case 13265498:
                checkPermissionProcess(true);
                break;
        }
    }

    //更新UI
    private void onUpdateButtonUI() {
        L.e("更新UI啦！！！");
        boolean started = mViewModel.getIsStarted();
        boolean createCall = mViewModel.isSelfCreator();
        boolean muteOn = mViewModel.getSelfIsMute();
        boolean speakerOn = mViewModel.getSelfIsOpenSpeaker();
        boolean openVideo = mViewModel.getSelfIsOpenVideo();
        boolean isVideoTalking = mViewModel.getRoomIsVideoTalking();

        // Labels follow the local state. Mute and video are selected when on, but speaker is
        // selected when off, and setSpeakerImgView then recomputes the speaker state with the
        // headset taken into account.
        mViewDataBinding.ilOtherLayout.tvMute.setText(muteOn ? R.string.mike_close : R.string.mike_open); //麦克风开启
        mViewDataBinding.ilOtherLayout.tvSpeaker.setText(speakerOn ? R.string.speaker_open : R.string.speaker_close); //扬声器开启
        mViewDataBinding.ilOtherLayout.tvToggleVideo.setText(openVideo ? R.string.camera_open : R.string.camera_close); //镜头开启
        mViewDataBinding.ilOtherLayout.ivToggleVideo.setSelected(openVideo);
        mViewDataBinding.ilOtherLayout.muteImageView.setSelected(muteOn);
        mViewDataBinding.ilOtherLayout.speakerImageView.setSelected(!speakerOn);
        setSpeakerImgView(HeadsetManager.getInstance().isHeadphonesPlugged());

        // Visibility is only widened here. Before start, a callee's controls stay as initView left
        // them.
        if (started || createCall) {
            mViewDataBinding.ilOtherLayout.llConvertAudio.setVisibility(isVideoTalking ? VISIBLE : GONE);   //显示切换语音通话按钮
            mViewDataBinding.ilOtherLayout.llMute.setVisibility(VISIBLE);//麦克风
            mViewDataBinding.ilOtherLayout.llSpeaker.setVisibility(VISIBLE);//扬声器


            // The video-dependent views switch only after start, so before start the choices made
            // in initView stand.
            if (started) {
                mViewDataBinding.ilOtherLayout.llToggleVideo.setVisibility(isVideoTalking ? VISIBLE : GONE); //显示镜头开启
                mViewDataBinding.ilOtherLayout.llToggleCamera.setVisibility(isVideoTalking ? VISIBLE : GONE); //切换摄像头
                mViewDataBinding.ivUserHeader.setVisibility(isVideoTalking ? GONE : VISIBLE);
                mViewDataBinding.tvUserName.setVisibility(isVideoTalking ? GONE : VISIBLE);
                getSelfVideoParent().setVisibility(isVideoTalking ? VISIBLE : GONE);
                getOtherVideoParent().setVisibility(isVideoTalking ? VISIBLE : GONE);
            }
        }
    }

    /**
     * With a headset plugged in, the speaker button is disabled, dimmed to 0.3 and shown as off
     * whatever speakerOn is. Example: plugged and speakerOn true gives selected true and the
     * speaker_close label; unplugged and speakerOn true gives selected false and speaker_open.
     */
    private void setSpeakerImgView(boolean isHeadsetPlugged) {
        mViewDataBinding.ilOtherLayout.speakerImageView.setAlpha(isHeadsetPlugged ? 0.3f : 1f);
        mViewDataBinding.ilOtherLayout.speakerImageView.setEnabled(!isHeadsetPlugged);
        mViewDataBinding.ilOtherLayout.speakerImageView.setClickable(!isHeadsetPlugged);

        boolean speakerOn = mViewModel.getSelfIsOpenSpeaker();
        mViewDataBinding.ilOtherLayout.speakerImageView.setSelected(isHeadsetPlugged || !speakerOn);
        mViewDataBinding.ilOtherLayout.tvSpeaker.setText(!isHeadsetPlugged && speakerOn ? R.string.speaker_open : R.string.speaker_close);
    }

    //检查权限
    protected void checkPermission() {
        // Video calls ask for the video-talk permission set and audio calls only for the
        // microphone; both results arrive at permissionSimpleCallback.
        if (mViewModel.getCurRoomInfo().isVideoCall()) {
            PermissionUtil.getInstance().requestVideoTalk(false, permissionSimpleCallback);
        } else {
            PermissionUtil.getInstance().requestRecordAudio(false, permissionSimpleCallback);
        }
    }


    //检查权限
    private void checkPermissionProcess(boolean isNeedAutoCancel) {
        // The view model gets video on only if the camera is granted and video is wanted, and mute
        // is forced when the microphone is missing.
        boolean hasCamera = PermissionUtil.getInstance().isCamera();
        boolean hasAudio = PermissionUtil.getInstance().isRecordAudio();
        boolean isCurrCallVideo = mViewModel.getCurRoomInfo() != null && mViewModel.getCurRoomInfo().isVideoCall();
        mViewModel.permissionProcess(
                hasCamera && mWillOpenVidelAfterCheckPermission,
                !hasAudio || mWillMutelAfterCheckPermission
        );
        // The method then hangs up, if isNeedAutoCancel is set, when the microphone is missing or
        // when a video call lacks the camera. Example: a video call with audio granted and camera
        // denied reaches the hangup; an audio call with audio granted returns early.
        if (hasAudio) {
            if (!isCurrCallVideo || hasCamera) {
                return;
            }
        }
        if (isNeedAutoCancel) {
            MediaCallHelper.getInstance().goHangup();
        }
    }

    /**
     * Shared by every permission request on this screen, so each grant or denial funnels into the
     * same recheck.
     */
    private PermissionUtil.PermissionSimpleCallback permissionSimpleCallback = new PermissionUtil.PermissionSimpleCallback() {
        @Override
        public void onSucc() {

            // Recheck first, with hangup enabled, then run any pending camera switch once,
            // clearing the flag so it does not repeat.
            checkPermissionProcess(true);
            if (mWillSwitchCameraAfterCheckPermission && PermissionUtil.getInstance().isCamera()) {
                mWillSwitchCameraAfterCheckPermission = false;
                mViewModel.toggleSlefCamera();
            }
        }

        @Override
        public void onReject(List<String> failr) {
            // A denial drops any pending switch. In the tip dialog result, a positive code only
            // sets jumpShowFloatWindow and leaves the call as it is; zero or negative rechecks,
            // which ends a call still missing a required permission.
            mWillSwitchCameraAfterCheckPermission = false;
            // 请设置权限
            SimpleCallback<Integer> callback = new SimpleCallback<Integer>() {
                @Override
                public void onResult(Integer resultCode) {
                    if (resultCode > 0) {
                        jumpShowFloatWindow = true;
                    } else {
                        checkPermissionProcess(true);
                    }
                }
            };

            PermissionCallbackTipUtil.showNoPermissionTip(SingleMediaCallActivity.this, failr, callback);
        }
    };

    //计算视频时间
    private void updateCallDuration() {
        // Reschedules itself every 1000 ms, so the duration text and timeout checks update once a
        // second; only finish stops it.
        if (handler == null) {
            handler = new Handler();
        }
        updateTalkingTime();
        handler.postDelayed(this::updateCallDuration, 1000);
    }


    //更新通话时间
    private void updateTalkingTime() {
        // An inactive room skips the update, but the loop keeps running.
        if (!mViewModel.getIsActivate()) {
            return;
        }
        if (mViewModel.getIsStarted()) {
            long curTS = UtilTime.getTimeStamp();
            // Elapsed time since the call started, divided by 1000 and truncated to whole seconds.
            long talkingSeconds = (curTS - MediaCallHelper.getInstance().getTimeForCallStarted()) / 1000;
            String talkingTime;
            // Examples: 125 s shows "02:05", 3600 s shows "1:00:00" and 3725 s shows "1:02:05".
            if (talkingSeconds >= 3600) {
                talkingTime = String.format("%d:%02d:%02d", talkingSeconds / 3600,
                        talkingSeconds % 3600 / 60, (talkingSeconds % 60));
            } else {
                talkingTime = String.format("%02d:%02d", talkingSeconds / 60,
                        (talkingSeconds % 60));
            }
            mViewDataBinding.ilOtherLayout.tvTalkingDuration.setText(talkingTime);

        } else {

            // Caller side: a one-time toast at 30 s; from 60 s on, hang up, but only while
            // offline. Because of the else-if, a tick that shows the toast skips the hangup check.
            // Example: if the first tick past 30 s is at 65 s, the toast shows and the hangup
            // waits for the next tick.
            if (mViewModel.isSelfCreator()) {
                long curTS = UtilTime.getTimeStamp();
                long ringSeconds = (curTS - MediaCallHelper.getInstance().getTimeForCallRev()) / 1000;
                if (ringSeconds >= 30 && isShowTimeoutTip) {
                    isShowTimeoutTip = false;
                    ToastUtils.getDefaultMaker().show(R.string.text_calling_delay_tips);
                } else if (ringSeconds >= 60) {
                    if (!bIsNetConnect) {
                        mViewModel.hangupACall();
                    }
                }
            } else {
                // 自己被叫
                long curTS = UtilTime.getTimeStamp();
                // Callee side: the incoming call is refused after 60 s, but only while offline.
                long ringSeconds = (curTS - MediaCallHelper.getInstance().getTimeForCallRev()) / 1000;
                if (ringSeconds >= 60 && !bIsNetConnect) {
                    mViewModel.refuseACall();
                }
            }
        }
    }

    //通话开始
    private void onMediaStarted() {
        L.e("會話開始啦");
        // Stops the pending 30 s toast. From here on, hangup shows whenever the call has started
        // or was placed locally, and accept and reject are hidden in the same cases.
        isShowTimeoutTip = false;
        boolean started = mViewModel.getIsStarted();
        boolean createCall = mViewModel.isSelfCreator();
        mViewDataBinding.ilOtherLayout.llReject.setVisibility(started || createCall ? GONE : VISIBLE);
        mViewDataBinding.ilOtherLayout.llHangup.setVisibility(started || createCall ? VISIBLE : GONE);
        mViewDataBinding.ilOtherLayout.llAccept.setVisibility(started || createCall ? GONE : VISIBLE);

        mViewDataBinding.tvVoipTip.setVisibility(started ? GONE : VISIBLE);

        onUpdateButtonUI();
        // Video surfaces are mounted only for video rooms; audio calls keep the avatar view.
        if (mViewModel.getRoomIsVideoTalking()) {
            initAllVideoView();
        }

    }
    //根据是否是视频聊天更新ui

    /**
     * 语音通话和视频通话互切
     */
    private void goChangeTalkToVideo(boolean isVideoTalk) {
        L.e("房間聊天類型變動");
        // These three controls follow the room type directly, whether or not the call has started.
        mViewDataBinding.ilOtherLayout.llConvertAudio.setVisibility(isVideoTalk ? VISIBLE : GONE);
        mViewDataBinding.ilOtherLayout.llToggleCamera.setVisibility(isVideoTalk ? VISIBLE : GONE);
        mViewDataBinding.ilOtherLayout.llToggleVideo.setVisibility(isVideoTalk ? VISIBLE : GONE);

        boolean isSelfCall = mViewModel.isSelfCreator();
        getSelfVideoParent().setVisibility(isVideoTalk ? VISIBLE : GONE);
        getOtherVideoParent().setVisibility(isVideoTalk ? VISIBLE : GONE);

        // The invite text changes only for the callee; the caller keeps the waiting text.
        if (!isSelfCall) {
            if (isVideoTalk) {
                mViewDataBinding.tvVoipTip.setText(getString(R.string.invite_video_talk));
            } else {
                mViewDataBinding.tvVoipTip.setText(getString(R.string.invite_aoto_talk));
            }
        }

        if (isVideoTalk) {
            initAllVideoView();
        } else {
            removeAllVideoView();
        }

        onUpdateButtonUI();

        // Back in audio mode, tapping no longer toggles the panel, so any panel or minimize button
        // faded out by showOrHideBottomPanl is restored to full opacity here.
        if (!isVideoTalk) {
            if (mViewDataBinding.ilOtherLayout.clBottomContain.getAlpha() == 0f) {
                mViewDataBinding.ilOtherLayout.clBottomContain.setAlpha(1f);
            }
            if (mViewDataBinding.ivMinimize.getAlpha() == 0f) {
                mViewDataBinding.ivMinimize.setAlpha(1f);
            }
        }
    }


    //通话结束
    private void onNeedExit() {
        L.e("收到需要離開指令");
    }

    //某某某加入房间
    private void onUserJoin(VOMediaMemInfo userInfo) {
        L.e("用戶加入【%d】【%s】", userInfo.userId, userInfo.nickName);
    }

    //某某某的讲话(可选)
    private void onUsersSpeaking(HashMap<Integer, IMAgoraAudioInfoData> mapSpeakingList) {
        // A null map is ignored.
        if (mapSpeakingList == null) {
            return;
        }
        L.e("當前說話人數【%d】", mapSpeakingList.size());
    }


    //用戶网络状态发生了变化
    private void onUserNetStatChange(IMAgoraUserStatData netStat) {
        if (netStat == null) {
            return;
        }
        L.e("用戶網絡狀態變動【%d】是否斷開【%s】品質【%s】TX【%d】RX【%d】", netStat.userId,
                netStat.mIsDisconnect ? "Y" : "N",
                netStat.getIsNetLow() ? "差" : "好",
                netStat.mNetTxQuality,
                netStat.mNetRxQuality
        );
    }

    //用戶更新
    private void onUserUpdate(VOMediaMemInfo userInfo) {
        L.e("其它用戶信息變動【%d】【%s】", userInfo.userId, userInfo.nickName);
        updateOtherUserUI(userInfo);
    }

    //用戶退出
    private void onUserQuit(VOMediaMemInfo userInfo) {
        L.e("用戶離開【%d】【%s】", userInfo.userId, userInfo.nickName);
    }

    //自己信息更新
    private void onSelfInfoUpdate() {
        boolean openVideo = mViewModel.getSelfIsOpenVideo();
        L.e("自己信息變動，視頻[%s]靜音[%s]", openVideo ? "開啟" : "關閉", mViewModel.getSelfIsMute() ? "開啟" : "關閉");

        // Tells the self container whether to show video or the avatar; onUpdateButtonUI then
        // refreshes the labels.
        getSelfVideoParent().setHasVideo(openVideo);
        onUpdateButtonUI();
    }

    //其他用戶信息更新
    private void updateOtherUserUI(VOMediaMemInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        // Only the video flag reaches the UI; mute is only logged.
        boolean openVideo = userInfo.getIsOpenVideo();
        boolean mute = userInfo.getIsMute();

        L.e("其它用戶信息【%s】【%d】視頻[%s]靜音[%s]", userInfo.nickName, userInfo.userId, openVideo ? "開啟" : "關閉", mute ? "開啟" : "關閉");

        getOtherVideoParent().setHasVideo(openVideo);
    }

    private void initAllVideoView() {
        // Does nothing for audio rooms, so it is safe to call on every start or type change.
        if (!mViewModel.getRoomIsVideoTalking()) {
            return;
        }
        L.e("初始化所有視頻UI");
        // A surface is fetched for each user id and put into whichever container currently plays
        // that role, so after a swap each surface lands in the other view.
        SurfaceView selfVideoView = mViewModel.getVideoSurfaceView(this, mViewModel.getSelfUserId());
        SurfaceView otherVideoView = mViewModel.getVideoSurfaceView(this, mViewModel.getOtherUid());

        mViewDataBinding.imvvVideoLittle.setVideoToTop(true);
        getSelfVideoParent().setUserId(mViewModel.getSelfInfo().userId);
        getSelfVideoParent().setHeadURL(mViewModel.getSelfInfo().avater);
        getSelfVideoParent().setHasVideo(mViewModel.getSelfIsOpenVideo());

        getSelfVideoParent().addVideoView(selfVideoView);

        getOtherVideoParent().setUserId(mViewModel.getOtherInfo().userId);
        getOtherVideoParent().setHeadURL(mViewModel.getOtherInfo().avater);
        getOtherVideoParent().setHasVideo(mViewModel.getOtherInfo().getIsOpenVideo());
        getOtherVideoParent().addVideoView(otherVideoView);
    }

    private void removeAllVideoView() {
        L.e("移除所有視頻UI");
        // Both containers are released whichever role they hold.
        getSelfVideoParent().onDestory();
        getOtherVideoParent().onDestory();
    }

    /**
     * When true, self shows in the little view and the other party in the large one; when false,
     * the roles are swapped.
     */
    private boolean mVideoScreenIsDefalut = true;

    private IMVoipVideo getSelfVideoParent() {
        return mVideoScreenIsDefalut ? mViewDataBinding.imvvVideoLittle : mViewDataBinding.imvvVideoMax;
    }

    private IMVoipVideo getOtherVideoParent() {
        return mVideoScreenIsDefalut ? mViewDataBinding.imvvVideoMax : mViewDataBinding.imvvVideoLittle;
    }

    public void toggleUIVideoScreen() {
        // Swapping is refused while the screen is moving into the floating window.
        if (mViewModel.getIsInShowingFloatWindow()) {
            L.e("正在切換到小浮窗過程中,不能切換窗口");
            return;
        }
        L.e("大小窗口切換");
        // Both containers are released before the flag flips, then initAllVideoView re-adds each
        // surface to its new container.
        getSelfVideoParent().onDestory();
        getOtherVideoParent().onDestory();
        mVideoScreenIsDefalut = !mVideoScreenIsDefalut;
        initAllVideoView();
    }


    /**
     * 耳机监听
     */
    private HeadsetManager.OnHeadSetListener mOnHeadSetListener = new HeadsetManager.OnHeadSetListener() {
        // -1 means no headset; any other value enables the headset path, and only a value of 1 is
        // passed as true to changeToHeadset.
        @Override
        public void onHeadsetStatusChanged(int isWiredHeadset) {
            // -1 表示没有耳机
            setSpeakerImgView(isWiredHeadset != -1);

            // Audio routing is changed only before the call starts; afterwards only the speaker
            // button state is updated. Without a headset, the route follows the current speaker
            // setting.
            if (!mViewModel.getIsStarted()) {
                if (isWiredHeadset != -1) {
                    AudioOutputUtil.changeToHeadset(isWiredHeadset == 1 ? true : false);
                } else {
                    if (!mViewModel.getSelfIsOpenSpeaker()) {
                        AudioOutputUtil.changeToReceiver();
                    } else {
                        AudioOutputUtil.changeToSpeaker();
                    }
                }
            }
        }
    };
}
