/*
 * Turns login-related server notifications into calls on the IProcessLogin callback. The
 * constructor registers one handler object per notification code with the SocketControlLogin, all
 * under 2000. Each handler gets the payload as cmd, parses it from a ByteBuffer into a MiChatLogin
 * protobuf message, wraps it in a VO where needed, and forwards it. setCallBack must be called
 * before those notifications arrive, because the forwarding handlers fetch the callback through
 * getCallBack, which throws when none is set. The kick and logged-in-elsewhere handlers also close
 * every socket through LibLocator before reporting.
 */
package com.melmetix.MiChat.process;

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
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.vo.friend.VORecommendFriendInfo;
import com.melmetix.MiChat.vo.servernotify.VOIdentifyNewDeviceInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Login通知消息处理类,只处理系统数据
 *
 */

public class ProcessLoginNotify extends IMBaseClass {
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
    public ProcessLoginNotify(SocketControlLogin netControl) {
        super();
        // TAG is inherited from IMBaseClass and is given a fixed label here, the same label the
        // media notifier uses.
        TAG = "(系統數據)處理";
        _netControl = netControl;
        // init reads _netControl, so the assignment has to come first; swapping these lines would
        // make init throw a NullPointerException.
        init();

    }

    private void init() {
        // Every handler is registered under 2000 with its own second code and the same trailing 2,
        // 0, 0, null arguments. Registration happens inside the constructor, before setCallBack
        // can run, so a forwarding notification that arrives in that gap makes getCallBack throw.
        _netControl.addCallBack(2000, 2006, new onKickedHandler(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2008, new onNewDeviceAuth(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2013, new onNewDeviceAuthResultNotify(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2014, new onLoginInOtherDevNotify(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2017, new onOtherClientLoginNotify(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2018, new onOtherClientLogoutNotify(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2021, new onRemommendFriendsNotify(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2024, new onNeedBindThirdNotify(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2037, new onNeedReLoginNotify(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2038, new onBaseInfoNotify(), 2, 0, 0, null);
        _netControl.addCallBack(2000, 2029, new onNeedPhoneAuthNotify(), 2, 0, 0, null);

    }

    /**
     * 設置/獲取数据库接口
     *
     * @param db 数据库接口
     */
    public void setDatabaseFace(IDatabase db) {
        // Compares by identity, so passing the same object again changes nothing. Passing null
        // clears the field, and getDatabaseFace then throws.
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
        // Fails fast with IllegalArgumentException whenever setDatabaseFace has not supplied a
        // non-null interface.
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
        // Same identity check as setDatabaseFace. Passing null clears the callback, and every
        // forwarding handler will then throw through getCallBack.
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
        // The exception is thrown inside whichever socket handler called this, so it propagates
        // out of that handler's onCallBack.
        if (_iCallback == null) {
            throw new IllegalArgumentException("請設置消息接口");
        }

        return _iCallback;
    }

    /**
     * Looks up the shared ChatManager singleton on each call; nothing is cached in this object.
     */
    private ChatManager ChatMG() {
        return ChatManager.getInstance();
    }


    /**
     * 被踢下线
     */
    private final class onKickedHandler implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {

            MiChatLogin.KickUser kickUser = null;
            try {
                // cmd must be a ByteBuffer, or the cast throws ClassCastException, which this
                // catch does not cover. A malformed payload is logged, and the kick is still
                // reported, with no reason.
                kickUser = MiChatLogin.KickUser.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                // The default instance's getters return protobuf default values for both fields,
                // so onKicked below still runs after a bad payload.
                kickUser = MiChatLogin.KickUser.getDefaultInstance();
            }
            // Sockets are closed before the listener is told. By the time onKicked runs, the
            // connection is already down.
            LibLocator.getInstance().CloseAllSocket();
            getCallBack().onKicked(kickUser.getNKickReason(),kickUser.getStrKickReason());
        }
    }

    /** 新設備验证请求通知 */
    private final  class onNewDeviceAuth implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatLogin.IdentifyNewDeviceNotify identifynotify = null;
            try {
                identifynotify = MiChatLogin.IdentifyNewDeviceNotify.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            // The VO is filled from the parsed message and logged as JSON before it is handed to
            // onNewDeviceNeedAuth.
            VOIdentifyNewDeviceInfo vo = new VOIdentifyNewDeviceInfo();
            vo.FromPB(identifynotify);
            L.e("新設備需要驗證:[%s]",vo.toJsonString());
            getCallBack().onNewDeviceNeedAuth(vo);
        }
    }

    /** 新設備验证结果通知 */
    private final  class onNewDeviceAuthResultNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            // The payload in cmd is not read at all. The service argument itself is what gets
            // reported as the authentication result.
            L.e("onNewDeviceAuthResultNotify[%d]",service);
            getCallBack().onNewDeviceAuthResult(service);
        }
    }

    /** 在其他设备上登入了 */
    private final class onLoginInOtherDevNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatLogin.LoginedInOtherNotify loginedInOtherNotify = null;
            try {
                loginedInOtherNotify = MiChatLogin.LoginedInOtherNotify.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                // With the default instance, getDeviceInfo yields a default device-info message,
                // so a VO is still built and the device change is still reported.
                loginedInOtherNotify = MiChatLogin.LoginedInOtherNotify.getDefaultInstance();
            }
            VODeviceInfo vo = new VODeviceInfo();
            vo.FromPB(loginedInOtherNotify.getDeviceInfo());
            // Same order as the kick handler: all sockets are closed first, then
            // onLoginedInOtherDevice is called.
            LibLocator.getInstance().CloseAllSocket();
            getCallBack().onLoginedInOtherDevice(vo);
        }
    }

    /**
     * 其它设备上线通知
     */
    private final class onOtherClientLoginNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            // The login and logout handlers parse the same OtherClientLoginInfo message type. They
            // differ only in the log line and in which callback method receives the VO.
            MiChatLogin.OtherClientLoginInfo otherClientLoginInfo = null;
            try {
                otherClientLoginInfo = MiChatLogin.OtherClientLoginInfo.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            VOOtherLoginDeviceInfo vo = new VOOtherLoginDeviceInfo();
            vo.FromPB(otherClientLoginInfo);
            L.e("其它設備上線:",vo.toJsonString());
            getCallBack().onOtherDevLogin(vo);
        }
    }

    /**
     * 其它设备退出登陆通知
     */
    private final class onOtherClientLogoutNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatLogin.OtherClientLoginInfo otherClientLoginInfo = null;
            try {
                otherClientLoginInfo = MiChatLogin.OtherClientLoginInfo.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            VOOtherLoginDeviceInfo vo = new VOOtherLoginDeviceInfo();
            vo.FromPB(otherClientLoginInfo);
            // Logs the loginState carried in vo.deviceInfo next to the full JSON form of the VO.
            L.e("其它設備離線退出状态:%s 设备信息:%s", vo.deviceInfo.loginState, vo.toJsonString());
            getCallBack().onOtherDevLogout(vo);
        }
    }

    /**
     * 推荐好友列表通知
     */
    private final class onRemommendFriendsNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            // The list is created before the try block, so when parsing fails the callback
            // receives an empty list and never null. For example, three contacts in the message
            // produce three VOs in the same order.
            List<VORecommendFriendInfo> friendInfos = new ArrayList<VORecommendFriendInfo>();
            try {
                MiChatLogin.SendRecommendFriendInfo sendRecommendFriendInfos = MiChatLogin.SendRecommendFriendInfo.parseFrom((ByteBuffer) cmd);
                for (int i = 0; i < sendRecommendFriendInfos.getContactsInfoCount(); i++) {
                    VORecommendFriendInfo friendInfo = new VORecommendFriendInfo();
                    friendInfo.FromPB(sendRecommendFriendInfos.getContactsInfo(i));
                    friendInfos.add(friendInfo);
                }
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            getCallBack().onRecommendFriends(friendInfos);
        }
    }

