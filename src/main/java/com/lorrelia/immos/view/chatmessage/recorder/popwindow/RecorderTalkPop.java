/*
 * Drives a hold-to-talk voice recorder bound to a start button. A long press starts recording
 * through the AudioRecordManager singleton and shows a full-screen popup with a preview target and
 * a cancel target. Finger moves then pick a control state, and lifting the finger stops, discards
 * or sends the recording. attach must run before any touch, and the popup's geometry (target
 * centers, distances, scale divisors) is measured on its first layout, with isInit gating move
 * handling until then. Recorder callbacks read the isRecording, isSend and mControlState flags
 * written by the touch path. The result goes straight to OnRecordListener or, outside
 * SEND_AUDIO_MODE, through the real-time translation helper.
 */
package com.lorrelia.immos.view.chatmessage.recorder.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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
import com.lorrelia.immos.view.chatmessage.recorder.ISendAudioFileInterface;
import com.lorrelia.immos.view.chatmessage.recorder.RecorderLayout;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;
import com.lorrelia.immos.widget.ViewPagerFixed;
import com.melmetix.MiChat.locator.LibLocator;
import com.sj.base_core.util.L;
import com.sj.base_core.util.logging.Log;

import java.util.List;

/**
 * Registered by attach as both the touch and the long-click listener of the start button, and it
 * acts only on views with id iv_audio_talk_start.
 */
public class RecorderTalkPop implements View.OnTouchListener, View.OnLongClickListener {
    private String TAG = "RecorderTalkPop";
    private final static int BASE = 600;
    private static final int RATIO = 4;
    // ControlState
    private static final int STATE_CONFIM = 0;
    private static final int STATE_PREVIEW = 1;
    private static final int STATE_CANCEL = 2;

    private Context context;
    private ISendAudioFileInterface mISendAudioFileInterface;
    private AudioRealTimeTranslationHelper mTranslationHelp;
    private IAudioTranslationCallBack mTranslationCallBack;
    /**
     * Stored in milliseconds; setMaxDuration converts from seconds.
     */
    private int maxDuration = 60 * 1000; // 60s
    private int minDuration = 1000; // 1s
    private int countDown = 10 * 1000;  // 10s
    /**
     * Vertical offset of 54dp: the cancel and preview hit rectangles are moved down by it, and the
     * finger Y is moved up by it before distance checks, so both sides compare in the same frame.
     */
    private float overDistance = UIUtils.dip2Px(54);

    private PopupWindow recordingWindow;
    private LineWaveVoiceView mLineVoiceView;
    private TextView mTvRecorder;
    private ImageView mLockImage;
    private ImageView mDelImage;
    private ImageView mRecordLine;

    private ImageView mStartImage;
    private OnRecordListener mRecordListener;
    private ViewGroup rootView;
    /**
     * Written by stopRecord or by the timeout branch of onRecorderStop, then read by
     * onRecorderStop when it reports the file, so it must be set before the recorder stops.
     */
    private boolean isSend;
    private boolean isToCancel;
    /**
     * True from startRecord until a stop or cancel; onRecorderStop uses it to tell a finger-driven
     * stop (already false) from one the recorder began itself.
     */
    private boolean isRecording;
    private boolean recordedStop;
    private String currentAudioFile;
    private boolean isLock;
    private ViewPagerFixed vpRecord;
    /**
     * One of STATE_CONFIM, STATE_PREVIEW or STATE_CANCEL; set during ACTION_MOVE, read on release
     * and by the timeout path, and set back to STATE_CONFIM after every release.
     */
    private int mControlState = STATE_CONFIM;
    private RectF rectLock = new RectF();
    private RectF rectStart = new RectF();
    private RectF rectDel = new RectF();
    private RectF rectMove = new RectF();
    /**
     * Window coordinates filled by getLocationInWindow; allocated in attach, which must run first.
     */
    private int[] startLocation;
    private int[] lockLocation;
    private int[] delLocation;
    private ImageView mIvStart;
    private Point lockPoint;
    private Point delPoint;
    private TextView tvPressTalk;
    /**
     * Extra size in pixels (20dp) a target grows by when the finger reaches its center.
     */
    private int lockRange;
    private int delRange;
    /**
     * Distance in pixels from the start button center to each target's center, measured on popup
     * layout; a target grows only while the finger is within this distance of it.
     */
    private int lockDistance;
    private int delDistance;
    /**
     * Equal to distance divided by range, these map the distance moved toward a target onto
     * 0..range pixels of growth.
     */
    private double scaleLock;
    private double scaleDel;
    /**
     * Width of the preview image at layout, used as the base size for the scale of both targets.
     */
    private int lockMinWidth;
    private int mAudioTabIndex = 0;
    /**
     * Set by the popup's layout listener once the geometry is measured and cleared in
     * hideRecording; ACTION_MOVE does nothing while it is false.
     */
    private boolean isInit = false;

