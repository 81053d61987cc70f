/*
 * Runs the client login flow in two stages: a gateway connection first checks the account, mobile
 * code, third-party binding or token, and then this control connects to a login server and sends a
 * login-by-ID request. init wires a LoginServices instance, two message handlers and a
 * SocketControlGateway that notifies this object. When the gateway finishes,
 * onGateWayLoginCompleted copies the user id, account, password and login server list into
 * _loginInfo and reconnects. onSocketReady then sends the request, and onLoginAck routes the
 * result to _iCallback and the caller's callback. State shared across calls is _loginInfo,
 * _loginCallBack, _loginSeqID, _autoLoginCountCur and the after-gateway flag, and init must run
 * before any setter because they dereference _socketGateway and _process.
 */
package com.melmetix.MiChat.network.socket.controls;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.interfaces.ICallBack;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.network.socket.classes.ConnectInfo;
import com.melmetix.MiChat.network.socket.controls.base.BaseSocketControl;
import com.melmetix.MiChat.network.socket.handlers.HandleLoginMessage;
import com.melmetix.MiChat.network.socket.handlers.HandleSysMessage;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.network.socket.netpack.CMD_SystemErrMsg;
import com.melmetix.MiChat.network.socket.services.LoginServices;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.network.socket.vo.LoginInfo;
import com.melmetix.MiChat.process.LoginPorcess;
import com.melmetix.MiChat.process.initprocess.InitAllDataProcess;
import com.melmetix.MiChat.protobuf.MiChatLogin;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.VOIpArea;
import com.melmetix.MiChat.vo.servernotify.VOLoginByIDRes;
import com.melmetix.MiChat.vo.servernotify.VOLoginByNameRes;
import com.melmetix.MiChat.vo.userinfo.VOThirdBindInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.List;

public class SocketControlLogin extends BaseSocketControl {

    /**
     * With a value of 1, the first full round of failed connects in away-connect mode already
     * moves to the gateway: AllServerConnectFail raises _autoLoginCountCur from 0 to 1, and 1 >=
     * 1.
     */
    private static final int MAX_AUTO_LOGIN_COUNT = 1;
    /**
     * Upper-layer listener for login success and failure; it may be null, and both uses check for
     * that.
     */
    protected IProcessLogin _iCallback;
    /**
     * Callback passed to a LoginFor* method; it is registered against the login ack by loginNow or
     * onGatewayLoginAck and cleared once onLoginAck has delivered the result.
     */
    protected ISocketDataCallBack _loginCallBack;
    /**
     * Sent with every login-by-ID request; the LoginFor* methods set it to false, and a successful
     * login or goAutoLogin sets it to true.
     */
    protected Boolean mIsAutoLogin = false;
    private LoginServices mSrvTrade;
    private HandleLoginMessage mHandlerTrade;
    private HandleSysMessage mSysHandler;
    private SocketControlGateway _socketGateway;
    private LoginPorcess _process;
    private InitAllDataProcess _initDataProcess;

    public SocketControlLogin() {
        super("登錄控制器", "");
    }

    @Override
    protected void init() {
        super.init();
        // The handlers registered below report their acks back to this control through
        // setAckCallBack(this), which is how onLoginAck gets called.
        mSrvTrade = new LoginServices(mSocketMgr, this);

        // 創建登錄消息處理器，并注冊跟登錄相關的消息服務
        mHandlerTrade = new HandleLoginMessage();
        mHandlerTrade.setAckCallBack(this);
        mSrvTrade.RegisterHandler(mHandlerTrade);

        // 創建服務器系統功能性消息處理器,并注冊服務消息
        mSysHandler = new HandleSysMessage();
        mSysHandler.setAckCallBack(this);
        mSrvTrade.RegisterHandler(mSysHandler);

        // The gateway control takes this TAG and notifies this object, so gateway results arrive
        // in onGateWayLoginCompleted.
        _socketGateway = new SocketControlGateway(TAG);
        _socketGateway.addNotify(this);

        this.linkInfo.setType(ConnectInfo.CONN_TYPE_LOGIN);
        _socketGateway.getNetLinkInfo().addFace(this.linkInfo, false);
        this.getSocketManage().SetSocketStatuNotify(this.linkInfo, false);
        // Must come after the gateway is built; setProcessFace, setDatabaseFace and closeSocket
        // all dereference _process and _initDataProcess.
        this.initProcess();
    }

    protected void initProcess() {
        _process = new LoginPorcess(this);
        _initDataProcess = new InitAllDataProcess(this);
    }

    @Override
    public void RegLoginCompletedAck(ICallBack icallback) {
        super.RegLoginCompletedAck(icallback);
    }

