/*
 * Coordinates voice-message, local-file and resource playback through one IMWebAudio player, and
 * turns the screen off with a proximity wake lock. Each play entry point first asks stopAllPlay to
 * stop the other playback modules on the main thread. It then sets the output route, stores the
 * caller's callback and configures the player before starting it. Player events reach the caller
 * through a forwarding IMediaPlay that drops them once stopSelf clears the callback. The
 * playOrPause variants toggle the current sound when the same key is already opened, and other
 * methods report whether any module is playing, a call or meeting is active, or music is active.
 */
package com.lorrelia.immos.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.PowerManager;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.audio.interfaces.AudioPlaySimpleCallback;
import com.lorrelia.immos.audio.interfaces.IMediaPlay;
import com.lorrelia.immos.audio.widgets.AudioOutputUtil;
import com.lorrelia.immos.audio.widgets.IMWebAudio;
import com.lorrelia.immos.view.chatmessage.utils.AudioChatVoiceMG;
import com.lorrelia.immos.view.chatmessage.utils.UtilChatAudioPlay;
import com.lorrelia.immos.view.meet.core.MeetingHelper;
import com.lorrelia.immos.view.voip.core.MediaCallHelper;
import com.melmetix.MiChat.base.IMBaseClass;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;

/**
 * 管理和维护音频业务
 */
public class AudioPlayMg extends IMBaseClass {
    private static volatile AudioPlayMg _instance = null;
    /**
     * Created lazily by setScreenOff, then released and set back to null by setScreenOn.
     */
    private PowerManager.WakeLock _wakeLock;
    /**
     * Keeps repeated setScreenOff or setScreenOn calls from acquiring or releasing the lock twice.
     */
    private boolean isScreenOff = false;
    private AudioManager _audioManager;//声音管理类
    private PowerManager _powerManager;//电源管理类
    //web播放
    private IMWebAudio imWebAudio;
    /**
     * The current caller's callback. Each play call replaces it and stopSelf clears it, so events
     * from an earlier sound stop going to its old caller.
     */
    private IMediaPlay iAudioPlayCallback;

    /**
     * Thread-safe singleton pattern (lazy)
     */
    public static AudioPlayMg getInstance() {
        if (_instance == null) {
            synchronized (AudioPlayMg.class) {
                if (_instance == null) {
                    _instance = new AudioPlayMg();
                }
            }
        }
        return _instance;
    }

    private AudioPlayMg() {
        // Prevent form the reflection api.
        if (_instance != null) {
            throw new Error("Only one UtilChatSender instance should be instantiated");
        }
        imWebAudio = new IMWebAudio();
    }

    private Context getContext() {
        return AppConstants.mApplication;
    }

    /**
     * The system services are looked up once and cached in fields.
     */
    private AudioManager getAudioManager() {
        if (_audioManager == null) {
            _audioManager = (AudioManager) AppConstants.mApplication.getSystemService(Context.AUDIO_SERVICE);
        }
        return _audioManager;
    }

    private PowerManager getPowerManager() {
        if (_powerManager == null) {
            _powerManager = (PowerManager) AppConstants.mApplication.getSystemService(Context.POWER_SERVICE);
        }
        return _powerManager;
    }

    //获取当前屏幕是否点亮
    public boolean getScreenIsOn() {
        return getPowerManager().isScreenOn();
    }

