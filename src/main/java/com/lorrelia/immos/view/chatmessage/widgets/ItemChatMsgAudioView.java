/*
 * List item for a voice message: duration label, unread dot, seek bar, play/pause button with a
 * frame animation, and a loading indicator shown while the audio downloads. Playback itself lives
 * in the UtilChatAudioPlay singleton. refreshUI sets loadCallbackKey to the message id.
 * doApplyCallback registers audioPlayCallback under that key, and doRemoveCallback unregisters it
 * and resets the UI. Player callbacks route state changes through setUiIsPlaying, which alone
 * switches the icon and animation on a change. isCanSetSeekbarProgress blocks player-driven
 * progress writes while the user drags the bar.
 */
package com.lorrelia.immos.view.chatmessage.widgets;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.interfaces.AudioPlayCallback;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.view.chatmessage.utils.UtilChatAudioPlay;
import com.lorrelia.immos.widget.loading_view.SJLoadingView;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;
import com.lorrelia.messagesender.UtilChatOper;
import com.melmetix.MiChat.vo.chat.child.MsgAudio;
import com.sj.base_core.util.L;

public class ItemChatMsgAudioView extends ItemChatMsgBase {
    TextView tvAudioDuartion;
    ImageView ivPalyAndPause;
    SJLoadingView mLoading;
    private ImageView ivAnimation;
    ImageView ivUnReadDot;
    private ProgressPieView progressBar;
    private SeekBar seekBar;
    private boolean isCanSetSeekbarProgress = true;//是否允许Seekbar进度主动变化

    public ItemChatMsgAudioView(Context context) {
        super(context);
    }

