/*
 * Tracks one connection's state as five flags (cut, connecting, connected, login finished,
 * receiving) and fans every change out to a list of IConnectNotify listeners. Socket status
 * callbacks map onto protected setters. A setter that turns its flag on resets the other flags to
 * a fixed combination, and every setter ends in notifyMessage, which pushes the full flag set to
 * each listener. Progress, delay and send-error callbacks are forwarded to the listeners
 * unchanged. A new instance starts cut, with type 0 until setType is called.
 */
package com.melmetix.MiChat.network.socket.classes;

import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.IConnectNotify;
import com.melmetix.MiChat.network.socket.interfaces.ISocketStatuNotify;
import com.melmetix.MiChat.network.socket.netpack.CMDSendError;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;

import java.util.ArrayList;
import java.util.List;

public class ConnectInfo implements ISocketStatuNotify, IConnectNotify {
    public static int CONN_TYPE_GATEWAY = 1; // Gateway
    public static int CONN_TYPE_LOGIN = 3; // Login服务器

    /**
     * The only notify kind used here; notifyMessage passes the flags on only for this value.
     */
    private final static int ST_ALL = 1;
    protected int _conType; // 類型
    private ListServerInfo linkInfo;
    protected Boolean _isCut; // 是否断线
    protected Boolean _isConnecting; // 是否正在连接
    protected Boolean _isConnected; // 是否连上
    protected Boolean _isLoginFinished;
    protected Boolean _isReceiving; // 是否正在接收数据
    protected List<IConnectNotify> _lstFace; // 通知UI者
    protected IClientSocket _socketFace;

    public ConnectInfo() {
        _conType = 0;
        linkInfo = new ListServerInfo();
        _lstFace = new ArrayList<>();
        _isCut = true;
        _isConnecting = false;
        _isConnected = false;
        _isLoginFinished = false;
        _isReceiving = false;
    }

    public void setType(int type) {
        _conType = type;
    }

    // -----------回调函数处理----------------
    @Override
    public void OnSocketConnectStatuNotify(IClientSocket socket, int statu) {
        // Remembers the last reporting socket, so setIsReceiveData and addFace have a socket to
        // pass along later.
        _socketFace = socket;
        switch (statu) {
            case CMD_CODE.C_SOCKET_ONCONNECT: // 连接成功
                setIsConnected(true, socket);
                break;
            case CMD_CODE.C_SOCKET_NET_CONNECTING: // 表示重新开始连接
                setIsConnecting(true, socket);
                break;
            default:
                // 其余状态都视为断线，需要重新连接
                setIsCut(true, socket);
                break;
        }
    }

    @Override
    public void OnSocketConnectChange(ListServerInfo info) {
        // Copies the given info into this instance's own ListServerInfo through Clone instead of
        // keeping the caller's object.
        linkInfo.Clone(info);
    }

    @Override
    public Boolean OnSocketSendError(CMDSendError error, IClientSocket socket) {
        short err = error.handleCode;
        // 通知所有事件
        for (int i = 0; i < _lstFace.size(); i++) {

            // Each listener gets the error and the socket; the method returns true regardless.
            _lstFace.get(i).OnSocketDataSendError(error, socket);
        }
        return true;
    }

    @Override
    public void OnLoginFinished(IClientSocket socket, Boolean statu) {
        setIsLoginFinished(statu, socket);
    }

    @Override
    public void onSocketNetDealyNotify(long time) {
        for (int i = 0; i < _lstFace.size(); i++) {
            _lstFace.get(i).onNetDealyNotify(time);
        }
    }
    // -----------回调函数处理:END----------------

    // -------------IConnectNotify 实现------------------
    @Override
    public void onNotify(int type, Boolean isCut, Boolean isConnecting, Boolean isConnected, Boolean isLogined, Boolean isReceiving, IClientSocket socket) {
        // Acts only while this instance is cut. It then adopts the given socket if none is known
        // and moves to connecting, which notifies this instance's own listeners. When not cut, the
        // call is ignored.
        if (!_isCut) return;
        if (_socketFace == null) _socketFace = socket;
        setIsConnecting(true, socket);
    }

    @Override
    public void onNetDealyNotify(long t) {

    }

    @Override
    public void OnSocketDataSendError(CMDSendError e, IClientSocket sck) {

    }

