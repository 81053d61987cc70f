/*
 * Runs the multi-party voice and video call screen. It reads call state from the view model
 * (whether the call has started, whether this user created it, whether it is a video room, and
 * this user's mute, speaker and video flags) and shows either a waiting panel of invited members
 * or a grid of member tiles, refreshed as the view model's LiveData events arrive. Button clicks
 * go to view-model actions, and missing camera or microphone permissions are requested first; each
 * permission outcome passes through checkPermissionProcess. A Handler reposts updateCallDuration
 * every second to show elapsed time and enforce waiting timeouts, and the network and headset
 * listeners added in initView are removed in onDestroy.
 */
package com.lorrelia.immos.view.voip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.HeadsetManager;
import com.lorrelia.immos.audio.widgets.AudioOutputUtil;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.databinding.ActivityMultiVoipLayoutBinding;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.view.picks.PickUserNewActivity;
import com.lorrelia.immos.view.voip.adapter.MultiMediaGridAdapter;
import com.lorrelia.immos.view.voip.adapter.MultiWaitAcceptMemberAdapter;
import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.lorrelia.immos.view.voip.beans.MediaMemBean;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.lorrelia.immos.view.voip.viewmodel.MultiMediaCallViewModel;
import com.lorrelia.immos.view.voip.widget.IMVoipVideo;
import com.lorrelia.immos.view.voip.widget.VoipFloatWaitAcceptView;
import com.lorrelia.network.IMNetworkManage;
import com.lorrelia.network.interfaces.INetChangeListener;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 聊天室多媒体通话页面
 */
public class MultiMediaCallActivity extends BaseVoipActivity<MultiMediaCallViewModel, ActivityMultiVoipLayoutBinding> implements View.OnClickListener {
    private static final String TAG = "MultiMediaCallActivity";

    /**
     * Request code for the member picker; onActivityResult reads the "pickedIds" extra only when
     * the result is OK and carries this code.
     */
    private static final int REQUEST_CODE_SLECT_GROUP_MEMBER = 10000;
    /**
     * Intent extra key that start(Context, boolean) sets only when it is true; initData reads it
     * with a default of false.
     */
    private static final String EXTRAS_AUTO_ACCEPT = "extras_auto_accept";

    /**
     * Grid adapter, null until initGridMemberList first takes the grid branch, so the null checks
     * in the member handlers tell grid mode from waiting mode.
     */
    private MultiMediaGridAdapter mBigMemberAdapter;
    /**
     * Adapter for the waiting panel's 5-column list, which excludes the inviting user.
     */
    private MultiWaitAcceptMemberAdapter mSmallMemberAdapter;
    /**
     * Column count currently applied to rvVoipMembers, always 2 or 3 from getGridSpanCount;
     * updateGridSpanCount compares against it so the layout manager is rebuilt only when the count
     * changes.
     */
    private int GRID_SPAN_COUNT = 3;

    /**
     * Video and mute intentions remembered across a permission request; checkPermissionProcess
     * passes them to permissionProcess, and the video intention counts only when camera permission
     * is granted.
     */
    private boolean mWillOpenVidelAfterCheckPermission = false;
    private boolean mWillMutelAfterCheckPermission = false;

    /**
     * 网络是否可用
     */
    private boolean bIsNetConnect = true;

    /**
     * 网络状态改变监听
     */
    private final INetChangeListener onNetChangeListener = new INetChangeListener() {
        // Only records the drop; updateTalkingTime reads this flag to hang up or refuse after 60
        // seconds of waiting.
        @Override
        public void onNetDisconnect() {
            bIsNetConnect = false;
        }

        @Override
        public void onNetConnected(int netType) {
            // Refreshes room info only on a reconnect after a recorded disconnect, so a connect
            // callback while the flag is still true does nothing extra.
            if (!bIsNetConnect) {
                mViewModel.refreshRoomInfo();
            }
            bIsNetConnect = true;
        }
    };

