/*
 * Turns media-session server notifications, registered under 6000, into calls on the MediaManager
 * singleton. The constructor registers one handler per code with the SocketControlLogin. Each
 * handler parses cmd from a ByteBuffer into a protobuf message and returns quietly if parsing
 * fails; otherwise it converts member or session data into VOs and forwards them. No handler here
 * reads the IProcessLogin callback or the database fields, so these notifications are delivered
 * whether or not setCallBack was called. Messages naming several members are forwarded one member
 * at a time, with the room id repeated on each call.
 */
package com.melmetix.MiChat.process;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.MediaManager;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatMedia;
import com.melmetix.MiChat.protobuf.MiChatMediaInfo;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Media通知消息处理类,只处理系统数据
 *
 */

public class ProcessMediaNotify extends IMBaseClass {
    /**
     * 网络功能接口
     */
    private SocketControlLogin _netControl;
    /**
     * 消息接口
     */
    private IProcessLogin _iCallback;
    /**
     * 数据库接口
     */
    private IDatabase _iDatabase;

    /**
     * 构造函数
     *
     * @param netControl 网络功能接口对象
     */
    public ProcessMediaNotify(SocketControlLogin netControl) {
        super();
        // TAG is inherited from IMBaseClass and gets the same fixed label as the login notifier.
        TAG = "(系統數據)處理";
        _netControl = netControl;
        // init reads _netControl, so the field must be assigned first, or registration throws a
        // NullPointerException.
        init();

    }

    private void init() {
        // All eight handlers share 6000, each has its own second code, and all use the same
        // trailing 2, 0, 0, null arguments.
        _netControl.addCallBack(6000, 6008, new onMediaSilenceNotify(), 2, 0, 0, null);
        _netControl.addCallBack(6000, 6015, new onMediaMemJoinNotify(), 2, 0, 0, null);
        _netControl.addCallBack(6000, 6016, new onMediaMemLeaveNotify(), 2, 0, 0, null);
        _netControl.addCallBack(6000, 6021, new onMediaRoomChangeTypeNotify(), 2, 0, 0, null);
        _netControl.addCallBack(6000, 6031, new onMediaMemUpdateNotify(), 2, 0, 0, null);
        _netControl.addCallBack(6000, 6036, new onMediaMemAcceptNotify(), 2, 0, 0, null);
        _netControl.addCallBack(6000, 6037, new onMediaStartNotify(), 2, 0, 0, null);
        _netControl.addCallBack(6000, 6038, new onMediaStopNotify(), 2, 0, 0, null);
    }

    /**
     * 設置/獲取数据库接口
     *
     * @param db 数据库接口
     */
    public void setDatabaseFace(IDatabase db) {
        // Compares by identity, so setting the same object again is a no-op. Null clears the
        // field, and getDatabaseFace then throws.
        if (_iDatabase == db)
            return;
        _iDatabase = db;
    }

    /**
     * 設置/獲取数据库接口
     *
     * @return 数据库接口
     */
    private IDatabase getDatabaseFace() {
        // Throws IllegalArgumentException when setDatabaseFace has not supplied a non-null
        // interface.
        if (_iDatabase == null) {
            throw new IllegalArgumentException("請設置數據庫接口");
        }
        return _iDatabase;
    }

    /**
     * 設置/获取消息回调接口
     *
     * @param callBack 消息回调接口
     */
    public void setCallBack(IProcessLogin callBack) {
        // Stores the listener by identity. None of the media handlers below reads it.
        if (_iCallback == callBack) {
            return;
        }
        _iCallback = callBack;
    }

    /**
     * 設置/获取消息回调接口
     *
     * @return 消息回调接口
     */
    private IProcessLogin getCallBack() {
        // Throws IllegalArgumentException when no callback has been set.
        if (_iCallback == null) {
            throw new IllegalArgumentException("請設置消息接口");
        }

        return _iCallback;
    }

    /**
     * Looks up the shared ChatManager singleton on each call rather than keeping a reference.
     */
    private ChatManager ChatMG() {
        return ChatManager.getInstance();
    }