    public ItemChatMsgAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemChatMsgAudioView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemChatMsgAudioView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        tvAudioDuartion = (TextView) findViewById(R.id.tv_chatMsg_item_audio_duration);
        ivPalyAndPause = (ImageView) findViewById(R.id.tv_chatMsg_item_audio_play_button);
        mLoading = (SJLoadingView) findViewById(R.id.sj_audio_loading_view);
        ivAnimation = (ImageView) findViewById(R.id.tv_chatMsg_item_audio_animation);
        ivUnReadDot = (ImageView) findViewById(R.id.iv_chatMsg_item_audio_unread);
        progressBar = (ProgressPieView) findViewById(R.id.iv_chatMsg_item_progressBar);
        // The upload pie starts hidden and is only shown by upload progress updates.
        if (progressBar != null) {
            progressBar.setVisibility(GONE);
        }
        seekBar = (SeekBar) findViewById(R.id.tv_chatMsg_item_audio_seekbar);
        super.onFinishInflate();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        if (ivPalyAndPause != null) {
            ivPalyAndPause.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    UtilChatAudioPlay.getInstance().playOrPauseAudio(messageInfo, getContext());//播放
                    // When the UI was not in a playing state, the tap also seeks to the bar's
                    // position, applying a position the user dragged to while stopped.
                    if (!uiIsPlaying) {
                        UtilChatAudioPlay.getInstance().setSeekTo(messageInfo, seekBar.getProgress());//播放并设置进度
                    }
                }
            });
        }
        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    L.d("onStartTrackingTouch");
                    // Suspends progress writes from callbacks so the thumb does not jump under the
                    // user's finger.
                    isCanSetSeekbarProgress = false;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    L.d("onStopTrackingTouch");
                    isCanSetSeekbarProgress = true;
                    // While stopped, the new position is not sent here; it is applied on the next
                    // play tap instead.
                    if (uiIsPlaying) {
                        UtilChatAudioPlay.getInstance().setSeekTo(messageInfo, seekBar.getProgress());//修改进度
                    }
                }
            });
        }
    }

    @Override
    public void refreshUI() {
        super.refreshUI();
        MsgAudio msgAudio = messageInfo.getBodyItem().getMsgAudio();
        // The key must be set here before doApplyCallback registers under it.
        setLoadCallbackKey(messageInfo.msgID());
        if (tvAudioDuartion != null) {
            tvAudioDuartion.setText(TimeConvertUtils.getMediaFileDuration(getContext(), msgAudio.duration));
        }
        if (ivUnReadDot != null) {
            // Either read flag counts as read and hides the dot.
            boolean readed = messageInfo.getReaded() || messageInfo.getReadedBySelf();

            ivUnReadDot.setVisibility(readed ? GONE : VISIBLE);
        }
        if (seekBar != null) {
            // Duration is scaled by 1000, so 12 becomes 12000. onPlayUI later replaces this
            // maximum with the player's allTime.
            seekBar.setMax(msgAudio.duration * 1000);//设置最大值
        }
    }

    /**
     * 显示或隐藏音频下载进度
     *
     * @param loading
     */
    private void showAudioDownLoading(boolean loading) {
        //未初始化
        if (mLoading == null) return;
        if (loading) {
            // Visibility checks keep repeated calls from restarting the show or hide animation.
            if (mLoading.getVisibility() != VISIBLE) mLoading.smoothToShow();
        } else {
            if (mLoading.getVisibility() == VISIBLE) mLoading.smoothToHide();
        }
    }

    @Override
    protected void doApplyCallback() {
        super.doApplyCallback();
        UtilChatAudioPlay.getInstance().applyCallback(loadCallbackKey, audioPlayCallback);
    }

    @Override
    protected void doRemoveCallback() {
        super.doRemoveCallback();
        // Resets the playing state, animation and position, so a rebound view does not keep the
        // previous message's playback look.
        UtilChatAudioPlay.getInstance().removeCallback(loadCallbackKey);
        //重置播放状态
        stopAnimation();
        setUiIsPlaying(false);
        if (seekBar != null) seekBar.setProgress(0);
    }

    private boolean uiIsPlaying = false;
    private AudioPlayCallback audioPlayCallback = new AudioPlayCallback() {
        @Override
        public void onStartDownUI(String fileName) {
            L.d("開始下載[%s]", fileName);
            showAudioDownLoading(true);
        }

        @Override
        public void onPreparedUI(String fileName) {
            L.d("准备开始播放[%s]", fileName);
            showAudioDownLoading(false);
        }

        @Override
        public void onPlayUI(String fileName, int allTime, int currentPosition) {
            showAudioDownLoading(false);
            L.d("播放開始[%s]總長[%d]當前位置[%d]", fileName, allTime, currentPosition);
            setUiIsPlaying(true);
            if (ivPalyAndPause != null) {
                // Set explicitly because setUiIsPlaying returns early when the state was already
                // playing, which would skip the icon and animation.
                ivPalyAndPause.setImageResource(R.drawable.vector_play_pause);
            }
            startAnimation();
            if (seekBar != null) {
                seekBar.setMax(allTime);//设置最大值
                if (isCanSetSeekbarProgress) {//进度条没有在手动拖拽时才允许修改进度
                    seekBar.setProgress(currentPosition);
                }
            }
            //执行自动操作
            if (UtilChatOper.getInstance().checkChatMessageAutoAction(messageInfo)) {
                refreshUI();
            }
        }

        @Override
        public void onStopUI(String fileName, int allDuration, int currentPosition) {
            L.d("播放停止[%s] 全部进度[%d] 当前进度[%d] ", fileName, allDuration, currentPosition);
            setUiIsPlaying(false);
            // Only a stop at the very end rewinds the bar. A stop midway keeps its position, which
            // the next play tap seeks to.
            if (seekBar != null && currentPosition == allDuration) {//播放到结尾时重置进度
                seekBar.setProgress(0);
            }
        }

        /** 暂停播放 */
        @Override
        public void onPauseUI(String fileName) {
            L.d("播放暫停[%s]", fileName);
            setUiIsPlaying(false);
            stopAnimation();
            if (ivPalyAndPause != null) {
                ivPalyAndPause.setImageResource(R.drawable.vector_play_start);
            }
        }

        @Override
        public void onProgressUI(String fileName, int playTime, int allTime) {
            // Any positive play time counts as playing; a time of 0 reads as not playing.
            setUiIsPlaying(playTime > 0);
            if (seekBar != null && isCanSetSeekbarProgress) {
                seekBar.setProgress(playTime);//进度更新
            }
        }

        @Override
        public void onCompleteUI(String fileName) {
            L.d("播放完成[%s]", fileName);
            setUiIsPlaying(false);
            stopAnimation();
            if (seekBar != null) seekBar.setProgress(0);
        }

        @Override
        public void onErrorUI(String fileName, int what, int extra, int errorType, int errorCode) {
            L.d("播放錯誤[%s]what[%d]extra[%d]", fileName, what, extra);
            //播放异常恢复
            setUiIsPlaying(false);
        }
    };

    @Override
    protected void showUploadProgressBar(int proress, String msg) {
        super.showUploadProgressBar(proress, msg);
        // Delegates to the base helper to update and show this item's pie.
        updateProgressPieView(progressBar, proress);
    }

    /*
     * 隐藏上传进度
     */
    @Override
    protected void hideUploadProgressBar() {
        if (progressBar != null) progressBar.setVisibility(GONE);
    }

    /**
     * Returns early when unchanged, so frequent progress callbacks do not restart the animation on
     * every tick.
     */
    private void setUiIsPlaying(Boolean isPlaying) {
        L.e("uiIsPlaying:" + uiIsPlaying + "isPlaying:" + isPlaying);
        if (uiIsPlaying == isPlaying) return;
        uiIsPlaying = isPlaying;
        if (ivPalyAndPause != null) {
            ivPalyAndPause.setImageResource(uiIsPlaying ? R.drawable.vector_play_pause : R.drawable.vector_play_start);
        }
        if (uiIsPlaying) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (ivAnimation == null) return;
        try {
            // Any failure, such as a background that is not an AnimationDrawable, is caught and
            // only logged.
            AnimationDrawable drawable = (AnimationDrawable) ivAnimation.getBackground();
            drawable.stop();
        } catch (Exception e) {
            L.e("語音播放動畫出錯");
        }
    }

    private void startAnimation() {
        if (ivAnimation == null) return;
        try {
            AnimationDrawable drawable = (AnimationDrawable) ivAnimation.getBackground();
            drawable.start();
        } catch (Exception e) {
            L.e("語音播放動畫出錯");
        }
    }
}