    /**
     * The context must be an AppCompatActivity, since it is cast for the translation helper here
     * and to Activity elsewhere.
     */
    public RecorderTalkPop(Context context) {
        this.context = context;
        mTranslationHelp = new AudioRealTimeTranslationHelper((AppCompatActivity) context);
    }


    private void initView() {
    }


    /**
     * 设置录音最大五时间-秒
     */
    public void setMaxDuration(int duration) {
        // Seconds to milliseconds, e.g. 60 becomes 60000.
        this.maxDuration = duration * 1000;
    }

    /**
     * 设置录音最小五时间-秒
     */
    public void setMinDuration(int millis) {
        // The argument is multiplied by 1000 like the others, so 2 stores 2000 ms.
        this.minDuration = millis * 1000;
    }

    /**
     * 设置录音结束前的倒计时 秒
     */
    public void setCountDown(int millis) {
        this.countDown = millis * 1000;
    }

    /**
     * The listener is also handed to the translation helper, so both result paths report to the
     * same receiver.
     */
    public void setmRecordListener(OnRecordListener mRecordListener) {
        if (mTranslationHelp != null) {
            mTranslationHelp.setRecordListener(mRecordListener);
        }
        this.mRecordListener = mRecordListener;

    }

    public void setSendAudioFileInterface(ISendAudioFileInterface iSendAudioFileInterface) {
        mISendAudioFileInterface = iSendAudioFileInterface;
    }

    public void setTranslateCallBack(IAudioTranslationCallBack translationCallBack) {
        L.e("setTranslateCallBack" + translationCallBack);
        mTranslationCallBack = translationCallBack;
    }

    public void setAudioTabIndex(int tabIndex) {
        mAudioTabIndex = tabIndex;
    }

    /**
     * Must be called before the button is touched: it binds the listeners and allocates the
     * location arrays that onTouch and the popup layout write into. The root view it looks up
     * anchors the popup.
     */
    public void attach(ViewPagerFixed vpRecord, ImageView mStartImage, TextView tvPressTalk, int tabIndex) {
        this.vpRecord = vpRecord;
        this.rootView = (ViewGroup) ((Activity) context).findViewById(R.id.ll_chatmsg_root);
        this.mStartImage = mStartImage;
        this.tvPressTalk = tvPressTalk;
        mAudioTabIndex = tabIndex;
        startLocation = new int[2];
        lockLocation = new int[2];
        delLocation = new int[2];
        initListener();
    }

    /**
     * Asks for the record-audio permission and shows a tip on refusal; onLongClick re-checks the
     * grant right after this call and records only if it is already held.
     */
    private void checkPermission() {
        PermissionUtil.getInstance().requestRecordAudio(false, new PermissionUtil.PermissionSimpleCallback() {
            @Override
            public void onReject(List<String> deniedPermissions) {
                PermissionCallbackTipUtil.showNoPermissionTip((Activity) context, deniedPermissions, null);
            }

            @Override
            public void onSucc() {
            }
        });
    }

    private void initListener() {
        mStartImage.setOnTouchListener(this);
        mStartImage.setOnLongClickListener(this);
    }


    // 直接设置矩形四边坐标
    private void setRectPos(RectF rectF, float left, float top, float right, float bottom) {
        rectF.left = left;
        rectF.top = top;
        rectF.right = right;
        rectF.bottom = bottom;
    }