    protected void onLoginSucc(VOLoginByIDRes obj) {
        L.DBLog(10, getTAG() + "登錄成功[%d][%s]", obj.userInfo.userId(), obj
                .userInfo.getUserAcc());
        // A successful login switches later reconnects to auto-login mode and resets the allowed
        // retry rounds before listeners are told.
        this.mIsAutoLogin = true;
        this.setAutoLoginCount(MAX_AUTO_LOGIN_COUNT);
        this.onLoginCompleted(obj);
        this._process.Start();
        if (this._iCallback != null) {
            this._iCallback.onTDLoginSucc(obj.userInfo, obj.serverTime);
        }
    }

    /**
     * The failure callback receives the account and id that were stored when the request was sent.
     */
    protected void onLoginFail(int errCode) {
        L.DBLog(10, getTAG() + "登錄失敗错误码[%d]", errCode);
        if (this._iCallback != null) {
            this._iCallback.onTDLoginFail(errCode, this.getLoginInfo().userAcc, this.getLoginInfo().userId);
        }
    }

    public void startInitData() {
        this._initDataProcess.Start();
    }

    public void stopInitData() {
        this._initDataProcess.Stop();
    }

    /**
     * The login request is sent only here, once the socket is connected; the LoginFor* methods
     * themselves only reach the gateway.
     */
    @Override
    public Boolean onSocketReady(IClientSocket socket) {
        L.DBLog(10, getTAG() + "Socket Ready");
        this.loginNow();
        return true;
    }

    @Override
    public Boolean onLoginAck(int srcCmd, int dstCmd, int errcode, ByteBuffer data, int length, IClientSocket socket, int versionid) {
        MiChatLogin.LoginByIDRes pdata = null;
        VOLoginByIDRes vodata = new VOLoginByIDRes();
        // Code 1 is success: the socket is marked logged in, messages buffered before login are
        // resent, and the protobuf body is parsed into the VO handed to onLoginSucc.
        if (errcode == 1) {
            socket.SetLoginFinished(true);

            // 發送緩存中的登錄前消息
            socket.checkResendBuffer();
            try {
                pdata = MiChatLogin.LoginByIDRes.parseFrom(data);
                vodata.FromPB(pdata);
            } catch (InvalidProtocolBufferException e1) {
                e1.printStackTrace();
            }
            this.onLoginSucc(vodata);
        } else {
            // For 3212 the socket is still marked finished and the code is replaced with 81000000
            // before the ack, and onLoginFail is not called; every other non-1 code goes to
            // onLoginFail unchanged.
            if (errcode == 3212) {
                socket.SetLoginFinished(true);
                errcode = 81000000;
            } else {
                this.onLoginFail(errcode);
            }
        }

        // Every branch reaches this ack with the possibly replaced code, and then the caller's
        // callback is dropped so it serves only this one reply.
        this.onAckCallBack(errcode, getAckCode(), versionid, data, versionid, socket, true);
        this._loginCallBack = null;
        return true;
    }

    @Override
    public void AllServerConnectFail(IClientSocket socket, int errCode) {
        // The counter grows by one for each full round of failed connects and is reset to 0 by
        // loginNow, goAutoLogin, ReLoginNow, the LoginFor* methods and gateway completion.
        this._autoLoginCountCur++;
        if (this.getIsAwayConnect() == true) {
            // After goAutoLogin (limit 1, count 0) the first failure gives 1 >= 1. That sends a
            // synthetic system-error ack and the connect-fail dispatch, then moves the gateway to
            // its next server and logs in again there with the stored credentials.
            if (this._autoLoginCountCur >= this._autoLoginCount) {
                L.DBLog(10, getTAG() + "已连接連接次數[%d],最多连接次数[%d],當前循環連接次數超最大數量,不再循環連接,交給[代理]處理,", this
                        ._autoLoginCountCur, this._autoLoginCount);
                // Setting the flag makes onGateWayLoginCompleted reconnect this control once the
                // gateway succeeds.
                this.setAfterGatewayLogin(true);
                CMD_SystemErrMsg cmd = new CMD_SystemErrMsg();
                cmd.mainCmd = 80000000;
                cmd.subCmd = 70000000;
                cmd.resultCode = 90002000;
                this.onAckCallBack(1, 10000000, 11000000, cmd, 0, socket, false);

                this.dispatchConnectFail(socket, errCode);

                if (this._socketGateway != null) {
                    this._socketGateway.getSocketManage().autoIncrementConnSrvIndex();
                    this._socketGateway.setIsAwayConnect(true);
                    this._socketGateway.setLoginInfo(this.getLoginInfo());
                    this._socketGateway.reLogin(null);
                }
            } else {
                L.DBLog(10, getTAG() + "已连接連接次數[%d],最多连接次数[%d],交给底层继续连接相同登录服务器列表", this
                        ._autoLoginCountCur, this._autoLoginCount);
                super.AllServerConnectFail(socket, errCode);
            }
        } else {
            // In non-away mode the gateway is retried while autoIncrementConnSrvIndex reports
            // another server; once it returns false, the base class takes over.
            if (this._socketGateway.getSocketManage().autoIncrementConnSrvIndex() == true) {
                this.setAfterGatewayLogin(true);
                this._socketGateway.reLogin(new onGatewayLoginAck());
            } else {
                super.AllServerConnectFail(socket, errCode);
            }
        }

    }

