/*
 * Tracks multimedia calls for the current user and forwards call events to one media interface.
 * onMessageCome routes incoming call messages by extType. A start adds the call to an in-memory
 * list mirrored in the database, and an end removes it. A received call is either forwarded at
 * once or parked in an offline list, which processOffLineCall later reduces to one call to
 * announce. initData reloads the active list from the database when the owner changes. Without a
 * database set, its calls throw; without a media interface, notifications are simply skipped.
 */
package com.melmetix.MiChat.locator.data;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IMediaItem;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.child.MsgCall;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

public class MediaManager extends IMBaseClass{
    /**
     * 程序单例实现
     */
    private static volatile MediaManager _instance = null;

    public static MediaManager getInstance() {
        if (_instance == null) {
            synchronized (MediaManager.class) {
                //可能等待线程在这判断也变成了创建线程
                if (_instance == null) {
                    _instance = new MediaManager();
                }
            }
        }
        return _instance;
    }

    /**
     * Active calls, one per mediaRoomId, each a copy of the incoming info; addElement and
     * delElement keep the database in step with it.
     */
    protected List<VOMediaBaseInfo> _listMedia;     //当前激活的多媒体
    protected IMediaItem _iMediaFace;
    /**
     * Received calls collected while tagIsOnLine is true, one entry per room, until
     * processOffLineCall clears them.
     */
    protected List<VOMediaBaseInfo> _listRecvOffline;
    private IDatabase _iDatabase; // 操作数据库
    //当前用户
    private int mOwnerID = 0;

    private MediaManager() {
        if (_instance != null) {
            throw new Error("Only one MediaManager instance should be instantiated");
        }
        init();
    }

    private void init() {
        _listMedia = new ArrayList<>();
        _listRecvOffline = new ArrayList<>();
    }

    /**
     * Notifies the media interface after the base stop.
     */
    @Override
    public void Stop() {
        super.Stop();
        onNotifyStoped();
    }

    public void initData(int tagUserId) {
        // The lists are only reset and reloaded when the owner changes; a non-positive id clears
        // them without loading. In every case the media interface is then initialised with the
        // owner id.
        if (mOwnerID != tagUserId) {
            mOwnerID = tagUserId;
            _listMedia.clear();
            _listRecvOffline.clear();

            if (tagUserId > 0) {
                VOMediaBaseInfo info;
                List<VOMediaBaseInfo> list = getDatabaseFace().getMediaACallList();
                for (int i = 0; i < list.size(); i++) {
                    info = new VOMediaBaseInfo();
                    // Each database record is copied into a new object, so the in-memory list
                    // holds its own entries.
                    info.Clone(list.get(i));
                    _listMedia.add(info);
                }
                L.e("初始[%d]條[多媒體會話]數據", _listMedia.size());
            }
        }

        onNotifyInitFaces();
    }

    public void setDatabaseFace(IDatabase idb) {
        if (_iDatabase == idb) return;

        _iDatabase = idb;
    }

    /**
     * Throws IllegalArgumentException when setDatabaseFace has not been called, so initData,
     * addElement and delElement fail here instead of with a null pointer.
     */
    public IDatabase getDatabaseFace() {
        if (_iDatabase == null) {
            throw new IllegalArgumentException("請設置數據庫接口");
        }

        return _iDatabase;
    }

    public void setMediaFace(IMediaItem iMF) {
        if (_iMediaFace == iMF) return;

        _iMediaFace = iMF;
    }

    public VOChatInfo onMessageCome(VOChatMsgInfo msgInfo, Boolean tagIsOnLine) {
        VOChatInfo chatInfo = null;
        VOMediaBaseInfo mediaInfo = new VOMediaBaseInfo();
        // extType 10 starts a call, 30 ends one and 20 delivers a received call; any other type
        // returns null.
        switch (msgInfo.extType) {
            case 10: // 发起通话
                mediaInfo.fromJsonString(msgInfo.content);
                onMakeACall(mediaInfo);
                // ChatManager is told about a start or an end only when tagIsOnLine is false.
                // makeACallToMessage returns null, so a start produces no chat item.
                if (!tagIsOnLine)
                    ChatManager.getInstance().notifyMakeACall(mediaInfo, msgInfo.sessionId);
                chatInfo = makeACallToMessage(msgInfo, mediaInfo);
                break;
            case 30: // 结束通话
                mediaInfo.fromJsonString(msgInfo.content);
                onFinishACall(mediaInfo);
                // Marks the parked received call for the same room as finished, so
                // processOffLineCall can prefer a call that is still open.
                if (tagIsOnLine) {
                    for (int i = 0; i < _listRecvOffline.size(); i++) {
                        if (_listRecvOffline.get(i).mediaRoomId.equals(mediaInfo.mediaRoomId)) {
                            _listRecvOffline.get(i).isFinished = true;
                            break;
                        }
                    }
                }
                if (!tagIsOnLine)
                    ChatManager.getInstance().notifyFinalACall(mediaInfo, msgInfo.sessionId);
                chatInfo = finalACalToMessage(msgInfo, mediaInfo);
                break;
            case 20: // 收到通话
                mediaInfo.fromJsonString(msgInfo.content);
                // A received call yields no chat item. With tagIsOnLine true it is parked in the
                // offline list; otherwise it is announced at once with isOnline true.
                mediaInfo.sessionId = msgInfo.sessionId;
                if (tagIsOnLine) {
                    onRecvACallForOffLine(mediaInfo);
                } else {
                    L.e("在线多媒体 call");
                    onNotifyRecvACall(mediaInfo, true);
                }
                break;
        }

        // Only the end of a P2P call reaches here with a non-null item.
        if (chatInfo != null)
            chatInfo.sendStat = 2;

        return chatInfo;
    }

