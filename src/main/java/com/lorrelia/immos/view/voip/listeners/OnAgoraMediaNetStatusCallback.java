/*
 * Adapts the engine listener so a screen handles only connection state, network quality and engine
 * statistics. Those three events are re-posted to the main thread and handed to abstract UI
 * methods, while the other events are accepted and dropped. One main-looper Handler per instance
 * carries every hop, so events posted from one thread reach the UI in arrival order.
 */
package com.lorrelia.immos.view.voip.listeners;

import android.os.Handler;
import android.os.Looper;

import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.HashMap;

/**
 * 网络状况和引擎状态信息回调<br/>
 * <p>
 *     在此类中只会回调 {@link #onConnectionStateChanged}、{@link #onReportUsersNetQuality(IMAgoraUserStatData)}、{@link #onRtcStats(IRtcEngineEventHandler.RtcStats)}
 *     <br/>
 *     这三个回调中实现 <code>Abstract UI</code>方法，且均为在UI线程中运行，可直接更新UI
 * </p>
 */
public abstract class OnAgoraMediaNetStatusCallback implements OnAgoraMediaListener {

    /**
     * Bound to the main looper, not the constructing thread's, so instances can be built on any
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The join, rejoin, leave, member and speaking events end here unused; an override in a
     * subclass runs on whichever thread calls it.
     */
    @Override
    public void onJoinSuccess(String channel, int uid, int elapsed) {
    }

    @Override
    public void onRejoinSuccess(String channel, int uid, int elapsed) {

    }

    @Override
    public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {

    }

    @Override
    public void onUserOffline(int uid, int reason) {

    }

    @Override
    public void onUsersSpeaking(HashMap<Integer, IMAgoraAudioInfoData> imAgoraAudioInfoDataHashMap) {
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        mainHandler.post(() -> onConnectionStateChangedUI(state, reason));
    }

    public abstract void onConnectionStateChangedUI(int state, int reason);

    @Override
    public void onReportUsersNetQuality(IMAgoraUserStatData imAgoraUserStatData) {
        mainHandler.post(() -> onReportUsersNetQualityUI(imAgoraUserStatData));
    }

    public abstract void onReportUsersNetQualityUI(IMAgoraUserStatData imAgoraUserStatData);

    @Override
    public void onRtcStats(IRtcEngineEventHandler.RtcStats stats) {
        mainHandler.post(() -> onRtcStatsUI(stats));
    }

    public abstract void onRtcStatsUI(IRtcEngineEventHandler.RtcStats stats);
}
