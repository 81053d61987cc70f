package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;

/**
 * Voice and video call callbacks covering incoming calls, membership, start/stop and room changes.
 * Most are keyed by roomId.
 */
public interface IMediaItem {

    //收到多媒体请求
    void onRecvACall(VOMediaBaseInfo param, Boolean isself);

    /**
     * 用户请求接受通话
     * @param memInfo
     * @param roomId
     */
    void onUserAccept(VOMediaMemInfo memInfo, String roomId);

    /**
     * 通话结束
     * @param mediaInfo
     */
    void onMediaStop(VOMediaBaseInfo mediaInfo);

    /**
     * 通话开始
     * @param mediaInfo
     */
    void onMediaStart(VOMediaBaseInfo mediaInfo);

    /**
     * 房间通话类型改变
     * @param roomId
     * @param call_type
     */
    void onRoomCallTypeChanged(String roomId, int call_type);

    /**
     * VOIP逻辑初始化
     * @param onLineMode  0 是正常模式  1是访问VPN
     */
    void init(int onLineMode);

    /**
     * Takes no room argument, unlike onMediaStop, which reports a single call.
     */
    void onStoped();
    void onQuitACall(VOMediaBaseInfo mediaInfo);

    void onUserJoin(VOMediaMemInfo memInfo, String roomId);

    /**
     * A quit passes only the user id, while join and info-change pass full member info.
     */
    void onUserQuit(int userID, String roomId);

    /**
     * 用户信息改变
     * @param memInfo
     * @param roomId
     */
    void onUserInfoChanged(VOMediaMemInfo memInfo, String roomId);

    /**
     * 闭音
     * @param roomId
     */
    void goSilence(String roomId);
}