    //灭屏
    public void setScreenOff() {
        if (isScreenOff) return;
        // Below API 21 nothing happens and isScreenOff stays false. A proximity wake lock turns
        // the screen off while something is near the sensor, and the acquire timeout releases it
        // even if setScreenOn is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            isScreenOff = true;
            L.e(TAG + "setScreenOff: 熄灭屏幕");
            if (_wakeLock == null) {
                _wakeLock = getPowerManager().newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, TAG);
            }
            _wakeLock.acquire(600000);//10分钟
        }
    }

    //恢复屏幕点亮
    public void setScreenOn() {
        if (!isScreenOff) return;
        isScreenOff = false;
        if (_wakeLock != null) {
            // With reference counting off, one release drops the lock however many times it was
            // acquired. Nulling it makes the next setScreenOff create a fresh lock.
            _wakeLock.setReferenceCounted(false);
            _wakeLock.release();
            _wakeLock = null;
        }
    }

    private void stopSelf() {
        // The player is stopped and its download callback removed before the forward target is
        // cleared.
        imWebAudio.stop();
        imWebAudio.removeDownloadCallBack();
        iAudioPlayCallback = null;
    }

    public void stopAllPlay() {
        // All four stops run together on the main thread through ThreadUtil: this player, the
        // message push sounds, the chat voice player and the closeTingtong step.
        ThreadUtil.runOnMain(new Runnable() {
            @Override
            public void run() {
                stopSelf();
                AudioChatMsgPush.getInstance().stop();
                UtilChatAudioPlay.getInstance().stopAudio();
                AudioChatVoiceMG.getInstance().closeTingtong();
            }
        });
    }

    public void playOrPauseAudio(String key, IMWebAudio.AudioFileType audioType, String saveLocalFolder, AudioPlaySimpleCallback iAudioPlayCallback) {
        // Delegates with saveLocalFolder in both the folder slot and the encryptKey slot.
        playOrPauseAudio(key, audioType, saveLocalFolder, saveLocalFolder, iAudioPlayCallback);
    }

    /**
     * 播放文件
     *
     * @param key             键值
     * @param audioType       文件类型（录音，视频声音）
     * @param saveLocalFolder 保存文件目录
     * @param encryptKey      密码
     * @param iAudioPlayCallback  播放回调
     */
    public void playOrPauseAudio(String key, IMWebAudio.AudioFileType audioType,
                                 String saveLocalFolder, String encryptKey,
                                 AudioPlaySimpleCallback iAudioPlayCallback) {
        // The player is toggled only when the key matches and the player is already opened. A
        // matching key whose player is not opened, or any other key, goes to playWebFile and
        // starts from scratch.
        if (imWebAudio.getPlayKey().equals(key)) {
            if (imWebAudio.getAudioPlay().isOpened()) {//已经开启了
                imWebAudio.getAudioPlay().playOrPause();
                return;//当前正在处理中
            }
        }
        //
        playWebFile(key, audioType, saveLocalFolder, encryptKey, iAudioPlayCallback);
    }


    /**
     * 播放文件
     *
     * @param key                键值
     * @param audioType          文件类型（录音，视频声音）
     * @param saveLocalFolder    保存文件目录
     * @param encryptKey         密码
     * @param iAudioPlayCallback 播放回调
     */
    public void playWebFile(String key, IMWebAudio.AudioFileType audioType,
                            String saveLocalFolder, String encryptKey,
                            AudioPlaySimpleCallback iAudioPlayCallback) {
        // Other modules are stopped first so that only one source plays. Output goes back to the
        // speaker, and the caller's callback is stored before play starts so that the first events
        // reach the new caller. Looping is turned off for web files.
        stopAllPlay();//停止其他模块的播放
        AudioOutputUtil.autoChangeToReceiver(false);//开始播放时，默认还原回扬声器
        this.iAudioPlayCallback = iAudioPlayCallback;
        imWebAudio.setAudioFileType(audioType);
        imWebAudio.setLocalFolder(saveLocalFolder);
        imWebAudio.setPlayKey(key);
        imWebAudio.setLoop(false);//禁止循环
        imWebAudio.setEncryptKey(encryptKey);
        //开始播放
        imWebAudio.play(key, encryptKey, audioPlayCallback);
    }

    //播放本地文件
    public void playLocalFile(String file, String encryptKey, AudioPlaySimpleCallback iAudioPlayCallback) {
        // Sets only the key, password and loop; the audio type and folder keep whatever an earlier
        // web play set on the shared player.
        stopAllPlay();//停止其他模块的播放
        AudioOutputUtil.autoChangeToReceiver(false);//开始播放时，默认还原回扬声器
        this.iAudioPlayCallback = iAudioPlayCallback;
        imWebAudio.setPlayKey(file);
        imWebAudio.setEncryptKey(encryptKey);//设置密码
        imWebAudio.setLoop(false);//禁止循环
        imWebAudio.playFile(file, audioPlayCallback);
    }

    /**
     * 方式三：播放资源文件，如语音短提示等
     *
     * @param res                资源文件ID
     * @param loop               是否循环播放
     * @param switchToReceiver   是否切换到听筒播放
     * @param iAudioPlayCallback 播放回调
     */
    public void playRes(int res, boolean loop, boolean switchToReceiver, AudioPlaySimpleCallback iAudioPlayCallback) {
        stopAllPlay();//停止其他模块的播放
        //-----------------------------------
        AudioOutputUtil.autoChangeToReceiver(switchToReceiver);//按需切换到听筒
        this.iAudioPlayCallback = iAudioPlayCallback;
        // The key is the resource id as a decimal string, so id 42 becomes "42". Looping and the
        // receiver route follow the caller's flags instead of fixed values.
        imWebAudio.setPlayKey(res + "");
        imWebAudio.setLoop(loop);//是否循环
        imWebAudio.playRes(getContext(), res, audioPlayCallback);
    }

    /**
     * 方式四：播放本地资源文件
     *
     * @param file               本地文件地址
     * @param iAudioPlayCallback 播放回调
     */
    public void playOrPauseLocalFile(String file, AudioPlaySimpleCallback iAudioPlayCallback) {
        if (imWebAudio.getPlayKey().equals(file)) {
            if (imWebAudio.getAudioPlay().isOpened()) {//已经开启了
                imWebAudio.getAudioPlay().playOrPause();
                return;//当前正在处理中
            }
        }
        // No password is passed: the encryptKey is the empty string.
        playLocalFile(file, "", iAudioPlayCallback);
    }

    /**
     * 播放回调，转发给当前调用方
     */
    private IMediaPlay audioPlayCallback = new IMediaPlay() {

        @Override
        public void onPrepared(MediaPlayer mediaPlayer, String key) {
            L.d("onPrepared[%s]", key);
            if (iAudioPlayCallback != null) {
                iAudioPlayCallback.onPrepared(mediaPlayer, key);
            }
        }

        @Override
        public void onPlay(String key, int seek, int duration) {
            L.d("onPlay[%s]", key);
            if (iAudioPlayCallback != null) {
                iAudioPlayCallback.onPlay(key, seek, duration);
            }
        }

        // Download start is the only event that is not forwarded to the caller.
        @Override
        public void onStartDown(String key) {
            //下载开始
        }

        @Override
        public void onStop(String key, int seek, int duration) {
            //播放结束了
            L.d("onStop[%s]", key);
            if (iAudioPlayCallback != null) {
                iAudioPlayCallback.onStop(key, seek, duration);
            }
        }

        @Override
        public void onPause(String key) {
            L.d("onPause[%s]", key);
            if (iAudioPlayCallback != null) {
                iAudioPlayCallback.onPause(key);
            }
        }

        @Override
        public void onProgress(String key, int seek, int duration) {
            if (iAudioPlayCallback != null) {
                iAudioPlayCallback.onProgress(key, seek, duration);
            }
        }

        @Override
        public void onComplete(MediaPlayer mediaPlayer, String key) {
            L.d("onComplete[%s]", key);
            if (iAudioPlayCallback != null) {
                iAudioPlayCallback.onComplete(mediaPlayer, key);
            }
        }

        @Override
        public void onError(MediaPlayer mediaPlayer, String key, int what, int extra) {
            //出错了
            L.d("onError[%s][%d][%d]", key, what, extra);
            if (iAudioPlayCallback != null) {
                iAudioPlayCallback.onError(mediaPlayer, key, what, extra);
            }
        }
    };

    //是否正在播放
    public boolean isPlaying() {
        // True if this player, the chat voice player or the push-sound player is playing. Voice
        // calls and meetings are not counted here; isUseVoip covers them.
        return imWebAudio.getAudioPlay().isPlaying()
                || UtilChatAudioPlay.getInstance().isPlaying()
                || AudioChatMsgPush.getInstance().isPlaying();
    }

    //是否使用VOIP视频相关功能
    public boolean isUseVoip() {
        return MediaCallHelper.getInstance().isActivate() || MeetingHelper.getInstance().getIsActivate();
    }

    //判断音乐是否播放
    public boolean isAduioBusy() {
        AudioManager am = getAudioManager();
        // AudioManager.isMusicActive reports any active music stream, including other apps', and
        // AudioChatMsgPush uses it to hold back its sounds while other audio plays.
        return am.isMusicActive();
    }

}
