package com.melmetix.MiChat.locator.net;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatRobot;

/**
 * Request builders for service 4500. Unlike NetQuery, every call here passes bSecurity as false.
 * All of them ask for resend and pass 1 as iOverTime.
 */
public class NetRebot {
	/**
	 * Default resend interval for this class, shorter than the 7000 in NetQuery. A timeout of 0 or
	 * less becomes 2000.
	 */
	private static final int RESEND_KEY=2000;
	/**
	 * Looked up per call, as in NetQuery, so the current login control is always used.
	 */
	private static SocketControlLogin getControl(){
		return LibLocator.getInstance().getLoginControl();
	}
	
	/**
	 * The argument order mirrors SendActionDataToServer exactly. The adjacent Boolean and int
	 * parameters would still compile if swapped.
	 */
	private static int SendActionToServer(int iService,int iAction,byte[] body,ISocketDataCallBack eventHandler
			,Boolean bSecurity,Boolean bNeedResend,int iResendInterval,int iOverTime
			,Object paramOjb){
		return getControl().SendActionDataToServer(iService, iAction, body, eventHandler
				, bSecurity, bNeedResend, iResendInterval, iOverTime, paramOjb);
	}
	
	/**
	 * 申请报案账号
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int ApplyReportUser(ISocketDataCallBack eventHandler,int timeout){
		// No request body is sent, so only the service and action identify this request.
		return SendActionToServer(4500
				,4500,null
				,eventHandler,false,true,timeout>0?timeout:RESEND_KEY,1,null);
	}
	
	/**
	 * 设置报案呢称
	 * @param robotId 注册返回的报案ID
	 * @param name 设置的报案呢称
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int SetReportNickname(int robotId,String name,ISocketDataCallBack eventHandler,int timeout){
		 MiChatRobot.ModifyRobotNameReq.Builder req=MiChatRobot.ModifyRobotNameReq.newBuilder();
		 req.setRobotId(robotId);
		 // A null name throws from the protobuf setter, so nothing is sent. The same holds for the
		 // string arguments of the setters below.
		 req.setName(name);
		 
		 return SendActionToServer(4500
				 ,4502,req.build().toByteArray()
				 ,eventHandler,false,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	/**
	 * 设置报案头像
	 * @param robotId 注册返回的报案ID
	 * @param avatarUrl 设置的报案头像URL
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int SetReportAvatar(int robotId,String avatarUrl,ISocketDataCallBack eventHandler,int timeout){
		 MiChatRobot.ModifyRobotAvatarReq.Builder req=MiChatRobot.ModifyRobotAvatarReq.newBuilder();
		 req.setRobotId(robotId);
		 req.setAvatarUrl(avatarUrl);
		 return SendActionToServer(4500
				 ,4518,req.build().toByteArray()
				 ,eventHandler,false,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	/**
	 * 设置报案的API调用URL
	 * @param robotId 注册返回的报案ID
	 * @param url 设置的报案API调用URL
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int SetReportApiURL(int robotId,String url,ISocketDataCallBack eventHandler,int timeout){
		 MiChatRobot.ModifyRobotCallUrlReq.Builder req=MiChatRobot.ModifyRobotCallUrlReq.newBuilder();
		 req.setRobotId(robotId);
		 req.setUrl(url);
		 
		 return SendActionToServer(4500
				 ,4504,req.build().toByteArray()
				 ,eventHandler,false,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	/**
	 * 设置报案的API调用时批量消息标识
	 * @param robotId 注册返回的报案ID
	 * @param isBat 是否批量调用
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int SetReportCallIsBat(int robotId,boolean isBat,ISocketDataCallBack eventHandler,int timeout){
		 MiChatRobot.ModifyRobotCallBatReq.Builder req=MiChatRobot.ModifyRobotCallBatReq.newBuilder();
		 req.setRobotId(robotId);
		 // The field takes an int, so the flag is sent as 1 for true and 0 for false.
		 req.setIsBat(isBat?1:0);
		 
		 return SendActionToServer(4500
				 ,4506,req.build().toByteArray()
				 ,eventHandler,false,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	/**
	 * 设置报案API调用 TOKEN
	 * @param robotId 注册返回的报案ID
	 * @param token 设置的TOKEN
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int SetReportApiToken(int robotId,String token,ISocketDataCallBack eventHandler,int timeout){
		 MiChatRobot.ModifyRobotCallTokenReq.Builder req=MiChatRobot.ModifyRobotCallTokenReq.newBuilder();
		 req.setRobotId(robotId);
		 req.setToken(token);
		 
		 return SendActionToServer(4500
				 ,4508,req.build().toByteArray()
				 ,eventHandler,false,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	/**
	 * 删除业务报案账号
	 * @param robotId 注册返回的报案ID
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int DelReportUser(int robotId,ISocketDataCallBack eventHandler,int timeout){
		 MiChatRobot.DelRobotReq.Builder req=MiChatRobot.DelRobotReq.newBuilder();
		 req.setRobotId(robotId);
		 // Only robotId is sent, and it is not checked locally, so any value reaches the server.
		 return SendActionToServer(4500
				 ,4510,req.build().toByteArray()
				 ,eventHandler,false,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
}
