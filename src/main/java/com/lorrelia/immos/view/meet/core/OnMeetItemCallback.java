/*
 * Receives meeting callbacks through the IMeetItem interface and forwards each one to the main
 * thread. Every callback posts a Runnable to a main-Looper Handler, and that Runnable calls the
 * matching abstract ...UI method a subclass supplies. The one callback that does not post directly
 * is onReqOperAllStat, which picks the audio or video callback by type and lets that callback do
 * the posting. Because each event becomes a queued message, the callbacks return without waiting,
 * and subclasses see events on the UI thread in the order they were posted.
 */
package com.lorrelia.immos.view.meet.core;

import android.os.Handler;
import android.os.Looper;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IMeetItem;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;

/**
 * 实现IMeetItem接口的类。考虑到界面操作的线程刷新问题，重新实现一套IMeetItem回调,方便UI操作
 */
public abstract class OnMeetItemCallback extends IMBaseClass implements IMeetItem {

    /**
     * Created at construction and tied to the main Looper, so posting works from whichever thread
     * the meeting callbacks arrive on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void init(int mOwnerID) {
        // Even initialization is deferred: initUI runs only when the main thread handles this
        // message, so a caller that runs init and then expects the UI to be ready at once will not
        // see it yet.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                initUI(mOwnerID);
            }
        });
    }

    @Override
    public void onMeetStart(VOMeetInfo vo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onMeetStartUI(vo);
            }
        });
    }

    @Override
    public void onMeetStoped(String meetId, long startTime) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onMeetStopedUI(meetId, startTime);
            }
        });
    }

    @Override
    public void onStoped() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onStopedUI();
            }
        });
    }

    @Override
    public void onMeetInfoChanged(VOMeetInfo vo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onMeetInfoChangedUI(vo);
            }
        });
    }

    @Override
    public void onMeetHostChanged(String meetID, int oldHostId, int hostId, long time) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Arguments are passed through in the order they arrived, so this UI hook receives
                // the old host id before the new one.
                onMeetHostChangedUI(meetID, oldHostId, hostId, time);
            }
        });
    }

    @Override
    public void onUserReqSpoke(String uuid, int userrId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUserReqSpokeUI(uuid, userrId);
            }
        });
    }

    @Override
    public void onInviteToSpoke(String meetID, long time) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onInviteToSpokeUI(meetID, time);
            }
        });
    }

    @Override
    public void onUserJoin(VOMeetMemInfo userInfo, String meetID) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUserJoinUI(userInfo, meetID);
            }
        });
    }

    @Override
    public void onUserQuit(int userID, String guid, int reason) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // userID, guid and reason are forwarded unchanged, and onUserQuitUI decides what
                // the reason value means.
                onUserQuitUI(userID, guid, reason);
            }
        });
    }

    @Override
    public void onUserInfoChanged(VOMeetMemInfo vo, String meetID) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onUserInfoChangedUI(vo, meetID);
            }
        });
    }

    @Override
    public void onSelfSetChanged(VOUserMeetSet voSet) {
        // A change to the user's own meeting settings is delivered the same way, with the
        // VOUserMeetSet object passed through as is.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onSelfSetChangedUI(voSet);
            }
        });
    }

    @Override
    public void onAddSpokeMan(VOMeetMemInfo voMemInfo, String meetGUID) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onAddSpokeManUI(voMemInfo, meetGUID);
            }
        });
    }

    @Override
    public void onDelSpokeMan(VOMeetMemInfo voMemInfo, String meetGUID) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onDelSpokeManUI(voMemInfo, meetGUID);
            }
        });
    }

    @Override
    public void onMemRefuseChangeStat(int memberID, String meetGUID, int stat) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onMemRefuseChangeStatUI(memberID, meetGUID, stat);
            }
        });
    }

    @Override
    public void onMemRefuseReq(int memberID, String meetGUID, int stat) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onMemRefuseReqUI(memberID, meetGUID, stat);
            }
        });
    }

    /**
     * This callback and onReqOperAudio can be reached either directly or through onReqOperAllStat,
     * and each route posts exactly one message.
     */
    @Override
    public void onReqOperVideo(String uuid, boolean enable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onReqOperVideoUI(uuid, enable);
            }
        });
    }

    @Override
    public void onReqOperAudio(String uuid, boolean enable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onReqOperAudioUI(uuid, enable);
            }
        });
    }

    /**
     * Routes a combined status request by media type and does not post a message itself, because
     * the chosen callback already posts once. For example, type 2 calls onReqOperAudio, which
     * posts onReqOperAudioUI(uuid, enable), and type 1 leads to onReqOperVideoUI. Any other type
     * produces no UI call. The forceLocked flag reaches neither UI hook.
     */
    @Override
    public void onReqOperAllStat(String uuid, int type, boolean enable, boolean forceLocked) {
        // 2: 音频, 1: 视频
        if (type == 2) {
            onReqOperAudio(uuid, enable);
        } else if (type == 1) {
            onReqOperVideo(uuid, enable);
        }
    }

    @Override
    public void onRecvMsg(VOMeetMsg voMsg) {
        // Each received message is delivered on its own, so a burst of messages becomes a burst of
        // queued main-thread tasks.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onRecvMsgUI(voMsg);
            }
        });
    }

    @Override
    public void onDelMsg(String msgID) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onDelMsgUI(msgID);
            }
        });
    }

    @Override
    public void onKickOut(String meetID) {
        // Posted like every other event, so onKickOutUI runs after any messages already queued for
        // earlier events.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onKickOutUI(meetID);
            }
        });
    }

    /**
     * When reached through this class's callbacks, each hook below runs on the main thread, so
     * implementations can update views directly.
     */
    public abstract void initUI(int mOwnerID);

    public abstract void onMeetStartUI(VOMeetInfo vo);

    public abstract void onMeetStopedUI(String meetId, long startTime);

    public abstract void onStopedUI();

    public abstract void onMeetInfoChangedUI(VOMeetInfo vo);

    public abstract void onMeetHostChangedUI(String meetID, int oldHostId, int hostId, long time);

    public abstract void onUserReqSpokeUI(String uuid, int userrId);

    public abstract void onInviteToSpokeUI(String meetID, long time);

    public abstract void onUserJoinUI(VOMeetMemInfo userInfo, String meetID);

    public abstract void onUserQuitUI(int userID, String guid, int reason);

    public abstract void onUserInfoChangedUI(VOMeetMemInfo vo, String meetID);

    public abstract void onSelfSetChangedUI(VOUserMeetSet voSet);

    public abstract void onAddSpokeManUI(VOMeetMemInfo voMemInfo, String meetGUID);

    public abstract void onDelSpokeManUI(VOMeetMemInfo voMemInfo, String meetGUID);

    public abstract void onMemRefuseChangeStatUI(int memberID, String meetGUID, int stat);

    public abstract void onMemRefuseReqUI(int memberID, String meetGUID, int stat);

    public abstract void onReqOperVideoUI(String uuid, boolean enable);

    public abstract void onReqOperAudioUI(String uuid, boolean enable);

    public abstract void onRecvMsgUI(VOMeetMsg voMsg);

    public abstract void onDelMsgUI(String msgID);

    public abstract void onKickOutUI(String meetID);
}
