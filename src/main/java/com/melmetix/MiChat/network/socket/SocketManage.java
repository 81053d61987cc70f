package com.melmetix.MiChat.network.socket;

import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControl;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataNotify;
import com.melmetix.MiChat.network.socket.interfaces.ISocketManage;
import com.melmetix.MiChat.network.socket.interfaces.ISocketStatuNotify;
import com.melmetix.MiChat.network.socket.netpack.CMDSendError;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;
import com.melmetix.MiChat.network.socket.netpack.CMD_Command;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Socket manager: one control's link (a SocketPC) and its server list.
 * ConnectNow tries the servers in turn from the current one; when each has failed once, the
 * control's AllServerConnectFail is called. Every packet read goes to the registered services, the
 * link's states to the status listener, and the ready link to the control's onSocketReady.
 * With setNeedReconnect(true) a send on a cut link holds the packet and connects. A link connected
 * by ConnectNow and cut by the server is connected again by ConnectNow after RECONNECT_DELAY ms;
 * when that round fails, the control's own AllServerConnectFail loop goes on. CloseSocket ends it.
 */
public class SocketManage implements ISocketManage {
    private final String mName;
    private final SocketPC mSocket;
    private ISocketControl mControl;
    private ISocketStatuNotify mStatuNotify;
    private final List<ISocketDataNotify> mDataNotifyList = new CopyOnWriteArrayList<>();

    // server list
    private final List<ListServerInfo> mServerList = new ArrayList<>();
    private int mConnSrvIndex = 0;
    // Servers tried since ConnectNow
    private int mConnTryCount = 0;
    private boolean mNeedReconnect = false;
    // Connected by ConnectNow and not closed on purpose since
    private volatile boolean mKeepConnected = false;
    private static final int RECONNECT_DELAY = 3000;
    private ScheduledExecutorService mTimer;

    public SocketManage(String name) {
        mName = name;
        mSocket = new SocketPC(name);
        mSocket.SetSocketManage(this);
    }

    public void setControl(ISocketControl control) {
        mControl = control;
    }

    public IClientSocket getSocket() {
        return mSocket;
    }

    /**
     * Sends through the link; see SocketClient.SendData. With setNeedReconnect(true) the packet is
     * held whatever isResend says, and a cut link is connected.
     *
     * @return the sequence number (> 0), 0 when it can't be sent or held, -777 when too big
     */
    public int SendData(short mainID, short subID, byte[] data, boolean isEncrypt, boolean isResend, int resendKey) {
        int seqID = mSocket.SendData(mainID, subID, data, isEncrypt, isResend || mNeedReconnect, resendKey);
        if (seqID > 0 && mNeedReconnect && mSocket.isCut()) {
            ConnectNow();
        }
        return seqID;
    }

    /**
     * Auto connect: a send on a cut link connects it.
     */
    public void setNeedReconnect(boolean needReconnect) {
        mNeedReconnect = needReconnect;
    }

    /**
     * A server with the same address as one in the list is not added again.
     */
    public synchronized void AddConnectServer(ListServerInfo info) {
        for (ListServerInfo server : mServerList) {
            if (server.equal(info)) {
                return;
            }
        }
        mServerList.add(new ListServerInfo(info));
    }

    public synchronized void ClearConnectServer() {
        mServerList.clear();
        mConnSrvIndex = 0;
    }

    /**
     * Connects to the current server, and on failure to the next ones in turn.
     */
    public void ConnectNow() {
        mKeepConnected = true;
        ListServerInfo server = null;
        synchronized (this) {
            if (mServerList.size() > 0) {
                if (mConnSrvIndex >= mServerList.size()) {
                    mConnSrvIndex = 0;
                }
                server = mServerList.get(mConnSrvIndex);
                mConnTryCount = 1;
            }
        }
        if (server == null) {
            L.e("[%s]服務器列表為空", mName);
            allServerConnectFail(CMD_CODE.C_SOCKET_CANNOTCONNECT);
            return;
        }
        connectServer(server);
    }

    public void CloseSocket() {
        mKeepConnected = false;
        mSocket.CloseSocket();
    }

    /**
     * Switches server: closes the link and connects to the next server.
     */
    public void changeServer() {
        synchronized (this) {
            if (mServerList.size() > 0) {
                mConnSrvIndex = (mConnSrvIndex + 1) % mServerList.size();
            }
        }
        mSocket.CloseSocket();
        ConnectNow();
    }

    public synchronized void ResetConnSrvIndex() {
        mConnSrvIndex = 0;
    }

    /**
     * Moves to the next server. Past the last one it goes back to the first and returns false.
     */
    public synchronized boolean autoIncrementConnSrvIndex() {
        if (mServerList.size() == 0) {
            return false;
        }
        mConnSrvIndex++;
        if (mConnSrvIndex >= mServerList.size()) {
            mConnSrvIndex = 0;
            return false;
        }
        return true;
    }