    /** Media被禁語通知 */
    private final class onMediaSilenceNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatMedia.MediaSilenceNotify notify = null;
            try {
                // cmd must be a ByteBuffer, or the cast throws ClassCastException, which this
                // catch does not cover. A malformed payload is logged and the notification is
                // dropped.
                notify = MiChatMedia.MediaSilenceNotify.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }
            // Only the room id is taken from the message and passed to the manager.
            MediaManager.getInstance().onNotifyNeedSilence(notify.getMediaRoomId());
        }
    }

    /**
     * 其他用戶加入,多個用戶時逐個通知
     */
    private final class onMediaMemJoinNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatMedia.MediaChatMemJoin notify = null;
            try {
                notify = MiChatMedia.MediaChatMemJoin.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }
            new ArrayList<VOMediaMemInfo>();
            // One manager call per member, each carrying the same room id. Three members give
            // three onNotifyUserJoin calls; an empty list gives none.
            for(int i=0;i<notify.getMemInfoListCount();i++){
                VOMediaMemInfo info = new VOMediaMemInfo();
                info.FromPB(notify.getMemInfoList(i));
                MediaManager.getInstance().onNotifyUserJoin(info,notify.getMediaRoomId());
            }
        }
    }

    /**
     * 用戶退出,多個用戶時逐個通知
     */
    private final class onMediaMemLeaveNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatMedia.MediaChatMemLeave notify = null;
            try {
                notify = MiChatMedia.MediaChatMemLeave.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }
            // Unlike join, leave passes raw user ids rather than VOs, one onNotifyUserQuit call
            // per id, each with the message's room id.
            for(int i=0;i<notify.getUserIdListCount();i++){
                MediaManager.getInstance().onNotifyUserQuit(notify.getUserIdList(i),notify.getMediaRoomId());
            }

        }
    }

    /**
     * Media房間類型變更通知
     */
    private final class onMediaRoomChangeTypeNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatMedia.ChangeMediaTypeReq notify = null;
            try {
                // The payload is parsed as the ChangeMediaTypeReq message type. Only its room id
                // and media type are forwarded.
                notify = MiChatMedia.ChangeMediaTypeReq.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }
            MediaManager.getInstance().onNotifyRoomCallTypeChanged(notify.getMediaRoomId(),notify.getMediaType());
        }
    }

    /**
     * 用戶通話狀態改變,多用戶時逐個通知
     */
    private final class onMediaMemUpdateNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatMedia.MediaMemStatusNotify notify = null;
            try {
                notify = MiChatMedia.MediaMemStatusNotify.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }
            new ArrayList<VOMediaMemInfo>();
            // Like join, this makes one onNotifyUserInfoChanged call per member, and each call
            // receives a freshly built VO.
            for(int i=0;i<notify.getMemInfoCount();i++){
                VOMediaMemInfo info = new VOMediaMemInfo();
                info.FromPB(notify.getMemInfo(i));
                MediaManager.getInstance().onNotifyUserInfoChanged(info,notify.getMediaRoomId());
            }
        }
    }

    /**
     * 用戶接受通知
     */
    private final class onMediaMemAcceptNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatMedia.MediaMemAcceptNotify notify = null;
            try {
                notify = MiChatMedia.MediaMemAcceptNotify.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }
            VOMediaMemInfo info = new VOMediaMemInfo();
            // Carries a single member rather than a list. The log line is written after the
            // manager has been notified.
            info.FromPB(notify.getMemInfo());
            MediaManager.getInstance().onNotifyUserAccept(info,notify.getMediaRoomId());
            L.e("MediaCall[%s] Mem[%d]Accept[stats:%d]",notify.getMediaRoomId(),info.userId,info.memStat);
        }
    }

    /**
     * MediaChat開啟通知
     * */
    private final class onMediaStartNotify implements ISocketDataCallBack{

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatMediaInfo.MediaBaseInfo mediaBaseInfo = null;
            try {
                // The start and stop handlers parse the same MediaBaseInfo message type. Start
                // logs the VO's startTime, while stop logs its endTime.
                mediaBaseInfo = MiChatMediaInfo.MediaBaseInfo.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }
            VOMediaBaseInfo voMediaBaseInfo = new VOMediaBaseInfo();
            voMediaBaseInfo.FromPB(mediaBaseInfo);
            MediaManager.getInstance().onMediaStart(voMediaBaseInfo);
            L.e("MediaCall[%s] start[%d]",voMediaBaseInfo.mediaRoomId,voMediaBaseInfo.startTime);
        }
    }

    /**
     * MediaChat停止通知
     */
    private final class onMediaStopNotify implements ISocketDataCallBack{

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatMediaInfo.MediaBaseInfo mediaBaseInfo = null;
            try {
                mediaBaseInfo = MiChatMediaInfo.MediaBaseInfo.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }
            VOMediaBaseInfo voMediaBaseInfo = new VOMediaBaseInfo();
            voMediaBaseInfo.FromPB(mediaBaseInfo);
            // Stop mirrors start: the VO is built the same way and passed to onMediaStop instead
            // of onMediaStart.
            MediaManager.getInstance().onMediaStop(voMediaBaseInfo);
            L.e("MediaCall[%s] stop[%d]",voMediaBaseInfo.mediaRoomId,voMediaBaseInfo.endTime);
        }
    }

}
