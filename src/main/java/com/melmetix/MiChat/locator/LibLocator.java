/*
 * Singleton that owns the login session: it holds the current user, this device's info, client
 * settings and the gateway list, and wires one SocketControlLogin to a connection-status listener
 * and a login-completed callback. A login goes either through goAutoLoginNow, which seeds the user
 * from cached data, or through the ack handler, which reloads the user from the server reply,
 * starts the update managers, uploads device info and fetches client settings. Logout stops those
 * managers, hands the host a copy of the old user and resets to an empty user. setDatabaseFace
 * must be called before any path that reaches getDatabaseFace, or an IllegalArgumentException is
 * thrown.
 */
package com.melmetix.MiChat.locator;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.melmetix.MiChat.interfaces.ICallBack;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatMsgDeleteManager;
import com.melmetix.MiChat.locator.data.ChatMsgOperateManager;
import com.melmetix.MiChat.locator.data.GPTManager;
import com.melmetix.MiChat.locator.data.MediaManager;
import com.melmetix.MiChat.locator.data.MeetManager;
import com.melmetix.MiChat.locator.data.UserUpdateManager;
import com.melmetix.MiChat.locator.net.NetUser;
import com.melmetix.MiChat.locator.netAction.NetACQuery;
import com.melmetix.MiChat.network.socket.SocketClient;
import com.melmetix.MiChat.network.socket.SocketPC;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.network.socket.interfaces.SimpleConnectNotify;
import com.melmetix.MiChat.network.socket.vo.ListServerInfo;
import com.melmetix.MiChat.protobuf.MiChatDeviceInfo;
import com.melmetix.MiChat.utils.AES;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.VOClientSetInfo;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.VOLastDeviceInfo;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.servernotify.VOLoginByIDRes;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LibLocator {

	private VOLastDeviceInfo deviceInfo;
	public static final int DEVICE_LOGIN_TYPE = 1;
	
	private List<ListServerInfo> _gatewayList ;
	private SocketControlLogin _socketControlLogin;
	
	/**
	 * volatile so the double-checked locking in getInstance never hands another thread a reference
	 * to a partly built object.
	 */
	private volatile static LibLocator _instance;
	/**
	 * Filled once in init with a value from 0 to 9999.
	 */
	public int RANDOM_ID = 0;
	private onOnLoginAck loginAckHandler = new onOnLoginAck();
	private MiChatDeviceInfo.EnumMobilePushType mobilePushType;
	private String mobilePushToken;
	/**
	 * Tracks the socket's logged-in flag in isSysLogined, and calls stopInitData only on a
	 * transition from logged in to not logged in. A repeated "not logged in" notice does nothing.
	 */
	private SimpleConnectNotify connectNotify = new SimpleConnectNotify(){
		@Override
		public void onNotifyStatus(int connectionType, Boolean isCut, Boolean isConnecting, Boolean isConnected, Boolean isLogined, Boolean isReceiving){
			if(isSysLogined && !isLogined){
				//登錄狀態丟失時停止初始化數據
				getLoginControl().stopInitData();
			}
			isSysLogined=isLogined;
		}
	};
	
	private VOClientSetInfo   mClientSetInfo;
	private VOUserAllInfo mUserInfo;
	private String loginToken="";
	private long mServerTime=0L;
	/**
	 * isLoginCompleted is set to true as soon as an auto login starts, before the server answers.
	 * isSysLogined turns true only through the ack handler or this listener.
	 */
	private Boolean isLoginCompleted=false;
	private Boolean isSysLogined=false;
	
	private IDatabase  mDataBase;
	private IProcessLogin  iProcessData;
	/**
	 * Lets only one goAutoLoginNow run proceed. Only LoginNewAcc sets it back to true; Logout does
	 * not.
	 */
	private volatile boolean isCanGoAutoLogin=true;

	/**
	 * Static, so setDefalutLoginServer changes the fallback for the single instance.
	 * setGatewayServer uses these values only when it gets no servers.
	 */
	private static String SERVER_DEFAULT_IP = "www.unknowdomain.com";
	private static int SERVER_DEFAULT_PORT = 8080;
	public static LibLocator getInstance() {
		if (_instance == null) {
			synchronized (LibLocator.class) {
				if (_instance == null) {
					_instance = new LibLocator();
				}
			}
		}
		return _instance;
	}
	 
	/**
	 * The check can fail only if the constructor runs again after getInstance has already assigned
	 * the instance.
	 */
	private LibLocator() {
		if (null != _instance) {
			throw new Error("Only one LibLocator instance should be instantiated");
		}else{
			init();
		}
	}

	/**
	 * The ack handler and the status listener must be created before they are registered on the
	 * new login control, so init builds them first.
	 */
	private void init(){
		this.RANDOM_ID = new Random().nextInt(10000);
		_gatewayList = new ArrayList<ListServerInfo>();
		loginAckHandler = new onOnLoginAck();
		mUserInfo=new VOUserAllInfo();
		deviceInfo=new VOLastDeviceInfo();
		this.mClientSetInfo=new VOClientSetInfo();
		_socketControlLogin = new SocketControlLogin();
		_socketControlLogin.getNetLinkInfo().addFace(connectNotify, false);
		_socketControlLogin.RegLoginCompletedAck(loginAckHandler);
	}
	
	public List<ListServerInfo> getServerList(){
		return _gatewayList;
	}
	/**
	 * Affects only later setGatewayServer calls; a list that was already pushed keeps its old
	 * fallback entry.
	 */
	public void setDefalutLoginServer(String ip, int port){
		this.SERVER_DEFAULT_IP = ip;
		this.SERVER_DEFAULT_PORT = port;
	}
	 /**
	  * Copies every entry into the shared list, so later changes to the caller's list do not leak
	  * in. A null or empty list leaves exactly one entry with the default host and port, for
	  * example port 8080, so the login control never receives an empty list.
	  */
	 public void setGatewayServer(List<ListServerInfo>list)
	{
		 _gatewayList.clear();
		if(list!=null && list.size()>0){
			for(int i=0;i<list.size();i++){
				ListServerInfo server = new ListServerInfo(list.get(i));
				_gatewayList.add(server);
			}
		}
		if(_gatewayList.size() <=0 ){
			ListServerInfo server =  new ListServerInfo();
			server.svrIp = SERVER_DEFAULT_IP;
			server.svrPort = SERVER_DEFAULT_PORT;
			_gatewayList.add(server);
		}
		_socketControlLogin.addGatewayServer(_gatewayList, true);
	}
		
	/**
	 * Needs the database interface to be set. It copies the user, sets the database owner and
	 * re-initialises the chat, media and meeting managers for that user id, then loads the
	 * settings cached from the last session.
	 */
	private void initUser(VOUserAllInfo userInfo){
		mUserInfo.Clone(userInfo);
		getDatabaseFace().setOwnerID(userInfo.userId());
		ChatManager.getInstance().initData(userInfo.userId(),false);
		MediaManager.getInstance().initData(userInfo.userId());
		MeetManager.getInstance().initData(userInfo.userId());
		mClientSetInfo.Clone(getDatabaseFace().getClientSetInfo());//使用上一次的設置，新的再通過網絡取
	}
	
	
	public SocketControlLogin getLoginControl() {
		return _socketControlLogin;
	}
	
	public String getLoginToken(){
		return this.loginToken;
		
	}
	/**
	 * 統一數據結構
	 * @return
	 */
	public VOUserAllInfo getUserInfo(){
		return this.mUserInfo;
	}
	
	/**
	 * Builds {"userId":id}, encrypts its UTF-8 bytes with the socket's AES key, Base64-encodes the
	 * result without line wraps, then URL-encodes it. If encryption throws, the method returns an
	 * empty string. If only the URL encoding fails, it returns the un-encoded Base64 text.
	 */
	public String getEncodeUserInfoString(){
		String ret_str = "";
		String key_str = "";
		byte[] final_byte = null;
		JSONObject json=new JSONObject();
		json.put("userId", getUserID());
		key_str = json.toString();

		// This cast is outside the try block, so a socket of another type throws
		// ClassCastException to the caller.
		String aeskey = ((SocketPC)getLoginControl().getSocketManage().getSocket()).getAesPublicKey();

		byte[] online = key_str.getBytes(StandardCharsets.UTF_8);
		try {
			final_byte = AES.EncryptByte(aeskey, online);
			ret_str = Base64.encodeToString(final_byte, Base64.NO_WRAP);
			L.e("加密成功,Base64[%s]",ret_str);
			ret_str = URLEncoder.encode(ret_str,"UTF-8");
			

		} catch (Exception e) {
			//加密出错了！
			L.e("加密出错:"+e.getMessage());
			e.printStackTrace();
		}
		L.e("加密成功,Base64[%s]",ret_str);
		return ret_str;
		
	
	}
	
	/**
	 * 取客戶設置
	 * @return
	 */
	public VOClientSetInfo getClientSetInfo(){
		return this.mClientSetInfo;
	}
	
	/**
	 * 自己的個人信息變化通知
	 */
	public void selfInfoUpdated(){
		// This and the notify methods below do nothing when no process interface is set.
		if (null != iProcessData)
			iProcessData.onSelfInfoChangeNotify(mUserInfo);
	}

	public void onFriendDismissNotify(int friendId){
		if (null != iProcessData)
			iProcessData.onFriendDismiss(friendId);
	}
	/**
	 * 其他用戶信息變化通知
	 */
	public void otherUserInfoUpdated(List<VOUserBaseInfo> otherList){
		if (null != iProcessData)
			iProcessData.onOtherUserInfoUpdate(otherList);
	}
	/**
	 * 其他設備申請授權
	 */
	public void otherDeviceApplyAuth(List<VOOtherLoginDeviceInfo> otherList){
		if (null != iProcessData)
			iProcessData.onOtherDeviceApplyAuth(otherList);
	}
	/**
	 * 收藏列表更新通知
	 */
	public void favorListUpdated(List<VOFavoutites> favorList){
		if (null != iProcessData)
			iProcessData.onFavorListUpdated(favorList);
	}

	/**
	 * 離線消息命令
	 * @param voChatInfo
	 */
	public void notifyOfflineChatMessage(VOChatInfo voChatInfo){
		if (null != iProcessData)
			iProcessData.onMessagePushNotify(voChatInfo);
	}
	public void notifyHandleVipErrorCode(int relationType,String errorMsg){
		if (null != iProcessData)
			iProcessData.notifyHandleVipErrorCode(relationType, errorMsg);
	}
	public void notifyHandleGroupMembersVipErrorCode(int relationType,String errorMsg,boolean showMsg,boolean forceExit){
		if (null != iProcessData)
			iProcessData.notifyHandleGroupMembersVipErrorCode(relationType, errorMsg,showMsg,forceExit);
	}
	
	public int getUserID(){
		return mUserInfo.userId();
	}
	public String getUserAcc(){
		return mUserInfo.getUserAcc();
	}
	public String getUserNickname(){
		return mUserInfo.userBaseInfo.userNickname;
	}
	
	/**
	 * Fails fast rather than returning null, so every caller can rely on getting a usable
	 * database.
	 */
	public IDatabase getDatabaseFace(){
		if(this.mDataBase ==null){
			throw new IllegalArgumentException("請設置數據庫接口");
		}
		return this.mDataBase;
	}
	
	/**
	 * Setting the same object again returns early. A new object is passed on to the login control
	 * and to each data manager, so they all share one database.
	 */
	public void setDatabaseFace(IDatabase db){
		if(this.mDataBase ==db){
			return;
		}
		this.mDataBase = db;
		_socketControlLogin.setDatabaseFace(db);
		ChatManager.getInstance().setDatabaseFace(db);
		MediaManager.getInstance().setDatabaseFace(db);
		MeetManager.getInstance().setDatabaseFace(db);
		GPTManager.getInstance().setDatabaseFace(db);
		UserUpdateManager.getInstance().setDatabaseFace(db);
		ChatMsgOperateManager.getInstance().setDatabaseFace(db);
		ChatMsgDeleteManager.getInstance().setDatabaseFace(db);
	}
	
	/**
	 * Unlike setDatabaseFace there is no same-object check, so the face is always passed on to the
	 * login control.
	 */
	public void setDataProcessFace(IProcessLogin face){
		this.iProcessData = face;
		this._socketControlLogin.setProcessFace(face);
	}
	
	public void CloseAllSocket(){
		L.DBLog(10, "主動關閉連接");
		_socketControlLogin.closeSocket();
	}
	
	
	 //用戶主動注銷,或掉綫
	 public void Logout(){
		// The flags are cleared before the socket logs out, so any status notice fired during
		// logout finds isSysLogined false and does not call stopInitData.
		isSysLogined=isLoginCompleted=false;
		 MediaManager.getInstance().Stop();
		 MeetManager.getInstance().Stop();
		_socketControlLogin.Logout();
		// The copy is taken before initUser replaces mUserInfo, so onLogout gets the user who was
		// logged in.
		VOUserAllInfo duplicate = new VOUserAllInfo();
		duplicate.Clone(mUserInfo);
		UserUpdateManager.getInstance().Stop();
		ChatMsgOperateManager.getInstance().Stop();
		ChatMsgDeleteManager.getInstance().Stop();
		if(iProcessData!=null){
			iProcessData.onLogout(duplicate, true);
		}
		// Re-initialises the managers and the database owner with an empty user's id.
		initUser(new VOUserAllInfo());
	} 
	 /**
	  * Same sequence as Logout, but passes false as the second argument of onLogout.
	  */
	 public void LogoutNoLogin(){
			isSysLogined=isLoginCompleted=false;
			 MediaManager.getInstance().Stop();
			 MeetManager.getInstance().Stop();
			_socketControlLogin.Logout();
			VOUserAllInfo duplicate = new VOUserAllInfo();
			duplicate.Clone(mUserInfo);
			UserUpdateManager.getInstance().Stop();
			ChatMsgOperateManager.getInstance().Stop();
			ChatMsgDeleteManager.getInstance().Stop();
			if(iProcessData!=null){
				iProcessData.onLogout(duplicate, false);
			}
			initUser(new VOUserAllInfo());
		} 
	/**
	 * Resets the one-shot guard so an explicit login of a new account is never blocked by an
	 * earlier auto login.
	 */
	public void LoginNewAcc(VOAutoLoginInfo logInfo,Boolean isPassiveLogin){
		isCanGoAutoLogin=true;
		goAutoLoginNow(logInfo, isPassiveLogin);
	}
	
	public Boolean getIsLoginCompleted(){
		return this.isLoginCompleted;
	}
	public  void  setLoginCompleted(Boolean isSuc){
		this.isLoginCompleted =isSuc;
	}
	
	//用戶當前是否已登錄成功
	public Boolean getIsLogined(){
		return isSysLogined;
	}
	
	/**
	 * Throws Error when the UDID is null or empty, so callers must call setDeviceUDID or
	 * setLastDeviceInfo first.
	 */
	public String getDeviceUDID(){
		if(TextUtils.isEmpty(deviceInfo.deviceInfo.deviceUdid)){
			throw new Error("請設置設備信息1");
		}
		return deviceInfo.deviceInfo.deviceUdid;
	}
	public void setDeviceUDID(String udid){
		deviceInfo.deviceInfo.deviceUdid=udid;
		L.e("设备信息:[%s]", deviceInfo.toJsonString());
	}
	/**
	 * Checks the UDID, not the os field, before it returns os.
	 */
	public String getDeviceOS(){
		if(0 >= deviceInfo.deviceInfo.deviceUdid.length()){
			throw new Error("請設置設備信息2");
		}
		return deviceInfo.deviceInfo.os;
	}
	
	/**
	 * The push token and push type stored by setPlatformAndToken are applied over the cloned
	 * values. An empty token, a null type or EM_MPT_NONE leaves the cloned values in place.
	 */
	public void setLastDeviceInfo(VOLastDeviceInfo device){
		
		deviceInfo.Clone(device);
		deviceInfo.deviceInfo.loginDeviceType = DEVICE_LOGIN_TYPE;
		if(!TextUtils.isEmpty(mobilePushToken)) {
			deviceInfo.pushToken = mobilePushToken;
		}
		if(mobilePushType!=null&&mobilePushType!=MiChatDeviceInfo.EnumMobilePushType.EM_MPT_NONE) {
			deviceInfo.mobilePushType = mobilePushType;
		}
		L.e("设备信息:[%s]", deviceInfo.toJsonString());
		L.DBLog(40, "设置设备信息,udid[%s]pushType[%d]token[%s]",deviceInfo.deviceInfo.deviceUdid,deviceInfo.mobilePushType.getNumber(),deviceInfo.pushToken);

	}
	//移动设备登录类型
	public int getLoginDeviceType(){
		return deviceInfo.deviceInfo.loginDeviceType;
	}
	/**
	 * A null token becomes "" and a null type becomes EM_MPT_NONE. For example, if the type and
	 * token already match deviceInfo, nothing changes and nothing is uploaded. A new token while
	 * logged in updates deviceInfo and uploads it at once.
	 */
	public void setPlatformAndToken(MiChatDeviceInfo.EnumMobilePushType type,String token){
		if(TextUtils.isEmpty(token)) token="";
		if(type == null) type=MiChatDeviceInfo.EnumMobilePushType.EM_MPT_NONE;
		mobilePushToken=token;
		mobilePushType=type;
		boolean isSameData = (deviceInfo.mobilePushType.getNumber() == type.getNumber() && deviceInfo.pushToken.equals(token));
		if(!isSameData) {
			L.DBLog(40, "設置了新的設備推送信息[%d][%s]", type.getNumber(), token);
			deviceInfo.mobilePushType = type;
			deviceInfo.pushToken = token;
		}
		L.e("isSameData："+isSameData+"    isLoginCompleted："+isSysLogined);
		if(!isSameData&&isSysLogined){
			uploadDeviceToServer();
		}
	}

	/**
	 * Does nothing until a UDID is set. The callback saves deviceInfo locally whether the upload
	 * succeeded (retCode 1) or failed.
	 */
	private void uploadDeviceToServer() {
		if(!TextUtils.isEmpty(deviceInfo.deviceInfo.deviceUdid)){
			NetUser.UploadDeviceInfo(deviceInfo, new ISocketDataCallBack() {
				@Override
				public void onCallBack(int retCode, Object otherInfo, int flag, ISocketControlOnAckCallBack reqestCallBack, IClientSocket inSocket, Object orgObj) {
					if(retCode==1){
						L.DBLog(40, "上傳LastDeviceInfo成功[%d]【%s】", deviceInfo.mobilePushType.getNumber(), deviceInfo.pushToken);
					}else{
						L.DBLog(40, "上傳LastDeviceInfo失敗【%d】[%d]【%s】",retCode,deviceInfo.mobilePushType.getNumber(), deviceInfo.pushToken);
					}
					getDatabaseFace().saveLastDeviceInfo(deviceInfo);
				}
			}, 10);
		}
	}

	/**
	 * On success the server settings replace the cached copy in memory and in the database. On
	 * failure the settings loaded in initUser stay in use.
	 */
	private void getClientSetInfoFromServer(){
		NetACQuery.getSelfClientSetInfo(new SimpleCallback<VOClientSetInfo>(){

			@Override
			public void onUiSuccess(VOClientSetInfo voClientSetInfo) {
				mClientSetInfo.Clone(voClientSetInfo);
				getDatabaseFace().saveClientSetInfo(voClientSetInfo);
				L.d("app 设置信息:"+mClientSetInfo.toJsonString());

			}

			@Override
			public void onUiFailure(int i, String s) {
				L.e("取ClientSetInfo出错[%d][%s]", i, s);
			}
		});
	}
	
	
	
	public boolean getIsCanGoAutoLogin(){
		return this.isCanGoAutoLogin;
	}
	
		
	//自動登錄(非用戶主動點登錄)
	public void goAutoLoginNow(VOAutoLoginInfo logInfo,Boolean isFromAgentLoged){
		if(!isCanGoAutoLogin){
			L.DBLog(10, "不可多次调用自动登录接口");
			return;
		}
		isCanGoAutoLogin=false;
		L.DBLog(10, "准备自动登录[是否从代理登录:%s]",isFromAgentLoged?"是":"否");
		isLoginCompleted=true;
		initUser(logInfo.userInfo);
		getLoginControl().goAutoLogin(logInfo,isFromAgentLoged);
	}
	
	
	/**
	 * getMD5Password returns this same field.
	 */
	public void setNewPassword(String pwd){
		getLoginControl().getLoginInfo().userPwd=pwd;
		this.selfInfoUpdated();
	}
	
	public void setNewAcc(String newAcc){
		getLoginControl().getLoginInfo().userAcc=newAcc;
		if(mUserInfo!=null){
			mUserInfo.userBaseInfo.userAcc=newAcc;
		}
		this.selfInfoUpdated();
	}
	/**
	 * Unlike setNewAcc, this does not call selfInfoUpdated.
	 */
	public void setNewUserId(int newUserId){
		getLoginControl().getLoginInfo().userId=newUserId;
		if(mUserInfo!=null){
			mUserInfo.userBaseInfo.userId=newUserId;
		}
	}
	public String getMD5Password(){
		return getLoginControl().getLoginInfo().userPwd;
	}
	
	//已斷網或心跳回應超時，且已登錄時需要重新連接
	public boolean getNetworkNeedAutoConnect(){
		boolean netIsCut = getLoginControl().getSocketManage().getNetIsCut();
		long lastAckTime = getLoginControl().getSocketManage().getPreKeepALiveAckTime();
		long timeDiff = System.currentTimeMillis() - lastAckTime;
		// For example, a keep-alive interval of 30000 ms gives a limit of 65000 ms without an ack.
		long maxDiff = SocketClient.TIMER_SLEEP_KEEP_LIVE * 2 + 5000;
		// lastAckTime 0 means no ack has arrived yet, so only a cut connection can trigger a
		// reconnect then. Either way, a reconnect is reported only while the login counts as
		// completed.
		boolean needConnect = (netIsCut || (lastAckTime > 0L && timeDiff > maxDiff)) && getIsLoginCompleted();
		if(needConnect){
			L.DBLog(10, "需要重新连接，连接状态[%s]收到服务器最后一次心跳回应时间[%s][%s]，是否登录成功[%s]距上次回应时间差[%s]最大差[%s]",
					netIsCut?"已断开":"非断开",
					UtilTime.formatTime_YMDHMS_SSZ(lastAckTime), lastAckTime+"",
					getIsLoginCompleted()?"是":"否", timeDiff+"", maxDiff+"");
		}
		return needConnect;
	}
	
	
	/**
	 * Runs when the login control reports success. It sets both flags, syncs the server time,
	 * rebuilds the user from the reply and notifies the host, then stores the token, starts the
	 * three update managers, uploads device info, saves the user's base info, starts data init and
	 * fetches settings.
	 */
	private final class onOnLoginAck implements ICallBack{

		@Override
		public void onCallBack(Object arg0) {
			L.DBLog(20, "登录成功");
			isLoginCompleted=isSysLogined=true;
			VOLoginByIDRes loginRet = (VOLoginByIDRes)arg0;
			mServerTime=loginRet.serverTime;
			UtilTime.setServerTime(mServerTime);
			initUser(loginRet.userInfo);
			selfInfoUpdated();
			
			loginToken=loginRet.token;
			L.DBLog(40, "服务器时间[%s][%s]",UtilTime.formatTime_YMDHMS(mServerTime), mServerTime+"");
			UserUpdateManager.getInstance().Start();
			ChatMsgOperateManager.getInstance().Start();
			ChatMsgDeleteManager.getInstance().Start();
		
			uploadDeviceToServer();

			// This copies the nickname into the reply's remark name after initUser has already
			// copied the user, so this value goes only into the stored base info.
			loginRet.userInfo.userBaseInfo.userRemarkname = loginRet.userInfo.userBaseInfo.userNickname;
			getDatabaseFace().updateUserBaseInfo(loginRet.userInfo.userBaseInfo);
			getLoginControl().startInitData();
			getClientSetInfoFromServer();
		}
	}
}