    @Override
    public boolean onLongClick(View view) {
        // A VoIP call in progress blocks recording, and returning false leaves the long click
        // unconsumed.
        if (view.getId() == R.id.iv_audio_talk_start) {
            if (AudioPlayMg.getInstance().isUseVoip()) {
                ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
                return false;
            }
            checkPermission();
            // Returning true consumes the long click even when permission is missing.
            if (!PermissionUtil.getInstance().isRecordAudio()) {
                return true;
            }
            startRecord();
            return true;
        }


        return false;
    }

    /**
     * Every path returns false so the button's own touch handling keeps running, which is what
     * detects the long click that starts recording.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() != R.id.iv_audio_talk_start) {
            return false;
        }


        //获取基于父类的坐标 左边为加姓，右边为减，修正后的x rawX为获取屏幕位置坐标，同理y
        float curX = event.getX();
        float curRawX = event.getRawX();
        float curY = event.getY();
        float curRawY = event.getRawY();

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Refreshed on every move because the button's window position is the origin for
                // the finger coordinates below.
                mStartImage.getLocationInWindow(startLocation);
                if (!isInit) {
                    return false;
                }
                //更新 破坏区域坐标 设置破坏区域 不要错开
                setRectPos(rectDel, delLocation[0], delLocation[1] + overDistance, delLocation[0] + mDelImage.getWidth(), delLocation[1] + mDelImage.getHeight() + overDistance);
                //更新 预览 区域坐标 设置预览区域
                setRectPos(rectLock, lockLocation[0], lockLocation[1] + overDistance, lockLocation[0] + mLockImage.getWidth(), lockLocation[1] + mLockImage.getHeight() + overDistance);

                //更新 手指滑动到的坐标
                setRectPos(rectMove, startLocation[0] + curX, startLocation[1] + curY, startLocation[0] + curX, startLocation[1] + curY);
                //更新 按钮区域
                setRectPos(rectStart, startLocation[0], startLocation[1], startLocation[0] + mStartImage.getWidth(), startLocation[1] + mStartImage.getHeight());

                // Finger position in window coordinates; moveY is shifted up by overDistance to
                // match the unshifted target centers used for the distance.
                int moveX = startLocation[0] + (int) curX;
                int moveY = (int) (startLocation[1] + curY - overDistance);

                //判断手指当前滑动到的区域时什么区域
                if (rectDel.contains(rectMove)) {
                    // Hit on the cancel rectangle: switchCancel sets STATE_CANCEL, and the early
                    // return below skips the scale reset at the end, so the enlarged image stays.
                    isToCancel = true;
                    Log.e("TAG", "onTouch To: Cancel");
                    switchCancel(true);
                    if (isInit) {
                        double cDistance = getDistance(moveX, moveY, delPoint.x, delPoint.y);
                        if (cDistance <= delDistance) {
                            // With delDistance 300, delRange 40 (so scaleDel 7.5) and lockMinWidth
                            // 60, a finger 150 px from the center gives (300-150)/7.5 = 20, and
                            // (60+20)/60 is a scale of about 1.33; at the center the scale reaches
                            // (60+40)/60.
                            cDistance = delDistance - cDistance;
                            //放大图片
                            cDistance = cDistance / scaleDel;
                            cDistance = cDistance + lockMinWidth;
                            float cScale = (float) (cDistance / lockMinWidth);
                            mDelImage.setScaleX(cScale);
                            mDelImage.setScaleY(cScale);
                        }
                    }
                    // 停留在取消区域时保留放大效果
                    return false;
                } else if (rectLock.contains(rectMove)) {
                    // Same as the cancel branch but for the preview target, using lockDistance and
                    // scaleLock.
                    isToCancel = false;
                    Log.e(TAG, "onTouch To: Preview");
                    switchPreview(true);
                    if (isInit) {
                        double cDistance = getDistance(moveX, moveY, lockPoint.x, lockPoint.y);
                        if (cDistance <= lockDistance) {
                            cDistance = lockDistance - cDistance;
                            //放大图片
                            cDistance = cDistance / scaleLock;
                            cDistance = cDistance + lockMinWidth;
                            float cScale = (float) (cDistance / lockMinWidth);
                            mLockImage.setScaleX(cScale);
                            mLockImage.setScaleY(cScale);
                        }
                    }
                    // 停留在预览区域时保留放大效果
                    return false;
                } else if (rectStart.contains(rectMove)) {
                    // Back over the button: confirm state, both targets return to their idle look
                    // and the hint is blanked.
                    mControlState = STATE_CONFIM;
                    resetState();
                    if (mTvRecorder != null)
                        mTvRecorder.setText(" ");
                } else {
                    Log.e("TAG", "onTouch To: Confim centerX:" + centerX);
                    // Anywhere else, the side of the button center decides: right of centerX
                    // selects cancel, left of it or on it selects preview, each with its own hint
                    // text.
                    if (rectMove.left > centerX) {
                        mControlState = STATE_CANCEL;
                        switchCancel(true);
                        switchPreview(false);
                        setRecorderText(R.string.let_go_cancel_send, false);
                    } else {
                        mControlState = STATE_PREVIEW;
                        switchPreview(true);
                        switchCancel(false);
                        setRecorderText(R.string.let_go_listen, false);
                    }
                }
                // Reached only outside the two target rectangles, so any enlarged target shrinks
                // back to scale 1.
                resetIvBtDelSize();
                resetIvBtLockSize();


                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // STATE_PREVIEW: stop without sending. STATE_CANCEL: discard. Otherwise it is a
                // confirm, which sends only in SEND_AUDIO_MODE.
                if (mControlState == STATE_PREVIEW) {
                    //预览
                    stopRecord(false);
                } else if (mControlState == STATE_CANCEL) {
                    //取消
                    cancelRecord();
                } else {
                    stopRecord(mAudioTabIndex == RecorderLayout.SEND_AUDIO_MODE);
                }
                // The visuals are reset and the state goes back to confirm so the next gesture
                // starts clean.
                resetState();
                mControlState = STATE_CONFIM;

                break;
        }
        return false;
    }

    /**
     * Straight-line distance; (0,0) to (3,4) gives 5.
     */
    public static double getDistance(double x1, double y1, double x2, double y2) {
        double xd = x2 - x1;
        double yd = y2 - y1;
        return Math.sqrt(Math.abs((xd * xd) + (yd * yd)));
    }

