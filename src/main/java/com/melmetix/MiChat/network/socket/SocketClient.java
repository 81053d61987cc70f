package com.melmetix.MiChat.network.socket;

import com.melmetix.MiChat.network.socket.classes.CSendBuffer;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketManage;
import com.melmetix.MiChat.network.socket.netpack.CMDSendError;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;
import com.melmetix.MiChat.network.socket.netpack.CMD_Command;
import com.melmetix.MiChat.network.socket.netpack.CMD_Connected;
import com.melmetix.MiChat.network.socket.netpack.CMD_Head;
import com.melmetix.MiChat.network.socket.netpack.CMD_Info;
import com.melmetix.MiChat.network.socket.netpack.NetMemory;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.network.socket.vo.SendInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One client link to a server over an ISocket.
 * Sending: every packet is a 20-byte little-endian CMD_Head (dataSize = whole packet) and its body.
 * Receiving: the transport hands over raw reads; they are buffered and cut into packets by dataSize.
 * The link is ready after the server's 900/901 CMD_Connected; then 1/2 keep-alives go out every
 * TIMER_SLEEP_KEEP_LIVE ms and the server's 1/3 answers them. Before the login is finished only
 * login commands (main 2000) go out. Packets that cannot go yet are held in a CSendBuffer with
 * sequence numbers above SOCKET_CUT_SEND_DEFAULT_SEQ_ID, and checkResendBuffer sends them later.
 * The subclass gives the transport and passes its events to the onLink* methods and onDataRead.
 */
public abstract class SocketClient implements IClientSocket {
    /**
     * Keep-alive interval in ms. LibLocator counts the link as lost after two intervals and 5 s without an ack.
     */
    public static int TIMER_SLEEP_KEEP_LIVE = 30000;

    /**
     * Login commands: they may go out before the login is finished.
     */
    private static final int MDM_LOGIN = 2000;

    /**
     * Highest sequence number of the normal counter. 2147299999 is kept for SocketControlLogin's
     * waiting login callback, and the numbers above it for held packets.
     */
    private static final int MAX_SEQ_ID = CMD_CODE.SOCKET_CUT_SEND_DEFAULT_SEQ_ID - 2;

    protected final String mName;
    protected final ISocket mSocket;
    private ISocketManage mSocketManage;
    private final ListServerInfo mConnectInfo = new ListServerInfo();

    /**
     * C_SOCKET_* state of the link: 160 connecting (TCP or handshake), 100 ready, the others cut.
     */
    private int mConnectStatus = CMD_CODE.C_SOCKET_ONCLOSE;
    private boolean mIsTcpConnected = false;
    private boolean mLoginFinished = false;
    protected CMD_Connected mConnected;

    private int mSeqID = 0;
    private int mCutSeqID = CMD_CODE.SOCKET_CUT_SEND_DEFAULT_SEQ_ID;
    private final CSendBuffer mSendBuffer = new CSendBuffer();

    // receive buffer
    private final Object mRecvLock = new Object();
    private byte[] mRecvBuffer = new byte[CMD_CODE.SOCKET_BUFFER];
    private int mRecvLen = 0;

    // keep-alive
    private ScheduledExecutorService mTimer;
    private ScheduledFuture<?> mKeepAliveTask;
    private int mKeepAliveSeqID = 0;
    private long mKeepAliveSendTime = 0;
    private long mPreKeepAliveAckTime = 0;

    protected SocketClient(String name, ISocket socket) {
        mName = name;
        mSocket = socket;
    }

    @Override
    public String GetName() {
        return mName;
    }

    @Override
    public Boolean SetSocketManage(ISocketManage socketManage) {
        mSocketManage = socketManage;
        return true;
    }

    @Override
    public void SetConnectInfo(ListServerInfo info) {
        mConnectInfo.Clone(info);
    }

    @Override
    public ListServerInfo GetConnectInfo() {
        return mConnectInfo;
    }