    @Override
    protected void dispatchConnectFail(IClientSocket socket, int loginErrCode) {
        // An ack goes out only while a login sequence is pending (>0). Its code depends on whether
        // loginErrCode is 180, and it carries an empty payload.
        if (this._loginSeqID > 0) {
            int ecode = (loginErrCode == 180) ? 70000001 : 70000000;
            byte[] error = new byte[0];
            this.onAckCallBack(ecode, getAckCode(), this._loginSeqID,
                    error, this._loginSeqID, socket, true);
        }
        super.dispatchConnectFail(socket, loginErrCode);
    }

    @Override
    public void onGateWayLoginCompleted(VOLoginByNameRes vodata) {

        // A random password from the gateway replaces the stored one only when it is non-empty;
        // the id and account are always overwritten.
        if (vodata.randomPw != null && vodata.randomPw.length() > 0) {
            this._loginInfo.userPwd = vodata.randomPw;
        }
        this._loginInfo.userId = vodata.userBaseinfo.userId;
        this._loginInfo.userAcc = vodata.userBaseinfo.userAcc;
        this.addConnectInfo(vodata.loginIpList, true);
        // The reconnect fires once per gateway request: the flag and the retry counter are cleared
        // before reConnectNow.
        if (this.getAfterGatewayLogin() == true) {
            this.setAfterGatewayLogin(false);
            this._autoLoginCountCur = 0;
            L.d(getTAG() + "代理連接成功后，自動登錄了:" + this._loginInfo.userId + "," + this
                    ._loginInfo.userAcc);
            this.reConnectNow();
        }
    }

    public void addGatewayServer(List<ListServerInfo> srvlist, Boolean isAwayConnect) {
        this._socketGateway.addConnectInfo(srvlist, isAwayConnect);
    }

    public IProcessLogin get_iCallback() {
        return _iCallback;
    }

    public void setProcessFace(IProcessLogin iCallback) {
        // Passing the same instance again returns early; otherwise the listener is pushed to the
        // login process and the gateway as well.
        if (this._iCallback == iCallback) {
            return;
        }

        this._iCallback = iCallback;
        this._process.setCallBack(iCallback);
        this._socketGateway.setProcessFace(iCallback);
    }

    public void setDatabaseFace(IDatabase _ldatabase) {
        this._process.setDatabaseFace(_ldatabase);
        this._initDataProcess.setDatabaseFace(_ldatabase);
    }

    @Override
    public void RegSysErrorAck(ISocketDataCallBack iCallback) {
        // Registered on both connections so system errors from either one reach the same callback.
        super.RegSysErrorAck(iCallback);
        this._socketGateway.RegSysErrorAck(iCallback);
    }


    /**
     * 執行自動登錄
     *
     * @param info          自動登錄信息
     * @param isAwayConnect 是否先通過代理重新登錄
     * @return 總是返回true
     */
    public Boolean goAutoLogin(VOAutoLoginInfo info, Boolean isAwayConnect) {
        // The loaded credentials and server list are stored in both this control and the gateway
        // before any connect starts.
        Boolean ret = true;

        this.setAutoLoginCount(MAX_AUTO_LOGIN_COUNT);
        // Away-connect is set to true whatever isAwayConnect is; the parameter only decides below
        // whether the gateway is tried first.
        this.setIsAwayConnect(true);
        this.setLoginInfo(info.loginInfo);
        this._socketGateway.setLoginServerList(info.loginSrvList);
        this.addConnectInfo(info.loginSrvList, true);
        mIsAutoLogin = true;
        this._autoLoginCountCur = 0;
        L.d(getTAG() + "上層操作自動登錄了:," + this._loginInfo.userId + "," + this
                ._loginInfo.userAcc);
        if (isAwayConnect == true) {
            // When the stored credentials fail getIsCanRelogin, the gateway path is refused and
            // this falls back to a direct reconnect.
            if (false == this.ReLoginFromGateway()) {
                this.reConnectNow();
            }
        } else {
            this.reConnectNow();
        }

        return ret;
    }