    private void cancelRecord() {
        if (mLineVoiceView != null) {
            mLineVoiceView.stopRecord(-1);
        }
        if (mRecordListener != null) mRecordListener.onRecordStateChanged(RecordState.TO_CANCEL);
        if (mTranslationHelp != null) {
            mTranslationHelp.cancelRealTimeTranslation();
        }

        // The listener is removed before stop(), so the onRecorderStop handler from startRecord is
        // no longer registered when the recording is discarded.
        AudioRecordManager.getInstance().setRecorderListener(null);
        AudioRecordManager.getInstance().stop();
        hideRecording();
        isToCancel = false;
        isRecording = false;
    }

    /**
     * Only the third argument drives the wave. onAmplitude passes its own level in that position.
     */
    private void updateVolume(final int amplitude, final int decibel, final int level) {
        if (mLineVoiceView == null)
            return;
        mLineVoiceView.updateForward(level);
    }


    private void stopRecord(boolean send) {
        L.e("stopRecord  send" + send);
        // Stored before the recorder stops so onRecorderStop can pass it on when it reports the
        // file.
        isSend = send;
        resetState();
        // A release before the long press started recording only resets the visuals.
        if (isRecording || recordedStop) {
            isToCancel = false;
            // Cleared before AudioRecordManager.stop() so onRecorderStop sees a finger-driven stop
            // and does not call stopRecord(false), which would overwrite isSend.
            isRecording = false;
            if (mLineVoiceView != null) {
                mLineVoiceView.stopRecord(-1);
            }
            AudioRecordManager.getInstance().stop();
            hideRecording();
        }
    }

    /**
     * Used from the timeout branch of onRecorderStop: it tears down the UI like stopRecord but
     * neither stops the recorder again nor touches isSend.
     */
    private void overTimeStopRecord() {
        resetState();
        if (isRecording || recordedStop) {
            isToCancel = false;
            isRecording = false;
            if (mLineVoiceView != null) {
                mLineVoiceView.stopRecord(-1);
            }
            hideRecording();
        }
    }