    /**
     * Starts a connect to the server given by SetConnectInfo, closing any link first. Without an
     * address it fails at once (C_SOCKET_CANNOTCONNECT) and returns false.
     */
    @Override
    public Boolean ConnectNow() {
        boolean hasAddress;
        synchronized (this) {
            hasAddress = mConnectInfo.svrIp != null && mConnectInfo.svrIp.length() > 0 && mConnectInfo.svrPort > 0;
            resetLink(hasAddress ? CMD_CODE.C_SOCKET_NET_CONNECTING : CMD_CODE.C_SOCKET_CANNOTCONNECT);
        }
        if (!hasAddress) {
            L.e("[%s]沒有可連接的服務器地址", mName);
            mSocket.goClose();
            notifyStatus(CMD_CODE.C_SOCKET_CANNOTCONNECT);
            return false;
        }
        L.DBLog(10, "[%s]連接[%s:%d]", mName, mConnectInfo.svrIp, mConnectInfo.svrPort);
        notifyStatus(CMD_CODE.C_SOCKET_NET_CONNECTING);
        mSocket.goConnect(mConnectInfo.svrIp, mConnectInfo.svrPort);
        return true;
    }

    /**
     * Closes the link by hand. Held packets stay. Returns whether a link was open or being opened.
     */
    @Override
    public Boolean CloseSocket() {
        boolean wasOpen;
        synchronized (this) {
            wasOpen = !isCut();
            resetLink(CMD_CODE.C_SOCKET_CLOSEBYSELF);
        }
        mSocket.goClose();
        if (wasOpen) {
            notifyStatus(CMD_CODE.C_SOCKET_CLOSEBYSELF);
        }
        return wasOpen;
    }

    /**
     * Ready: connected and the handshake is done.
     */
    @Override
    public synchronized Boolean isConnected() {
        return mConnectStatus == CMD_CODE.C_SOCKET_ONCONNECT;
    }

    /**
     * Neither connecting nor connected.
     */
    @Override
    public synchronized Boolean isCut() {
        return mConnectStatus != CMD_CODE.C_SOCKET_ONCONNECT && mConnectStatus != CMD_CODE.C_SOCKET_NET_CONNECTING;
    }

    @Override
    public synchronized int getSocketConnectStatus() {
        return mConnectStatus;
    }

    @Override
    public void SetLoginFinished(Boolean isFinished) {
        synchronized (this) {
            mLoginFinished = isFinished;
        }
        if (mSocketManage != null) {
            mSocketManage.onClientLoginFinished(this, isFinished);
        }
    }

    @Override
    public synchronized Boolean GetLoginFinished() {
        return mLoginFinished;
    }

    /**
     * Sends one packet and returns its sequence number (> 0).
     * A packet that can't go now (link not ready, or not a login command before the login is
     * finished) is held when isResend is set and gets a number above SOCKET_CUT_SEND_DEFAULT_SEQ_ID;
     * otherwise 0 is returned. A packet over SOCKET_PACKAGE returns SOCKET_PACKAGE_SEND_DATA_OVER_MAX.
     * Both failures are reported through onSocketSendError.
     *
     * @param isEncrypt asks for an encrypted body; bodies go out as given (servers announce their
     *                  encryption in CMD_Connected.wSrvEncryption, kept in mConnected)
     * @param resendKey key of the held packet in the CSendBuffer; a newer packet with the same key,
     *                  main and sub replaces it
     */
    @Override
    public int SendData(short mainID, short subID, byte[] data, Boolean isEncrypt, Boolean isResend, int resendKey) {
        int packSize = CMD_Head.sizeOf() + (data != null ? data.length : 0);
        if (packSize > CMD_CODE.SOCKET_PACKAGE) {
            L.e("[%s]數據包超出限制main[%d]sub[%d]size[%d]", mName, mainID, subID, packSize);
            notifySendError(CMDSendError.PACK_SIZE_OVER, mainID, subID, packSize);
            return CMD_CODE.SOCKET_PACKAGE_SEND_DATA_OVER_MAX;
        }
        boolean isLoginSend = (mainID == MDM_LOGIN);
        synchronized (this) {
            if (isConnected() && (mLoginFinished || isLoginSend)) {
                int seqID = nextSeqID();
                if (mSocket.sendBuffer(buildPack(mainID, subID, data, seqID, packSize))) {
                    return seqID;
                }
            }
            if (isResend) {
                SendInfo info = new SendInfo(packSize);
                info.keyID = resendKey;
                info.mainID = mainID;
                info.subID = subID;
                info.sendSize = (short) packSize;
                info.sendSeqID = nextCutSeqID();
                info.isLoginSend = isLoginSend;
                info.bytes = buildPack(mainID, subID, data, info.sendSeqID, packSize);
                mSendBuffer.addItem(info);
                L.d("[%s]暫存數據main[%d]sub[%d]seq[%d]", mName, mainID, subID, info.sendSeqID);
                return info.sendSeqID;
            }
        }
        notifySendError(CMDSendError.NETWORK_NOT_CONNECT, mainID, subID, packSize);
        return 0;
    }

