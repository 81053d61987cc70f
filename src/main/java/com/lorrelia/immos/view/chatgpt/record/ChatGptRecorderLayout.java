/*
 * A press-and-hold voice recorder view: a long press on the start button checks the microphone
 * permission and records into a new audio file while a real-time translation session runs
 * alongside, and lifting or cancelling the touch stops it. AudioRecordManager is used as a shared
 * singleton, so each start replaces its duration limit, amplitude listener and recorder listener.
 * Recorder callbacks drive this view: amplitude updates feed the wave view, a normal or overtime
 * stop hands the file path and length to the translation helper, and a too-short recording cancels
 * translation. Translation results go to the callback set through setTranslateCallBack, with the
 * second argument true only for the first result of each recording.
 */
package com.lorrelia.immos.view.chatgpt.record;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audiotranslation.AudioRealTimeTranslationHelper;
import com.lorrelia.immos.audiotranslation.IAudioTranslationCallBack;
import com.lorrelia.immos.util.AudioUtils;
import com.lorrelia.immos.util.PermissionCallbackTipUtil;
import com.lorrelia.immos.util.PermissionUtil;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.chatmessage.recorder.AudioRecordManager;
import com.lorrelia.immos.view.chatmessage.recorder.IRecorder;
import com.lorrelia.immos.view.chatmessage.recorder.popwindow.RecorderTalkPop;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;
import com.melmetix.MiChat.locator.LibLocator;
import com.sj.base_core.util.L;

import java.util.List;

/**
 * 录音逻辑
 */
public class ChatGptRecorderLayout extends FrameLayout implements View.OnTouchListener, View.OnLongClickListener {

    @BindView(R.id.line_voice_view)
    LineWaveVoiceView mLineVoiceView;

    @BindView(R.id.iv_ai_start)
    ImageView mIvStart;

    /**
     * True between startRecord and the first stopRecord or overTimeStopRecord; both check it, so
     * the recorder is stopped and the wave view hidden only once per recording.
     */
    private boolean isRecording;

    /**
     * Receives translation results; may be null, in which case results are dropped.
     */
    private IAudioTranslationCallBack mTranslationCallBack;

    private AudioRealTimeTranslationHelper mTranslationHelp;

    /**
     * Gets start, progress and failure states; onRecorderStop only hands the file to translation
     * when this is non-null.
     */
    private RecorderTalkPop.OnRecordListener mRecordListener;

    //当前录音文件路径
    private String currentAudioFile;

    /**
     * Last value given to stopRecord, passed on to stopRealTimeTranslation when the recorder
     * reports a stop; every call in this class passes false.
     */
    private boolean isSend;

    public ChatGptRecorderLayout(Context context) {
        this(context, null);
    }

