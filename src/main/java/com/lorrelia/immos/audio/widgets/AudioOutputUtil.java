/*
 * Routes audio output and manages audio focus through the system AudioManager. The static methods
 * switch between speaker, earpiece, wired headset and Bluetooth SCO by setting the mode, SCO and
 * speakerphone flags; autoChangeToReceiver picks one using HeadsetManager. The singleton instance
 * owns the focus listener and request. initAudioFocusManager must run before requestAudioFocus or
 * abandonAudioFocus, because those use the fields it builds. Abandoning focus also resets routing
 * to normal.
 */
package com.lorrelia.immos.audio.widgets;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.audio.HeadsetManager;
import com.lorrelia.immos.util.ServiceUtil;
import com.sj.base_core.util.L;

public class AudioOutputUtil {

    /**
     * Eagerly created singleton; only the focus-related fields below are per-instance state, the
     * routing methods are static.
     */
    private static AudioOutputUtil Instance = new AudioOutputUtil();
    private AudioFocusRequest mFocusRequest;
    private AudioManager.OnAudioFocusChangeListener mListener;
    private AudioAttributes mAttribute;
    /**
     * Main-looper handler passed with the focus listener on API 26 and later, so focus changes are
     * delivered on the main thread; it adds no message handling of its own.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private AudioOutputUtil() {

    }

    public static AudioOutputUtil getInstance() {
        return Instance;
    }

    /**
     * 切换到扬声器播放
     */
    public static void changeToSpeaker() {
        L.e("扬声器播放模式");
        AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);
        // Both branches select a call-style mode; speakerphone is then forced on and Bluetooth SCO
        // stopped so output reaches the loudspeaker rather than a Bluetooth headset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * 切换蓝牙或有线耳机播放
     *
     * @param wiredHeadsetOn 是否有线耳机
     */
    public static void changeToHeadset(boolean wiredHeadsetOn) {
        AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);
        // The Bluetooth path keeps MODE_NORMAL and starts SCO. The wired path uses a call-style
        // mode and turns off both speaker and SCO, leaving the plugged headset as the route.
        if (!wiredHeadsetOn) {
            L.e("蓝牙播放模式");
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.startBluetoothSco();
            audioManager.setBluetoothScoOn(true);
            audioManager.setSpeakerphoneOn(false);
        } else {
            L.e("有线耳机播放模式");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
            }
            audioManager.setSpeakerphoneOn(false);
            audioManager.setBluetoothScoOn(false);
            audioManager.stopBluetoothSco();
        }
    }

    /**
     * 自动切换听筒模式
     *
     * @param useReceiver 是否使用听筒播放
     */
    public static void autoChangeToReceiver(boolean useReceiver) {
        // A plugged headset outranks the flag. For example, useReceiver true with headphones
        // plugged still routes to the headset; the receiver is used only when nothing is plugged.
        if (HeadsetManager.getInstance().isHeadphonesPlugged()) {
            // 使用耳机模式（无线或有线）
            changeToHeadset();
        } else if (useReceiver) {
            // 使用听筒模式
            changeToReceiver();
        } else {
            // 使用扬声器模式
            changeToSpeaker();
        }
    }

    /**
     * 切换到听筒播放
     */
    public static void changeToReceiver() {
        L.e("听筒播放模式");
        AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);
        // Speaker and SCO are cleared before a call-style mode is set, so output goes to the
        // earpiece.
        audioManager.setSpeakerphoneOn(false);
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }
    }

    /**
     * 恢复正常播放模式
     */
    public static void changeToNormal() {
        L.e("恢复正常播放模式");
        AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);
        // Undoes every route set above: SCO off, speaker off, mode back to normal.
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_NORMAL);
    }

    /**
     * 切换到耳机播放（自动判断有线或蓝牙）
     */
    public static void changeToHeadset() {
        // The wired flag comes from HeadsetManager; false is taken as Bluetooth.
        changeToHeadset(HeadsetManager.getInstance().getIsWiredHeadsetOn());
    }

    /**
     * The listener only logs focus changes and takes no playback action. Attributes are built on
     * API 21 and later; the request is built on API 26 and later with transient gain, delayed gain
     * accepted and pause when ducked.
     */
    public void initAudioFocusManager() {
        mListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusState) {
                switch (focusState) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        L.e("音频焦点： 继续播放");
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        L.e("音频焦点：停止播放");
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        L.e("音频焦点：暂停播放");
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        L.e("音频焦点：混音播放");
                        break;
                    default:
                        break;
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAttribute = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).setWillPauseWhenDucked(true).setAcceptsDelayedFocusGain(true).setOnAudioFocusChangeListener(mListener, mHandler).setAudioAttributes(mAttribute).build();
        }
    }

    public boolean requestAudioFocus() {
        AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);
        int audioFocus;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Older APIs use the listener with STREAM_MUSIC and the same transient gain instead of
            // the request object.
            audioFocus = audioManager.requestAudioFocus(mFocusRequest);
        } else {
            audioFocus = audioManager.requestAudioFocus(mListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        // Only an immediate grant returns true; because delayed gain is accepted, a deferred
        // AUDIOFOCUS_REQUEST_DELAYED result returns false.
        return audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public boolean abandonAudioFocus() {
        AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);
        int audioFocus;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocus = audioManager.abandonAudioFocusRequest(mFocusRequest);
        } else {
            audioFocus = audioManager.abandonAudioFocus(mListener);
        }
        // Routing is reset whatever the abandon result was.
        changeToNormal();
        return audioFocus == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