    /**
     * Sends the held packets that may go now, oldest first, each with the number it got when held.
     * Returns whether any was sent.
     */
    @Override
    public Boolean checkResendBuffer() {
        List<SendInfo> sent = new ArrayList<>();
        synchronized (this) {
            if (!isConnected()) {
                return false;
            }
            for (SendInfo info : new ArrayList<>(mSendBuffer.getData())) {
                if (!mLoginFinished && !info.isLoginSend) {
                    continue;
                }
                if (!mSocket.sendBuffer(info.bytes)) {
                    break;
                }
                sent.add(info);
            }
            for (SendInfo info : sent) {
                mSendBuffer.delItemBySeqID(info.sendSeqID, info.mainID, info.subID);
            }
        }
        if (sent.size() > 0) {
            L.d("[%s]發送暫存數據[%d]條", mName, sent.size());
        }
        return sent.size() > 0;
    }

    @Override
    public synchronized int removeSocketResendSeqID(int mainCMD, int subCMD, int seqId) {
        return mSendBuffer.delItemBySeqID(seqId, mainCMD, subCMD);
    }

    /**
     * -1 removes every held packet.
     */
    @Override
    public synchronized int removeSocketResendKey(int resendKey) {
        if (resendKey == -1) {
            int len = mSendBuffer.getData().size();
            mSendBuffer.clear();
            return len;
        }
        return mSendBuffer.delItemByKey(resendKey);
    }

    /**
     * Sends a keep-alive now. Returns false when the link is not ready.
     */
    @Override
    public boolean ping() {
        synchronized (this) {
            if (!isConnected()) {
                return false;
            }
        }
        return sendKeepAlive();
    }

    /**
     * Time of the last 1/3 answer on this link, 0 before the first.
     */
    @Override
    public synchronized long getPreKeepALiveAckTime() {
        return mPreKeepAliveAckTime;
    }

    // ---------------- transport events ----------------

    /**
     * TCP is up; the link waits for the server's handshake.
     */
    protected void onLinkConnected() {
        boolean isStale;
        synchronized (this) {
            isStale = (mConnectStatus != CMD_CODE.C_SOCKET_NET_CONNECTING);
            if (!isStale) {
                mIsTcpConnected = true;
            }
        }
        // Closed or reconnected while this connect was on its way.
        if (isStale) {
            mSocket.goClose();
        }
    }

    /**
     * The connect failed.
     */
    protected void onLinkConnectFail() {
        synchronized (this) {
            if (mConnectStatus != CMD_CODE.C_SOCKET_NET_CONNECTING) {
                return;
            }
            resetLink(CMD_CODE.C_SOCKET_CANNOTCONNECT);
        }
        L.DBLog(10, "[%s]連接失敗[%s:%d]", mName, mConnectInfo.svrIp, mConnectInfo.svrPort);
        notifyStatus(CMD_CODE.C_SOCKET_CANNOTCONNECT);
    }

    /**
     * The link closed. Before the handshake this counts as a failed connect.
     *
     * @param statu C_SOCKET_ONCLOSE or C_SOCKET_CLOSEBY_DATA_SEND_ERROR
     */
    protected void onLinkClosed(int statu) {
        int notifyStatu;
        synchronized (this) {
            if (mConnectStatus == CMD_CODE.C_SOCKET_ONCONNECT) {
                notifyStatu = statu;
            } else if (mConnectStatus == CMD_CODE.C_SOCKET_NET_CONNECTING && mIsTcpConnected) {
                notifyStatu = CMD_CODE.C_SOCKET_CANNOTCONNECT;
            } else {
                // An old link's close, after this one was closed or restarted.
                return;
            }
            resetLink(notifyStatu);
        }
        L.DBLog(10, "[%s]連接斷開[%d]", mName, notifyStatu);
        notifyStatus(notifyStatu);
    }

