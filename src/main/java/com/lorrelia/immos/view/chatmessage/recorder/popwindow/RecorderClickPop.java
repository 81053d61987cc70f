/*
 * Runs the tap-to-record step of voice messages as a popup laid over the recorder pager. show2
 * builds the popup through XPopup, and onCreate sizes the panel, resets the player view and asks
 * for microphone permission, so recording starts as soon as the popup opens. startRecord installs
 * recorder and amplitude listeners on the AudioRecordManager singleton, which replaces any
 * listeners set earlier, and then records into a new file. A tap on the player view either stops
 * the recording or starts a new one after the permission check. When the recorder reports a stop,
 * the popup hides the caller's recorder view and indicator, dismisses itself and opens
 * RecorderPlayVoicePop with the same views; that popup makes them visible again when it closes.
 */
package com.lorrelia.immos.view.chatmessage.recorder.popwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.callback.SimpleCallback;
import com.lorrelia.immos.util.AudioUtils;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.recorder.AudioRecordManager;
import com.lorrelia.immos.view.chatmessage.recorder.IRecorder;
import com.lorrelia.immos.view.chatmessage.recorder.ISendAudioFileInterface;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;
import com.lorrelia.immos.view.chatmessage.recorder.view.VoicePlayerView;
import com.lorrelia.immos.widget.ViewPagerFixed;
import com.melmetix.MiChat.locator.LibLocator;

import java.util.List;

public class RecorderClickPop extends BasePopupView {

    private String TAG = RecorderClickPop.class.getSimpleName();

    /**
     * The caller's pager, which sets the panel height in onCreate. It is passed, together with the
     * two views and the send interface below, unchanged to the playback popup.
     */
    private ViewPagerFixed mVpRecord;

    private ISendAudioFileInterface mISendAudioFileInterface;
    private View mLlIndicator;
    private ViewGroup mClickRecorderView;

    /**
     * The three bound views are filled in by RecorderClickPop_ViewBinding and set back to null by
     * its unbind, which is why the callbacks check them for null.
     */
    @BindView(R.id.cl_click_recorder)
    View clClickRecorder;

    @BindView(R.id.line_voice_view_click)
    LineWaveVoiceView mLineVoiceView;

    @BindView(R.id.vpv_click)
    VoicePlayerView voicePlayerView;

    private RecorderClickPop(Context context, ViewPagerFixed mVpRecord, ViewGroup mClickRecorderView, LinearLayout mLlIndicator, ISendAudioFileInterface sendAudioFileInterface) {
        super(context);
        ButterKnife.bind(this);
        this.mVpRecord = mVpRecord;
        this.mISendAudioFileInterface = sendAudioFileInterface;
        this.mLlIndicator = mLlIndicator;
        this.mClickRecorderView = mClickRecorderView;
    }