    /**
     * @param isNotifyNow also tells the listener the current server and state at once
     */
    public void SetSocketStatuNotify(ISocketStatuNotify notify, Boolean isNotifyNow) {
        mStatuNotify = notify;
        if (isNotifyNow && notify != null) {
            notify.OnSocketConnectChange(mSocket.GetConnectInfo());
            notify.OnSocketConnectStatuNotify(mSocket, mSocket.getSocketConnectStatus());
        }
    }

    public void AddSocketNotify(ISocketDataNotify notify) {
        if (!mDataNotifyList.contains(notify)) {
            mDataNotifyList.add(notify);
        }
    }

    public void DelSocketNotify(ISocketDataNotify notify) {
        mDataNotifyList.remove(notify);
    }

    public boolean getNetIsCut() {
        return mSocket.isCut();
    }

    public long getPreKeepALiveAckTime() {
        return mSocket.getPreKeepALiveAckTime();
    }

    /**
     * Sends a keep-alive now; false when the link is not ready.
     */
    public boolean testPing() {
        return mSocket.ping();
    }

    private void connectServer(ListServerInfo server) {
        mSocket.SetConnectInfo(server);
        if (mStatuNotify != null) {
            mStatuNotify.OnSocketConnectChange(mSocket.GetConnectInfo());
        }
        mSocket.ConnectNow();
    }

    private void allServerConnectFail(int reason) {
        L.DBLog(10, "[%s]所有服務器都不能連接[%d]", mName, reason);
        if (mControl != null) {
            mControl.AllServerConnectFail(mSocket, reason);
        }
    }

    /**
     * Runs ConnectNow after RECONNECT_DELAY ms if the link is still cut and not closed on purpose.
     */
    private synchronized void reconnectLater() {
        if (!mKeepConnected) {
            return;
        }
        if (mTimer == null) {
            mTimer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, mName + "-reconnect");
                thread.setDaemon(true);
                return thread;
            });
        }
        L.DBLog(10, "[%s]%d毫秒後重新連接", mName, RECONNECT_DELAY);
        mTimer.schedule(() -> {
            if (mKeepConnected && mSocket.isCut()) {
                ConnectNow();
            }
        }, RECONNECT_DELAY, TimeUnit.MILLISECONDS);
    }

    // ---------------- ISocketManage ----------------

    /**
     * Each service gets its own view of the body (position 0, little-endian).
     */
    @Override
    public Boolean onSocketDataRead(CMD_Command command, ByteBuffer dataBuffer, int allReadSize, IClientSocket socket) {
        boolean isHandled = false;
        for (ISocketDataNotify notify : mDataNotifyList) {
            ByteBuffer buffer = dataBuffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
            if (notify.onSocketDataRead(command, buffer, allReadSize, socket)) {
                isHandled = true;
            }
        }
        if (!isHandled) {
            L.d("[%s]沒有處理的數據%s", mName, command.toString());
        }
        return isHandled;
    }

    @Override
    public Boolean onSocketReady(IClientSocket socket) {
        L.DBLog(10, "[%s]連接就緒[%s:%d]", mName, socket.GetConnectInfo().svrIp, socket.GetConnectInfo().svrPort);
        return mControl != null ? mControl.onSocketReady(socket) : false;
    }

    @Override
    public Boolean onSocketSendError(CMDSendError command, IClientSocket socket) {
        return mStatuNotify != null ? mStatuNotify.OnSocketSendError(command, socket) : false;
    }

    @Override
    public void onClientLoginFinished(IClientSocket socket, Boolean isFinished) {
        if (mStatuNotify != null) {
            mStatuNotify.OnLoginFinished(socket, isFinished);
        }
    }

    /**
     * A failed connect (C_SOCKET_CANNOTCONNECT) moves on to the next server not yet tried since
     * ConnectNow, or ends the round with AllServerConnectFail. A link the server closed is
     * connected again later.
     */
    @Override
    public void onSocketConnectStatuNotify(IClientSocket socket, int type) {
        if (mStatuNotify != null) {
            mStatuNotify.OnSocketConnectStatuNotify(socket, type);
        }
        if (type == CMD_CODE.C_SOCKET_ONCLOSE || type == CMD_CODE.C_SOCKET_CLOSEBY_DATA_SEND_ERROR) {
            reconnectLater();
        }
        if (type != CMD_CODE.C_SOCKET_CANNOTCONNECT) {
            return;
        }
        ListServerInfo next = null;
        synchronized (this) {
            if (mConnTryCount < mServerList.size()) {
                mConnSrvIndex = (mConnSrvIndex + 1) % mServerList.size();
                mConnTryCount++;
                next = mServerList.get(mConnSrvIndex);
            }
        }
        if (next != null) {
            connectServer(next);
        } else {
            allServerConnectFail(type);
        }
    }

    @Override
    public void onSocketNetDealyNotify(long delayTime) {
        if (mStatuNotify != null) {
            mStatuNotify.onSocketNetDealyNotify(delayTime);
        }
    }
}
