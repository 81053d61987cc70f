/*
 * Receives Agora RTC engine callbacks, logs most of them, and forwards connection, stats, join,
 * leave, user, network-quality and speaking events to every registered OnAgoraMediaListener.
 * Listeners are the keys of a ConcurrentHashMap whose values are unused, so the map works as a
 * concurrent set. The handler also keeps per-user state: a stat entry created on user join and
 * updated by offline and quality events, and a speaking map fed from volume indications through
 * MediaAdpaterUtil. A uid of 0 from the engine is replaced by the id given to setOwnerID.
 * onDestroy drops listeners and the join callback but leaves both user maps.
 */
package com.lorrelia.immos.view.voip.core;

import com.lorrelia.immos.view.voip.beans.IMAgoraAudioInfoData;
import com.lorrelia.immos.view.voip.beans.IMAgoraUserStatData;
import com.lorrelia.immos.view.voip.listeners.OnAgoraMediaListener;
import com.lorrelia.immos.view.voip.utils.MediaAdpaterUtil;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.L;

import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * agora事件回調處理類
 * 把來自sdk中的事件回調存儲，然後分發給各自回調綁定者
 */
public class AgoraEngineEventHandler extends IRtcEngineEventHandler {
    //事件回調列表
    private final ConcurrentHashMap<OnAgoraMediaListener, Integer> mEventHandlerList = new ConcurrentHashMap<>();
    /**
     * Gets the effective uid on every onJoinChannelSuccess. Firing does not clear it; only
     * onDestroy or a new setJoinChanneCallback does.
     */
    private Callback joinChanneCallback;
    /**
     * Stands in for uid 0 in join, rejoin, user join and offline, network-quality and volume
     * events. It stays 0 until setOwnerID is called.
     */
    private int nOwnerID = 0;

    public AgoraEngineEventHandler() {
    }

    //釋放事件回調
    public void onDestroy() {
        L.e("onDestroy");
        // After clearing, no event reaches any listener until one is added again; the speaking and
        // stat maps keep their entries.
        mEventHandlerList.clear();
        joinChanneCallback = null;
    }

    public void setOwnerID(int id) {
        nOwnerID = id;
    }

    //說話音量用戶
    private final HashMap<Integer, IMAgoraAudioInfoData> mSpeakingUsers = new HashMap<>();
    //網絡質量
    private final HashMap<Integer, IMAgoraUserStatData> mStatUsers = new HashMap<>();

    /**
     * 加入頻道回調
     *
     * @param callback
     */
    public void setJoinChanneCallback(Callback callback) {
        // Replaces any earlier callback; null turns the join notification off.
        joinChanneCallback = callback;
    }

    public void addEventHandler(OnAgoraMediaListener handler) {
        // The value is only a placeholder, so adding the same listener twice still leaves one
        // entry and one notification per event.
        mEventHandlerList.put(handler, 0);
        L.e("當前回調數量:[%d]", mEventHandlerList.size());
    }

    public void removeEventHandler(OnAgoraMediaListener handler) {
        mEventHandlerList.remove(handler);
        L.e("當前回調數量:[%d]", mEventHandlerList.size());
    }


    /**
     * 執行出錯
     *
     * @param error
     */
    @Override
    public void onError(int error) {
        L.e("【聲網】onError code %d message %s", error, RtcEngine.getErrorDescription(error));
    }

    /**
     * 收到警告
     *
     * @param warn
     */
    @Override
    public void onWarning(int warn) {
    }

    /**
     * 連接狀態·改變
     *
     * @param state  連接狀態
     * @param reason 改變原因
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
        L.e("【聲網】連接狀態變動，狀態【%d】原因【%d】", state, reason);
        for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
            handler.onConnectionStateChanged(state, reason);
        }
    }

    /**
     * 本地音頻統計信息
     *
     * @param stats
     */
    @Override
    public void onLocalAudioStats(LocalAudioStats stats) {

    }

    /**
     * 遠端音頻統計信息
     *
     * @param stats
     */
    @Override
    public void onRemoteAudioStats(RemoteAudioStats stats) {

    }

