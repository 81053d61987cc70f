/*
 * Declares the real-time audio engine events a call screen can receive: channel join, rejoin and
 * leave, connection state, member arrival and departure, network quality, speaking volumes and
 * engine statistics. The abstract adapters in this package implement it and re-post chosen events
 * to the main thread.
 */
package com.lorrelia.immos.view.voip.listeners;

import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;

import io.agora.rtc2.IRtcEngineEventHandler;

import java.util.HashMap;

public interface OnAgoraMediaListener {

    /** RTC 引擎事件回调 */
    void onJoinSuccess(String channel, int uid, int elapsed);
    void onRejoinSuccess(String channel, int uid, int elapsed);
    void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats);
    void onConnectionStateChanged(int state, int reason);

    /** 成员事件回调 */
    void onUserJoined(int uid, int elapsed);
    void onUserOffline(int uid, int reason);

    /** 网络状况 */
    void onReportUsersNetQuality(IMAgoraUserStatData imAgoraUserStatData);

    /** 语音说话音量大小回调 */
    void onUsersSpeaking(HashMap<Integer, IMAgoraAudioInfoData> imAgoraAudioInfoDataHashMap);

    /** 引擎状态回调 */
    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);
}
