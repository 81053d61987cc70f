/*
 * A single process-wide broadcast receiver that turns wired-headset plug broadcasts and Bluetooth
 * headset connection broadcasts into one of the status codes, then passes that code to every
 * registered listener. register attaches the receiver to the application context once for both
 * actions; unRegister clears the listeners and detaches the receiver. The checks
 * isHeadphonesPlugged, isSpeakerOn and getIsWiredHeadsetOn each fetch the AudioManager from the
 * application, so they work without register. The receiver also uses them to choose the code it
 * sends when a headset goes away.
 */
package com.lorrelia.immos.audio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.util.ServiceUtil;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadsetManager extends BroadcastReceiver {

    /**
     * Makes register a no-op after the first call, and tells unRegister whether there is a
     * registration to remove.
     */
    private boolean hasRegistered;


    private HeadsetManager() {

    }

    public static HeadsetManager getInstance() {
        return InstanceHolder.sINSTANCE;
    }


    /**
     * Listeners are called in the order they were added, on the main thread where onReceive runs;
     * the same listener can be added twice and is then called twice.
     */
    private List<OnHeadSetListener> mHeadSetListeners = new ArrayList<>();

    public interface OnHeadSetListener {
        void onHeadsetStatusChanged(int status);
    }

    /**
     * 代表无耳机
     */
    public static final int HEADSET_STATUS_NO = -1;

    /**
     * 代表有线耳机
     */
    public static final int HEADSET_STATUS_WIRED = 1;

    /**
     * 代表蓝牙耳机
     */
    public static final int HEADSET_STATUS_BLUETOOTH = 2;

    public static int HEADSET_STATUS_UNKNOWN = -1000;


    /**
     * Holder idiom: the JVM creates the single instance lazily, the first time getInstance touches
     * this class.
     */
    static class InstanceHolder {
        static HeadsetManager sINSTANCE = new HeadsetManager();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        L.e("蓝牙耳机是否连接 btConnected:" + action
                + " 是否有耳机：" + isHeadphonesPlugged() + "  有线耳机：" + getIsWiredHeadsetOn());
        if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
            int status = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
            boolean btConnected = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0) == BluetoothAdapter.STATE_CONNECTED;
            // CONNECTING and DISCONNECTING also count as connected, so only other states, or a
            // missing extra read as -1, reach the else branch; btConnected is only logged.
            boolean btConnected2 = status == BluetoothProfile.STATE_CONNECTED ||status == BluetoothProfile.STATE_CONNECTING ||status == BluetoothProfile.STATE_DISCONNECTING;

            L.e("蓝牙耳机是否连接 btConnected:" + btConnected+ " btConnected2" + btConnected2);
            if (btConnected2) {
                onCallback(HEADSET_STATUS_BLUETOOTH);
            } else {
                L.e("isSpeakerOn："+ isSpeakerOn() +" isHeadphonesPlugged："+ isHeadphonesPlugged());
                    // If some headphones are still reported, WIRED is sent only when a wired
                    // headset is on; otherwise NO is sent.
                    if(isHeadphonesPlugged()) {
                        onCallback(getIsWiredHeadsetOn() ? HEADSET_STATUS_WIRED : HEADSET_STATUS_NO);
                    }else {
                        onCallback(HEADSET_STATUS_NO);
                    }
            }
        } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            // Plug intents carry state 0 for unplugged and 1 for plugged; an intent without the
            // extra, or with any other value, sends nothing.
            if (intent.hasExtra("state")) {
                if (intent.getIntExtra("state", 0) == 0) {//耳机是否接入
                    if (isHeadphonesPlugged()) {
                        // After an unplug, if headphones are still reported, a wired headset that
                        // is still on maps to NO and anything else maps to BLUETOOTH.
                        onCallback(getIsWiredHeadsetOn() ? HEADSET_STATUS_NO : HEADSET_STATUS_BLUETOOTH);
                    } else {
                        onCallback(HEADSET_STATUS_NO);
                    }
                } else if (intent.getIntExtra("state", 0) == 1) {
                    onCallback(HEADSET_STATUS_WIRED);
                }
            }
        }
    }

    private void onCallback(int statusCode) {
        L.e("mHeadSetListeners:" + mHeadSetListeners.size());
        // A listener must not add or remove listeners from inside its callback, because changing
        // the list during this loop makes the iterator throw.
        if (mHeadSetListeners != null && !mHeadSetListeners.isEmpty()) {
            for (OnHeadSetListener listener : mHeadSetListeners) {
                listener.onHeadsetStatusChanged(statusCode);
            }
        }
    }


    public boolean isHeadphonesPlugged() {
        final AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);
        if (audioManager == null) {
            return false;
        }

        // getDevices needs API 23, so older releases combine the three legacy flags instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            //true, headphones are plugged; false, headphones are not connected
            return audioManager.isWiredHeadsetOn() ||
                    audioManager.isBluetoothScoOn() ||
                    audioManager.isBluetoothA2dpOn();
        }

        //true, headphones are plugged; false, headphones are not connected
        AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        // Wired headphones, wired headsets, A2DP and SCO outputs count here; USB outputs do not,
        // unlike in isSpeakerOn.
        for (AudioDeviceInfo deviceInfo : audioDevices) {
            if (deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceInfo.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET || deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP|| deviceInfo.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                return true;
            }
        }
        return false;
    }


    /**
     * 当前是否通过听筒播放
     */
    public static boolean isSpeakerOn() {
        // Returns true only when no output of a listed headphone or USB type is present. From API
        // 26 USB headsets join the list; before API 23 the legacy wired and Bluetooth flags
        // decide.
        final AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);
        boolean hasVoiceEarpiece = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            List<Integer> deivceTyps = Arrays.asList(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_DEVICE);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                deivceTyps = Arrays.asList(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_USB_DEVICE);
            }

            AudioDeviceInfo[] audioDevices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo deviceInfo : audioDevices) {
                L.e("AudioDeviceInfo type = "+deviceInfo.getType());
                if (deivceTyps.contains(deviceInfo.getType())) {
                    hasVoiceEarpiece = false;
                    break;
                }
            }

        } else {
            // Same as negating the three legacy flags: true only when none of them is set.
            hasVoiceEarpiece = audioManager.isWiredHeadsetOn()|| audioManager.isBluetoothA2dpOn()|| audioManager.isBluetoothScoOn() ? false : true; //有线耳机或者蓝牙连接
        }

        return hasVoiceEarpiece;
    }

    public boolean getIsWiredHeadsetOn() {
        final AudioManager audioManager = ServiceUtil.getAudioManager(AppConstants.mApplication);

        // Uses the legacy isWiredHeadsetOn flag on every API level.
        if (audioManager.isWiredHeadsetOn()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both filters register the same receiver instance on the application context, so the single
     * unregisterReceiver call in unRegister removes both.
     */
    public void register() {
        if (hasRegistered) {
            return;
        }
        hasRegistered = true;
        IntentFilter intentfilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        AppConstants.mApplication.registerReceiver(this, intentfilter);

        IntentFilter ble = new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        AppConstants.mApplication.registerReceiver(this, ble);

    }

    public void addListener(OnHeadSetListener listener) {
        if (mHeadSetListeners != null)
            mHeadSetListeners.add(listener);
    }

    public void removeListener(OnHeadSetListener listener) {
        if (mHeadSetListeners != null)
            mHeadSetListeners.remove(listener);
    }


    /**
     * Also drops every listener, so callers must add their listeners again after the next
     * register.
     */
    public void unRegister() {
        if (mHeadSetListeners != null) {
            mHeadSetListeners.clear();
        }
        if (hasRegistered) {
            AppConstants.mApplication.unregisterReceiver(this);
            hasRegistered = false;
        }
    }


}
