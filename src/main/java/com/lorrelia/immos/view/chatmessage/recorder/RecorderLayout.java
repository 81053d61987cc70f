/*
 * Hosts the voice-input panel of a chat. It inflates a pager holding a press-to-talk page, a tab
 * strip that picks one of three send modes, and a tap-to-record view that is shown in a pop rather
 * than in the pager. RecorderTalkPop drives recording and reports back through its listener, and
 * this layout then either sends at once or opens RecorderPlayVoicePop for review. The mode held in
 * mAudioTabIndex decides whether a finished recording goes out as plain voice, as voice plus
 * recognized text, or through the input panel's send action. mShowingSend and the visibility of
 * the two pops together tell callers, through isShowingSend, whether the panel is busy.
 */
package com.lorrelia.immos.view.chatmessage.recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.AudioPlayMg;
import com.lorrelia.immos.audiotranslation.IAudioTranslationCallBack;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.util.dialog.BaseDialog;
import com.lorrelia.immos.view.chatmessage.listener.ChatMsgPanelFuncionsLinstener;
import com.lorrelia.immos.view.chatmessage.recorder.popwindow.RecorderClickPop;
import com.lorrelia.immos.view.chatmessage.recorder.popwindow.RecorderPlayVoicePop;
import com.lorrelia.immos.view.chatmessage.recorder.popwindow.RecorderTalkPop;
import com.lorrelia.immos.view.chatmessage.recorder.view.AudioRecorderPagerAdapter;
import com.lorrelia.immos.view.chatmessage.recorder.view.LineWaveVoiceView;
import com.lorrelia.immos.view.chatmessage.recorder.view.ViewPagerTab;
import com.lorrelia.immos.view.chatmessage.recorder.view.VoicePlayerView;
import com.lorrelia.immos.view.chatmessage.widgets.inputpannel.ChatSendmsgPanelView;
import com.lorrelia.immos.widget.ViewPagerFixed;
import com.sj.base_core.util.L;

import java.io.File;

/**
 * 录音界面UI
 */

public class RecorderLayout extends FrameLayout implements ISendAudioFileInterface {

    /**
     * Send-mode values kept in mAudioTabIndex and passed as tab indices to llRecorderTab and
     * RecorderTalkPop; sendAudioMsg switches on exactly these three, and any other value sends
     * nothing.
     */
    public static final int SEND_AUDIO_MODE = 0;
    public static final int SEND_AUDIO_TEXT_MODE = 2;
    public static final int SEND_TRANSLATION_TEXT_MODE = 4;

    @BindView(R.id.vp_record)
    ViewPagerFixed vpRecord;
    @BindView(R.id.ll_recorder_tab)
    ViewPagerTab llRecorderTab;
    @BindView(R.id.space_view)
    View mTopSpaceView;

    private View mContentLayout;
    private int mMeasuredWidth;
    private int mMeasuredHeight;
    private RecorderPlayVoicePop mRecorderPlayVoicePop;

    private ChatSendmsgPanelView.InputPanelEditControlInterface mInputEditInterface;

    private RecorderTalkPop talkRecorderView;
    /**
     * Current send mode, starting as SEND_AUDIO_MODE; only the three tab click handlers change it,
     * and each passes the new value on to talkRecorderView so both stay in step.
     */
    private int mAudioTabIndex = 0;
    private ChatMsgPanelFuncionsLinstener mChatMsgFuncionsLinstener;
    private final int PAGE_TALK_TO = 0;
    private final int PAGE_RECORD_VOICE = 1;
    TextView tvPressTalk;

    /**
     * Recorder for the tap-to-record view; resetClickRecord stops it only when it is non-null, and
     * resetClickRecordUI then drops the reference.
     */
    private AudioRecordManager mClickAudioRecorder;
    private LineWaveVoiceView lineWaveVoiceViewClick;
    private VoicePlayerView voicePlayerClick;
    private TextView tvReCordClick;

    public RecorderLayout(Context context) {
        this(context, null);
    }