    @Override
    public void onRtcStats(RtcStats stats) {
        if (mEventHandlerList.size() > 0) {
            for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
                handler.onRtcStats(stats);
            }
        }
    }

    /**
     * 加入頻道成功
     *
     * @param channel 頻道名稱
     * @param uid     用戶標註
     * @param elapsed 消耗時間
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        L.e("【聲網】加入成功   channel=" + channel + "uid=" + uid + "elapsed=" + elapsed);
        if (uid == 0) uid = nOwnerID;  //加入房間·沒有返回uid，需要自己賦值
        // Read into a local so that a concurrent onDestroy nulling the field cannot do so between
        // the check and the call. The callback fires before any listener.
        Callback callback = joinChanneCallback;
        if (callback != null) {
            callback.onSuccess(uid);
        }
        for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
            handler.onJoinSuccess(channel, uid, elapsed);
        }
    }

    /**
     * 重新加入成功
     *
     * @param channel 頻道名稱
     * @param uid     用戶標註
     * @param elapsed 消耗時間
     */
    @Override
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        L.e("【聲網】重新加入成功  channel=" + channel + "uid=" + uid + "elapsed=" + elapsed);
        if (uid == 0) uid = nOwnerID;  //加入房間·沒有返回uid，需要自己賦值
        // Unlike a first join, a rejoin does not invoke joinChanneCallback.
        for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
            handler.onRejoinSuccess(channel, uid, elapsed);
        }
    }

    /***
     * 離線
     * @param stats
     */
    @Override
    public void onLeaveChannel(RtcStats stats) {
        L.e("【聲網】離開  stats" + stats.toString());
        for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
            handler.onLeaveChannel(stats);
        }
    }

    /**
     * 遠端用戶加入
     *
     * @param uid
     * @param elapsed
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        L.e("【聲網】用戶加入  uid=" + uid + "elapsed=" + elapsed);
        if (uid == 0) uid = nOwnerID;  //加入房間·沒有返回uid，需要自己賦值
        // A join stores a fresh entry with default quality only when this uid has none yet; an
        // earlier entry for this uid is kept.
        IMAgoraUserStatData data = mStatUsers.get(uid);
        if (data == null) {
            // The new entry is not reported here; listeners first see it through a later quality
            // change or offline event.
            mStatUsers.put(uid, new IMAgoraUserStatData(uid));
        }
        // Listeners get a network report only when the existing entry had been marked
        // disconnected.
        if (data != null) {
            boolean isOffline = data.mIsDisconnect;
            // The flag is cleared before reporting, so listeners see the returning user as
            // connected.
            data.mIsDisconnect = false;
            if (isOffline) {
                if (mEventHandlerList.size() > 0) {
                    for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
                        handler.onReportUsersNetQuality(data);
                    }
                }
            }
        }
        // For a returning user, this runs after the net-quality report.
        for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
            handler.onUserJoined(uid, elapsed);
        }
    }

    /**
     * 用戶離線
     *
     * @param uid
     * @param reason
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        L.e("【聲網】用戶離開  uid=" + uid + "reason=" + reason);
        //矯正uid
        if (uid == 0) uid = nOwnerID;
        // A uid never seen in onUserJoined has no entry, so only the onUserOffline listeners hear
        // of it.
        IMAgoraUserStatData data = mStatUsers.get(uid);
        if (data != null) {
            // Reports only the change from connected to disconnected; e.g. two offline events for
            // uid 7 give one net-quality report but two onUserOffline calls.
            boolean bChanged = !data.mIsDisconnect;
            data.mIsDisconnect = true;
            if (bChanged && mEventHandlerList.size() > 0) {
                for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
                    handler.onReportUsersNetQuality(data);
                }
            }
        }
        //執行事件回調
        for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
            handler.onUserOffline(uid, reason);
        }
    }

    /**
     * 用戶網絡狀態變動
     *
     * @param uid       用戶標註
     * @param txQuality 上行網絡質量
     *                  1.Excellent quality
     *                  2.Quality is good
     *                  3.Quality is poor but users can communicate
     *                  4.Quality is bad but users can still communicate
     *                  5.Quality is so bad so users cannot communicate
     * @param rxQuality 下行網絡質量   看上
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        IMAgoraUserStatData data = null;
        //矯正uid
        if (uid == 0) uid = nOwnerID;
        // Quality for a uid with no stat entry is dropped. Listeners are told only when
        // composeNetStatData returns true for the new tx and rx levels.
        data = mStatUsers.get(uid);
        if (data != null && MediaAdpaterUtil.composeNetStatData(data, txQuality, rxQuality)) {
            if (mEventHandlerList.size() > 0) {
                for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
                    handler.onReportUsersNetQuality(data);
                }
            }
        }
    }

    /**
     * 收到視頻統計信息
     *
     * @param stats
     */
    @Override
    public void onRemoteVideoStats(RemoteVideoStats stats) {

    }

    /**
     * 音量提示信息
     *
     * @param speakers
     * @param totalVolume
     */
    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        //聲音狀態更新監測
        final HashMap<Integer, Integer> dataList = new HashMap<>();
        if (speakers != null) {
            for (AudioVolumeInfo vol : speakers) {
                int uid = vol.uid;
                int volume = vol.volume;
                // Only positive volumes are kept, keyed by the corrected uid; e.g. speakers {uid 0
                // vol 120, uid 42 vol 0} with owner 9 yield {9=120}.
                if (volume > 0) {
                    //矯正uid
                    if (uid == 0) uid = nOwnerID;
                    dataList.put(uid, volume);
                }
            }
        }
        // composeAudioData is the left operand, so it runs and updates mSpeakingUsers even with no
        // listeners. Listeners are notified only when it returns true.
        if (MediaAdpaterUtil.composeAudioData(mSpeakingUsers, dataList) && mEventHandlerList.size() > 0) {
            final HashMap<Integer, IMAgoraAudioInfoData> speakingUsersCopy = new HashMap<>();
            // Each listener gets a new map, so later changes to mSpeakingUsers do not alter it.
            // Its IMAgoraAudioInfoData values are still the same objects held in mSpeakingUsers.
            speakingUsersCopy.putAll(mSpeakingUsers);
            for (OnAgoraMediaListener handler : mEventHandlerList.keySet()) {
                handler.onUsersSpeaking(speakingUsersCopy);
            }
        }
    }

    @Override
    public void onActiveSpeaker(int uid) {
        L.e("當前說話聲音最大的用戶[%d]", uid);
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        L.e("onRemoteAudioStateChanged->" + uid + ", state->" + state + ", reason->" + reason);
    }

    @Override
    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
        L.e("onRemoteVideoStateChanged->" + uid + ", state->" + state + ", reason->" + reason);
    }

    /**
     * 本地視頻統計信息
     *
     * @param stats
     */
    @Override
    public void onLocalVideoStats(Constants.VideoSourceType source, LocalVideoStats stats) {
        super.onLocalVideoStats(source, stats);
    }

    /**
     * 聲音路由變化
     *
     * @param routing
     */
    @Override
    public void onAudioRouteChanged(int routing) {
        L.e("声音路由变化[%d]", routing);
    }

    /**
     * 用戶禁止視頻流
     *
     * @param uid
     * @param muted
     */
    @Override
    public void onUserMuteVideo(final int uid, boolean muted) {
        // Masking with 0xFFFFFFFFL logs the uid as an unsigned 32-bit value, so ids above
        // Integer.MAX_VALUE do not print as negative.
        L.e("onUserMuteVideo " + (uid & 0xFFFFFFFFL) + " " + muted);
    }

    /**
     * 用戶禁用聲音
     *
     * @param uid
     * @param muted
     */
    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        L.e("用戶【%d】靜音[%s]", uid, muted ? "Y" : "N");
    }

    /**
     * 第一次遠端視頻顯示
     *
     * @param uid
     * @param width
     * @param height
     * @param elapsed
     */
    @Override
    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
        L.e("onFirstRemoteVideoDecoded uid[%d] width[%d] height[%d] elapsed[%d]", uid, width, height, elapsed);
    }

    @Override
    public void onFirstLocalVideoFrame(Constants.VideoSourceType source, int width, int height, int elapsed) {
        super.onFirstLocalVideoFrame(source, width, height, elapsed);
        L.e("onFirstLocalVideoFrame  width[%d] height[%d] elapsed[%d]", width, height, elapsed);
    }

    @Override
    public void onLastmileQuality(int quality) {
        L.e("onLastmileQuality " + quality);
    }

    @Override
    public void onLastmileProbeResult(LastmileProbeResult result) {
        L.e("onLastmileProbeResult " + result);
    }

    @Override
    public void onConnectionLost() {
        L.e("onConnectionLost");
    }

    /**
     * 用戶控制是否開啟攝像頭
     *
     * @param uid
     * @param enabled
     */
    @Override
    public void onUserEnableLocalVideo(int uid, boolean enabled) {
        L.e("[%d]用戶攝相頭號[%s]", uid, enabled ? "開啟" : "關閉");
    }

    /**
     * 用戶視頻流控制
     *
     * @param uid
     * @param enabled
     */
    @Override
    public void onUserEnableVideo(int uid, boolean enabled) {
        L.e("[%d]用戶視頻流[%s]", uid, enabled ? "開啟" : "關閉");
    }
}
