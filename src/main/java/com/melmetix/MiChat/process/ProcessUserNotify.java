/*
 * Receives the server's pushes about the signed-in user and applies each one to local state. The
 * constructor registers one handler per push type on the login socket control. Each handler parses
 * its ByteBuffer payload into a protobuf message and usually converts it to a VO through FromPB.
 * It then changes some mix of three things: the shared self-info object from LibLocator, the
 * database interface, and the login-process callback. setDatabaseFace and setCallBack must be
 * called before any push that uses them arrives, because their private getters throw when the
 * field is still null.
 */
package com.melmetix.MiChat.process;

import com.blankj.utilcode.util.ToastUtils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatCmd;
import com.melmetix.MiChat.protobuf.MiChatUser;
import com.melmetix.MiChat.protobuf.MiChatVipInfo;
import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.userinfo.VOBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOScreenInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.melmetix.MiChat.vo.userinfo.VOUserSetInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * 說明:(個人用戶相關資訊)處理<br>
 */

public class ProcessUserNotify extends IMBaseClass {

    /**
     * Login socket control passed to the constructor; init() registers every handler on it, and
     * nothing else uses it after that.
     */
    private SocketControlLogin _netControl;
    /**
     * Database sink for persisted changes. It is null until setDatabaseFace is called, and
     * handlers reach it only through getDatabaseFace, which throws in that case.
     */
    private IDatabase _iDatabase;
    /**
     * Listener for changes to self info, favourites, followed-user status and device settings. It
     * is null until setCallBack is called, and handlers reach it only through getCallBack.
     */
    private IProcessLogin _iCallback;

    /**
     * Sets the log TAG and registers all push handlers right away, so pushes can be dispatched
     * before the database or callback setters have run.
     */
    public ProcessUserNotify(SocketControlLogin netControl) {
        TAG = "(用戶相關數據監聽)處理";
        this._netControl = netControl;
        init();
    }

