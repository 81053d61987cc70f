/*
 * Declares the media-room events a call screen receives: member join, update and quit, room
 * refresh, call start, exit request and talk-type change. An adapter here forwards most of them to
 * the main thread.
 */
package com.lorrelia.immos.view.voip.listeners;

import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;

public interface OnMediaInfoUpdateListener {

    void onRoomMemberJoin(VOMediaMemInfo memInfo, String roomId);

    void onRoomMemberUpdate(VOMediaMemInfo memInfo, String roomId);

    void onMediaRoomInfoRefresh();

    void onRoomMemberQuit(VOMediaMemInfo memInfo, String roomId);

    void onMediaStarted(VOMediaBaseInfo baseInfo);

    void onNeedExitRoom(VOMediaBaseInfo baseInfo);

    void onRoomTalkTypeChanged(VOMediaBaseInfo baseInfo, boolean talkType);
}
