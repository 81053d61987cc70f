/*
 * Drives the gateway connection: it wires gateway services and message handlers to the inherited
 * socket manager, sends login requests and handles the login reply. Each Login method stores its
 * device and credential fields in _loginInfo, sends through GatewayServices, keeps the returned
 * sequence id in _loginSeqID and registers the caller's callback under that id. onLoginAck closes
 * the socket, then either reports failure (possibly scheduling a reconnect) or runs the success
 * path, which informs the process callback and every IGateWayNotify listener. The instance
 * registers itself first among those listeners, so it records the new login servers and identity
 * before the others hear of the login.
 */
package com.melmetix.MiChat.network.socket.controls;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.interfaces.ICallBack;
import com.melmetix.MiChat.interfaces.IProcessGW;
import com.melmetix.MiChat.network.socket.classes.ConnectInfo;
import com.melmetix.MiChat.network.socket.controls.base.BaseSocketControl;
import com.melmetix.MiChat.network.socket.handlers.HandleGatewayMessage;
import com.melmetix.MiChat.network.socket.handlers.HandleSysMessage;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.IGateWayNotify;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.network.socket.services.GatewayServices;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.vo.VOIpArea;
import com.melmetix.MiChat.vo.servernotify.VOLoginByNameRes;
import com.melmetix.MiChat.vo.userinfo.VOThirdBindInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SocketControlGateway extends BaseSocketControl {
    // 服务类
    private GatewayServices mSrvGateway;
    // Gateway协议处理类
    private HandleGatewayMessage mHandlerGateway;
    private HandleSysMessage mSysHandler;

    // 登入成功存放最新的可用的登入服务器列表
    private List<ListServerInfo> _lstServerLogin;
    private IProcessGW _iCallback;
    /**
     * Last IP and area info given to setIpinfo; every login request sends it along.
     */
    protected VOIpArea voIpinfo;
    // GateWay回调
    private List<IGateWayNotify> _gatewayNotifyList;

    public SocketControlGateway(String nameTag) {
        super("代理控制器", nameTag);
        _lstServerLogin = new ArrayList<ListServerInfo>();
        voIpinfo = new VOIpArea();
    }

    @Override
    protected void init() {
        // super.init runs before anything else here, and the notify list is created in this method
        // before addNotify(this) uses it.
        super.init();

        _gatewayNotifyList = new ArrayList<>();

        mSrvGateway = new GatewayServices(mSocketMgr, this);

        mHandlerGateway = new HandleGatewayMessage();
        mHandlerGateway.setAckCallBack(this);
        mSrvGateway.RegisterHandler(mHandlerGateway);

        mSysHandler = new HandleSysMessage();
        mSysHandler.setAckCallBack(this);
        mSrvGateway.RegisterHandler(mSysHandler);

        // Marks the shared ConnectInfo as a gateway connection, clears any servers held by the
        // socket manager, and registers linkInfo for its status callbacks.
        linkInfo.setType(ConnectInfo.CONN_TYPE_GATEWAY);
        mSocketMgr.ClearConnectServer();
        mSocketMgr.SetSocketStatuNotify(linkInfo, false);

        // Added to a freshly created list, so during notifyLoginCompleted this instance updates
        // _loginInfo and the server list before any other listener runs.
        addNotify(this);
    }

    @Override
    public void RegLoginCompletedAck(ICallBack ACK) {
        super.RegLoginCompletedAck(ACK);
    }

    // 登入成功，把相關信息存储起来
    private void onLoginSucc(VOLoginByNameRes voLoginByNameRes) {
        L.DBLog(10, getTAG() + "登錄成功[%d][%s]", voLoginByNameRes.userBaseinfo.userId,
                voLoginByNameRes.userBaseinfo.userAcc);
        // onLoginCompleted runs before the away-connect flag is cleared and before the process
        // callback hears of success.
        onLoginCompleted(voLoginByNameRes);
        setIsAwayConnect(false);
        if (_iCallback != null) {
            _iCallback.onGatewayLoginSucc(voLoginByNameRes.userBaseinfo.userId, voLoginByNameRes.userBaseinfo.userAcc);
        }
    }

    // 登入失败，通知回调
    private void onLoginFail(int errcode) {
        L.DBLog(10, getTAG() + "登錄失敗错误码[%d]", errcode);
        if (_iCallback != null) {
            _iCallback.onGatewayLoginFail(errcode, getLoginInfo().userAcc, getLoginInfo().userId);
        }
    }

    // 当Socket连接准备成功并跟据需要执行动作
    @Override
    public Boolean onSocketReady(IClientSocket s) {
        L.DBLog(10, getTAG() + "Socket Ready");
        // When checkResendBuffer returns false, logs in again from the stored credentials with no
        // callback; otherwise nothing more is sent here.
        if (!s.checkResendBuffer()) reLogin(null);
        return true;
    }

    // 登入返回
    @Override
    public Boolean onLoginAck(int mainMSGID, int subMSGID, int ackCode, ByteBuffer revBuf, int offSet,
                              IClientSocket socket, int channel) {
        // 切掉当前的Socket连接
        closeSocket();

        // The socket is already closed at this point, whichever way the reply goes. If parsing
        // throws, the stack trace is printed and handling continues with an unfilled response
        // object.
        VOLoginByNameRes voLoginByNameRes = new VOLoginByNameRes();
        try {
            voLoginByNameRes.FromPB(MiChatLogin.LoginByNameRes.parseFrom(revBuf));
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        // An ackCode of 1 is the only success value. Any other value goes to onLoginFail, and a
        // reconnect is created only while the away-connect flag is set.
        if (ackCode != 1) {
            onLoginFail(ackCode);
            if (getIsAwayConnect()) createReConnect();// 自动尝试下次连接
        } else {
            // 通知其他人资讯回传资讯，登入成功了
            onLoginSucc(voLoginByNameRes);
            // 直接关連的Face
            notifyLoginCompleted(voLoginByNameRes);
        }


        onAckCallBack(ackCode, getAckCode(), channel, revBuf, channel, socket, true);
        return true;

    }

    // 登入连接失败
    @Override
    public void AllServerConnectFail(IClientSocket socket, int reason) {
        super.AllServerConnectFail(socket, reason);
    }

    @Override
    protected void dispatchConnectFail(IClientSocket socket, int reason) {
        // 登录发生错误
        if (_loginSeqID > 0) {
            // A connection failure while _loginSeqID is positive is answered as a login reply with
            // an empty body. Reason 180 gives code 50000001 and any other reason gives 50000000.
            // The base class then dispatches the failure as usual.
            int errCode = 50000000;
            if (reason == 180) errCode = 50000001;

            byte[] revBuf = new byte[0];
            onAckCallBack(errCode, getAckCode(), _loginSeqID, revBuf, _loginSeqID, socket, true);

        }
        super.dispatchConnectFail(socket, reason);// 派发连接错误
    }

    /**
     * Reference equality blocks duplicates; returns false when the listener is already present.
     */
    public Boolean addNotify(IGateWayNotify notify) {
        int len = _gatewayNotifyList.size();
        for (int i = 0; i < len; i++)
            if (_gatewayNotifyList.get(i) == notify) return false;
        _gatewayNotifyList.add(notify);
        return true;
    }

    public boolean delNotify(IGateWayNotify notify) {
        int len = _gatewayNotifyList.size();
        for (int i = 0; i < len; i++)
            if (_gatewayNotifyList.get(i) == notify) {
                _gatewayNotifyList.remove(i);
                return true;
            }
        return false;
    }

    // 通知登入成功相关资讯
    protected void notifyLoginCompleted(VOLoginByNameRes res) {

        int len = _gatewayNotifyList.size();
        for (int i = 0; i < len; i++) {
            IGateWayNotify noti = _gatewayNotifyList.get(i);
            if (null != noti) noti.onGateWayLoginCompleted(res);
        }
    }

    public void setProcessFace(IProcessGW cb) {
        if (_iCallback == cb) return;

        _iCallback = cb;
    }

    /**
     * Fills a new list with clones of each entry, so later changes to the caller's objects do not
     * reach it. A null list throws NullPointerException at size().
     */
    public void setLoginServerList(List<ListServerInfo> list) {
        _lstServerLogin = new ArrayList<ListServerInfo>();
        ListServerInfo info;
        for (int i = 0; i < list.size(); i++) {
            info = new ListServerInfo();
            info.Clone(list.get(i));
            _lstServerLogin.add(info);
        }
    }

    public List<ListServerInfo> getLoginServerList() {
        return _lstServerLogin;
    }

    /**
     * Computes the changed flag against the old value before copying over it. A null argument
     * leaves the stored info alone and returns false.
     */
    public Boolean setIpinfo(VOIpArea voIpinfo) {
        Boolean rB = false;
        if (voIpinfo != null) {
            rB = this.voIpinfo.getIsChanged(voIpinfo);
            this.voIpinfo.Clone(voIpinfo);
        }
        return rB;
    }

    public VOIpArea getIpinfo() {
        return this.voIpinfo;
    }

    @Override
    public void onGateWayLoginCompleted(VOLoginByNameRes res) {
        // 清除所有登入服务器，加入可用的登入服务器
        _lstServerLogin = new ArrayList<ListServerInfo>();
        ListServerInfo info;
        // Replaces the previous login server list with clones of the reply's entries.
        for (int i = 0; i < res.loginIpList.size(); i++) {
            info = new ListServerInfo();
            info.Clone(res.loginIpList.get(i));
            L.d(getTAG() + "可用登錄服務器:" + info.svrIp + ":" + info.svrPort + "，serverDesc:" + info.svrDesc);
            _lstServerLogin.add(info);
        }

        // The stored password is replaced only by a non-empty random password, so an empty
        // randomPw keeps the one given at login.
        if (res.randomPw != null && res.randomPw.length() > 0) _loginInfo.userPwd = res.randomPw;
        _loginInfo.userId = res.userBaseinfo.userId;
        _loginInfo.userAcc = res.userBaseinfo.userAcc;
    }

    // 用当前存储信息，重新登入
    public void reLogin(ISocketDataCallBack back) {
        // Reuses the stored account, password, udid and device type, with an empty nickname. After
        // LoginForToken these fields hold the token and refresh token, which then go out through
        // LoginForAcc.
        L.DBLog(10, "准备重新登录:%s,%s,%s,", _loginInfo.udid, _loginInfo.userAcc,
                _loginInfo.userAcc);
        LoginForAcc(_loginInfo.userAcc, "", _loginInfo.userPwd, _loginInfo.udid, _loginInfo.deviceType, back);
    }

    // Synchronized like SendActionDataToServer: the reply is handled only after its callback is added.
    public synchronized int LoginForMobileByIdenCode(String mobileNo, String areaCode, String identCode, String udid,
                                        int deviceType, ISocketDataCallBack back) {
        // A deviceType of 0 or below keeps the type stored earlier, and the stored value is what
        // gets sent. This method stores no account or password, so a later reLogin uses whatever
        // was held before.
        if (deviceType > 0) _loginInfo.deviceType = deviceType;
        _loginInfo.udid = udid;

        // A callback is added only when the send returned a positive sequence id and one was
        // supplied. The id is returned either way.
        _loginSeqID = mSrvGateway.LoginForMobileByIdenCode(mobileNo, areaCode, identCode, udid, _loginInfo.deviceType, voIpinfo);
        // 回呼处理
        if (_loginSeqID > 0 && back != null) addCallBack(ACTION_SUCC_ACK_CODE, _loginSeqID, back, 1, 0, _loginSeqID, null);
        return _loginSeqID;
    }

    public synchronized int LoginForAcc(String userAcc, String userNickName, String passwd, String udid, int deviceType,
                           ISocketDataCallBack back) {
        if (deviceType > 0) _loginInfo.deviceType = deviceType;
        _loginInfo.udid = udid;
        _loginInfo.userAcc = userAcc;
        _loginInfo.userPwd = passwd;
        // 發送登錄信息
        _loginSeqID = mSrvGateway.LoginForAcc(userAcc, userNickName, passwd, udid, _loginInfo.deviceType, voIpinfo);
        // 回呼处理
        if (_loginSeqID > 0 && back != null) addCallBack(ACTION_SUCC_ACK_CODE, _loginSeqID, back, 1, 0, _loginSeqID, null);
        return _loginSeqID;

    }

    public synchronized int LoginForThirdPlan(VOThirdBindInfo oauthinfo, String udid, int deviceType, ISocketDataCallBack back) {
        if (deviceType > 0) _loginInfo.deviceType = deviceType;
        _loginInfo.udid = udid;
        _loginSeqID = mSrvGateway.LoginForThirdPlan(oauthinfo, udid, _loginInfo.deviceType, voIpinfo);
        // 回呼处理
        if (_loginSeqID > 0 && back != null) addCallBack(ACTION_SUCC_ACK_CODE, _loginSeqID, back, 1, 0, _loginSeqID, null);
        return _loginSeqID;
    }

    public synchronized int LoginForToken(String token, String refreshtoken, String deviceID, int deviceType,
                             ISocketDataCallBack back) {
        if (deviceType > 0) _loginInfo.deviceType = deviceType;
        _loginInfo.udid = deviceID;
        // The token and refresh token are kept in the account and password fields, which reLogin
        // later reads.
        _loginInfo.userAcc = token;
        _loginInfo.userPwd = refreshtoken;
        // 發送登錄信息
        _loginSeqID = mSrvGateway.LoginForToken(token, refreshtoken, deviceID, _loginInfo.deviceType, voIpinfo);
        // 回呼处理
        if (_loginSeqID > 0 && back != null) addCallBack(ACTION_SUCC_ACK_CODE, _loginSeqID, back, 1, 0, _loginSeqID, null);
        return _loginSeqID;
    }

}