    @Override
    public void setLoginInfo(LoginInfo logininfo) {
        // Keeps the gateway's login info the same as this control's, so a gateway relogin uses the
        // same account.
        super.setLoginInfo(logininfo);
        this._socketGateway.setLoginInfo(logininfo);
    }

    @Override
    public void setIsAwayConnect(Boolean isAwayConnect) {
        super.setIsAwayConnect(isAwayConnect);
        this._socketGateway.setIsAwayConnect(isAwayConnect);
    }

    public List<ListServerInfo> getLoginServerList() {
        return this._socketGateway.getLoginServerList();

    }

    public Boolean setIpinfo(VOIpArea vo) {
        return this._socketGateway.setIpinfo(vo);
    }

    /**
     * 登录关闭网络连接
     */
    @Override
    public void closeSocket() {
        // Closes both connections and stops both processes.
        super.closeSocket();
        this._socketGateway.closeSocket();
        this._process.Stop();
        this._initDataProcess.Stop();
    }

    public Boolean getIsCanRelogin() {
        // Needs a positive userId and a non-empty account and password; for example, userId 0 or
        // an empty password gives false.
        if (this._loginInfo.userId <= 0 || this._loginInfo.userAcc.length() <= 0
                || this._loginInfo.userPwd.length() <= 0) {
            return false;
        }
        return true;
    }

    private Boolean ReLoginFromGateway() {
        if (this.getIsCanRelogin() == false) {
            L.DBLog(10, getTAG() + "條件不允許，不可以操作【代理重新登陸】," + this._loginInfo.userId + "," +
                    this._loginInfo.userAcc);
            return false;
        }
        L.DBLog(10, getTAG() + "代理重新登陸:," + this._loginInfo.userId + "," + this
                ._loginInfo.userAcc);
        // The away-connect value is read before closeSocket and written back after it, so both
        // controls keep it for the gateway relogin.
        Boolean isAwayConnect = this.getIsAwayConnect();
        this.closeSocket();
        this.setIsAwayConnect(isAwayConnect);
        // Gateway completion with this flag set makes onGateWayLoginCompleted reconnect this
        // control directly.
        this.setAfterGatewayLogin(true);
        this._socketGateway.reLogin(null);

        return true;
    }

    public void ReLoginNow() {
        L.DBLog(10, getTAG() + "上層操作重新登陸:," + this._loginInfo.userId + ","
                + this._loginInfo.userAcc);
        if (this.getIsCanRelogin() == false) {
            // Throws an Error, not an exception, when the credentials are incomplete; otherwise it
            // reconnects directly to the login servers in away-connect mode.
            throw new Error("ControlLogin ReLoginNow Fail[not logininfo data] ");
        }
        this.closeSocket();
        this.setIsAwayConnect(true);
        this._autoLoginCountCur = 0;
        this.reConnectNow();

        return;
    }

    public void changeServer() {
        L.DBLog(10, getTAG() + "切换登录服务器");
        this.mSocketMgr.changeServer();
        return;
    }


    public int LoginForAcc(String userAcc, String countryCode, String userPwd, String udid, int deviceType, ISocketDataCallBack callback) {
        // A user-started login sends isAutoLogin=false. After-gateway makes gateway success
        // reconnect this control. Away-connect is turned off so AllServerConnectFail takes the
        // gateway-index branch.
        this.mIsAutoLogin = false;
        this.setAfterGatewayLogin(true);
        this.setIsAwayConnect(false);
        this._autoLoginCountCur = 0;
        // The udid, deviceType and password change only when given as non-empty or positive;
        // otherwise the stored values stay.
        if (!"".equals(udid)) {
            this._loginInfo.udid = udid;
        }

        if (deviceType > 0) {
            this._loginInfo.deviceType = deviceType;
        }

        if (userPwd.length() > 0) {
            this._loginInfo.userPwd = userPwd;
        }
        this._loginCallBack = callback;

        // Resetting the index makes the gateway try its server list from the start; the gateway's
        // return value is passed straight back.
        this._socketGateway.getSocketManage().ResetConnSrvIndex();
        return this._socketGateway.LoginForAcc(userAcc, countryCode, userPwd, udid, deviceType
                , new onGatewayLoginAck());
    }

