/*
 * Holds one socket manager, a list of pending reply callbacks and the login and reconnect state
 * for one connection. SendActionDataToServer sends through the manager and registers a callback
 * under the success ack code, using the returned sequence ID as the sub command. onAckCallBack
 * matches replies against that list by main and sub command, runs them, and marks one-shot entries
 * (type 1) with a null callback. clearNull then removes those marked entries. When every server
 * fails, AllServerConnectFail either schedules one reconnect on the sample-collect timer or
 * reports the failure to the waiting sequence. Logout and closeSocket reset this state;
 * clearAllCallBack keeps type 2 entries.
 */
package com.melmetix.MiChat.network.socket.controls.base;

import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.ICallBack;
import com.melmetix.MiChat.network.socket.SocketManage;
import com.melmetix.MiChat.network.socket.classes.ConnectInfo;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.IGateWayNotify;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControl;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.network.socket.vo.HandleAckCallBack;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.network.socket.vo.LoginInfo;
import com.melmetix.MiChat.vo.servernotify.VOLoginByNameRes;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * socket 控制基类
 */
public class BaseSocketControl extends IMBaseClass implements
		ISocketControlOnAckCallBack, ISocketControl,IGateWayNotify {

	/**
	 * 登入资料
	 */
	protected LoginInfo _loginInfo = new LoginInfo();

	/**
	 * 设定登入资料
	 */
	public void setLoginInfo(LoginInfo pInfo) {
		// _loginInfo is never reassigned; the given info goes through Clone on the existing
		// instance, so a caller holding the object from getLoginInfo keeps the same reference.
		_loginInfo.Clone(pInfo);
	}

	public LoginInfo getLoginInfo() {
		return _loginInfo;
	}

	/**
	 * 回呼列表
	 */
	protected List<HandleAckCallBack> mCallBackList;
	/**
	 * 主要的Socket 管理物件
	 */
	protected SocketManage mSocketMgr;

	public BaseSocketControl(String pTAG, String pPTAG) {
		super();

		this.TAG = pTAG;
		this.PTAG = pPTAG;

		this.mCallBackList = new ArrayList<HandleAckCallBack>();
		// The manager's tag is "PTAG_TAG" when PTAG is not the empty string, e.g. PTAG "gw" and
		// TAG "chat" give "gw_chat"; otherwise it is TAG alone.
		this.mSocketMgr = new SocketManage(!"".equals(this.PTAG) ? this.PTAG + "_"
				+ this.TAG : this.TAG);
		// The manager gets its back-reference and linkInfo is created before init(), so an
		// overriding init can use both; subclass field initializers have not run yet at that
		// point.
		this.mSocketMgr.setControl(this);

		this.linkInfo = new ConnectInfo();

		init();

	}

	protected void init() {

	}

	/**
	 * 取得 socket 连结资讯
	 */
	public ConnectInfo getNetLinkInfo() {
		return this.linkInfo;
	}

	/**
	 * socket连结资讯
	 */
	protected ConnectInfo linkInfo;

	/**
	 * 最後一次登入之结果值(暫時當作，上傳圖像)
	 */
	protected int _loginSeqID = 0;
	/**
	 * 需要回覆結果之SeqID
	 */
	protected int _needCallBackSeqID = 0;

	/**
	 * 在connect断且在等待relink中，等待中使用
	 */
	private final static int TIMER_SLEEP_FOR_RECONNECT = 1000;

	/**
	 * 非手動關閉連接後，再次連接
	 */
	private Boolean _IsAwayConnect = false;

	public void setIsAwayConnect(Boolean value) {
		this._IsAwayConnect = value;
	}

	public Boolean getIsAwayConnect() {
		return this._IsAwayConnect;
	}

	/**
	 * 已經自動登入次數
	 */
	protected int _autoLoginCountCur = 0;

	/**
	 * 自動登入次數
	 */
	protected int _autoLoginCount = 0;

	public void setAutoLoginCount(int value) {

		this._autoLoginCount = value;
	}

	/**
	 * 增加 server 列表
	 * 
	 * @param pListServerInfo
	 * @param needClear
	 */
	public void addConnectInfo(List<ListServerInfo> pListServerInfo,
			Boolean needClear) {
		// With needClear false the new servers are appended to those already known.
		if (needClear) {
			this.mSocketMgr.ClearConnectServer();
		}
		// add
		for (int i = 0; i < pListServerInfo.size(); i++) {
			// instanceof is false for null, so null list elements are skipped instead of being
			// added.
			if (pListServerInfo.get(i) instanceof ListServerInfo) {
				this.mSocketMgr.AddConnectServer(pListServerInfo.get(i));
			}
		}

	}

	/**
	 * 是否接收到login 动作
	 */
	private Boolean _isAutoAfterGatewayLogin = false;

	public void setAfterGatewayLogin(Boolean value) {
		this._isAutoAfterGatewayLogin = value;
	}

	public boolean getAfterGatewayLogin() {
		return this._isAutoAfterGatewayLogin;
	}

	/**
	 * 發送成功後回調所用之主指令ID
	 */
	protected int ACTION_SUCC_ACK_CODE = 920000000;

	/**
	 * SendActionDataToServer registers its callbacks with this code as MainCmdID and the sequence
	 * ID as SubCmdID, so replies to sent actions are dispatched under it.
	 */
	@Override
	public int getAckCode() {
		return this.ACTION_SUCC_ACK_CODE;
	}

	@Override
	public Boolean onSocketReady(IClientSocket socket) {
		return false;
	}

	@Override
	public Boolean onLoginAck(int actionID, int status, int ackCode,
			ByteBuffer datas, int seqID, IClientSocket socket,
			int pSupportServerID) {
		return false;
	}

	@Override
	public void AllServerConnectFail(IClientSocket socket, int seqID) {
		// The flag is set by onLoginCompleted and cleared by closeSocket and Logout, so looping
		// reconnects only happen after a completed login.
		if (this.getIsAwayConnect()) {
			// 開始循環連接
			L.e(this.getTAG() + "線路都不能連接,再次循環連接");
			this.createReConnect();
		} else {
			L.DBLog(10, this.getTAG() + "線路都不能連接，不再循環連接");
			this.dispatchConnectFail(socket, seqID);
		}
	}

	/**
	 * 設定需要回覆結果之SeqID
	 * 
	 * @param seqID
	 */
	public void setNeedCallBackSeq(int seqID) {
		_needCallBackSeqID = seqID;
	}

	/**
	 * 派送 Connect fail
	 * 
	 * @param socket
	 * @param seqID
	 */
	protected void dispatchConnectFail(IClientSocket socket, int seqID) {
		// Only reports when a sequence is waiting: actionID 100000*800 = 80000000, main = ack
		// code, sub = the waiting sequence, isFinish true so its one-shot entries are also
		// cleared; resetting to 0 makes the report fire once.
		if (_needCallBackSeqID > 0) {
			onAckCallBack(100000 * 800, this.getAckCode(), _needCallBackSeqID, null, _needCallBackSeqID, socket, true);
			_needCallBackSeqID = 0;
		}

	}

	/**
	 * 创建断线重联的地方
	 */
	protected void createReConnect() {
		L.e(this.getTAG() + "將在[%d]豪秒后重新連接", TIMER_SLEEP_FOR_RECONNECT);
		// The 1000 ms value is passed to the base timer; the tick arrives in onSampleCollect
		// below.
		this.initSampleCollect(0, TIMER_SLEEP_FOR_RECONNECT, TIMER_SLEEP_FOR_RECONNECT);
	}

	@Override
	protected void onSampleCollect(long _sample_setting_id) {
		super.onSampleCollect(_sample_setting_id);
		// The timer is removed before reconnecting, so each failure round gives a single attempt;
		// another round starts only when AllServerConnectFail runs again.
		this.removeSampleCollect();
		this.reConnectNow();
	}

	/**
	 * 重新连结
	 */
	protected void reConnectNow() {
		L.e(this.getTAG() + "reConnectNow");
		this.mSocketMgr.ConnectNow();

	}

	@Override
	public ISocketControl getControl() {
		return this;
	}

	// ************( call back )*********************** */
	@Override
	public Boolean onAckCallBack(int actionID, int mainCmdID, int subCmdID,
			Object datas, int seqID, IClientSocket socket, Boolean isFinish) {

		int amount;
		// A fast reply waits here until the synchronized send that asked for it has registered its
		// callback (SendActionDataToServer, the gateway's LoginFor* methods).
		synchronized (this) {
			// The size is taken once, so callbacks added while this dispatch runs are not visited
			// by it.
			amount = this.mCallBackList.size();
		}
		// 移除等待
		if (seqID == this._needCallBackSeqID) {
			this._needCallBackSeqID = 0;
		}

		int idx = 0, idxCur = 0, fineCnt = 0;
		HandleAckCallBack gwcall = null;
		Boolean needClear = false;
		// The lock is held only to read each entry and is released while the callback runs.
		// One-shot entries are nulled rather than removed, so indexes stay stable during the loop.
		for (idx = 0; idx < amount && idx < amount; idx++, idxCur++) {
			synchronized (this) {
				if (idxCur >= this.mCallBackList.size()) {
					break;
				}
				gwcall = this.mCallBackList.get(idxCur);
			}
			// An entry matches on MainCmdID == mainCmdID; a negative subCmdID matches every SubCmdID
			// under that main command.
			if (gwcall.MainCmdID == mainCmdID && (gwcall.SubCmdID == subCmdID ||subCmdID < 0)) {
				if (gwcall.mCallBack != null) {
					gwcall.mCallBack.onCallBack(actionID, datas, seqID, this,
							socket, gwcall.mParaData);
					fineCnt++;
					// 1: 單次回調
					if (gwcall.mType == 1) {
						needClear = true;
						gwcall.mCallBack = null;
					}
				} else {
					// An entry whose callback is already null still counts as found for the return
					// value.
					fineCnt++;
					L.d(this.getTAG() + "回調方法為 NULL:"
							+ String.format("main:[%d]sub[%d]seq[%d]",mainCmdID,subCmdID,seqID));
				}
			}
		}



		if(fineCnt <= 0){
			L.d(this.getTAG() + "沒找到回調:"
					+ String.format("main:[%d]sub[%d]seq[%d]",mainCmdID,subCmdID,seqID));
		}

		// 清除同一子指令的單次回調
		if (isFinish) {
			synchronized (this) {
				amount = this.mCallBackList.size();
				idxCur = 0;
				for (idx = 0; idx < amount && idx < amount
						&& idxCur < this.mCallBackList.size(); idx++, idxCur++) {
					gwcall = this.mCallBackList.get(idxCur);
					if (gwcall.mType == 1) {
						if (gwcall.mCallBack != null) {
							if (gwcall.SubCmdID == subCmdID) {
								needClear = true;
								gwcall.mCallBack = null;
							}
						}
					}
				}
			}
		}
		// 移除已清空的回調
		if (needClear) {
			synchronized (this) {
				clearNull();
			}
		}
		// True when at least one entry matched main and sub, including entries whose callback was
		// null.
		return fineCnt > 0;
	}

	/**
	 * 清除 null key
	 */
	private void clearNull() {
		int idx = 0, idxCur = 0, amount = this.mCallBackList.size();
		HandleAckCallBack gwcall = null;
		// A removal leaves idxCur in place so the next entry shifts into it, while idx bounds the
		// loop to the starting size. Example: [A null, B, C null]: A removed, B kept (idxCur 1), C
		// removed, leaving [B]. An exception still advances idx, so the loop ends.
		while (idx < amount && idx < amount && idxCur < this.mCallBackList.size()) {
			try {
				gwcall = this.mCallBackList.get(idxCur);
				if (gwcall.mCallBack == null) {
					gwcall.unload();
					this.mCallBackList.remove(gwcall);
				} else {
					idxCur++;
				}
			} catch (Exception ex) {

			}
			idx++;
		}
		L.v(this.getTAG() + "clearNull[當前庫存回調數量]" + this.mCallBackList.size());
	}

	/**
	 * 加入回调列表，已有相同主/子指令時覆蓋
	 * 
	 * @param mainCmdID
	 * @param subCmdID
	 * @param callback
	 * @param type
	 * @param resendKey
	 * @param seqID
	 * @param pParaData
	 */
	@Override
	public Boolean addCallBack(int mainCmdID, int subCmdID,
			ISocketDataCallBack callback, int type, int resendKey, int seqID,
			Object pParaData) {

		HandleAckCallBack data = null;
		Boolean isExist = false;
		// Every entry with the same main and sub is overwritten in place, and the resend for its
		// old sequence is dropped first. This method takes no lock itself; SendActionDataToServer
		// calls it while holding the object's lock.
		for (int idx = 0; idx < this.mCallBackList.size(); idx++) {
			data = this.mCallBackList.get(idx);
			if (data.MainCmdID == mainCmdID && data.SubCmdID == subCmdID) {
				// 移除舊的重傳
				this.getSocketManage().getSocket()
						.removeSocketResendSeqID(data.mSeqID, data.MainCmdID, data.SubCmdID);
				data.MainCmdID = mainCmdID;
				data.SubCmdID = subCmdID;
				data.mCallBack = callback;
				data.mType = type;
				data.mResendKey = resendKey;
				data.mSeqID = seqID;
				data.mParaData = pParaData;
				data.mTime = System.currentTimeMillis();
				isExist = true;
			}
		}
		if (!isExist) {
			HandleAckCallBack callReg = new HandleAckCallBack(mainCmdID,
					subCmdID, callback, type, resendKey, seqID, pParaData);
			this.mCallBackList.add(callReg);
		}

		String mess = String.format(
				"addCallBack[當前庫存回調數量(%d)]MainID:[%d]SubID:[%d],type:[%d],resendKey:[%d],seqID:[%d]",
				this.mCallBackList.size(), mainCmdID, subCmdID, type,
				resendKey, seqID);
		L.v(this.getTAG() + mess);
		return true;
	}

	/**
	 * 移除回调列表
	 * 
	 * @param mainCmdID
	 * @param subCmdID
	 * @param callback
	 */
	@Override
	public Boolean delCallBack(int mainCmdID, int subCmdID,
			ISocketDataCallBack callback) {
		HandleAckCallBack data = null;
		Boolean isRes = false;
		for (int idx = 0; idx < this.mCallBackList.size(); idx++) {
			data = this.mCallBackList.get(idx);
			// A null callback matches any entry with these IDs; only the first match is removed.
			if (data.MainCmdID == mainCmdID && data.SubCmdID == subCmdID
					&& (data.mCallBack == callback || callback == null)) {
				data.unload();
				this.mCallBackList.remove(data);
				L.v(this.getTAG() + "delCallBack[當前庫存回調數量]:" + this.mCallBackList.size());
				isRes = true;
				break;
			}
		}
		return isRes;

	}

	/**
	 * 移除回调列表
	 * 
	 * @param callback
	 */
	@Override
	public int delCallBackForFunction(ISocketDataCallBack callback) {
		int amount = this.mCallBackList.size();
		int idx = 0, idxCur = 0;
		int fineCnt = 0;
		HandleAckCallBack data = null;
		while (idx < amount && idx < amount && idxCur < mCallBackList.size()) {
			data = this.mCallBackList.get(idxCur);
			// Removes entries whose callback is this one or already null; passing null removes
			// only the null entries.
			if (data.mCallBack != null && data.mCallBack != callback) {
				idxCur++;
			} else {
				fineCnt++;
				data.unload();
				this.mCallBackList.remove(data);
			}
			idx++;
		}

		L.v(this.getTAG() + "delCallBackForFunction[當前庫存回調數量]:"
				+ this.mCallBackList.size());
		return fineCnt;
	}

	/**
	 * 移除回调列表
	 * 
	 * @param resendKey
	 */
	@Override
	public int delCallBackForResendKey(int resendKey) {
		int amount = this.mCallBackList.size();
		int idx = 0, idxCur = 0;
		int fineCnt = 0;
		HandleAckCallBack data = null;
		while (idx < amount && idx < amount && idxCur < this.mCallBackList.size()) {
			data = this.mCallBackList.get(idxCur);
			// An entry is removed when its callback is null, or when its resendKey is positive and
			// equal to the argument; a key of 0 or less therefore removes only null entries.
			if (data.mCallBack != null
					&& (data.mResendKey <= 0 || data.mResendKey != resendKey)) {
				idxCur++;
			} else {
				fineCnt++;
				data.unload();
				this.mCallBackList.remove(idxCur);
			}
			idx++;
		}

		L.v(this.getTAG() + "delCallBackForResendKey[當前庫存回調數量]:"
				+ this.mCallBackList.size());
		return fineCnt;
	}

	/**
	 * 取得回调列表
	 * 
	 * @param mainCmdID
	 * @param subCmdID
	 * @param callback
	 * @return
	 */
	@Override
	public HandleAckCallBack getCallBack(int mainCmdID, int subCmdID,
			ISocketDataCallBack callback) {
		// Returns the first entry with these IDs, with a null callback acting as a wildcard, or
		// null when none matches.
		HandleAckCallBack data = null;
		for (int idx = 0; idx < this.mCallBackList.size(); idx++) {
			data = this.mCallBackList.get(idx);
			if (data.MainCmdID == mainCmdID && data.SubCmdID == subCmdID
					&& (data.mCallBack == callback || callback == null)) {
				return data;
			}
		}
		return null;
	}

	/**
	 * socket 送出某 action 的资讯
	 * 
	 * @param mainCmdID
	 * @param subCmdID
	 * @param datas
	 * @param callback
	 * @param pIsEncrypt
	 * @param pIsResend
	 * @param resendKey
	 * @param callType
	 * @param pParaData
	 * @return
	 */
	public synchronized int SendActionDataToServer(int mainCmdID, int subCmdID,
			byte[] datas, ISocketDataCallBack callback, boolean pIsEncrypt,
			boolean pIsResend, int resendKey, int callType, Object pParaData) {
		if (ACTION_SUCC_ACK_CODE <= 0) {
			throw new Error("action succ code is null");
		}
		int seqID = 0;
		// Null data is sent as an empty payload.
		byte[] snedData = (datas != null) ? datas : new byte[0];
		// A positive sequence means the send went out. Otherwise the callback is called at once
		// with the over-max or not-connected code and a null socket, and nothing is registered.
		seqID = this.mSocketMgr.SendData((short) mainCmdID, (short) subCmdID,
				snedData, pIsEncrypt, pIsResend, resendKey);
		// 加入 callback
		if (seqID > 0) {
			this.addCallBack(ACTION_SUCC_ACK_CODE, seqID, callback, callType,
					resendKey, seqID, pParaData);
		} else if (callback != null) {
			if (seqID == CMD_CODE.SOCKET_PACKAGE_SEND_DATA_OVER_MAX) {
				callback.onCallBack(CMD_CODE.SJKJ_FAIL_DATA_OVER_MAX, null, seqID, this, null,
						pParaData);
			} else {
				callback.onCallBack(CMD_CODE.SJKJ_FAIL_NETWORK_NOT_CONNECT, null, seqID, this, null,
						pParaData);
			}

		}
		return seqID;

	}

	public SocketManage getSocketManage() {

		return this.mSocketMgr;
	}

	// ********************( 登入 )*********************

	@Override
	public void onGateWayLoginCompleted(VOLoginByNameRes vo) {

	}

	public void Logout() {
	
		// 登出
		this.setAutoLoginCount(0);
		// The reconnect flag is cleared before the socket closes; closeSocket clears it again.
		this.setIsAwayConnect(false);
		// Type 2 entries, such as the one from RegSysErrorAck, survive this; all other entries are
		// dropped.
		this.clearAllCallBack();
		this.closeSocket();
		this._loginInfo.clear();

	}

	@Override
	public void closeSocket() {
		L.e(this.getTAG() + "手動關閉連接");
		this.mSocketMgr.CloseSocket();
		// -1: 清除全部重傳
		this.mSocketMgr.getSocket().removeSocketResendKey(-1);
		// Cancels a reconnect that createReConnect may have scheduled, so a closed socket is not
		// reopened by the timer.
		this.removeSampleCollect();
		this.setIsAwayConnect(false);
		this._isAutoAfterGatewayLogin = false;
	}

	// ****************************( 註冊回調 )**********************
	/**
	 * 登入完成回調
	 */
	private ICallBack _loginCompletedFun;

	public void RegLoginCompletedAck(ICallBack callback) {
		_loginCompletedFun = callback;
	}

	/**
	 * 登入完成時 call back
	 * 
	 * @param loginInfo
	 */
	protected void onLoginCompleted(Object loginInfo) {

		// Enabling reconnect before notifying means a failure after login loops through
		// createReConnect.
		this.setIsAwayConnect(true);
		if (this._loginCompletedFun != null) {
			this._loginCompletedFun.onCallBack(loginInfo);
		}
	}

	// ****************************( 註冊回調 )**********************
	public void RegSysErrorAck(ISocketDataCallBack callback) {
		// A null callback is ignored. Type 2 is neither nulled on dispatch nor dropped by
		// clearAllCallBack, so this entry lasts across Logout.
		if (callback != null)
			this.addCallBack(10000000, 11000000, callback, 2, 0, 0, null);
	}

	/**
	 * 清除所有回調
	 */
	public void clearAllCallBack() {
		HandleAckCallBack data = null;

		for (int idx = 0; idx < this.mCallBackList.size(); idx++) {
			data = this.mCallBackList.get(idx);
			// 2: 系統錯誤回調保留
			if (data.mType != 2) {
				data.mCallBack = null;
			}
		}
		// The sweep also removes any entry, of any type, whose callback was already null.
		this.clearNull();
	}
}