    /**
     * 第三方必须绑定通知
     */
    private final class onNeedBindThirdNotify implements ISocketDataCallBack {

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            MiChatLogin.NeedBindInfo needBindInfo = null;
            try {
                needBindInfo = MiChatLogin.NeedBindInfo.parseFrom((ByteBuffer) cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                // Returns without calling the listener, so a malformed payload produces no
                // onNeedBindThirdInfo call at all.
                return;
            }
            // Passes the message's repeated bind-type field straight to the callback, without
            // converting it to a VO.
            getCallBack().onNeedBindThirdInfo(needBindInfo.getBindTypeList());
        }
    }
    /**
     * 需要重新登录通知,不做处理
     */
    private final class onNeedReLoginNotify implements ISocketDataCallBack{

        /**
         * The body is empty, so this notification is received and then dropped without any action.
         */
        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
        }
    }
    /**
     * 基本信息通知
     */
    private final class onBaseInfoNotify implements ISocketDataCallBack{

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            // Only logs; the payload in cmd is never parsed.
            L.e("基本信息通知回調");
        }
    }

    /**
     * 非移动端向移动端申请授权token通知
     */
    private final class onNeedPhoneAuthNotify implements ISocketDataCallBack{

        @Override
        public void onCallBack(int service, Object cmd, int result, ISocketControlOnAckCallBack reSendCallBack, IClientSocket netFace, Object v) {
            L.e("非移动端向移动端申请授权token通知");
            MiChatLogin.DeviceApplyAuthorizeTokenNotify applyAuthorizeTokenNotify = null;
            try {
                applyAuthorizeTokenNotify = MiChatLogin.DeviceApplyAuthorizeTokenNotify.parseFrom((ByteBuffer)cmd);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }
            // A failed parse leaves the message null, so the callback is skipped. Otherwise the
            // device UDID, authorize code and create time are passed on as three separate values.
            if(applyAuthorizeTokenNotify != null){
                getCallBack().notifyNeedPhoneAuth(applyAuthorizeTokenNotify.getDeviceUdid(),applyAuthorizeTokenNotify.getAuthorizeCode(),
                        applyAuthorizeTokenNotify.getCreateTime());
            }

        }
    }
}