    /**
     * No password is stored here; the login password comes from the gateway's randomPw in
     * onGateWayLoginCompleted.
     */
    public int LoginForMobileByIdenCode(String userMobile, String countryCode, String idenCode, String udid, int deviceType, ISocketDataCallBack callback) {
        this.mIsAutoLogin = false;
        this.setAfterGatewayLogin(true);
        this.setIsAwayConnect(false);
        this._autoLoginCountCur = 0;
        if (!"".equals(udid)) {
            this._loginInfo.udid = udid;
        }

        if (deviceType > 0) {
            this._loginInfo.deviceType = deviceType;
        }
        this._loginCallBack = callback;

        this._socketGateway.getSocketManage().ResetConnSrvIndex();
        return this._socketGateway.LoginForMobileByIdenCode(userMobile, countryCode, idenCode,
                udid, deviceType, new onGatewayLoginAck());
    }

    /**
     * Same setup as LoginForAcc; the third-party data goes only to the gateway, and the password
     * also comes from the gateway result.
     */
    public int LoginForThirdPlan(VOThirdBindInfo thirdInfo, String udid, int deviceType, ISocketDataCallBack callback) {
        this.mIsAutoLogin = false;
        this.setAfterGatewayLogin(true);
        this.setIsAwayConnect(false);
        this._autoLoginCountCur = 0;
        if (!"".equals(udid)) {
            this._loginInfo.udid = udid;
        }

        if (deviceType > 0) {
            this._loginInfo.deviceType = deviceType;
        }

        this._loginCallBack = callback;

        this._socketGateway.getSocketManage().ResetConnSrvIndex();
        return this._socketGateway.LoginForThirdPlan(thirdInfo, udid, deviceType
                , new onGatewayLoginAck());
    }

    public int LoginForAuthToken(String userAcc, String authToken, String udid, int deviceType, ISocketDataCallBack callback) {
        this.mIsAutoLogin = false;
        this.setAfterGatewayLogin(true);
        this.setIsAwayConnect(false);
        this._autoLoginCountCur = 0;
        if (!"".equals(udid)) {
            this._loginInfo.udid = udid;
        }

        if (deviceType > 0) {
            this._loginInfo.deviceType = deviceType;
        }

        // The token is stored as the password and later sent by loginNow as the login-by-ID
        // credential.
        if (authToken.length() > 0) {
            this._loginInfo.userPwd = authToken;
        }
        this._loginCallBack = callback;

        this._socketGateway.getSocketManage().ResetConnSrvIndex();
        return this._socketGateway.LoginForToken(userAcc, authToken, udid, deviceType
                , new onGatewayLoginAck());
    }

    protected void loginNow() {
        L.d(getTAG() + "loginNow,準備登錄:" + this._loginInfo.userId + ",autoLogin:" + this
                .mIsAutoLogin);
        this._autoLoginCountCur = 0;
        // Sends the login using the id, password, udid and device type gathered by the earlier
        // steps.
        this._loginSeqID = this.mSrvTrade.goLoginByID(this._loginInfo.userId, this._loginInfo
                .userPwd, this._loginInfo.udid, this._loginInfo.deviceType, mIsAutoLogin);
        // On a valid sequence, any earlier registration of the caller's callback is removed and it
        // is re-registered under the ack code and this new sequence, so the reply reaches it just
        // once.
        if (this._loginSeqID > 0) {
            this.delCallBackForFunction(this._loginCallBack);
            this.addCallBack(this.getAckCode(), this._loginSeqID, this._loginCallBack, 1, 0, this
                    ._loginSeqID, null);
        }
    }

    /**
     * Ack for the gateway stage: on success it arms the caller's callback for the later login
     * reply, and on failure it hands the gateway's error to the caller straight away.
     */
    private final class onGatewayLoginAck implements ISocketDataCallBack {
        @Override
        public void onCallBack(int replyErrorCode, Object data, int replySequenceID,
                               ISocketControlOnAckCallBack ackCaller, IClientSocket socket, Object userParam) {
            if (replyErrorCode == 1) {
                // This fixed sequence is held until loginNow replaces it, and keeps _loginSeqID
                // above 0 so dispatchConnectFail still acks a connect failure.
                _loginSeqID = 2147299999;
                addCallBack(getAckCode(), _loginSeqID, _loginCallBack, 1, 0,
                        _loginSeqID, null);
            } else {
                // With a caller callback present, it is re-registered under the gateway's reply
                // sequence and fired at once with the gateway's error code and null data.
                if (_loginCallBack != null) {
                    delCallBackForFunction(_loginCallBack);
                    addCallBack(getAckCode(), replySequenceID, _loginCallBack, 1, 0, replySequenceID, null);
                    onAckCallBack(replyErrorCode, getAckCode(), replySequenceID, null, replySequenceID, getSocketManage().getSocket(), true);
                }
            }

        }

    }
}
