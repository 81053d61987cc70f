/*
 * Shows a recorded voice clip for review, with play/pause, send and cancel buttons. One show2
 * anchors a partial-shadow popup below a given view, with a transcript and a dismiss listener. The
 * other show2 follows tap recording and makes the caller's recorder view and indicator visible
 * again when the popup closes. Playback goes through the AudioPlayMg singleton, and its callback
 * updates the player and wave views. Most of those updates apply only to events for this popup's
 * audioFile, but the pause and error handlers react to any file.
 */
package com.lorrelia.immos.view.chatmessage.recorder.popwindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audio.interfaces.AudioPlaySimpleCallback;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.dialog.BaseDialog;
import com.lorrelia.immos.view.chatmessage.recorder.ISendAudioFileInterface;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;
import com.lorrelia.immos.view.chatmessage.recorder.view.VoicePlayerView;
import com.lorrelia.immos.widget.ViewPagerFixed;
import com.sj.base_core.util.L;

import java.util.Random;

/**
 * 播放按钮
 */
public class RecorderPlayVoicePop extends PartShadowPopupView implements View.OnClickListener {
    /**
     * Filled in by RecorderPlayVoicePop_ViewBinding when onCreate binds, and may be null after
     * unbind, hence the null checks.
     */
    @BindView(R.id.vp_play)
    VoicePlayerView voicePlayerView;

    @BindView(R.id.line_voice_play)
    LineWaveVoiceView mLineVoiceView;

    @BindView(R.id.cl_voice_recorder)
    View clVoiceRecorder;

    private ViewPagerFixed mVpRecord;

    private String audioFile;
    /**
     * 将一句话转换成文字
     */
    private String transText;
    /**
     * Clip length, given to the wave view in onCreate and divided by 1000 when sending, so 4500 is
     * sent as 4.
     */
    private long duration;

    /**
     * Set only by the seven-argument show2. beforeDismiss makes these views visible again.
     */
    private ViewGroup mClickRecorderView;
    private ViewGroup mRootView;
    private View mLlIndicator;

    private ISendAudioFileInterface mSendAudioFileInterface;

    private BaseDialog.OnDismissListener onDismissListener;

    /**
     * Used by the tap-recording flow. transText stays null here, so sendAudioMsg receives null
     * text.
     */
    private RecorderPlayVoicePop(Context context, String audioFile, long duration, ViewPagerFixed vpRecord, ISendAudioFileInterface sendAudioFileInterface) {
        super(context);
        this.audioFile = audioFile;
        this.duration = duration;
        mVpRecord = vpRecord;
        setSendAudioFileInterface(sendAudioFileInterface);
    }

    /**
     * sendAudioFileInterface is also cast to ViewGroup, so the object passed here must be a
     * ViewGroup or the cast throws ClassCastException.
     */
    private RecorderPlayVoicePop(Context context, String audioFile, String transText, long duration, ViewPagerFixed vpRecord, ISendAudioFileInterface sendAudioFileInterface) {
        super(context);
        this.audioFile = audioFile;
        this.transText = transText;
        this.duration = duration;
        mVpRecord = vpRecord;
        mRootView = (ViewGroup) sendAudioFileInterface;
        setSendAudioFileInterface(sendAudioFileInterface);
    }

    @Override
    @OnClick({R.id.vp_play, R.id.btn_voice_send, R.id.btn_voice_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.vp_play:
                playAudioFile();
                break;
            case R.id.btn_voice_send:
                if (null != mSendAudioFileInterface) {
                    // The integer division truncates toward zero, so a clip of 999 sends 0.
                    mSendAudioFileInterface.sendAudioMsg(audioFile, transText, (int) (duration / 1000));
                }
                // Sends first and then closes the popup, so the message goes out even though hide
                // clears fields and stops all playback.
                hide();

                break;
            case R.id.btn_voice_cancel:
                // Cancel closes the popup without calling the send interface.
                hide();
                break;
        }
    }