    private void startRecord() {
        mControlState = STATE_CONFIM;
        isRecording = true;


        // VIP users get 300 as the recording limit, others 60.
        boolean vip = LibLocator.getInstance().getUserInfo().getIsVip();
        AudioRecordManager.getInstance().setDuring(vip ? 300 : 60);
        // The popup is shown before recording begins, and the listeners are set after startRecord.
        showRecording();
        currentAudioFile = AudioUtils.makeAudioFile(context);
        AudioRecordManager.getInstance().startRecord(currentAudioFile);


        // Amplitude levels drive the wave view while the popup is open.
        AudioRecordManager.getInstance().setSoundAmplitudeListener(new IRecorder.SoundAmplitudeListener() {
            @Override
            public void onAmplitude(int amplitude, int decibel, int level) {
                updateVolume(amplitude, decibel, level);
            }
        });
        AudioRecordManager.getInstance().setRecorderListener(new IRecorder.RecorderListener() {
            @Override
            public void onRecorderStart() {
                if (mRecordListener != null)
                    mRecordListener.onRecordStateChanged(RecordState.START);
                if (mTvRecorder != null)
                    mTvRecorder.setText(" ");
            }

            @Override
            public void onRecorderStop(String filePath, long during, boolean isTimeOut) {
                // A stop that was not triggered by the finger (isRecording still true) is treated
                // as a stop without sending. On a timeout with the finger still down, isSend
                // follows the current control state as a release would.
                if (isTimeOut) {
                    if (isRecording)
                        isSend = mControlState == STATE_CONFIM && mAudioTabIndex == RecorderLayout.SEND_AUDIO_MODE;
                    overTimeStopRecord();
                } else if (isRecording)
                    stopRecord(false);

                // In SEND_AUDIO_MODE the file goes straight to the listener with empty text;
                // otherwise the translation helper receives it with the same isSend flag, and if
                // the helper reports it cannot connect, the listener gets TO_STOP.
                if (mRecordListener != null) {
                    if (mAudioTabIndex == RecorderLayout.SEND_AUDIO_MODE) {
                        mRecordListener.onRecordSuccess(filePath, "", during, isSend);
                    } else {
                        if (mTranslationHelp != null) {
                            mTranslationHelp.stopRealTimeTranslation(true, filePath, during, isSend);
                            if (mTranslationHelp.getIsCanNotConnect()) {
                                mRecordListener.onRecordStateChanged(RecordState.TO_STOP);
                                L.e("onRecorderStop111111111111");
                            }
                        }
                    }
                }

                L.e("onRecorderStop2222222222222222222");
            }

            @Override
            public void onRecorderPrepared() {
                if (mTvRecorder != null) mTvRecorder.setText(R.string.recorder_preparing);
            }

            @Override
            public void onRecorderProgress(final int duration) {
                if (mRecordListener != null)
                    mRecordListener.onRecordStateChanged(RecordState.RECORDING);
            }


            @Override
            public void onRecorderStreamError(String message) {
                if (mRecordListener != null) mRecordListener.onRecordFail(message);
            }

            @Override
            public void onRecorderTooShort() {
                ToastUtils.getDefaultMaker().show(UIUtils.getString(R.string.voice_short));
                // A too-short recording stops translation with an empty path and detaches the
                // helper's callback.
                if (mTranslationHelp != null) {
                    mTranslationHelp.stopRealTimeTranslation(false, "", 0, false);
                    mTranslationHelp.setCallback(null);
                }
            }
        });
        L.e("onRecorderStart startRealTimeTranslation" + mAudioTabIndex);
        // Real-time translation runs only outside SEND_AUDIO_MODE, and its results go to whatever
        // callback setTranslateCallBack holds when they arrive.
        if (mAudioTabIndex != RecorderLayout.SEND_AUDIO_MODE) {
            mTranslationHelp.startRealTimeTranslation(new IAudioTranslationCallBack() {
                @Override
                public void onSuccess(String translateText, boolean ok) {
                    L.e("setTranslateCallBack onSuccess" + mTranslationCallBack);
                    if (mTranslationCallBack != null) {
                        mTranslationCallBack.onSuccess(translateText, ok);
                    }
                }

                @Override
                public void onFail(String errorMsg) {

                }
            });
        }
    }


    /**
     * States passed to OnRecordListener.onRecordStateChanged.
     */
    public enum RecordState {
        START,
        RECORDING,
        TO_CANCEL,
        TO_TIMEOUT,
        TO_STOP
    }