    public ChatGptRecorderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors chain here, so the layout is inflated and the listeners attached
     * however the view is created.
     */
    public ChatGptRecorderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.chat_gpt_recorder_layout, this, true);
        // Fills mLineVoiceView and mIvStart by id; it must follow the inflate so those ids exist
        // among the children.
        ButterKnife.bind(this, ChatGptRecorderLayout.this);
        // The context is cast to AppCompatActivity, so creating this view with any other context
        // throws ClassCastException.
        mTranslationHelp = new AudioRealTimeTranslationHelper((AppCompatActivity) getContext());
        // Long click starts recording and touch release stops it; onTouch returns false so the
        // long-click detection still gets the events.
        mIvStart.setOnTouchListener(this);
        mIvStart.setOnLongClickListener(this);
    }


    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ai_start:
                // Recording is refused while a VoIP call is in use; returning false leaves the
                // long press unconsumed.
                if (AudioPlayMg.getInstance().isUseVoip()) {
                    ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
                    return false;
                }
                // The request's onSucc does nothing, so whether recording starts here rests only
                // on the isRecordAudio check that follows.
                checkPermission();
                if (PermissionUtil.getInstance().isRecordAudio()) {
                    startRecord();
                }
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.iv_ai_start:
                float x = event.getX();
                float rawX = event.getRawX();
                float y = event.getY();
                float rawY = event.getRawY();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    // Release and cancel both stop without sending; stopRecord does nothing if no
                    // recording is running.
                    case MotionEvent.ACTION_UP:
                        stopRecord(false);
                        break;
                }
                break;
        }

        return false;
    }


    /**
     * On rejection a tip lists the refused permissions; this casts the context to Activity.
     */
    private void checkPermission() {
        PermissionUtil.getInstance().requestRecordAudio(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onSucc() {

            }

            @Override
            public void onReject(List<String> permissionsRejected) {
                PermissionCallbackTipUtil.showNoPermissionTip((Activity) ChatGptRecorderLayout.this.getContext(), permissionsRejected, null);
            }
        });
    }

    private void startRecord() {
        isRecording = true;
        boolean vip = LibLocator.getInstance().getUserInfo().getIsVip();
        // The recording limit handed to the manager is 300 for VIP users and 60 for others.
        AudioRecordManager.getInstance().setDuring(vip ? 300 : 60);
        if (mLineVoiceView != null) {
            mLineVoiceView.startRecording();
        }
        // Each recording gets a fresh file path, kept in currentAudioFile.
        currentAudioFile = AudioUtils.makeAudioFile(getContext());
        AudioRecordManager.getInstance().startRecord(currentAudioFile);
        // These listeners replace any set before on the shared manager, so only the latest
        // starting layout receives its callbacks.
        AudioRecordManager.getInstance().setSoundAmplitudeListener(new IRecorder.SoundAmplitudeListener() {
            @Override
            public void onAmplitude(int amplitude, int max, int volume) {
                updateVolume(amplitude, max, volume);
            }
        });

        AudioRecordManager.getInstance().setRecorderListener(new IRecorder.RecorderListener() {
            @Override
            public void onRecorderPrepared() {

            }

            @Override
            public void onRecorderStart() {
                if (mRecordListener != null) {
                    mRecordListener.onRecordStateChanged(RecorderTalkPop.RecordState.START);
                }
            }

            @Override
            public void onRecorderStop(String filePath, long recordLen, boolean isOverTime) {
                // An overtime stop resets state and hides the wave view without calling
                // AudioRecordManager.stop; a stop the user did not cause while still marked
                // recording runs the full stopRecord path.
                if (isOverTime) {
                    overTimeStopRecord();
                } else if (isRecording) {
                    ChatGptRecorderLayout.this.stopRecord(false);
                }
                if (mRecordListener != null) {
                    if (mTranslationHelp != null) {
                        // The first argument is true here, with the real path and length, unlike
                        // the too-short case below.
                        mTranslationHelp.stopRealTimeTranslation(true, filePath, recordLen, isSend);
                    }
                }
            }

            @Override
            public void onRecorderProgress(int during) {
                if (mRecordListener != null) {
                    mRecordListener.onRecordStateChanged(RecorderTalkPop.RecordState.RECORDING);
                }
            }

            @Override
            public void onRecorderTooShort() {
                ToastUtils.getDefaultMaker().show(UIUtils.getString(R.string.voice_short));
                if (mTranslationHelp != null) {
                    // A too-short recording ends translation with an empty path and zero length,
                    // then detaches the helper's callback.
                    mTranslationHelp.stopRealTimeTranslation(false, "", 0, false);
                    mTranslationHelp.setCallback(null);
                }
            }

            @Override
            public void onRecorderStreamError(String errorDes) {
                if (mRecordListener != null) {
                    mRecordListener.onRecordFail(errorDes);
                }
            }
        });
        // Reset per recording so only the first result of this session is reported with true,
        // later ones with false.
        isFirstTranslation = true;
        mTranslationHelp.startRealTimeTranslation(new IAudioTranslationCallBack() {
            @Override
            public void onSuccess(String sResult, boolean sFinalResult) {
                L.e("setTranslateCallBack onSuccess" + mTranslationCallBack);
                if (mTranslationCallBack != null) {
                    mTranslationCallBack.onSuccess(sResult, isFirstTranslation);
                }
                if (isFirstTranslation) {
                    isFirstTranslation = false;
                }
            }

            @Override
            public void onFail(String sErrorMsg) {

            }
        });
    }

    /**
     * isSend is stored before the check, so even a repeated call updates it; the stop work itself
     * runs once per recording.
     */
    private void stopRecord(boolean isSend) {
        L.e("stopRecord  send" + isSend);
        this.isSend = isSend;
        if (isRecording) {
            isRecording = false;
            if (mLineVoiceView != null) {
                mLineVoiceView.stopRecord(-1);
            }
            AudioRecordManager.getInstance().stop();
            hideRecording();
        }
    }

    private void hideRecording() {
        if (mLineVoiceView != null) {
            mLineVoiceView.setVisibility(INVISIBLE);
        }
        // Also halts every audio playback through AudioPlayMg, not just this recording.
        AudioPlayMg.getInstance().stopAllPlay();
    }

    private void overTimeStopRecord() {
        if (isRecording) {
            isRecording = false;
            if (mLineVoiceView != null) {
                mLineVoiceView.stopRecord(-1);
            }
            hideRecording();
        }
    }

    private void updateVolume(int amplitude, int max, int volume) {
        if (mLineVoiceView == null) {
            return;
        }
        // Makes the wave view visible again each time, since hideRecording leaves it invisible
        // after the previous recording.
        mLineVoiceView.setVisibility(VISIBLE);
        mLineVoiceView.updateForward(volume);
    }

    /**
     * Whether the next translation result is the first of the current recording; set true in
     * startRecord, cleared after the first result.
     */
    private boolean isFirstTranslation = false;

    /**
     * The listener goes to both the translation helper and this view, which uses it for states and
     * to gate the stop hand-off.
     */
    public void setOnRecordListener(RecorderTalkPop.OnRecordListener listener) {
        if (mTranslationHelp != null) {
            mTranslationHelp.setRecordListener(listener);
        }
        mRecordListener = listener;
    }

    public void setTranslateCallBack(IAudioTranslationCallBack callBack) {
        L.e("setTranslateCallBack" + callBack);
        mTranslationCallBack = callBack;
    }

}