    /**
     * The popup sits below atView, lets touches through to the screen behind it and cannot be
     * dragged. The listener is set before show, so onDismiss can call it.
     */
    public static RecorderPlayVoicePop show2(Context context, String audioFile, String text, long duration, ViewPagerFixed vpRecord, ISendAudioFileInterface sendAudioFileInterface, View atView, BaseDialog.OnDismissListener onDismissListener) {
        final RecorderPlayVoicePop recorderPlayVoicePop = new RecorderPlayVoicePop(context, audioFile, text, duration, vpRecord, sendAudioFileInterface);

        recorderPlayVoicePop.setOnDismissListener(onDismissListener);
        return (RecorderPlayVoicePop) new XPopup.Builder(context)
                .atView(atView)
                .enableDrag(false)
                .isViewMode(true)
                .isClickThrough(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .popupPosition(PopupPosition.Bottom)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(recorderPlayVoicePop).show();
    }

    /**
     * The tap-recording entry point. The caller's views are stored before show, so beforeDismiss
     * can restore them.
     */
    public static BasePopupView show2(Context context, String audioFile, long duration, ViewPagerFixed vpRecord,
            ISendAudioFileInterface sendAudioFileInterface,ViewGroup clickRecorderView, View llIndicator) {
        final RecorderPlayVoicePop recorderPlayVoicePop = new RecorderPlayVoicePop(context, audioFile, duration, vpRecord, sendAudioFileInterface);
        recorderPlayVoicePop.setmClickRecorderView(clickRecorderView);
        recorderPlayVoicePop.setmLlIndicator(llIndicator);
        return new XPopup.Builder(context)
                .enableDrag(true)
                .isViewMode(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(recorderPlayVoicePop)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.voice_play_view_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding happens here, after the layout has been inflated, so the bound fields are null
        // until onCreate runs.
        ButterKnife.bind(this);

        if (clVoiceRecorder != null) {
            ViewGroup.LayoutParams layoutParams = clVoiceRecorder.getLayoutParams();
            if (layoutParams != null) {
                // The panel height comes from a dimension resource rather than from the pager.
                layoutParams.height = getContext().getResources().getDimensionPixelSize(R.dimen.default_audio_pop_panel_size);
                clVoiceRecorder.setLayoutParams(layoutParams);
            }

        }

        if (voicePlayerView != null) {
            voicePlayerView.pauseInit();
        }

        if (mLineVoiceView != null) {
            // Passes the clip duration to the wave view, while the completion and error handlers
            // pass -1.
            mLineVoiceView.stopRecord(duration);
        }
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        if(mLlIndicator!=null){
            mLlIndicator.setVisibility(View.VISIBLE);
        }
        if (mClickRecorderView != null) {
            mClickRecorderView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (onDismissListener != null) {
            // The listener always receives null instead of a dialog.
            onDismissListener.onDismiss(null);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Dismisses first and then drops the stored views. stopAllPlay stops every file the player
     * manager is playing, not only this clip.
     */
    public void hide() {
        dismiss();
        mVpRecord = null;
        mLlIndicator = null;
        AudioPlayMg.getInstance().stopAllPlay();
    }

    private void playAudioFile() {
        if (AudioPlayMg.getInstance().isUseVoip()) {
            ToastUtils.getDefaultMaker()
                    .show(R.string.is_calling_please_try_again_later);
            return;
        }

        // Returns silently if the recorded file does not exist.
        if (!FileUtils.isFile(audioFile)) {
            return;
        }

        // The same call both plays and pauses, so a second tap pauses the clip.
        AudioPlayMg.getInstance().playOrPauseLocalFile(audioFile, audioPlaySimpleCallback);
    }

    public void setSendAudioFileInterface(ISendAudioFileInterface mSendAudioFileInterface) {
        this.mSendAudioFileInterface = mSendAudioFileInterface;
    }

    public void setmClickRecorderView(ViewGroup clickRecorderView) {
        this.mClickRecorderView = clickRecorderView;
    }

    public void setmLlIndicator(View llIndicator) {
        this.mLlIndicator = llIndicator;
    }

    public void setOnDismissListener(BaseDialog.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Checking isPlaying first means that when nothing is playing the toggle call is never
     * reached.
     */
    public void pauseAudioPlay() {
        if (AudioPlayMg.getInstance().isPlaying()) {
            AudioPlayMg.getInstance().playOrPauseLocalFile(audioFile, audioPlaySimpleCallback);
        }
    }

    /**
     * Shared by playAudioFile and pauseAudioPlay, so both refer to the same callback object.
     */
    private AudioPlaySimpleCallback audioPlaySimpleCallback = new AudioPlaySimpleCallback() {

        @Override
        public void onPreparedUI(String fileName) {
        }

        @Override
        public void onStartDownUI(String fileName) {
        }

        @Override
        public void onPlayUI(String fileName, int total, int curPos) {
            L.e("播放开始onStart");
            if (audioFile.equals(fileName)) {

            }
        }

        @Override
        public void onStopUI(String fileName, int total, int curPos) {
            L.e("播放停止onStop");
            if (audioFile.equals(fileName)) {
                if (voicePlayerView != null) {
                    voicePlayerView.pause();
                }

            }
        }

        @Override
        public void onPauseUI(String fileName) {
            L.e("播放暂停onPauseUI");
            // Not filtered by fileName, so a pause of any file resets this popup's player view.
            if (voicePlayerView != null) {
                voicePlayerView.pause();
            }
        }

        @Override
        public void onProgressUI(String fileName, int current, int total) {
            L.e("播放进度onPlaying[%d][%d]", total, current);
            if (audioFile.equals(fileName)) {
                // Percentage in integer math: 1500 of 6000 gives 1500*100/6000 = 25. Multiplying
                // before dividing keeps precision, and current must be above 0.
                if (voicePlayerView != null && current > 0) {
                    voicePlayerView.play(current * 100 / total);
                }

                if (mLineVoiceView != null) {
                    // Playback has no amplitude data, so a random level from 0 to 6 keeps the wave
                    // moving.
                    mLineVoiceView.updateForward(new Random().nextInt(7));
                    // The label shows the current position formatted as a time.
                    mLineVoiceView.setText(TimeConvertUtils.videoMillisToString(current, false));
                }
            }
        }

        @Override
        public void onCompleteUI(String fileName) {
            L.e("播放完成onComplete");
            if (audioFile.equals(fileName)) {
                if (voicePlayerView != null) {
                    // On completion both views are reset to the state they had before playback.
                    voicePlayerView.pauseInit();
                }

                if (mLineVoiceView != null) {
                    mLineVoiceView.stopRecord(-1);
                }

            }
        }

        @Override
        public void onErrorUI(String fileName, int total, int cur, int errorType, int errorCode) {
            // Like onPauseUI, this handler ignores fileName.
            if (voicePlayerView != null) {
                voicePlayerView.pauseInit();
            }
            if (mLineVoiceView != null) {
                mLineVoiceView.stopRecord(-1);
            }
        }
    };

}
