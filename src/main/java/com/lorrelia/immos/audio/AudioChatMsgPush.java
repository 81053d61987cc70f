/*
 * Plays short sounds for incoming and sent chat messages through one IMAudioPlay. Each play method
 * backs off when the audio manager reports music active or when a sound was already allowed within
 * the last 500 ms. Otherwise it stops the current sound, and for incoming messages it also skips
 * playback while the user's PC-online-silent setting is on. Stop and play are posted to the main
 * thread in that order, and the player callback only logs events.
 */
package com.lorrelia.immos.audio;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.audio.interfaces.IMediaPlay;
import com.lorrelia.immos.audio.widgets.IMAudioPlay;
import com.lorrelia.immos.audio.widgets.SoundPlayer;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.locator.LibLocator;
import com.sj.base_core.util.L;

public class AudioChatMsgPush extends IMBaseClass {//单例
    private static volatile AudioChatMsgPush _instance = null;

    /**
     * Every player call goes through this handler, so it runs on the main thread whichever thread
     * the caller is on, and calls run in the order they are posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IMAudioPlay imAudioPlayer;//音频播放WEB
    private SoundPlayer soundPlayer;//音频播放RES
    /**
     * Wall-clock millis of the last sound that passed the throttle; it starts at 0, so the first
     * call always passes.
     */
    private long limitPlayTime;

    private IMediaPlay audioPlayCallback = new IMediaPlay() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer, String key) {
            L.d("onPrepared[%s]", key);
        }

        @Override
        public void onPlay(String key, int seek, int duration) {
            L.d("onPlay[%s]", key);
        }

        @Override
        public void onProgress(String key, int seek, int duration) {

        }

        @Override
        public void onStartDown(String key) {
            //下载开始
        }

        @Override
        public void onStop(String key, int seek, int duration) {
            //播放结束了
            L.d("onStop[%s]", key);
        }

        @Override
        public void onPause(String key) {

        }

        @Override
        public void onComplete(MediaPlayer mediaPlayer, String key) {
            L.d("onComplete[%s]", key);
        }

        @Override
        public void onError(MediaPlayer mediaPlayer, String key, int what, int extra) {
            //出错了
            L.d("onError[%s][%d][%d]", key, what, extra);
        }
    };

    /**
     * Thread-safe singleton pattern (lazy)
     */
    public static AudioChatMsgPush getInstance() {
        if (_instance == null) {
            synchronized (AudioChatMsgPush.class) {
                if (_instance == null) {
                    _instance = new AudioChatMsgPush();
                }
            }
        }
        return _instance;
    }


    /**
     * Throws if an instance already exists, which guards against a second construction through
     * reflection. It takes its context from AppConstants.mApplication at construction time.
     */
    private AudioChatMsgPush() {
        // Prevent form the reflection api.
        if (_instance != null) {
            throw new Error("Only one AudioChatMsgPush instance should be instantiated");
        }
        imAudioPlayer = new IMAudioPlay();
        soundPlayer = new SoundPlayer(getContext());
        imAudioPlayer.setPlayInterface(audioPlayCallback);
    }

    private Context getContext() {
        return AppConstants.mApplication;
    }

    public boolean isPlaying() {
        return imAudioPlayer.isPlaying();
    }

    public void stop() {
        // Posted rather than run directly, so it lands in the queue before the play that the play
        // methods post right after it and finishes first.
        mainHandler.post(() -> imAudioPlayer.stop());
    }

    public void playNewMessagePushSound() {
        if (AudioPlayMg.getInstance().isAduioBusy()) return;
        // The throttle stamps the time before the PC-silent check below, so a silenced call still
        // blocks any other sound for the next 500 ms.
        if (!isCanPlayRes()) return;
        stop();
        // 如果设置了PC端活跃，不提示声音
        if (LibLocator.getInstance().getUserInfo().userSetInfo.isPCOnlineSilent()) {
            return;
        }
        mainHandler.post(() -> {
            // The key is the sound resource's id held as a string, so the player can name this
            // sound in its callbacks.
            imAudioPlayer.setPlayKey("2131755010");//用RES.ID方式设置播放ID
            imAudioPlayer.playRes(getContext(), R.raw.chat_curr_has_a_new_msg);
        });
    }

    //播放限制
    private boolean isCanPlayRes() {
        long nowTime = System.currentTimeMillis();
        // Strictly greater than 500 ms. Example: with the last allowed sound at 1000, a call at
        // 1400 gives 400 and is refused, one at 1500 gives exactly 500 and is refused, and one at
        // 1501 passes and stores 1501.
        if (nowTime - limitPlayTime > 500) {
            limitPlayTime = nowTime;
            return true;
        } else {
            return false;
        }
    }

    //在会话界面，在前台时，依然提示
    public void playInSessionMessageComeSound() {
        if (AudioPlayMg.getInstance().isAduioBusy()) return;
        if (!isCanPlayRes()) return;
        stop();
        // 如果设置了PC端活跃，不提示声音
        if (LibLocator.getInstance().getUserInfo().userSetInfo.isPCOnlineSilent()) {
            return;
        }
        mainHandler.post(() -> {
            imAudioPlayer.setPlayKey("2131755012");//用RES.ID方式设置播放ID
            imAudioPlayer.playRes(getContext(), R.raw.chat_other_has_a_new_msg);
        });
    }

    //消息发送播放声音
    public void playInSessionMessageSendSound() {
        // Unlike the two incoming-message sounds, the send sound does not check the
        // PC-online-silent setting.
        if (AudioPlayMg.getInstance().isAduioBusy()) return;
        if (!isCanPlayRes()) return;
        stop();
        mainHandler.post(() -> {
            imAudioPlayer.setPlayKey("2131755011");//用RES.ID方式设置播放ID
            imAudioPlayer.playRes(getContext(), R.raw.chat_me_msg_send);
        });
    }
}