    public RecorderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecorderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Runs once from the three-argument constructor, so it runs before any setter; the listener
     * and input-panel fields are still null here, which is why every callback below checks them
     * when it fires instead of capturing them now.
     */
    private void initView() {
        mContentLayout = LayoutInflater.from(getContext()).inflate(R.layout.recorder_layout, this, true);
        ButterKnife.bind(this, this);
        SparseArray<View> viewsList = new SparseArray<>();

        talkRecorderView = new RecorderTalkPop(getContext());

        // Both page layouts are inflated without a parent so they can be handed to the pager
        // adapter or to a pop, which attaches them itself.
        ViewGroup talkRecorderLayout = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_recorder_talk_layout, null, false);
        final ViewGroup clickRecorderView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_recorder_record_layout, null, false);

        tvPressTalk = (TextView) talkRecorderLayout.findViewById(R.id.tv_expressionPannel_audio_tip);
        voicePlayerClick = (VoicePlayerView) clickRecorderView.findViewById(R.id.vpv_click);
        tvReCordClick = (TextView) clickRecorderView.findViewById(R.id.tv_recorder_click);
        lineWaveVoiceViewClick = (LineWaveVoiceView) clickRecorderView.findViewById(R.id.line_voice_view_click);

        // Tapping the player opens the tap-to-record pop anchored on the pager, with this layout
        // as the ISendAudioFileInterface that receives the finished file; during a VoIP call a
        // toast is shown instead and no pop opens.
        voicePlayerClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AudioPlayMg.getInstance().isUseVoip()) {
                    ToastUtils.getDefaultMaker().show(R.string.is_calling_please_try_again_later);
                    return;
                }

                RecorderClickPop.show2(getContext(), vpRecord, clickRecorderView, null, RecorderLayout.this);
            }
        });
        // Only the press-to-talk page is put into the adapter, keyed by PAGE_TALK_TO.
        viewsList.put(PAGE_TALK_TO, talkRecorderLayout);
        AudioRecorderPagerAdapter audioRecorderPagerAdapter = new AudioRecorderPagerAdapter(viewsList);
        vpRecord.setAdapter(audioRecorderPagerAdapter);
        // Keeps the tab strip in step with swipes, while the tab click handlers move the strip
        // through onTabSelected.
        vpRecord.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                llRecorderTab.onPageSelected(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Marks the starting mode's tab, SEND_AUDIO_MODE, as selected before any click.
        llRecorderTab.onTabSelected(mAudioTabIndex);

        // The talk pop gets the pager as its anchor, the talk button and tip label from the talk
        // page, and the starting mode so its behaviour matches the tab shown.
        talkRecorderView.attach(vpRecord,
                (ImageView) talkRecorderLayout.findViewById(R.id.iv_audio_talk_start),
                (TextView) talkRecorderLayout.findViewById(R.id.tv_expressionPannel_audio_tip),
                mAudioTabIndex);
        talkRecorderView.setmRecordListener(new RecorderTalkPop.OnRecordListener() {
            @Override
            public void onRecordSuccess(String filePath, String txtResult, long duration, boolean play) {
                L.e("onRecordSuccess  duration" + duration);
                // With play true the recording is sent at once; duration is divided by 1000 with
                // truncation, so 3900 becomes 3.
                if (play) {
                    mShowingSend = false;
                    sendAudioMsg(filePath, txtResult, (int) (duration / 1000));
                } else {
                    // With play false the review pop opens instead. The returned instance is kept
                    // so that visibility changes, isShowingSend and stopRecordPlay can reach it.
                    // Its dismissal clears mShowingSend and calls onCheckShowSend on the input
                    // panel.
                    mRecorderPlayVoicePop = RecorderPlayVoicePop.show2(getContext(), filePath, txtResult, duration, vpRecord,
                            RecorderLayout.this, mTopSpaceView, new BaseDialog.OnDismissListener() {
                                @Override
                                public void onDismiss(BaseDialog dialog) {
                                    mShowingSend = false;
                                    if (mInputEditInterface != null) {
                                        mInputEditInterface.onCheckShowSend();
                                    }
                                }
                            });
                }
            }

            @Override
            public void onRecordFail(String msg) {
                L.e("onRecordFail");
                mShowingSend = false;
            }

            @Override
            public void onRecordStateChanged(RecorderTalkPop.RecordState recordState) {
                // mShowingSend is true from START or RECORDING until a cancel, stop, success or
                // failure; other states leave it unchanged. A cancel outside plain voice mode also
                // clears the input panel text, where the translation callback may have entered
                // recognized text.
                if (recordState == RecorderTalkPop.RecordState.TO_CANCEL) {
                    mShowingSend = false;
                    if (mAudioTabIndex != SEND_AUDIO_MODE && mInputEditInterface != null) {
                        mInputEditInterface.onClearText();
                    }
                } else if (recordState == RecorderTalkPop.RecordState.TO_STOP) {
                    mShowingSend = false;
                } else if (recordState == RecorderTalkPop.RecordState.START || recordState == RecorderTalkPop.RecordState.RECORDING) {
                    mShowingSend = true;
                }

                L.e("onRecordStateChanged   "+recordState.ordinal() + (recordState == RecorderTalkPop.RecordState.START));
            }
        });

        // Recognized text is written into the input panel through onEnterText; failures are
        // ignored and leave the panel unchanged.
        talkRecorderView.setTranslateCallBack(new IAudioTranslationCallBack() {
            @Override
            public void onSuccess(String result, boolean enlishToChinese) {
                if (mInputEditInterface != null) {
                    mInputEditInterface.onEnterText(result);
                }
            }

            @Override
            public void onFail(String errorMsg) {
            }
        });

        // Lets the talk pop hand finished files straight to sendAudioMsg.
        talkRecorderView.setSendAudioFileInterface(this);

    }

    /**
     * 重置录制
     */
    private void resetClickRecordUI(boolean removeListener) {
        // Returns the tap-to-record view to idle: it drops the recorder, hides and stops the wave
        // view, shows the prompt text and resets the player, null-checking each view first.
        mClickAudioRecorder = null;
        if (lineWaveVoiceViewClick != null) {
            lineWaveVoiceViewClick.setVisibility(View.GONE);
            lineWaveVoiceViewClick.stopRecord(-1);
        }
        if (tvReCordClick != null) {
            tvReCordClick.setVisibility(View.VISIBLE);
        }
        if (voicePlayerClick != null) {
            voicePlayerClick.reSet();
        }
    }

    /**
     * Stops the tap recorder if one exists, then resets the UI. With removeListener false, the
     * recorder's listener is cleared before stop, so a callback fired during stop has no listener
     * to reach; with true the listener stays attached.
     */
    private void resetClickRecord(boolean removeListener) {
        if (mClickAudioRecorder != null) {
            if (!removeListener) {
                mClickAudioRecorder.setRecorderListener(null);
            }
            mClickAudioRecorder.stop();
        }
        resetClickRecordUI(!removeListener);
    }


    /**
     * Replaces the frame's measured size with this view's own rules; the superclass call still
     * measures the children first.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mMeasuredWidth = measureWidth(widthMeasureSpec);
        mMeasuredHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(mMeasuredWidth, mMeasuredHeight);
    }

    /**
     * EXACTLY uses the given size; otherwise the display width is used, capped by the spec size
     * unless the mode is UNSPECIFIED. For example, AT_MOST 720 on a display 1080 wide gives 720,
     * and UNSPECIFIED gives 1080.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int width = 0;

        if (specMode == MeasureSpec.EXACTLY) {
            width = specSize;
        } else {
            width = UIUtils.getDisplayWidth(getContext());
            if (specMode != MeasureSpec.UNSPECIFIED) {
                width = Math.min(width, specSize);
            }
        }
        return width;
    }

    /**
     * Same rule with a 200 dp default: if dip2Px(200) yields 600 and the parent offers AT_MOST
     * 450, the height is 450; under UNSPECIFIED it stays 600.
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int height = 0;
        if (specMode == MeasureSpec.EXACTLY) {
            height = specSize;
        } else {
            height = UIUtils.dip2Px(200);
            if (specMode != MeasureSpec.UNSPECIFIED) {
                height = Math.min(height, specSize);
            }
        }
        return height;
    }

    @Override
    public void sendAudioMsg(String audioPath, String text, int duration) {
        // Routes by the current mode. Plain voice drops the text, voice-with-text sends both and
        // then clears the input panel, and translation mode sends no audio but only triggers the
        // input panel's send action; other values do nothing.
        switch (mAudioTabIndex) {
            case SEND_AUDIO_MODE:
                realSendAudioMsg(audioPath, "", duration);
                break;
            case SEND_AUDIO_TEXT_MODE:
                realSendAudioMsg(audioPath, text, duration);
                if (mInputEditInterface != null) {

                    mInputEditInterface.onClearText();
                }
                break;
            case SEND_TRANSLATION_TEXT_MODE:
                sendTextMsg(text);
                break;
            default:

                break;
        }
    }

    /**
     * Checks the file first so a missing recording shows a toast instead of reaching the listener;
     * with no listener set, nothing is sent.
     */
    public void realSendAudioMsg(String audioPath, String text, int duration) {
        File file = new File(audioPath);
        if (!file.exists()) {
            ToastUtils.getDefaultMaker().show(UIUtils.getString(R.string.voice_record_not_find));
            return;
        }
        if (mChatMsgFuncionsLinstener != null) {
            mChatMsgFuncionsLinstener.sendVoice(audioPath, text, duration);
        }
    }

    /**
     * Delegates to the input panel's onSend and does nothing before
     * setInputPanelEditControlInterface has been called.
     */
    public void sendTextMsg(String translationText) {
        if (mInputEditInterface != null) {
            mInputEditInterface.onSend();
        }
    }

    /**
     * Each tab handler sets the mode, selects the matching tab in the strip and tells the talk
     * pop, so the next recording follows the new mode.
     */
    @OnClick(R.id.sl_audio_tab)
    void onTabAudioToClick(View view) {
        this.mAudioTabIndex = SEND_AUDIO_MODE;
        if (llRecorderTab != null) {
            llRecorderTab.onTabSelected(SEND_AUDIO_MODE);
        }

        if (talkRecorderView != null) {
            talkRecorderView.setAudioTabIndex(mAudioTabIndex);
        }

    }

    @OnClick(R.id.sl_audio_add_text_tab)
    void onTabAudioAddTextToClick(View view) {
        this.mAudioTabIndex = SEND_AUDIO_TEXT_MODE;
        if (llRecorderTab != null) {
            llRecorderTab.onTabSelected(SEND_AUDIO_TEXT_MODE);
        }
        if (talkRecorderView != null) {
            talkRecorderView.setAudioTabIndex(mAudioTabIndex);
        }
    }


    @OnClick(R.id.sl_audio_to_text_tab)
    void onTabAudioToTextToClick(View view) {
        this.mAudioTabIndex = SEND_TRANSLATION_TEXT_MODE;
        if (llRecorderTab != null) {
            llRecorderTab.onTabSelected(SEND_TRANSLATION_TEXT_MODE);
        }
        if (talkRecorderView != null) {
            talkRecorderView.setAudioTabIndex(mAudioTabIndex);
        }

    }

    /**
     * When the panel container with id fl_expressionPannel_audio becomes GONE, an open review pop
     * is hidden so it does not outlive the panel; changes to other views, or to INVISIBLE, are
     * only logged.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (changedView.getId() == R.id.fl_expressionPannel_audio && visibility == GONE) {
            if (mRecorderPlayVoicePop != null && mRecorderPlayVoicePop.isShow()) {
                mRecorderPlayVoicePop.hide();
            }
        }
        L.e("onVisibilityChanged" + changedView.getId() + "visibility = " + visibility);

    }

    public void setChatMsgPanelFuncionsLinstener(ChatMsgPanelFuncionsLinstener chatMsgFuncionsLinstener) {
        this.mChatMsgFuncionsLinstener = chatMsgFuncionsLinstener;
    }

    public void setInputPanelEditControlInterface(ChatSendmsgPanelView.InputPanelEditControlInterface editControlInterface) {
        this.mInputEditInterface = editControlInterface;
    }

    /**
     * Written from the talk pop's listener callbacks and read by isShowingSend; volatile, so a
     * read sees the latest write even from another thread.
     */
    private volatile boolean mShowingSend = false;

    /**
     * Returns true only when no recording is underway and neither the talk pop nor the review pop
     * is showing; any one of those makes it false.
     */
    public boolean isShowingSend() {
        if (mShowingSend) {
            return false;
        }

        L.e("talkRecorderView：" + (talkRecorderView != null && talkRecorderView.isShow()) + "  mRecorderPlayVoicePop" + (mRecorderPlayVoicePop != null && mRecorderPlayVoicePop.isShow()));
        if (talkRecorderView != null && talkRecorderView.isShow()) {
            return false;
        }

        if (mRecorderPlayVoicePop != null && mRecorderPlayVoicePop.isShow()) {
            return false;
        }

        return true;
    }

    /**
     * Pauses playback in the review pop if it is showing; otherwise it does nothing.
     */
    public void stopRecordPlay() {
        if (mRecorderPlayVoicePop != null && mRecorderPlayVoicePop.isShow()) {
            mRecorderPlayVoicePop.pauseAudioPlay();
        }
    }

}