    //发起多媒体通话
    private void onMakeACall(VOMediaBaseInfo mediaInfor) {
        addElement(mediaInfor);
    }

    //多媒体会话结束
    public void onFinishACall(VOMediaBaseInfo mediaInfor) {
        delElement(mediaInfor.mediaRoomId);

        L.e("房間退出:" + mediaInfor.quitReason);

        if (_iMediaFace != null) {
            _iMediaFace.onQuitACall(mediaInfor);
        }
    }

    /**
     * Keeps one entry per room: a repeat overwrites the existing copy with the newer info,
     * otherwise a copy is appended.
     */
    private void onRecvACallForOffLine(VOMediaBaseInfo mediaInfor) {
        Boolean tFound = false;
        for (int i = 0; i < _listRecvOffline.size(); i++) {
            if (mediaInfor.mediaRoomId.equals(_listRecvOffline.get(i).mediaRoomId)) {
                _listRecvOffline.get(i).Clone(mediaInfor);
                tFound = true;
                break;
            }
        }

        if (!tFound) {
            VOMediaBaseInfo recvInfo = new VOMediaBaseInfo();
            recvInfo.Clone(mediaInfor);
            _listRecvOffline.add(recvInfo);
        }
    }

    // true表示需要接收通话
    public boolean processOffLineCall() {
        boolean res = false;

        // 处理离线消息
        VOMediaBaseInfo mediaInfor = null;
        // Picks one parked call: an unfinished call beats a finished one, and among calls in the
        // same state the larger beginTime wins. Example: A finished at 5, B open at 3 and C open
        // at 4 select A, then B, then C, so C is announced with isOnline true and true is
        // returned. The list is always cleared; with nothing parked, nothing is announced and
        // false is returned.
        for (int i = 0; i < _listRecvOffline.size(); i++) {
            if (mediaInfor == null) {
                mediaInfor = _listRecvOffline.get(i);
            }

            // 先比较是否finish，如果都是finish：选择最新创建的会话，如果都未finish：选择最新创建的会话，若finish不同：选择非finished的会话
            if (mediaInfor.isFinished) {
                if (!_listRecvOffline.get(i).isFinished) {
                    mediaInfor = _listRecvOffline.get(i);
                } else if (mediaInfor.beginTime < _listRecvOffline.get(i).beginTime) {
                    mediaInfor = _listRecvOffline.get(i);
                }
            } else {
                if (_listRecvOffline.get(i).isFinished) {
                    continue;
                }

                if (mediaInfor.beginTime < _listRecvOffline.get(i).beginTime) {
                    mediaInfor = _listRecvOffline.get(i);
                }
            }
        }
        _listRecvOffline.clear();

        if (mediaInfor != null) {
            L.e("离线多媒体 call");
            onNotifyRecvACall(mediaInfor, !mediaInfor.isFinished);
            res = !mediaInfor.isFinished;
        }

        return res;
    }

    private void onNotifyInitFaces() {
        if (_iMediaFace != null) {
            _iMediaFace.init(mOwnerID);
        }
    }

    private void onNotifyStoped() {
        if (_iMediaFace != null) {
            _iMediaFace.onStoped();
        }
    }

    private void onNotifyRecvACall(VOMediaBaseInfo mediaInfor, Boolean isOnline) {
        if (_iMediaFace != null) {
            _iMediaFace.onRecvACall(mediaInfor, isOnline);
        }
    }

    public void onMediaStart(VOMediaBaseInfo mediaInfor) {
        if (_iMediaFace != null) {
            _iMediaFace.onMediaStart(mediaInfor);
        }
    }

    public void onMediaStop(VOMediaBaseInfo mediaInfor) {
        // Stopping media also ends the call: it is removed from the list and the database, and
        // onQuitACall runs before onMediaStop.
        onFinishACall(mediaInfor);
        if (_iMediaFace != null) {
            _iMediaFace.onMediaStop(mediaInfor);
        }
    }