    /**
     * 功能：初始化
     */
    private void init() {
        // The first three registrations take their sub-command from the protobuf enum. The ones
        // after use bare numbers. All of them pass the same first argument 4000 and the same
        // trailing arguments 2, 0, 0, null.
        _netControl.addCallBack(4000,
                MiChatCmd.EnumUserOperSubCmd.EM_SNM_USER_CHANGE_BASE_INFO_NOTIFY.getNumber(),
                new onSelfBaseInfoChangeNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4000,
                MiChatCmd.EnumUserOperSubCmd.EM_SNM_USER_CHANGE_DETAIL_INFO_NOTIFY.getNumber(),
                new onSelfDetailInfoChangeNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4000,
                MiChatCmd.EnumUserOperSubCmd.EM_SNM_USER_CHANGE_SET_INFO_NOTIFY.getNumber(),
                new onSelfSetInfoChangeNotify(), 2, 0, 0, null);
        // From here on each sub-command is a literal int, and each is paired with its own handler
        // instance. A handler gets called only if its number matches what the server sends.
        _netControl.addCallBack(4000, 4011, new onUserAccChangedNotify(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4014, new onBindThirdNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4000, 4017, new onUnBindThirdNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4000, 4025, new onAddBlackUserNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4000, 4028, new onDelBlackUserNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4000, 4052, new onAddRemarkInfoNotify(), 2, 0, 0, null);
        _netControl.addCallBack(4000, 4066, new onUserScreenCreate(), 2, 0, 0, null);
        _netControl.addCallBack(4000, 4069, new onUserScreenModify(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4074, new onUserScreenDel(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4108, new onAddCollectNotify(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4111, new onModifyCollectNotify(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4114, new onDelCollectNotify(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4139, new onFollowUserStatusChangeNotify(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4173, new onUpdateVipInfoNotify(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4174, new onVipRenewalNotify(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4177, new onVipSetStatusNotify(), 2, 0, 0, null);
        _netControl
                .addCallBack(4000, 4180, new onOtherDeviceSetInfoChangeNotify(), 2, 0, 0, null);
    }

    /**
     * Replaces the database interface. Passing the same instance again returns early. Passing null
     * is accepted, and later database-writing handlers will then throw from getDatabaseFace.
     */
    public void setDatabaseFace(IDatabase iDatabase) {
        if (_iDatabase == iDatabase) {
            return;
        }
        _iDatabase = iDatabase;
    }

    /**
     * Fails fast with IllegalArgumentException when no database interface has been set. Any
     * handler that reaches this call stops there, and so does every later step in that handler.
     */
    private IDatabase getDatabaseFace() {
        if (_iDatabase == null) {
            throw new IllegalArgumentException("請設置數據庫接口");
        }
        return _iDatabase;
    }

    /**
     * Replaces the process callback. Passing the same instance again does nothing. Passing null
     * makes later notifying handlers throw from getCallBack.
     */
    public void setCallBack(IProcessLogin iProc) {
        if (_iCallback == iProc) {
            return;
        }
        _iCallback = iProc;
    }

    /**
     * Same guard as getDatabaseFace. A handler that notifies after writing will already have
     * changed memory or the database before this throws.
     */
    private IProcessLogin getCallBack() {
        if (_iCallback == null) {
            throw new IllegalArgumentException("請設置消息接口");
        }
        return _iCallback;
    }

    /**
     * Looks up the ChatManager singleton on every call instead of caching it in a field.
     */
    private ChatManager ChatMG() {
        return ChatManager.getInstance();
    }


    /**
     * 功能：取得自己基本資訊
     */
    private VOUserAllInfo selfInfo() {
        // Returns the self-info object held by the LibLocator singleton. Handlers change its
        // sub-objects in place and then pass the same object to the callback, so every holder of
        // that reference sees the update.
        return LibLocator.getInstance().getUserInfo();
    }

    /**
     * 功能：個人用戶基本資訊改變通知<br>
     */
    private final class onSelfBaseInfoChangeNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, IClientSocket
                netSocket, Object pPara) {
            // Starts as null and is only assigned when parseFrom succeeds. On failure the catch
            // block below logs the error and does not rethrow.
            MiChatUser.ChangeBaseInfoNotify notify = null;
            try {
                // The dispatcher's objData is cast to ByteBuffer. Any other type would raise
                // ClassCastException, which this try block does not catch.
                notify = MiChatUser.ChangeBaseInfoNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.DBLog(40, "解析PB出錯");
                e.printStackTrace();
            }
            VOUserBaseInfo vo = new VOUserBaseInfo();
            // Builds a fresh VO from the protobuf base info, and only then copies it into the
            // shared object below.
            vo.FromPB(notify.getBaseInfo());
            L.e("用户base信息變更[%d][%s]", vo.userId, vo.toJsonString());
            // Order matters here. Memory is updated first, then the database, and then the
            // listener gets the already-updated self info.
            selfInfo().userBaseInfo.Clone(vo);
            getDatabaseFace().updateUserBaseInfo(vo);
            getCallBack().onSelfInfoChangeNotify(selfInfo());
        }
    }

    /**
     * 功能：個人用戶詳細資訊改變通知<br>
     */
    private final class onSelfDetailInfoChangeNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, IClientSocket
                netSocket, Object pPara) {
            MiChatUser.ChangeDetailInfoNotify notify = null;
            try {
                notify = MiChatUser.ChangeDetailInfoNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.DBLog(40, "解析PB出錯");
                e.printStackTrace();
            }
            VOUserDetailInfo vo = new VOUserDetailInfo();
            // Detail info is converted the same way as base info.
            vo.FromPB(notify.getDetailInfo());
            L.e("用户Detail信息變更[%d][%s]", vo.userId, vo.toJsonString());
            // Only the in-memory detail info is updated; unlike the base-info handler, this one
            // makes no database call before notifying.
            selfInfo().userDetailInfo.Clone(vo);
            getCallBack().onSelfInfoChangeNotify(selfInfo());
        }
    }

    /**
     * 功能：个人用户配置信息更新通知<br>
     */
    private final class onSelfSetInfoChangeNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, IClientSocket
                netSocket, Object pPara) {
            MiChatUser.ChangeSetInfoNotify notify = null;
            try {
                notify = MiChatUser.ChangeSetInfoNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.DBLog(40, "解析PB出錯");
                e.printStackTrace();
            }
            VOUserSetInfo vo = new VOUserSetInfo();
            // The settings block is converted and copied into memory. As with detail info, there
            // is no database write.
            vo.FromPB(notify.getSetInfo());
            L.e("用户Set信息變更[%d][%s]", vo.userId, vo.toJsonString());
            selfInfo().userSetInfo.Clone(vo);
            getCallBack().onSelfInfoChangeNotify(selfInfo());
        }
    }

    /**
     * 功能：個人userAcc改變通知<br>
     * 功能描述:<br>
     * –通知包含最新的userBaseInfo<br>
     */
    private final class onUserAccChangedNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.ChangeUserAccNotify notify = null;
            try {
                notify = MiChatUser.ChangeUserAccNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            VOUserBaseInfo vo = new VOUserBaseInfo();
            // The account-change push carries the complete latest base info. It is applied exactly
            // like a base-info change: in-memory clone, then database update, then notify.
            vo.FromPB(notify.getBaseInfo());
            selfInfo().userBaseInfo.Clone(vo);
            getDatabaseFace().updateUserBaseInfo(vo);
            getCallBack().onSelfInfoChangeNotify(selfInfo());
        }
    }

    /**
     * 功能：个人用户第三方用户绑定通知<br>
     */
    private final class onBindThirdNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.UserBindNotify notify = null;
            try {
                notify = MiChatUser.UserBindNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            VOBindInfo vo = new VOBindInfo();
            // Only the single binding named in the push is converted. updateBindInfo then merges
            // it into the user's existing binding data rather than replacing all of it.
            vo.FromPB(notify.getBindInfo());
            selfInfo().userBindInfo.updateBindInfo(vo);
            getCallBack().onSelfInfoChangeNotify(selfInfo());
        }
    }

    /**
     * 功能：个人用户第三方用户解绑定通知<br>
     */
    private final class onUnBindThirdNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.UserUnBindNotify notify = null;
            try {
                notify = MiChatUser.UserUnBindNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            // The binding to drop is chosen by the numeric value of the unbind type field in the
            // push. After removal, listeners get the whole self info.
            selfInfo().userBindInfo.removeBindInfo(notify.getUnBindTypeValue());
            getCallBack().onSelfInfoChangeNotify(selfInfo());
        }
    }

