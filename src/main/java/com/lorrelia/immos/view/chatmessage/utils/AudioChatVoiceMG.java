/*
 * Routes chat voice playback between the earpiece receiver and the speaker through
 * AudioOutputUtil, guarded by an in-memory flag, and stores the user's receiver preference in
 * SharedPreUtils. A single eagerly created instance is shared through getInstance. A switch
 * requested through setChatVoiceIsTingTongPlay is delegated to one registered callback, which
 * performs the change and reports success, and the preference is saved whatever the callback
 * returns.
 */
package com.lorrelia.immos.view.chatmessage.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.audio.widgets.AudioOutputUtil;
import com.lorrelia.immos.util.ServiceUtil;
import com.lorrelia.immos.util.SharedPreUtils;
import com.sj.base_core.util.L;

public class AudioChatVoiceMG {
    private static AudioChatVoiceMG Instance = new AudioChatVoiceMG();
    private int audioSaveMode = 0;
    private int audioTingtongMode = 0;

    private boolean saveAudioIsSpeakerOn = true;

    /**
     * Set only by openTingtong and cleared by openSpeaker or closeTingtong; it records what this
     * class last requested, not the live audio route.
     */
    private boolean isOpenTingtong = false;

    private VoicePlayModeChangeCallBack voicePlayModeChangeCallBack;

    private AudioChatVoiceMG() {
    }

    public static AudioChatVoiceMG getInstance() {
        return Instance;
    }

    private AudioManager getAudioManager() {
        return (AudioManager) AppConstants.mApplication.getSystemService(Context.AUDIO_SERVICE);
    }


    /*************************************************************语音模式代码部分****************************************/

    /**
     * 打开听筒播放
     */
    public boolean openTingtong() {
        // Skips only when both the flag and the system agree on the receiver; if the route was
        // changed elsewhere, the switch is applied again.
        if (isOpenTingtong && isReceiverMode()) {
            return false;
        }
        isOpenTingtong = true;
        AudioOutputUtil.changeToReceiver();
        L.e("[开启]听筒模式 old audio mode[%d],new tingtong model [%d]", audioSaveMode, audioTingtongMode);
        return true;
    }

    private boolean isReceiverMode() {
        AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);
        if (audioManager == null) {
            return false;
        }

        boolean usesReceiver = false;

        // Communication mode is checked from Honeycomb on and in-call mode before it; in either
        // case the speakerphone must also be off to count as receiver mode.
        boolean isInAudioMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB ?
                audioManager.getMode() == AudioManager.MODE_IN_COMMUNICATION : audioManager
                .getMode() == AudioManager.MODE_IN_CALL;
        if (isInAudioMode && !audioManager.isSpeakerphoneOn()) {
            usesReceiver = true;
        }
        L.e("是否是听筒模式" + usesReceiver);
        return usesReceiver;
    }

    /**
     * 打开扬声器
     */
    public boolean openSpeaker() {
        // Does nothing unless the receiver was opened here; openSpeaker and closeTingtong differ
        // only in which AudioOutputUtil route they select.
        if (!isOpenTingtong) {
            return false;
        }
        isOpenTingtong = false;
        AudioOutputUtil.changeToSpeaker();
        return true;
    }

    /**
     * 关闭听筒
     */
    public boolean closeTingtong() {
        if (!isOpenTingtong) {
            return false;
        }
        L.e("[关闭]听筒模式 old audio mode[%d],new tingtong model [%d]", audioSaveMode, audioTingtongMode);
        isOpenTingtong = false;
        AudioOutputUtil.changeToNormal();
        return true;
    }

    /**
     * 是否开启听筒模式
     *
     * @return
     */
    public boolean getChatVoiceIsTingTongPlay() {
        return SharedPreUtils.getInstance().getChatAudioIsTingtongPlay();
    }

    /**
     * 设置是否开启听筒模式
     *
     * @param isTingTongPlay
     */
    public void setChatVoiceIsTingTongPlay(boolean isTingTongPlay) {
        // The callback's result is ignored, so the preference is written even when no callback is
        // registered or the switch fails.
        changeAudioPlayMode(isTingTongPlay);
        SharedPreUtils.getInstance().setChatAudioIsTingtongPlay(isTingTongPlay);
    }

    public void setVoicePlayModeChangeCallBack(VoicePlayModeChangeCallBack voicePlayModeChangeCallBack) {
        // Holds one listener, and a new one replaces the previous; with null, changeAudioPlayMode
        // just returns false.
        this.voicePlayModeChangeCallBack = voicePlayModeChangeCallBack;
    }

    /**
     * 切换播放模式 听筒播放 true 为听筒播放 false 扬声器播放
     *
     * @return
     */

    public boolean changeAudioPlayMode(boolean isTingTongPlay) {
        if (voicePlayModeChangeCallBack != null) {
            return voicePlayModeChangeCallBack.onVoiceChangeToTingTongPlay(isTingTongPlay);
        } else {
            return false;
        }
    }


    /**
     * 模式切换的接口回调
     */
    public interface VoicePlayModeChangeCallBack {
        /**
         * 修改模式的回调
         *
         * @param isTingTongPlay true 为听筒播放 false 扬声器播放
         * @return true 设置成功 false 失败
         */
        boolean onVoiceChangeToTingTongPlay(boolean isTingTongPlay);
    }

}