    @Override
    public void onRevDataProgress(String strMessage, int nAllSize, int nAddSize, Boolean isFile) {
        for (int i = 0; i < _lstFace.size(); i++) {
            _lstFace.get(i).onRevDataProgress(strMessage, nAllSize, nAddSize, isFile);
        }
    }

    public void OnRecvDataStat(int t) {
        // A report of 0 marks data as being received. Any other value clears only the receiving
        // flag and leaves the others as they were.
        setIsReceiveData((t == 0));
    }
    // -------------IConnectNotify 实现完--------------

    // 設置狀態部份
    protected void setIsCut(Boolean s, IClientSocket o) {
        // Cut set to true clears all other flags. Set to false, it only stores false and leaves
        // them untouched.
        _isCut = s;
        if (_isCut) {
            _isConnecting = false;
            _isConnected = false;
            _isLoginFinished = false;
            _isReceiving = false;
        }
        notifyMessage(ST_ALL, o);
    }

    /**
     * Turning connecting on clears cut, connected, login finished and receiving.
     */
    protected void setIsConnecting(Boolean s, IClientSocket o) {
        _isConnecting = s;
        if (_isConnecting) {
            _isCut = false;
            _isConnecting = s;
            _isConnected = false;
            _isLoginFinished = false;
            _isReceiving = false;
        }
        notifyMessage(ST_ALL, o);
    }

    /**
     * Connected set to true clears login finished, so a later login must set it again.
     */
    protected void setIsConnected(Boolean s, IClientSocket o) {
        _isConnected = s;
        if (_isConnected) {
            _isCut = false;
            _isConnecting = false;
            _isConnected = s;
            _isLoginFinished = false;
            _isReceiving = false;
        }
        notifyMessage(ST_ALL, o);
    }

    /**
     * Login finished implies connected: true gives connected=true with cut, connecting and
     * receiving cleared.
     */
    protected void setIsLoginFinished(Boolean s, IClientSocket o) {
        _isLoginFinished = s;
        if (_isLoginFinished) {
            _isCut = false;
            _isConnecting = false;
            _isConnected = true;
            _isLoginFinished = s;
            _isReceiving = false;
        }
        notifyMessage(ST_ALL, o);
    }

    /**
     * Receiving implies the whole chain, so true also sets connected and login finished. The
     * socket passed on is the one last stored by OnSocketConnectStatuNotify, which is null if no
     * status has arrived yet.
     */
    protected void setIsReceiveData(Boolean s) {
        _isReceiving = s;
        if (_isReceiving) {
            _isCut = false;
            _isConnecting = false;
            _isConnected = true;
            _isLoginFinished = true;
            _isReceiving = s;
        }
        notifyMessage(ST_ALL, _socketFace);
    }

    public void clearFace() {
        _lstFace = null;
        _lstFace = new ArrayList<>();
    }

    /**
     * Listeners are matched by reference, so adding the same object twice keeps one entry. With
     * DoNow and a known socket, the current flags are pushed to that listener at once. Always
     * returns true.
     */
    public Boolean addFace(IConnectNotify notify, Boolean DoNow) {
        int f = getFaceIndex(notify);
        IConnectNotify n;
        if (f >= 0)
            n = _lstFace.get(f);
        else {
            n = notify;
            _lstFace.add(n);
        }
        if (DoNow && _socketFace != null) n.onNotify(_conType, _isCut, _isConnecting, _isConnected, _isLoginFinished, _isReceiving, _socketFace);
        return true;
    }

    /**
     * Removes the listener matched by reference; returns false when it was never added.
     */
    public Boolean delFace(IConnectNotify notify) {
        int f = getFaceIndex(notify);
        if (f >= 0) {
            _lstFace.remove(f);
            return true;
        }
        return false;
    }

    protected int getFaceIndex(IConnectNotify notify) {
        for (int i = 0; i < _lstFace.size(); i++) {
            if (_lstFace.get(i) == notify) return i;
        }
        return -1;
    }

    protected void notifyMessage(int what, IClientSocket o) {
        for (int i = 0; i < _lstFace.size(); i++) {
            IConnectNotify noti = _lstFace.get(i);
            if (what == ST_ALL) {
                noti.onNotify(_conType, _isCut, _isConnecting, _isConnected, _isLoginFinished, _isReceiving, o);
            }
        }
    }
}