    /**
     * 功能：添加用户至黑名单通知<br>
     */
    private final class onAddBlackUserNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.AddToBlackListNotify notify = null;
            try {
                notify = MiChatUser.AddToBlackListNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            // Blacklist changes go only to the database by user id. Nothing in memory changes and
            // no callback fires.
            getDatabaseFace().addBlackUser(notify.getUserId());

        }
    }

    /**
     * 功能：删除黑名单用户通知<br>
     */
    private final class onDelBlackUserNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.DelFromBlackListNotify notify = null;
            try {
                notify = MiChatUser.DelFromBlackListNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            // Removes the user id carried in the push from the database blacklist; again no
            // callback is made.
            getDatabaseFace().delBlackUser(notify.getUserId());

        }
    }

    /**
     * 功能：修改（添加）用户备注信息通知<br>
     */
    private final class onAddRemarkInfoNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.UserChangeRemarkNotify notify = null;
            try {
                notify = MiChatUser.UserChangeRemarkNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            VOUserRemark vo = new VOUserRemark();
            // The remark VO is built from the push and written straight to the database, with no
            // listener notified.
            vo.FromPB(notify.getUserRemark());

            getDatabaseFace().updateUserRemark(vo);
        }
    }

    /**
     * 功能：创建锁屏密碼通知<br>
     */
    private final class onUserScreenCreate implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.CreateScreenPasswordNotify notify = null;
            try {
                notify = MiChatUser.CreateScreenPasswordNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            VOScreenInfo info = new VOScreenInfo();
            info.FromPB(notify.getScreenInfo());
        }
    }

    /**
     * 功能：修改锁屏密碼通知<br>
     */
    private final class onUserScreenModify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.ModifyScreenPasswordNotify notify = null;
            try {
                notify = MiChatUser.ModifyScreenPasswordNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            VOScreenInfo info = new VOScreenInfo();
            info.FromPB(notify.getScreenInfo());
        }
    }

    /**
     * 功能：删除锁屏密碼通知<br>
     */
    private final class onUserScreenDel implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.DelScreenPasswordNotify notify = null;
            try {
                notify = MiChatUser.DelScreenPasswordNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            notify.getScreenIndex();
        }
    }

    /**
     * 功能：添加收藏信息通知<br>
     */
    private final class onAddCollectNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.AddCollectInfoNotify notify = null;
            try {
                notify = MiChatUser.AddCollectInfoNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            VOFavoutites info = new VOFavoutites();
            info.FromPB(notify.getCollectInfo());
            // The database insert method takes a list, so the single added favourite is wrapped in
            // a one-element list.
            List<VOFavoutites> list = new ArrayList<>();
            list.add(info);
            getDatabaseFace().insertMyFavoutitesInfo(list);
            // Listeners are told the favourite list changed, but they receive null instead of the
            // new data.
            getCallBack().onFavorListUpdated(null);
        }
    }

    /**
     * 功能：更新收藏信息通知<br>
     */
    private final class onModifyCollectNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.ModifyCollectInfoNotify notify = null;
            try {
                notify = MiChatUser.ModifyCollectInfoNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            VOFavoutites info = new VOFavoutites();
            info.FromPB(notify.getCollectInfo());
            // A modified favourite is updated in the database only. Unlike add and delete, this
            // handler does not call onFavorListUpdated.
            getDatabaseFace().updateMyFavoutite(info);
        }
    }

    /**
     * 功能：删除收藏信息通知<br>
     */
    private final class onDelCollectNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.DelCollectInfoNotify notify = null;
            try {
                notify = MiChatUser.DelCollectInfoNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            // Deletion is keyed by the favourite's id from the push, followed by the same
            // null-payload list-updated signal that add sends.
            getDatabaseFace().delMyFavoutite(notify.getId());
            getCallBack().onFavorListUpdated(null);
        }
    }

    /**
     * 功能：关注用户状态改变通知<br>
     */
    private final class onFollowUserStatusChangeNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.FollowUserOnlineStatusUpdateNotify notify = null;
            try {
                notify = MiChatUser.FollowUserOnlineStatusUpdateNotify.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            VOOnlineStatusInfo info = new VOOnlineStatusInfo();
            // The followed user's online status is converted and forwarded to the listener as it
            // is. It is neither stored in memory nor persisted.
            info.FromPB(notify.getStatusInfo());
            getCallBack().onFollowUserStatusChanged(info);
        }
    }

    /**
     * 功能：vip信息变更通知<br>
     */
    public final class onUpdateVipInfoNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatVipInfo.VipInfo notify = null;
            try {
                // This payload is parsed directly as a VipInfo message rather than as a wrapper
                // notify message holding one.
                notify = MiChatVipInfo.VipInfo.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            // Takes the shared self info rather than a new VO. FromPB then writes VIP fields
            // straight into its vipInfo member, before anything is persisted.
            VOUserAllInfo vo = selfInfo();
            vo.vipInfo.FromPB(notify);
            // Only the VIP portion goes to the database, but the listener receives the whole self
            // info, which now includes the new VIP data.
            getDatabaseFace().updateUserVipInfo(vo.vipInfo);
            getCallBack().onSelfInfoChangeNotify(vo);
            L.e("vip信息变更" + vo.toJsonString());
        }
    }

    /**
     * 功能：vip续费通知<br>
     */
    public final class onVipRenewalNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatVipInfo.VipRenewalNotifyInfo notify = null;
            try {
                notify = MiChatVipInfo.VipRenewalNotifyInfo.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            // A renewal push changes no state. It only shows a toast with the renewal type through
            // the utilcode ToastUtils default maker, and logs the message.
            ToastUtils.getDefaultMaker().show("vip续费通知:" + notify.getRenewalType());
            L.e("vip续费通知" + notify.toString());
        }
    }

    /**
     * 功能：vip设置在线状态通知<br>
     */
    public final class onVipSetStatusNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            MiChatUser.SetUserOnlineStatusRes notify = null;
            try {
                // The payload of this push is parsed with the SetUserOnlineStatusRes message type.
                notify = MiChatUser.SetUserOnlineStatusRes.parseFrom((ByteBuffer) objData);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            // The online status from the push is shown in a toast and logged. Self info, the
            // database and the listener are left unchanged.
            ToastUtils.getDefaultMaker().show("vip設置在線狀態通知:" + notify.getOnlineStatus());
            L.e("vip設置在線狀態通知" + notify.toString());
        }
    }

    /**
     * 功能：其他设备设置信息变更通知<br>
     */
    public final class onOtherDeviceSetInfoChangeNotify implements ISocketDataCallBack {
        @Override
        public void onCallBack(int nCmd, Object objData, int dwSeq, ISocketControlOnAckCallBack pcbak, final IClientSocket
                netSocket, Object pPara) {
            // Unlike the other handlers, this one keeps the VO null until a full parse and
            // conversion succeed, then checks it before using it.
            VODeviceInfo deviceInfo = null;
            try {
                MiChatUser.DeviceInfoChangeNotify notify = MiChatUser.DeviceInfoChangeNotify.parseFrom((ByteBuffer) objData);
                // Protobuf parseFrom either returns a message or throws, so this branch runs
                // whenever parsing succeeded.
                if (notify != null) {
                    deviceInfo = new VODeviceInfo();
                    deviceInfo.FromPB(notify.getDeviceInfo());
                }
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            // The listener is called only when a device info was built. After a parse error
            // nothing is forwarded, and only the log line below runs.
            if (deviceInfo != null) {
                getCallBack().onOtherDevSetInfoChange(deviceInfo);
            }
            // The log prints an empty suffix when parsing failed, and the JSON form of the device
            // info otherwise.
            L.e("设备信息变更通知" + (deviceInfo == null ? "" : deviceInfo.toJsonString()));

        }
    }

}
