/*
 * Bridges the chat library's media-item callbacks to the UI. Every IMediaItem method implemented
 * here, from init through call start, stop, receive and quit, member join, accept, quit and info
 * change, to silence and call-type change, wraps its arguments in an anonymous Runnable posted to
 * a main-looper Handler, which then calls the abstract UI counterpart. The caller returns at once
 * and the UI method runs later on the main thread, so callbacks posted from one thread keep their
 * order.
 */
package com.lorrelia.immos.view.voip.listeners;

import android.os.Handler;
import android.os.Looper;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IMediaItem;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;

public abstract class OnMediaItemCallback extends IMBaseClass implements IMediaItem {

    /**
     * One Handler per instance, bound to the main looper, so subclasses may be built on any
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public abstract void initUI(int userOwnerId);

    /**
     * The owner id is passed to initUI unchanged; only the parameter name differs there.
     */
    @Override
    public void init(int ownerId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                initUI(ownerId);
            }
        });
    }

    public abstract void onStopedUI();

    @Override
    public void onStoped() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onStopedUI();
            }
        });
    }

    public abstract void onMediaStartUI(VOMediaBaseInfo mediaBaseInfo);

    @Override
    public void onMediaStart(VOMediaBaseInfo vo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onMediaStartUI(vo);
            }
        });
    }

    public abstract void onMediaStopUI(VOMediaBaseInfo mediaBaseInfo);

    @Override
    public void onMediaStop(VOMediaBaseInfo vo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onMediaStopUI(vo);
            }
        });
    }

    public abstract void onRecvACallUI(VOMediaBaseInfo vo, Boolean isValid);

    /**
     * isValid is a boxed Boolean and is forwarded as is, so a null from the caller reaches
     * onRecvACallUI and must be checked there before unboxing.
     */
    @Override
    public void onRecvACall(VOMediaBaseInfo vo, Boolean isValid) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onRecvACallUI(vo, isValid);
            }
        });
    }

    public abstract void onUserJoinUI(VOMediaMemInfo vo, String serverId);

    @Override
    public void onUserJoin(VOMediaMemInfo vo, String serverId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUserJoinUI(vo, serverId);
            }
        });
    }

    public abstract void onUserAcceptUI(VOMediaMemInfo vo, String serverId);

    @Override
    public void onUserAccept(VOMediaMemInfo vo, String serverId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUserAcceptUI(vo, serverId);
            }
        });
    }

    public abstract void onUserQuitUI(int userId, String serverId);

    /**
     * Only the numeric user id is passed on quit, unlike join, accept and info change, which hand
     * over the full member object.
     */
    @Override
    public void onUserQuit(int userId, String serverId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUserQuitUI(userId, serverId);
            }
        });
    }

    public abstract void onUserInfoChangedUI(VOMediaMemInfo vo, String serverId);

    @Override
    public void onUserInfoChanged(VOMediaMemInfo vo, String serverId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUserInfoChangedUI(vo, serverId);
            }
        });
    }

    public abstract void onQuitACallUI(VOMediaBaseInfo mediaBaseInfo);

    @Override
    public void onQuitACall(VOMediaBaseInfo vo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onQuitACallUI(vo);
            }
        });
    }

    public abstract void goSilenceUI(String serverId);

    @Override
    public void goSilence(String serverId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                goSilenceUI(serverId);
            }
        });
    }

    public abstract void onRoomCallTypeChangedUI(String mediaRoomId, int mediaType);

    /**
     * The room id and media type are captured in the Runnable, and the int media type is forwarded
     * without interpretation.
     */
    @Override
    public void onRoomCallTypeChanged(String mediaRoomId, int mediaType) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onRoomCallTypeChangedUI(mediaRoomId, mediaType);
            }
        });
    }
}
