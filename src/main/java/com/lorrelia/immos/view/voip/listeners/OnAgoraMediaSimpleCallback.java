/*
 * Adapts the engine listener so a screen gets join, rejoin, leave, connection, member, speaking
 * and network-quality events on the main thread through matching abstract UI methods. Each
 * override just posts a lambda to the main-looper Handler and returns, so the calling thread never
 * waits on UI work.
 */
package com.lorrelia.immos.view.voip.listeners;

import android.os.Handler;
import android.os.Looper;

import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.HashMap;

/**
 * 简单的实现了 {@link OnAgoraMediaListener} 的UI回调
 */
public abstract class OnAgoraMediaSimpleCallback implements OnAgoraMediaListener {

    /**
     * Built from the main looper, so an instance may be constructed off the main thread yet still
     * run every posted lambda on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onJoinSuccess(String channel, int uid, int elapsed) {
        mainHandler.post(() -> onJoinSuccessUI(channel, uid, elapsed));
    }

    public abstract void onJoinSuccessUI(String channel, int uid, int elapsed);

    @Override
    public void onRejoinSuccess(String channel, int uid, int elapsed) {
        mainHandler.post(() -> onRejoinSuccessUI(channel, uid, elapsed));
    }

    public abstract void onRejoinSuccessUI(String channel, int uid, int elapsed);

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        mainHandler.post(() -> onConnectionStateChangedUI(state, reason));
    }

    public abstract void onConnectionStateChangedUI(int state, int reason);

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
        mainHandler.post(() -> onLeaveChannelUI(stats));
    }

    public abstract void onLeaveChannelUI(IRtcEngineEventHandler.RtcStats stats);

    @Override
    public void onUserJoined(int uid, int elapsed) {
        mainHandler.post(() -> onUserJoinedUI(uid, elapsed));
    }

    public abstract void onUserJoinedUI(int uid, int elapsed);

    @Override
    public void onUserOffline(int uid, int reason) {
        mainHandler.post(() -> onUserOfflineUI(uid, reason));
    }

    public abstract void onUserOfflineUI(int uid, int reason);

    @Override
    public void onUsersSpeaking(HashMap<Integer, IMAgoraAudioInfoData> imAgoraAudioInfoDataHashMap) {
        // The lambda holds the same map reference, not a copy, so the UI method sees the map as it
        // stands when the post runs, which may differ if the sender keeps changing it.
        mainHandler.post(() -> onUsersSpeakingUI(imAgoraAudioInfoDataHashMap));
    }

    public abstract void onUsersSpeakingUI(HashMap<Integer, IMAgoraAudioInfoData> imAgoraAudioInfoDataHashMap);

    @Override
    public void onReportUsersNetQuality(IMAgoraUserStatData imAgoraUserStatData) {
        mainHandler.post(() -> onReportUsersNetQualityUI(imAgoraUserStatData));
    }

    public abstract void onReportUsersNetQualityUI(IMAgoraUserStatData imAgoraUserStatData);

    /**
     * Engine statistics are dropped here; a subclass that needs them must override this method and
     * handle thread switching itself.
     */
    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
    }
}