    /**
     * Hides the press hint and locks the pager's scrolling for the length of the recording;
     * hideRecording undoes both.
     */
    private void showRecording() {
        if (tvPressTalk != null) {
            tvPressTalk.setVisibility(View.INVISIBLE);
        }
        if (vpRecord != null) {
            vpRecord.setScroll(false);
        }
        // Built anew for each recording, since hideRecording drops the window and its views.
        if (recordingWindow == null) {
            View view = View.inflate(context, R.layout.voice_recorder_popwindow_layout, null);
            mIvStart = view.findViewById(R.id.iv_start);
            View contentView = view.findViewById(R.id.cl_voice_recorder);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            // The panel height copies the pager's, so vpRecord must be attached at this point.
            lp.height = vpRecord.getHeight();
            contentView.setLayoutParams(lp);


            mLineVoiceView = view.findViewById(R.id.line_voice_view);
            mTvRecorder = view.findViewById(R.id.tv_recorder);
            mLockImage = view.findViewById(R.id.iv_preview);
            mDelImage = view.findViewById(R.id.iv_cancel);
            mRecordLine = view.findViewById(R.id.iv_recorder_line);
            lockRange = UIUtils.dip2Px(20);
            delRange = UIUtils.dip2Px(20);

            // Runs once per popup, since it unregisters itself, after the targets are laid out. It
            // measures their centers in window coordinates together with the button center from
            // startLocation as last filled in onTouch.
            mLockImage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mLockImage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    lockMinWidth = mLockImage.getWidth(); //记录最小宽度值
                    mDelImage.getLocationInWindow(delLocation);
                    mLockImage.getLocationInWindow(lockLocation);
                    delPoint = new Point();
                    delPoint.x = delLocation[0] + (mDelImage.getWidth() / 2);
                    delPoint.y = (delLocation[1] + (mDelImage.getHeight() / 2));
                    // delDistance runs from the cancel center to the button center; e.g. centers
                    // 240 px apart horizontally and 180 px vertically give 300.
                    delDistance = (int) getDistance(delLocation[0] + (mDelImage.getWidth() / 2), delLocation[1] + (mDelImage.getHeight() / 2), startLocation[0] + (mStartImage.getWidth() / 2), startLocation[1] + (mStartImage.getHeight() / 2));
                    // 计算倍数 以便放大
                    scaleDel = (double) delDistance / delRange;
                    lockPoint = new Point();
                    lockPoint.x = lockLocation[0] + (mLockImage.getWidth() / 2);
                    lockPoint.y = (lockLocation[1] + (mLockImage.getHeight() / 2));
                    lockDistance = (int) getDistance(startLocation[0] + (mStartImage.getWidth() / 2), startLocation[1] + (mStartImage.getHeight() / 2), lockLocation[0] + (mLockImage.getWidth() / 2), lockLocation[1] + (mLockImage.getHeight() / 2));
                    // 计算中心点
                    centerX = startLocation[0] + (mStartImage.getWidth() / 2);
                    // 计算倍数 以便放大
                    scaleLock = (double) lockDistance / lockRange;
                    // Only after this do moves start changing the control state.
                    isInit = true;
                }
            });


            // Full-screen window that is neither focusable nor outside-touchable.
            recordingWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            recordingWindow.setFocusable(false);
            recordingWindow.setOutsideTouchable(false);
            recordingWindow.setTouchable(true);
        }
        // Centred and anchored to the root view found in attach.
        recordingWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        playStartAnimation();
        setRecorderText(-1, true);
        mLineVoiceView.startRecording();
    }

    /**
     * Stops with sending enabled.
     */
    private void timeout() {
        stopRecord(true);
    }

    /**
     * Does nothing while a cancel is pending; otherwise it only logs the formatted countdown.
     */
    private void showCountDown(int second) {
        if (isToCancel) {
            return;
        }

        L.e("录音倒计时：" + String.format("%s" + context.getString(R.string.will_send), second));
    }


    /**
     * X of the start button center in window coordinates, set on popup layout; it splits moves
     * outside both targets into cancel (right) and preview (left).
     */
    int centerX;

    /**
     * One 500 ms fade-in animation object is shared by the three views.
     */
    private void playStartAnimation() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(500);
        mLockImage.startAnimation(alphaAnimation);
        mDelImage.startAnimation(alphaAnimation);
        mRecordLine.startAnimation(alphaAnimation);
    }

    /**
     * Sets the text only when showAll is false and a real resource id is given; -1, or showAll
     * true, leaves the text as it is.
     */
    private void setRecorderText(int resId, boolean showAll) {
        if (!showAll && resId != -1 && mTvRecorder != null)
            mTvRecorder.setText(resId);
    }


    /**
     * Turning the target on also sets STATE_PREVIEW; turning it off only restores the idle look
     * and leaves mControlState as it is, so callers set the state themselves.
     */
    private void switchPreview(boolean isPreview) {
        if (isPreview) {
            if (mLockImage != null) {
                mLockImage.setImageResource(R.drawable.voice_recorder_preview_focus);
                mLockImage.setBackgroundResource(R.drawable.voice_record_button_focus_shape);

            }
            mControlState = STATE_PREVIEW;
        } else if (mLockImage != null) {
            mLockImage.setImageResource(R.drawable.voice_recorder_preview);
            mLockImage.setBackgroundResource(R.drawable.voice_record_button_shape);
        }
    }

    /**
     * Same pattern as switchPreview for the cancel target and STATE_CANCEL.
     */
    private void switchCancel(boolean isCancel) {
        if (isCancel) {
            if (mDelImage != null) {
                mDelImage.setImageResource(R.drawable.voice_recorder_cancel_focus);
                mDelImage.setBackgroundResource(R.drawable.voice_record_button_focus_shape);
            }
            mControlState = STATE_CANCEL;
        } else if (mDelImage != null) {
            mDelImage.setImageResource(R.drawable.voice_recorder_cancel);
            mDelImage.setBackgroundResource(R.drawable.voice_record_button_shape);
        }

    }

    /**
     * Guarded by isInit, which is false whenever the popup views have been dropped.
     */
    private void resetIvBtDelSize() {
        if (isInit && mDelImage.getScaleX() != 1f) {
            mDelImage.setScaleX(1f);
            mDelImage.setScaleY(1f);
        }
    }

    private void resetIvBtLockSize() {
        if (isInit && mLockImage.getScaleX() != 1f) {
            mLockImage.setScaleX(1f);
            mLockImage.setScaleY(1f);
        }
    }

    /**
     * Resets only the look of both targets, not mControlState.
     */
    public void resetState() {
        switchPreview(false);
        switchCancel(false);
    }

    /**
     * Drops the references to the activity and the button; attach must run again before further
     * use.
     */
    public void detach() {
        this.rootView = null;
        this.mStartImage = null;
        this.context = null;
    }


    /**
     * Undoes showRecording: it dismisses the window, re-enables pager scrolling, shows the hint
     * and restores full window alpha.
     */
    private void hideRecording() {
        if (recordingWindow != null) {
            recordingWindow.dismiss();
        }
        if (vpRecord != null) {
            vpRecord.setScroll(true);
        }
        if (tvPressTalk != null) {
            tvPressTalk.setVisibility(View.VISIBLE);
        }
        setWindowAlpha(1f);
        // The window and its views are dropped so the next showRecording inflates and measures a
        // fresh popup; isInit goes false so moves are ignored until then.
        this.recordingWindow = null;
        this.mLockImage = null;
        this.mDelImage = null;
        this.mRecordLine = null;
        this.mTvRecorder = null;
        this.mLineVoiceView = null;
        isToCancel = false;
        isInit = false;
        // Any audio playback is stopped as well.
        AudioPlayMg.getInstance().stopAllPlay();
    }

    public boolean isShow() {
        return recordingWindow != null && recordingWindow.isShowing();
    }

    /**
     * Sets the activity window's alpha and adds FLAG_DIM_BEHIND; the context must be an Activity.
     */
    private void setWindowAlpha(float alpha) {
        Activity context = (Activity) this.context;
        WindowManager.LayoutParams params = context.getWindow().getAttributes();
        params.alpha = alpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(params);
    }

    /**
     * Receives state changes, the finished file with its duration and send flag, and stream error
     * messages.
     */
    public interface OnRecordListener {

        void onRecordStateChanged(RecordState state);

        void onRecordSuccess(String path, String txt, long during, boolean isSend);

        void onRecordFail(String msg);
    }


}