    /**
     * getContext() is cast to Activity, so the popup must be shown from an Activity context or the
     * cast throws ClassCastException. If permission is refused, the popup closes only when the tip
     * reports 0; any other result leaves it open with nothing recording.
     */
    private void checkPermission() {
        PermissionUtil.getInstance().requestRecordAudio(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {
                startRecord();
            }

            @Override
            public void onReject(List<String> noPermissions) {
                PermissionCallbackTipUtil
                        .showNoPermissionTip((Activity) getContext(), noPermissions, new SimpleCallback<Integer>() {
                            @Override
                            public void onResult(Integer result) {
                                if (result == 0) {
                                    dismiss();
                                }
                            }
                        });
            }
        });
    }

    /**
     * Toggles recording. When idle it creates a new file path, installs the listeners, sets the
     * length limit and starts; while recording, a second call only stops.
     */
    private void startRecord() {
        if (!AudioRecordManager.getInstance().isRecording()) {

            // The path is captured by the listener so that the stop callback can hand this same
            // file to the playback popup.
            final String currentAudioFile = AudioUtils.makeAudioFile(getContext());
            AudioRecordManager.getInstance().setRecorderListener(new IRecorder.RecorderListener() {

                @Override
                public void onRecorderStart() {
                    if (voicePlayerView == null) {
                        return;
                    }
                    voicePlayerView.startRecording();
                }

                @Override
                public void onRecorderPrepared() {
                }

                @Override
                public void onRecorderStop(String audioPath, long time, boolean isMax) {
                    // If the wave view has already been unbound, this returns early, so the popup
                    // stays open and no playback popup appears.
                    if (mLineVoiceView == null) {
                        return;
                    }
                    mLineVoiceView.stopRecord(-1);
                    // The caller's views are hidden before the playback popup opens.
                    // RecorderPlayVoicePop.beforeDismiss shows them again, so these two steps must
                    // stay paired.
                    if (null != mClickRecorderView) {
                        mClickRecorderView.setVisibility(View.INVISIBLE);
                    }

                    if (null != mLlIndicator) {
                        mLlIndicator.setVisibility(View.INVISIBLE);
                    }

                    dismiss();

                    // Passes the path captured at start rather than the audioPath argument. The
                    // playback popup later divides time by 1000 before sending, so 7300 is sent as
                    // 7.
                    RecorderPlayVoicePop.show2(getContext(), currentAudioFile, time, mVpRecord, mISendAudioFileInterface, mClickRecorderView, mLlIndicator);
                }

                @Override
                public void onRecorderProgress(int secondsTraced) {

                    if (mLineVoiceView != null) {
                        mLineVoiceView.updateProgress(secondsTraced);
                    }
                }

                @Override
                public void onRecorderStreamError(String error) {
                    dismiss();
                }

                @Override
                public void onRecorderTooShort() {
                    dismiss();
                    ToastUtils.getDefaultMaker().show(UIUtils.getString(R.string.voice_short));
                }
            });
            // The level from each amplitude sample drives the live wave animation.
            AudioRecordManager.getInstance().setSoundAmplitudeListener(new IRecorder.SoundAmplitudeListener() {
                @Override
                public void onAmplitude(int amplitude, int decibel, int level) {
                    if (mLineVoiceView != null) {
                        mLineVoiceView.updateForward(level);
                    }
                }
            });

            // The limit passed to setDuring is 300 for VIP users and 60 for everyone else.
            boolean isVip = LibLocator.getInstance().getUserInfo().getIsVip();
            AudioRecordManager.getInstance().setDuring(isVip ? 300 : 60);
            AudioRecordManager.getInstance().startRecord(currentAudioFile);
        } else {
            //结束录音
            AudioRecordManager.getInstance().stop();
        }
    }

    /**
     * Pressing back or tapping outside does not close this popup, so it normally closes through
     * the recorder callbacks or the permission tip. isDestroyOnDismiss discards the instance,
     * which means each show needs a new one.
     */
    public static BasePopupView show2(Context context, ViewPagerFixed vpRecord, ViewGroup clickRecorderView, LinearLayout llIndicator, ISendAudioFileInterface sendAudioFileInterface) {
        return new XPopup.Builder(context)
                .enableDrag(true)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(new RecorderClickPop(context, vpRecord, clickRecorderView, llIndicator, sendAudioFileInterface))
                .show();
    }


    /**
     * Tapping is ignored with a toast while a VoIP call is in use, so a call and a recording never
     * compete for the microphone through this path.
     */
    @OnClick({R.id.vpv_click})
    public void onClick(View v) {
        if (AudioPlayMg.getInstance().isUseVoip()) {
            ToastUtils.getDefaultMaker()
                    .show(R.string.is_calling_please_try_again_later);
            return;
        }
        switch (v.getId()) {
            case R.id.vpv_click://点击录制
                // Starting goes through checkPermission, unlike the stop branch, because
                // permission may have been revoked since the popup opened.
                if (!AudioRecordManager.getInstance().isRecording()) {
                    checkPermission();
                } else {
                    //结束录音
                    AudioRecordManager.getInstance().stop();
                }

                break;
        }
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.voice_recorder_click_popwindow_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The panel takes the pager's current height. A pager that has not been laid out yet
        // reports 0.
        if (clClickRecorder != null) {
            ViewGroup.LayoutParams layoutParams = clClickRecorder.getLayoutParams();

            if (mVpRecord != null) {
                layoutParams.height = mVpRecord.getHeight();

                clClickRecorder.setLayoutParams(layoutParams);
            }

        }
        if (voicePlayerView != null) {
            voicePlayerView.pauseInit();
        }

        // Permission is requested here, so opening the popup starts recording without a tap.
        checkPermission();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void doAfterDismiss() {

        super.doAfterDismiss();
    }

}
