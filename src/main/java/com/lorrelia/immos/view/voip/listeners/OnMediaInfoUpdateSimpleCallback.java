/*
 * Lets a call screen handle media-room events on the main thread. Each overridden event posts a
 * lambda to one main-looper Handler, which later calls the matching abstract UI method with the
 * same arguments. onMediaRoomInfoRefresh is not overridden, so a concrete subclass must implement
 * it directly, and it runs on whichever thread invokes it, with no hop.
 */
package com.lorrelia.immos.view.voip.listeners;

import android.os.Handler;
import android.os.Looper;

import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;

public abstract class OnMediaInfoUpdateSimpleCallback implements OnMediaInfoUpdateListener {

    /**
     * Tied to the main looper at construction, so lambdas posted from any thread run on the UI
     * thread in the order posted.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onRoomMemberJoin(VOMediaMemInfo memInfo, String roomId) {
        mainHandler.post(() -> onRoomMemberJoinUI(memInfo, roomId));
    }

    public abstract void onRoomMemberJoinUI(VOMediaMemInfo memInfo, String roomId);

    @Override
    public void onRoomMemberUpdate(VOMediaMemInfo memInfo, String roomId) {
        mainHandler.post(() -> onRoomMemberUpdateUI(memInfo, roomId));
    }

    public abstract void onRoomMemberUpdateUI(VOMediaMemInfo memInfo, String roomId);

    @Override
    public void onRoomMemberQuit(VOMediaMemInfo memInfo, String roomId) {
        mainHandler.post(() -> onRoomMemberQuitUI(memInfo, roomId));
    }

    public abstract void onRoomMemberQuitUI(VOMediaMemInfo memInfo, String roomId);

    @Override
    public void onMediaStarted(VOMediaBaseInfo baseInfo) {
        mainHandler.post(() -> onMediaStartedUI(baseInfo));
    }

    public abstract void onMediaStartedUI(VOMediaBaseInfo baseInfo);

    @Override
    public void onNeedExitRoom(VOMediaBaseInfo baseInfo) {
        mainHandler.post(() -> onNeedExitRoomUI(baseInfo));
    }

    public abstract void onNeedExitRoomUI(VOMediaBaseInfo baseInfo);

    @Override
    public void onRoomTalkTypeChanged(VOMediaBaseInfo baseInfo, boolean talkType) {
        mainHandler.post(() -> onRoomTalkTypeChangedUI(baseInfo, talkType));
    }

    public abstract void onRoomTalkTypeChangedUI(VOMediaBaseInfo baseInfo, boolean talkType);
}