    /**
     * A read from the transport: buffered and cut into packets by CMD_Info.dataSize.
     */
    protected void onDataRead(byte[] data) {
        // Late data of a link already closed.
        if (isCut()) {
            return;
        }
        List<byte[]> packs = new ArrayList<>();
        boolean isBad = false;
        synchronized (mRecvLock) {
            if (mRecvLen + data.length > mRecvBuffer.length) {
                byte[] buffer = new byte[Math.max(mRecvBuffer.length * 2, mRecvLen + data.length)];
                System.arraycopy(mRecvBuffer, 0, buffer, 0, mRecvLen);
                mRecvBuffer = buffer;
            }
            System.arraycopy(data, 0, mRecvBuffer, mRecvLen, data.length);
            mRecvLen += data.length;

            int offset = 0;
            while (mRecvLen - offset >= CMD_Head.sizeOf()) {
                // dataSize is unsigned 16 bits
                int packSize = NetMemory.newLitteEndianByteArray(mRecvBuffer)
                        .getShort(offset + CMD_Info.CMD_INFO_DATA_SIZE_OFFSET) & 0xFFFF;
                if (packSize < CMD_Head.sizeOf()) {
                    isBad = true;
                    break;
                }
                if (mRecvLen - offset < packSize) {
                    break;
                }
                packs.add(NetMemory.CopyMemory(mRecvBuffer, packSize, offset));
                offset += packSize;
            }
            if (isBad) {
                mRecvLen = 0;
            } else if (offset > 0) {
                System.arraycopy(mRecvBuffer, offset, mRecvBuffer, 0, mRecvLen - offset);
                mRecvLen -= offset;
            }
        }
        for (byte[] pack : packs) {
            onPackRead(pack);
        }
        if (isBad) {
            L.e("[%s]數據包頭錯誤，斷開連接", mName);
            mSocket.goClose();
            onLinkClosed(CMD_CODE.C_SOCKET_ONCLOSE);
        }
    }

    // ---------------- packets ----------------

    private void onPackRead(byte[] pack) {
        ByteBuffer packBuffer = NetMemory.newLitteEndianByteArray(pack);
        CMD_Head head = CMD_Head.readInfo(packBuffer);
        CMD_Command command = head.CommandInfo;
        int bodyLen = pack.length - CMD_Head.sizeOf();
        // The body alone, from index 0: CMD_Connected and NetMemory.GetBytes read by capacity.
        ByteBuffer body = NetMemory.newLitteEndianByteArray(NetMemory.CopyMemory(pack, bodyLen, CMD_Head.sizeOf()));

        if (command.mainCmdID == CMD_CODE.SJKJ_MNM_SYSTEM) {
            if (command.subCmdID == CMD_CODE.SJKJ_SNM_SYSTEM_KEEPALIVE) {
                // The server's keep-alive: answered with its own seq.
                mSocket.sendBuffer(buildPack((short) CMD_CODE.SJKJ_MNM_SYSTEM, (short) CMD_CODE.SJKJ_SNM_SYSTEM_KEEPALIVE_ACK,
                        null, command.seqNo, CMD_Head.sizeOf()));
                return;
            }
            if (command.subCmdID == CMD_CODE.SJKJ_SNM_SYSTEM_KEEPALIVE_ACK) {
                onKeepAliveAck(command.seqNo);
                return;
            }
        }
        if (command.mainCmdID == CMD_CODE.SJKJ_MNM_CONNECT && command.subCmdID == CMD_CODE.SJKJ_SNM_CONNECT_CONNECTED) {
            onConnected(CMD_Connected.readData(body));
            return;
        }
        if (mSocketManage != null) {
            mSocketManage.onSocketDataRead(command, body, bodyLen, this);
        }
    }