    private HeadsetManager.OnHeadSetListener mOnHeadSetListener = new HeadsetManager.OnHeadSetListener() {
        @Override
        public void onHeadsetStatusChanged(int status) {
            // status 为 -1 时表示没有耳机
            setSpeakerImgView(status != -1);
            setSpeakerImgView(status != -1);
            // Audio is rerouted here only while the call has not started; with a headset it passes
            // whether status equals 1, otherwise it follows the user's speaker flag.
            if (!mViewModel.getIsStarted()) {
                if (status != -1) {
                    AudioOutputUtil.changeToHeadset(status == 1);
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

    /**
     * Shows the floating wait window when isBtnBack is true and overlay permission is granted;
     * otherwise it opens this activity directly.
     */
    public static void start(Context context, boolean isBtnBack, boolean isAutoAccept) {
        if (isBtnBack && PermissionUtil.getInstance().isGrantedDrawOverlays()) {
            showFloatingWindow(context);
        } else {
            start(context, isAutoAccept);
        }
    }

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * 开始入口
     *
     * @param context  上下文
     * @param isAccept 是否主动点了接受电话，true:跳过等待直接进入开始状态
     */
    public static void start(Context context, boolean isAccept) {
        Intent starter = new Intent(context, MultiMediaCallActivity.class);
        // NEW_TASK lets the activity be started from a context that is not an activity, such as
        // the floating window's.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isAccept) {
            starter.putExtra(EXTRAS_AUTO_ACCEPT, true);
        }
        context.startActivity(starter);
    }

    public static void showFloatingWindow(Context context) {
        VoipFloatWaitAcceptView waitAcceptView = new VoipFloatWaitAcceptView(context);
        waitAcceptView.showFloatingPop();
        // Tapping the floating window opens this activity, carrying the window's auto-accept
        // choice into the intent extra.
        waitAcceptView.setOnFloatingWindowClickListener((isAutoAccept) -> start(context, isAutoAccept));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_voip_layout;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without an active room in the view model, the screen shows a toast and closes before any
        // binding or listener registration.
        if (!mViewModel.getIsActivate()) {
            ToastUtils.getDefaultMaker().show("room is not start");
            finish();
            return;
        }

        mViewDataBinding.setData(mViewModel);
        boolean isStarted = mViewModel.getIsStarted();
        boolean isVideoRoom = mViewModel.getRoomIsVideoTalking();
        boolean isSelfCreator = mViewModel.isSelfCreator();
        // Example: an invitee before start sees reject and accept but not hangup, a creator before
        // start sees only hangup, and once started all three are hidden here; onMediaStarted later
        // shows hangup.
        mViewDataBinding.ilOtherLayout.llReject.setVisibility((isStarted || isSelfCreator) ? View.GONE : View.VISIBLE);
        mViewDataBinding.ilOtherLayout.llHangup.setVisibility((isStarted || !isSelfCreator) ? View.GONE : View.VISIBLE);
        mViewDataBinding.ilOtherLayout.llAccept.setVisibility((isStarted || isSelfCreator) ? View.GONE : View.VISIBLE);
        if (isSelfCreator) {
            // 视频聊天才显示开关图标
            mViewDataBinding.ilOtherLayout.llToggleVideo.setVisibility(isVideoRoom ? View.VISIBLE : View.GONE);
            mViewDataBinding.ilOtherLayout.llToggleCamera.setVisibility(isVideoRoom ? View.VISIBLE : View.GONE);
            mViewDataBinding.ilOtherLayout.llMute.setVisibility(View.VISIBLE);
            mViewDataBinding.ilOtherLayout.llSpeaker.setVisibility(View.VISIBLE);
        } else {
            mViewDataBinding.ilOtherLayout.llToggleVideo.setVisibility(View.GONE);
            mViewDataBinding.ilOtherLayout.llToggleCamera.setVisibility(View.GONE);
            mViewDataBinding.ilOtherLayout.llMute.setVisibility(View.GONE);
            mViewDataBinding.ilOtherLayout.llSpeaker.setVisibility(View.GONE);
        }

        // The title is set here only before start; once the call starts, updateNumbers replaces it
        // with the member count.
        if (!isStarted) {
            if (mViewModel.isSelfCreator()) {
                mViewDataBinding.layoutTitleBar.tvTitle.setText(R.string.invite_multiple_people_to_voice_chat);
            } else {
                mViewDataBinding.layoutTitleBar.tvTitle.setText(R.string.invited_you_to_voice_chat);
            }
        }

        onUpdateShowMemberUI();
        onUpdateButtonUI();
        // Both listeners are removed in onDestroy.
        IMNetworkManage.getInstance().addChangedListener(onNetChangeListener);
        HeadsetManager.getInstance().addListener(mOnHeadSetListener);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initListener();

        // For a call that is already running, goMediaStarted is called before the member list is
        // built, so the list reflects the started state.
        if (mViewModel.getIsStarted()) {
            mViewModel.goMediaStarted();
        }
        initGridMemberList();

        // 从0开始初始化
        IMVoipVideo.nextIndex = 0;

        // 自动接受
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRAS_AUTO_ACCEPT, false)) {
            mViewModel.goAcceptCall();
        }

        // 刷新通话时间
        updateCallDuration();

        // 权限检查之后，是否要开开关特殊处理(一般判断为没有权限)
        mWillOpenVidelAfterCheckPermission = mViewModel.getSelfIsOpenVideo();
        mWillMutelAfterCheckPermission = mViewModel.getSelfIsMute();
        // 无权限就申请
        checkPermissionProcess(false);
        checkPermission();
    }

    /**
     * 是否显示多格界面
     */
    private boolean getIsShowBigMember() {
        // The grid shows once the call has started or for the creator; a waiting invitee sees the
        // waiting panel.
        boolean isStarted = mViewModel.getIsStarted();
        boolean isCreator = mViewModel.isSelfCreator();
        //已经开始了 或者 是主动方 就显示大图表
        return isStarted || isCreator;
    }

    /**
     * 初始化
     */
    private void initGridMemberList() {
        // In grid mode the adapter and its column count are created once from the member count;
        // later calls only push the rebuilt list through updateMembers, which isNeedChange skips
        // on the creating call. In waiting mode the whole list is replaced each time.
        if (getIsShowBigMember()) {
            boolean isNeedChange = false;
            List<MediaMemBean> mediaMemBeans = getAllMembers();
            if (mBigMemberAdapter == null) {
                isNeedChange = true;
                GRID_SPAN_COUNT = getGridSpanCount(mediaMemBeans.size());
                mBigMemberAdapter = new MultiMediaGridAdapter();
                mViewDataBinding.rvVoipMembers.setLayoutManager(new GridLayoutManager(this, GRID_SPAN_COUNT));
                mViewDataBinding.rvVoipMembers.setAdapter(mBigMemberAdapter);
                mBigMemberAdapter.setList(mediaMemBeans);
            }
            if (!isNeedChange) {
                mBigMemberAdapter.updateMembers(mediaMemBeans);
            }
        } else {
            if (mSmallMemberAdapter == null) {
                mViewDataBinding.rvWaitMembers.setLayoutManager(new GridLayoutManager(this, 5));
                mSmallMemberAdapter = new MultiWaitAcceptMemberAdapter(R.layout.item_floating_media_member_list);
                mViewDataBinding.rvWaitMembers.setAdapter(mSmallMemberAdapter);
            }
            mSmallMemberAdapter.setList(mViewModel.getRoomMembersWithOutInviteUser());
        }
    }

    /**
     * 改變列表裡one_row可存放的影像數量
     */
    private void updateGridSpanCount(int mediaMemNumber) {
        // Example: 4 members give 2 columns and 5 give 3; only a change rebuilds the layout
        // manager and rebinds all items.
        int mTempCount = getGridSpanCount(mediaMemNumber);

        if (mTempCount != GRID_SPAN_COUNT) {
            L.e("改變排列數量【%d】->【%d】", GRID_SPAN_COUNT, mTempCount);
            GRID_SPAN_COUNT = mTempCount;
            mViewDataBinding.rvVoipMembers.setLayoutManager(new GridLayoutManager(this, GRID_SPAN_COUNT));
            if (mBigMemberAdapter != null) {
                mBigMemberAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initListener() {
        //返回
        mViewDataBinding.layoutTitleBar.ivTitleMini.setOnClickListener(this);
        mViewDataBinding.layoutTitleBar.ivTitleAdd.setOnClickListener(this);
        //接受邀请
        mViewDataBinding.ilOtherLayout.ivAccept.setOnClickListener(this);
        //拒绝
        mViewDataBinding.ilOtherLayout.ivReject.setOnClickListener(this);
        //开关视频
        mViewDataBinding.ilOtherLayout.ivToggleVideo.setOnClickListener(this);
        //切换前后置摄像头
        mViewDataBinding.ilOtherLayout.ivToggleCamera.setOnClickListener(this);
        //静音
        mViewDataBinding.ilOtherLayout.muteImageView.setOnClickListener(this);
        //挂断电话
        mViewDataBinding.ilOtherLayout.ivOutgoingHangup.setOnClickListener(this);
        //扬声器
        mViewDataBinding.ilOtherLayout.speakerImageView.setOnClickListener(this);

        //需要退出
        mViewModel.onExitRoomEvent.observe(this, (b) -> onNeedExit());
        //自己信息改变
        mViewModel.selfInfoChangedEvent.observe(this, (b) -> onSelfInfoUpdate());
        //其它人加入房间
        mViewModel.roomMemberJoinEvent.observe(this, (info) -> onUserJoin(info));
        //成员信息更新
        mViewModel.roomMemberUpdateEvent.observe(this, (info) -> onUserUpdate(info));
        //成员退出
        mViewModel.roomMemberQuitEvent.observe(this, (info) -> onUserQuit(info));
        /*聊天室状态相关*/
        mViewModel.startCallEvent.observe(this, (b) -> onMediaStarted());
        //房間聊天類型改變
        mViewModel.roomIsVideoTalkingEvent.observe(this, (b) -> goChangeTalkToVideo(b));
        //当前讲话状态
        mViewModel.roomMemberSpeakingEvent.observe(this, (map) -> onUsersSpeaking(map));
        //当前网络状态
        mViewModel.roomMemberNetStatEvent.observe(this, (data) -> onUserNetStatChange(data));
        //服务器连接状态
        mViewModel.agoraConnectStatusEvent.observe(this, (integer) -> {
            // A positive value is used as a string resource id for the title, and the accept
            // button is then disabled and dimmed to 0.3; zero or negative values are ignored.
            if (integer > 0) {
                mViewDataBinding.layoutTitleBar.tvTitle.setText(getString(integer));
                //强制停用按钮
                mViewDataBinding.ilOtherLayout.ivAccept.setEnabled(false);
                mViewDataBinding.ilOtherLayout.ivAccept.setAlpha(0.3f);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_accept://接受
                mViewModel.goAcceptCall();
                break;
            case R.id.iv_outgoing_hangup://自己主动拒绝电话或者挂断电话
                mViewModel.hangupACall();
                break;
            case R.id.iv_reject://拒绝来电
                mViewModel.refuseACall();
                break;
            case R.id.iv_title_mini://悬浮窗
                mViewModel.showFloatWindow(this);
                break;
            case R.id.iv_toggle_camera://切换前后摄像头
                // Without camera permission, the current mute state is remembered and the
                // permission is requested; the outcome returns through permissionSimpleCallback.
                if (PermissionUtil.getInstance().isCamera()) {
                    mViewModel.toggleSlefCamera();
                } else {
                    mWillMutelAfterCheckPermission = mViewModel.getSelfIsMute();
                    PermissionUtil.getInstance().requestCamera(false, permissionSimpleCallback);
                }
                break;
            case R.id.iv_toggle_video://开关视频转换
                // 先检查摄像头权限
                if (PermissionUtil.getInstance().isCamera()) {
                    mViewModel.toggleSelfVideo();
                } else {
                    // Records the opposite of the current video state as the intention. Example:
                    // video off, tap, no permission, so the flag becomes true and a later grant
                    // lets permissionProcess turn video on.
                    mWillOpenVidelAfterCheckPermission = !mViewModel.getSelfIsOpenVideo();
                    PermissionUtil.getInstance().requestCamera(false, permissionSimpleCallback);
                }
                break;
            case R.id.muteImageView://静音
                if (PermissionUtil.getInstance().isRecordAudio()) {
                    mViewModel.toggleSelfMute();
                } else {
                    // The mute intention is left unchanged here; while audio permission is
                    // missing, checkPermissionProcess passes mute as true anyway.
                    PermissionUtil.getInstance().requestRecordAudio(false, permissionSimpleCallback);
                }
                break;
            case R.id.speakerImageView://扬声器
                mViewModel.toggleSelfOpenSpeaker();
                break;
            case R.id.iv_title_add://邀请好友
                addMultiMediaFriends();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Removing all callbacks stops the self-reposting duration loop; the null check covers
        // finishing before updateCallDuration created the handler.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        L.e("onDestroy");

        // The view model is torn down and the video views are released before the two listeners
        // are removed.
        mViewModel.onDestroy();
        removeAllVideoView();
        HeadsetManager.getInstance().removeListener(mOnHeadSetListener);
        IMNetworkManage.getInstance().delChangedListener(onNetChangeListener);
    }

    /**
     * 選擇群成員返回或者檢查權限
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked ids arrive under "pickedIds" and go to inviteMember; a null intent is ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SLECT_GROUP_MEMBER) {
            if (data != null) {
                //选择群成员 回来了
                ArrayList<Integer> toIds = data.getIntegerArrayListExtra("pickedIds");
                L.e("选择群成员回来了 结果" + toIds);
                mViewModel.inviteMember(toIds);
            }
        } else if (requestCode == 13265498) {//设置权限页面回来了
            L.e("权限设置返回");
            checkPermissionProcess(true);
        }
    }

    /**
     * 更新按钮UI 静音状态、扬声器是否开启、视频的开关，以及静音、扬声器、视频、摄像头按钮的显示与隐藏
     */
    private void onUpdateButtonUI() {
        L.e("更新UI啦！！！");
        boolean isStarted = mViewModel.getIsStarted();
        boolean isCreator = mViewModel.isSelfCreator();
        boolean muteImageSelect = mViewModel.getSelfIsMute();
        boolean isOpenSpeaker = mViewModel.getSelfIsOpenSpeaker();
        boolean isOpenVideo = mViewModel.getSelfIsOpenVideo();
        boolean isVideoTalk = mViewModel.getRoomIsVideoTalking();

        mViewDataBinding.ilOtherLayout.tvMute.setText(muteImageSelect ? R.string.mike_close : R.string.mike_open);
        mViewDataBinding.ilOtherLayout.muteImageView.setSelected(muteImageSelect);
        // The speaker button is selected when the speaker is off; setSpeakerImgView then adjusts
        // it for a plugged headset.
        mViewDataBinding.ilOtherLayout.speakerImageView.setSelected(!isOpenSpeaker);
        setSpeakerImgView(HeadsetManager.getInstance().isHeadphonesPlugged());
        mViewDataBinding.ilOtherLayout.tvSpeaker.setText(isOpenSpeaker ? R.string.speaker_open : R.string.speaker_close);
        mViewDataBinding.ilOtherLayout.tvToggleVideo.setText(isOpenVideo ? R.string.camera_open : R.string.camera_close);
        mViewDataBinding.ilOtherLayout.ivToggleVideo.setSelected(isOpenVideo);
        mViewDataBinding.ilOtherLayout.speakerImageView.setImageResource(R.drawable.av_speaker_selector);

        // 用户视角判断
        if (isStarted || isCreator) {
            mViewDataBinding.ilOtherLayout.llMute.setVisibility(View.VISIBLE);
            mViewDataBinding.ilOtherLayout.llSpeaker.setVisibility(View.VISIBLE);
            if (isStarted) {
                mViewDataBinding.ilOtherLayout.llToggleVideo.setVisibility(isVideoTalk ? View.VISIBLE : View.GONE);
                mViewDataBinding.ilOtherLayout.llToggleCamera.setVisibility(isVideoTalk ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 是否插入耳机 语音按钮状态
     *
     * @param isInsert 是否插入耳机
     */
    private void setSpeakerImgView(boolean isInsert) {
        // With a headset, the speaker button is dimmed to 0.3, disabled, shown as selected, and
        // labelled as off; without one it is at full opacity and follows the speaker flag.
        mViewDataBinding.ilOtherLayout.speakerImageView.setAlpha(isInsert ? 0.3f : 1.0f);
        mViewDataBinding.ilOtherLayout.speakerImageView.setEnabled(isInsert ? false : true);
        mViewDataBinding.ilOtherLayout.speakerImageView.setClickable(isInsert ? false : true);
        boolean isOpenSpeaker = mViewModel.getSelfIsOpenSpeaker();
        mViewDataBinding.ilOtherLayout.speakerImageView.setSelected(isInsert || !isOpenSpeaker);
        mViewDataBinding.ilOtherLayout.tvSpeaker.setText(!isInsert && isOpenSpeaker ? R.string.speaker_open : R.string.speaker_close);
    }

    /**
     * 显示多格界面还是等待界面
     */
    private void onUpdateShowMemberUI() {
        if (getIsShowBigMember()) {
            mViewDataBinding.clVoipWaitAccept.setVisibility(View.GONE);
            mViewDataBinding.rvVoipMembers.setVisibility(View.VISIBLE);
        } else {
            // The waiting panel shows the avatar of the user who invited this one, found by
            // inviteUserId; if the lookup returns null, the image is left as it is.
            VOMediaMemInfo selfinfo = mViewModel.getUserInfoById(mViewModel.getSelfInfo().inviteUserId);
            if (selfinfo != null) {
                mViewDataBinding.ivInviteUserHeader.loadURL(selfinfo.avater);
            }
            mViewDataBinding.clVoipWaitAccept.setVisibility(View.VISIBLE);
            mViewDataBinding.rvVoipMembers.setVisibility(View.GONE);
        }
    }

    /**
     * 检查音视频权限
     */
    protected void checkPermission() {
        // A video room requests the video-call permissions, and any other room requests only audio
        // recording.
        if (mViewModel.getCurRoomInfo().isVideoCall()) {
            PermissionUtil.getInstance().requestVideoTalk(false, permissionSimpleCallback);
        } else {
            PermissionUtil.getInstance().requestRecordAudio(false, permissionSimpleCallback);
        }
    }

    // VOIP 权限处理逻辑
    private PermissionUtil.PermissionSimpleCallback permissionSimpleCallback = new PermissionUtil.PermissionSimpleCallback() {

        @Override
        public void onSucc() {
            checkPermissionProcess(true);
        }

        @Override
        public void onReject(List<String> permissions) {
            // A positive result from the tip only sets the inherited jumpShowFloatWindow flag; any
            // other result re-runs the check with hang-up allowed.
            SimpleCallback<Integer> tipCallback = new SimpleCallback<Integer>() {
                @Override
                public void onResult(Integer integer) {
                    if (integer > 0) {
                        jumpShowFloatWindow = true;
                    } else {
                        checkPermissionProcess(true);
                    }
                }
            };
            PermissionCallbackTipUtil.showNoPermissionTip(MultiMediaCallActivity.this, permissions, tipCallback);
        }
    };

    /**
     * 权限处理进程
     *
     * @param isTurnOnOff 是否要开启开关
     */
    private void checkPermissionProcess(boolean isTurnOnOff) {
        // Example: a voice room with audio granted keeps the call; a video room without camera, or
        // any room without audio, hangs up when isTurnOnOff is true. Missing room info counts as a
        // voice room.
        boolean isOpenCamera = PermissionUtil.getInstance().isCamera();
        boolean isAudio = PermissionUtil.getInstance().isRecordAudio();
        boolean isTalkTypeVideo = mViewModel.getCurRoomInfo() != null ? mViewModel.getCurRoomInfo().isVideoCall() : false;
        mViewModel.permissionProcess(isOpenCamera && mWillOpenVidelAfterCheckPermission, !isAudio || mWillMutelAfterCheckPermission);
        // 视频通话时有摄像头权限，语音通话 有录音权限
        if (!(isAudio && (!isTalkTypeVideo || isOpenCamera)) && isTurnOnOff) {
            MediaCallHelper.getInstance().goHangup();
        }
    }

    /**
     * 定时刷新通话时间
     */
    private Handler handler = null;

    /**
     * 更新通话时间
     */
    private void updateCallDuration() {
        // The handler is created once; each call updates the UI and reposts itself after 1000 ms,
        // so the loop continues until finish clears it.
        if (handler == null) {
            handler = new Handler();
        }
        updateTalkingTime();
        handler.postDelayed(this::updateCallDuration, 1000);
    }


    /**
     * Makes the 30-second waiting toast appear at most once; onMediaStarted clears it so the toast
     * never appears after connection.
     */
    private boolean isShowTimeoutTip = true;


    /**
     * 刷新通话时间 UI
     */
    private void updateTalkingTime() {
        // While the view model is inactive, nothing is updated, but the loop keeps reposting.
        if (!mViewModel.getIsActivate()) {//viewmodel不存在了 不走了
            return;
        }
        if (mViewModel.getIsStarted()) {//计算通话中时间
            // Elapsed time is the current timestamp minus the call-start timestamp from
            // MediaCallHelper, divided by 1000 to get seconds.
            long second = (UtilTime.getTimeStamp() - MediaCallHelper.getInstance().getTimeForCallStarted()) / 1000L;
            String duration;
            // Example: 3725 s gives "1:02:05", 3600 s gives "1:00:00" and 125 s gives "02:05".
            if (second >= 3600) {
                duration = String.format("%d:%02d:%02d", second / 3600, second % 3600 / 60, second % 60);
            } else {
                duration = String.format("%02d:%02d", second / 60, second % 60);
            }
            mViewDataBinding.ilOtherLayout.tvTalkingDuration.setText(duration);
        } else {
            // For the creator, the toast shows once at 30 seconds. Because of the else-if, the
            // 60-second hang-up check runs only on ticks where the toast branch is not taken.
            // Example: at 65 s, offline, with the toast already shown, the call is hung up.
            if (mViewModel.isSelfCreator()) {//等待中时间
                long second = (UtilTime.getTimeStamp() - MediaCallHelper.getInstance().getTimeForCallRev()) / 1000L;
                if (second >= 30 && isShowTimeoutTip) {
                    isShowTimeoutTip = false;
                    ToastUtils.getDefaultMaker().show(R.string.text_calling_delay_tips);
                } else if (second >= 60 && !bIsNetConnect) {
                    mViewModel.hangupACall();
                }
            } else {//被邀请方等待中，超过60秒且网络断开就拒绝
                // An invitee still waiting after 60 seconds without a network refuses the call.
                long second = (UtilTime.getTimeStamp() - MediaCallHelper.getInstance().getTimeForCallRev()) / 1000L;
                if (second >= 60 && !bIsNetConnect) {
                    mViewModel.refuseACall();
                }
            }
        }
    }

    /**
     * 邀請的用戶建立連接
     */
    private void onMediaStarted() {
        // With the started flag now true, initGridMemberList takes the grid branch, and
        // onUpdateShowMemberUI swaps the waiting panel for the grid.
        L.e("會話開始啦");
        isShowTimeoutTip = false;
        mViewDataBinding.ilOtherLayout.llReject.setVisibility(View.GONE);
        mViewDataBinding.ilOtherLayout.llHangup.setVisibility(View.VISIBLE);
        mViewDataBinding.ilOtherLayout.llAccept.setVisibility(View.GONE);
        updateNumbers();
        onUpdateShowMemberUI();
        onUpdateButtonUI();
        initGridMemberList();
    }

    private void updateNumbers() {
        // The title shows the size of the view model's media member list.
        mViewDataBinding.layoutTitleBar.tvTitle.setText(getString(R.string.multi_voip_person_numbs, mViewModel.getMediaMemList().size()));
    }

    /**
     * 改變聊天類型
     */
    private void goChangeTalkToVideo(boolean tobeVideo) {
        L.e("房間聊天類型變動");
        // Switching to video rebuilds every tile so video views are attached; switching to voice
        // releases them.
        if (tobeVideo) {
            initAllVideoView();
        } else {
            removeAllVideoView();
        }
        // 除了切换前后摄像头，其余都要刷新下
        onUpdateButtonUI();
    }

    /**
     * 需要退出
     */
    private void onNeedExit() {
        L.e("收到需要離開指令");
    }

    /**
     * 用户加入房间
     */
    private void onUserJoin(VOMediaMemInfo info) {
        // In grid mode the new member's tile is added after the column count is rechecked; in
        // waiting mode the waiting list is rebuilt.
        L.e("用戶加入【%d】【%s】靜音[%s]視頻[%s]", info.userId, info.nickName, info.getIsMute() ? "Y" : "N", info.getIsOpenVideo() ? "Y" : "N");
        updateNumbers();
        if (mBigMemberAdapter != null) {
            mViewDataBinding.rvVoipMembers.setLayoutManager(new GridLayoutManager(this, GRID_SPAN_COUNT));
            updateGridSpanCount(mViewModel.getMediaMemList().size());
            mBigMemberAdapter.addMember(getNewMediaMemBean(info));
        } else {
            if (mSmallMemberAdapter != null) {
                mSmallMemberAdapter.setList(mViewModel.getRoomMembersWithOutInviteUser());
            }
        }
    }

    /**
     * 其它用户信息变动
     */
    private void onUserUpdate(VOMediaMemInfo info) {
        L.e("其它用戶信息變動【%d】【%s】靜音[%s]視頻[%s]", info.userId, info.nickName, info.getIsMute() ? "Y" : "N", info.getIsOpenVideo() ? "Y" : "N");
        // Member updates are shown only in grid mode; the waiting list is refreshed only on join
        // and quit.
        if (mBigMemberAdapter != null) {
            mBigMemberAdapter.updateMember(getNewMediaMemBean(info));
        }
    }

    /**
     * 回调数据只包含正在说话的用户信息,没有说话的人是没有数据的
     *
     * @param datas 用户id与说话数据
     */
    private void onUsersSpeaking(HashMap<Integer, IMAgoraAudioInfoData> datas) {
        // The map is keyed by user id and holds only members who are speaking; a null map is
        // skipped.
        if (datas == null) {
            return;
        }
        L.e("當前說話人數【%d】", datas.size());
        if (mBigMemberAdapter != null) {
            mBigMemberAdapter.updateMemberSpeaking(datas);
        }
    }

    /**
     * 用户网络状态回调 包含 是否断开/上下行网络质量
     *
     * @param data 网络状态数据
     */
    private void onUserNetStatChange(IMAgoraUserStatData data) {
        // Network quality is shown only in grid mode; a null payload is skipped.
        if (data == null) {
            return;
        }
        L.e("用戶網絡狀態變動【%d】是否斷開【%s】品質【%s】TX【%d】RX【%d】", data.userId, data.mIsDisconnect ? "Y" : "N", data.getIsNetLow() ? "差" : "好", data.mNetTxQuality, data.mNetRxQuality);
        if (mBigMemberAdapter != null) {
            mBigMemberAdapter.updateMemberNetStat(data);
        }
    }

    /**
     * 用户退出
     */
    private void onUserQuit(VOMediaMemInfo info) {
        L.e("用戶離開【%d】【%s】", info.userId, info.nickName);
        updateNumbers();
        // The tile is removed before the column count is recomputed. Example: going from 5 to 4
        // members changes 3 columns to 2.
        if (mBigMemberAdapter != null) {
            mBigMemberAdapter.delMember(getNewMediaMemBean(info));
            updateGridSpanCount(mViewModel.getMediaMemList().size());
        } else {
            if (mSmallMemberAdapter != null) {
                mSmallMemberAdapter.setList(mViewModel.getRoomMembersWithOutInviteUser());
            }
        }
    }

    /**
     * 自己信息更新
     */
    private void onSelfInfoUpdate() {
        L.e("自己信息變動，視頻[%s]靜音[%s]", mViewModel.getSelfIsOpenVideo() ? "開啟" : "關閉", mViewModel.getSelfIsMute() ? "開啟" : "關閉");
        // Rebuilds this user's own tile and refreshes the buttons, since mute and video labels
        // depend on the self flags.
        if (mBigMemberAdapter != null) {
            mBigMemberAdapter.updateMember(getNewMediaMemBean(mViewModel.getSelfInfo()));
        }
        onUpdateButtonUI();
    }

    /**
     * 初始化所有视频UI
     */
    private void initAllVideoView() {
        // Does nothing unless the room is in video mode; otherwise it replaces the grid list so
        // each tile gets its surface view.
        if (!mViewModel.getRoomIsVideoTalking()) {
            return;
        }
        L.e("初始化所有視頻UI");
        if (mBigMemberAdapter != null) {
            mBigMemberAdapter.setList(getAllMembers());
        }
    }

    private void removeAllVideoView() {
        // 移除显示的所有视频View并释放
        L.e("移除所有視頻UI");
        if (mBigMemberAdapter != null) {
            mBigMemberAdapter.removeAllVideoView();
        }
    }

    private MediaMemBean getNewMediaMemBean(VOMediaMemInfo info) {
        // Each bean wraps the member info and gets its surface view from the view model by user
        // id.
        MediaMemBean mediaMemBean = new MediaMemBean(info);

        boolean isOpenVideo = info.getIsOpenVideo();
        boolean isTalkingVideo = mViewModel.getRoomIsVideoTalking();
        mediaMemBean.videoView = mViewModel.getVideoSurfaceView(this, info.userId);
        return mediaMemBean;
    }

    private List<MediaMemBean> getAllMembers() {
        // One bean per entry, in the order of the view model's media member list.
        List<MediaMemBean> mediaMemBeans = new ArrayList<>();
        for (VOMediaMemInfo memInfo : mViewModel.getMediaMemList()) {
            mediaMemBeans.add(getNewMediaMemBean(memInfo));
        }
        return mediaMemBeans;
    }

    /**
     * 邀请新朋友进房间
     */
    private void addMultiMediaFriends() {
        // The room is limited to 15 users in total. Example: with 12 present, the picker allows up
        // to 3; with 15 or more it shows a toast and opens nothing.
        jumpShowFloatWindow = true;
        List<Integer> userIds = mViewModel.getUserIds();//当前所有在这个房间中的人
        VOMediaBaseInfo roominfo = mViewModel.getCurRoomInfo();
        //最大成员数15人
        int maxfriendCount = 15 - userIds.size();
        if (maxfriendCount <= 0) {//人数已满
            ToastUtils.getDefaultMaker().show("over max!!!");
            return;
        }
        PickUserNewActivity.startForResultSelectGroupMembers(this, REQUEST_CODE_SLECT_GROUP_MEMBER, roominfo.toId, userIds, false, true, 1, maxfriendCount);
    }

    /**
     * 获取one_row可存放的影像数量
     */
    private int getGridSpanCount(int mediaMem) {
        // More than four members use 3 columns, and four or fewer use 2.
        return mediaMem > 4 ? 3 : 2;
    }


}