    public void onNotifyUserJoin(VOMediaMemInfo userInfo, String roomID) {
        if (_iMediaFace != null) {
            _iMediaFace.onUserJoin(userInfo, roomID);
        }
    }

    public void onNotifyUserAccept(VOMediaMemInfo userInfo, String roomID) {
        if (_iMediaFace != null) {
            _iMediaFace.onUserAccept(userInfo, roomID);
        }
    }

    public void onNotifyUserQuit(int userID, String roomID) {
        if (_iMediaFace != null) {
            _iMediaFace.onUserQuit(userID, roomID);
        }
    }

    public void onNotifyUserInfoChanged(VOMediaMemInfo userInfo, String roomID) {
        if (_iMediaFace != null) {
            _iMediaFace.onUserInfoChanged(userInfo, roomID);
        }
    }

    public void onNotifyNeedSilence(String roomID) {
        if (_iMediaFace != null) {
            _iMediaFace.goSilence(roomID);
        }
    }

    public void onNotifyRoomCallTypeChanged(String roomID, int roomCallType) {
        if (_iMediaFace != null) {
            _iMediaFace.onRoomCallTypeChanged(roomID, roomCallType);
        }
    }

    /**
     * Returns the existing entry for the same mediaRoomId unchanged; only a new room is copied,
     * stored and persisted.
     */
    public VOMediaBaseInfo addElement(VOMediaBaseInfo mediaInfo) {
        VOMediaBaseInfo res = getElement(mediaInfo.mediaRoomId);
        if (res == null) {
            res = new VOMediaBaseInfo();
            res.Clone(mediaInfo);
            _listMedia.add(res);
            getDatabaseFace().addMediaACallInfo(res);
        }

        L.e("剩余ACall數量:" + _listMedia.size() + "");

        return res;
    }

    private VOMediaBaseInfo delElement(String mediaRoomID) {
        // The database row is deleted even when no matching room is held in memory. If nothing
        // matches, res holds the last entry scanned, or null for an empty list.
        getDatabaseFace().delMediaACallInfo(mediaRoomID);

        VOMediaBaseInfo res = null;
        for (int i = 0; i < _listMedia.size(); i++) {
            res = _listMedia.get(i);
            if (res.mediaRoomId.equals(mediaRoomID)) {
                _listMedia.remove(i);
                break;
            }
        }

        L.e("剩余ACall數量:" + _listMedia.size() + "");

        return res;
    }

    /**
     * Removes only the first call whose toId equals the group id, then deletes its database row.
     */
    public void delElementByGroupId(String groupId) {
        VOMediaBaseInfo mediaInfo;
        for (int i = 0; i < _listMedia.size(); i++) {
            mediaInfo = _listMedia.get(i);
            if (!mediaInfo.toId.equals(groupId))
                continue;

            _listMedia.remove(i);
            getDatabaseFace().delMediaACallInfo(mediaInfo.mediaRoomId);
            break;
        }

        L.e("剩余ACall數量:" + _listMedia.size() + "");
    }

    private VOMediaBaseInfo getElement(String mediaBaseID) {
        VOMediaBaseInfo res = null;
        for (int i = 0; i < _listMedia.size(); i++) {
            res = _listMedia.get(i);
            if (res.mediaRoomId.equals(mediaBaseID)) {
                return res;
            }
        }
        return null;
    }

    public VOMediaBaseInfo getElementByGroupID(String groupID) {
        VOMediaBaseInfo res;

        for (int i = 0; i < _listMedia.size(); i++) {
            res = _listMedia.get(i);
            // Returns the first active call addressed to this group, or null if there is none.
            if (res.toId.equals(groupID)) {
                return res;
            }
        }

        return null;
    }

    //多媒体会话结束转消息
    private VOChatInfo finalACalToMessage(VOChatMsgInfo infor, VOMediaBaseInfo baseInfor) {
        VOChatInfo res = new VOChatInfo();

        res.baseInfo.Clone(infor);
        res.isNeedNotify = false;

        // Only P2P calls become a chat item. It has content type 100, the creator as sender and a
        // MsgCall body parsed from the call's JSON, and it notifies according to isNeedShowNotify.
        // Group calls return null.
        if (baseInfor.isP2P()) {
            //P2P多媒体会话
            res.baseInfo.contentType = 100;

            res.isNeedNotify = baseInfor.isNeedShowNotify();

            //替换调会话
            res.baseInfo.fromId = baseInfor.creatorId;
            res.baseInfo.toId = baseInfor.toId;

            res.sendStat = 2;
            MsgCall msgBody = new MsgCall();
            msgBody.fromJsonString(baseInfor.toJsonString());
            res.setBodyItem(msgBody);

            return res;
        } else {
            //群多媒体会话
            return null;
        }
    }

    //多媒体会话开始转消息
    private VOChatInfo makeACallToMessage(VOChatMsgInfo infor, VOMediaBaseInfo baseInfor) {
        return null;
    }
}