    /**
     * Handshake: wSrvSocketVer 0 means the server refuses the link, which counts as a failed connect.
     */
    private void onConnected(CMD_Connected connected) {
        L.DBLog(10, "[%s]%s", mName, connected.toString());
        if (connected.wSrvSocketVer == 0) {
            mSocket.goClose();
            onLinkClosed(CMD_CODE.C_SOCKET_ONCLOSE);
            return;
        }
        synchronized (this) {
            if (mConnectStatus != CMD_CODE.C_SOCKET_NET_CONNECTING) {
                return;
            }
            mConnected = connected;
            mConnectStatus = CMD_CODE.C_SOCKET_ONCONNECT;
            mPreKeepAliveAckTime = 0;
            startKeepAlive();
        }
        notifyStatus(CMD_CODE.C_SOCKET_ONCONNECT);
        if (mSocketManage != null) {
            mSocketManage.onSocketReady(this);
        }
    }

    private boolean sendKeepAlive() {
        byte[] pack;
        synchronized (this) {
            mKeepAliveSeqID = nextSeqID();
            mKeepAliveSendTime = System.currentTimeMillis();
            pack = buildPack((short) CMD_CODE.SJKJ_MNM_SYSTEM, (short) CMD_CODE.SJKJ_SNM_SYSTEM_KEEPALIVE,
                    null, mKeepAliveSeqID, CMD_Head.sizeOf());
        }
        return mSocket.sendBuffer(pack);
    }

    private void onKeepAliveAck(int seqID) {
        long delay = -1;
        synchronized (this) {
            mPreKeepAliveAckTime = System.currentTimeMillis();
            if (seqID == mKeepAliveSeqID) {
                delay = mPreKeepAliveAckTime - mKeepAliveSendTime;
            }
        }
        if (delay >= 0 && mSocketManage != null) {
            mSocketManage.onSocketNetDealyNotify(delay);
        }
    }

    private void startKeepAlive() {
        if (mTimer == null) {
            mTimer = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, mName + "-keepalive");
                thread.setDaemon(true);
                return thread;
            });
        }
        mKeepAliveTask = mTimer.scheduleAtFixedRate(this::ping, TIMER_SLEEP_KEEP_LIVE, TIMER_SLEEP_KEEP_LIVE,
                TimeUnit.MILLISECONDS);
    }

    /**
     * Leaves the link in the given state: keep-alive stopped, login not finished, receive buffer
     * emptied. Called with this locked.
     */
    private void resetLink(int statu) {
        mConnectStatus = statu;
        mIsTcpConnected = false;
        mLoginFinished = false;
        if (mKeepAliveTask != null) {
            mKeepAliveTask.cancel(false);
            mKeepAliveTask = null;
        }
        synchronized (mRecvLock) {
            mRecvLen = 0;
        }
    }

    private int nextSeqID() {
        mSeqID = (mSeqID >= MAX_SEQ_ID) ? 1 : mSeqID + 1;
        return mSeqID;
    }

    /**
     * Above every held packet and every number given to a held packet before.
     */
    private int nextCutSeqID() {
        long seqID = Math.max(mSendBuffer.getmaxSeqID(), mCutSeqID) + 1;
        if (seqID > Integer.MAX_VALUE) {
            seqID = CMD_CODE.SOCKET_CUT_SEND_DEFAULT_SEQ_ID + 1;
        }
        mCutSeqID = (int) seqID;
        return mCutSeqID;
    }

    private byte[] buildPack(short mainID, short subID, byte[] data, int seqID, int packSize) {
        CMD_Head head = new CMD_Head();
        head.CmdInfo.dataSize = (short) packSize;
        head.CommandInfo.mainCmdID = mainID;
        head.CommandInfo.subCmdID = subID;
        head.CommandInfo.seqNo = seqID;
        return NetMemory.concatByte(head.toByteArray(), data);
    }

    private void notifyStatus(int statu) {
        if (mSocketManage != null) {
            mSocketManage.onSocketConnectStatuNotify(this, statu);
        }
    }

    private void notifySendError(int handleCode, short mainID, short subID, int packSize) {
        CMDSendError error = new CMDSendError();
        error.mainCmdID = mainID;
        error.subCmdID = subID;
        error.handleCode = (short) handleCode;
        error.headerSize = CMD_Head.sizeOf();
        error.packSize = packSize;
        error.maxSize = CMD_CODE.SOCKET_PACKAGE;
        if (mSocketManage != null) {
            mSocketManage.onSocketSendError(error, this);
        }
    }
}
