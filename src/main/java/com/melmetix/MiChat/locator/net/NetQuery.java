/*
 * Builds and sends the client's query requests over the login socket control that LibLocator
 * holds: friends, friend requests, offline sessions, groups, user profiles, remarks, blacklist,
 * online status, positions, emoji, nearby users and client settings. Most public methods fill a
 * protobuf builder from their arguments, serialize it, and hand it to SendActionToServer with a
 * fixed service and action pair; two send no body at all. Every call sets both the security and
 * resend flags to true and turns a timeout of zero or less into RESEND_KEY. The class keeps no
 * state of its own; the control is looked up again on each send.
 */
package com.melmetix.MiChat.locator.net;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatGroup;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatQueryUser;
import com.melmetix.MiChat.protobuf.MiChatQueryUserFriend;
import com.melmetix.MiChat.vo.VOPositionInfo;

import java.util.List;

public class NetQuery {
	/**
	 * Fallback resend interval, used when a caller passes zero or a negative timeout; for example
	 * timeout 0 sends 7000, while timeout 3000 sends 3000 unchanged.
	 */
	private static final int RESEND_KEY=7000;
	/**
	 * Looked up on every call rather than cached, so whatever control LibLocator holds at send
	 * time is the one used.
	 */
	private static SocketControlLogin getControl(){
		return LibLocator.getInstance().getLoginControl();
	}
	
	/**
	 * Single funnel for every request in this class; the int arguments follow their positional
	 * names, iOverTime is 1 or 2 depending on the caller, and paramOjb is null in every call here.
	 */
	private static int SendActionToServer(int iService,int iAction,byte[] body,ISocketDataCallBack eventHandler
			,Boolean bSecurity,Boolean bNeedResend,int iResendInterval,int iOverTime
			,Object paramOjb){
		// Arguments are forwarded unchanged and the control's return value is passed straight back
		// to the public method's caller as the message's action.
		return getControl().SendActionDataToServer(iService, iAction, body, eventHandler
				, bSecurity, bNeedResend, iResendInterval, iOverTime, paramOjb);
	}
	/**
	 * 获取我的加好友列表
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetMyMakeFriendList(long lastUpdateTime,ISocketDataCallBack eventHandler,int timeout){
		 // The lastUpdateTime value is written as given, with no clamping, unlike the emoji query
		 // below.
		 MiChatQueryUserFriend.GetAddFriendMsgReq.Builder req=MiChatQueryUserFriend.GetAddFriendMsgReq.newBuilder();
		 req.setLastUpdateTime(lastUpdateTime);
		 // Service 12000 with action 12004; the ternary picks the resend interval, so timeout -1
		 // becomes 7000.
		 return SendActionToServer(12000
				 ,12004,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	
	/**
	 * 获取我的好友列表
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetMyFriendList(long lastUpdateTime,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUserFriend.GetAllFriendReq.Builder req=MiChatQueryUserFriend.GetAllFriendReq.newBuilder();
		 // This request type names its field latest update time, but it is filled from the same
		 // lastUpdateTime argument.
		 req.setLatestUpdateTime(lastUpdateTime);
		 // Action 12000 matches its service number, the same pattern used by the session list
		 // request.
		 return SendActionToServer(12000
				 ,12000,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	
	/**
	 * 获取Session消息列表
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetMyOffSession(long lastGetTime,ISocketDataCallBack eventHandler,int timeout){
		 MiChatMsg.GetOffSessionReq.Builder req=MiChatMsg.GetOffSessionReq.newBuilder();
		 req.setLastGetTime(lastGetTime);
		 // Offline session requests use service 7500; action 7502 below fetches the messages
		 // inside one session.
		 return SendActionToServer(7500
				 ,7500,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	 
	/**
	 * 获取Session消息列表的消息
	 * @param sessionId 会话ID
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetMyOffSessionMsg(String sessionId,long lastGetTime,ISocketDataCallBack eventHandler,int timeout){
		 MiChatMsg.GetSessionOffMsgReq.Builder req=MiChatMsg.GetSessionOffMsgReq.newBuilder();
		 
		 req.setLastGetTime(lastGetTime);
		 // A null sessionId makes the generated protobuf setter throw before anything is sent.
		 req.setSessionId(sessionId);
		 // Same service as the session list but action 7502, so the reply arrives with a different
		 // action code.
		 return SendActionToServer(7500
				 ,7502,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	 
	/**
	 * 获取群列表
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetMyGroupList(long lastGetTime,ISocketDataCallBack eventHandler,int timeout){
		 MiChatGroup.GetUserGroupReq.Builder req=MiChatGroup.GetUserGroupReq.newBuilder();
		 req.setLastGetTime(lastGetTime);
		 // Group queries go to service 8500; 8502 lists groups, 8504 lists members and 8506 reads
		 // group info.
		 return SendActionToServer(8500
				 ,8502,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	/**
	 * 获取群成员列表
	 * @param groupId 群ID
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetMyGroupMember(String groupId,long lastGetTime,ISocketDataCallBack eventHandler,int timeout){
		 MiChatGroup.GetUserGroupMemReq.Builder req=MiChatGroup.GetUserGroupMemReq.newBuilder();
		 req.setLastGetTime(lastGetTime);
		 // The group id selects which group's members are returned; lastGetTime narrows the set in
		 // the same way as the other sync requests.
		 req.setGroupId(groupId);
		 return SendActionToServer(8500
				 ,8504,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	 
	/**
	 * 获取收藏信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetMyCollectinfo(long lastUpdateTime,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetCollectInfoReq.Builder req=MiChatQueryUser.GetCollectInfoReq.newBuilder();
		 req.setLastUpdateTime(lastUpdateTime);
		 // User data requests in this class share service 8000 and differ only in the even action
		 // number.
		 return SendActionToServer(8000
				 ,8014,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	 
	/**
	 * 获取用户备注列表
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetMyUserRemarkList(long lastUpdateTime,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetUserSelfAllRemarkInfoReq.Builder req=MiChatQueryUser.GetUserSelfAllRemarkInfoReq.newBuilder();
		 req.setLastUpdateTime(lastUpdateTime);
		 return SendActionToServer(8000
				 ,8002,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	/**
	 * 获取本人黑名单列表
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetMyBlackUserList(long lastUpdateTime,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetAllBlackListReq.Builder req=MiChatQueryUser.GetAllBlackListReq.newBuilder();
		 // Uses setLatestUpdateTime like the friend list request, not setLastUpdateTime.
		 req.setLatestUpdateTime(lastUpdateTime);
		 return SendActionToServer(8000
				 ,8006,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	 
	
	/**
	 * 查询用户的完整信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int QueryUserAllInfo(int userId,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetUserAllInfoByIDReq.Builder req=MiChatQueryUser.GetUserAllInfoByIDReq.newBuilder();
		 // The request carries a list of ids; this method always puts exactly one id in it.
		 req.addUserIdList(userId);
		 return SendActionToServer(8000
				 ,8010,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	 /**
	 * 查询用户的基础信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int QueryUserBaseInfo(String searchKey,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.UserSearchReq.Builder req=MiChatQueryUser.UserSearchReq.newBuilder();
		 // A null searchKey makes the protobuf setter throw before the request is sent.
		 req.setSearchKey(searchKey);
		 return SendActionToServer(8000
				 ,8004,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	
	/**
	 * 批量查询用户的基础信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int QueryUserBaseBatch(List<Integer> userList,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetUserBaseInfoByIDReq.Builder req=MiChatQueryUser.GetUserBaseInfoByIDReq.newBuilder();
		 // The whole list is copied into the request; an empty list still builds and sends a
		 // request with no ids.
		 req.addAllUserIdList(userList);
		 return SendActionToServer(8000
				 ,8008,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }

	/**
	 * 获得自己多终端登录信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetSelfOtherLoginInfoReq(ISocketDataCallBack eventHandler,int timeout){
		 // No request fields exist for this action, so a null body is passed instead of a
		 // serialized message.
		 return SendActionToServer(8000
				 ,8012,null
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	/**
	 * 搜索群
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int SearchGroup(String searchKey,int maxCount,int dataPos,ISocketDataCallBack eventHandler,int timeout){
		 MiChatGroup.SearchGroupReq.Builder req=MiChatGroup.SearchGroupReq.newBuilder();
		 req.setSearchKey(searchKey);
		 // The maxCount and dataPos arguments map to getCount and searchPos, letting the caller
		 // page through search results.
		 req.setGetCount(maxCount);
		 // dataPos is the search position for the next page, so a caller advances it to fetch
		 // later pages.
		 req.setSearchPos(dataPos);
		 return SendActionToServer(8500
				 ,8500,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	/**
	 * 查询群信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetGroupInfo(String groupId,ISocketDataCallBack eventHandler,int timeout){
		 MiChatGroup.GetGroupReq.Builder req=MiChatGroup.GetGroupReq.newBuilder();
		 // As with the user info query, a single group id is wrapped into the request's id list.
		 req.addGroupIdList(groupId);
		 return SendActionToServer(8500
				 ,8506,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	 
	/**
	 * 从通讯录获取推荐好友列表
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetRecommentFromContacts(ISocketDataCallBack eventHandler,int timeout){
		// The device UDID is read from LibLocator at call time; if it is null the setter below
		// throws and nothing is sent.
		String udid = LibLocator.getInstance().getDeviceUDID();
		 MiChatQueryUser.GetRecommendContactsFriendReq.Builder req=MiChatQueryUser.GetRecommendContactsFriendReq.newBuilder();
		 req.setDeviceUdid(udid);
		 return SendActionToServer(8000
				 ,8020,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	 /**
	 * 获取某个用户的在线状态
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetUserOnlineStatus(int userId,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetOneUserOnlineStatusReq.Builder req=MiChatQueryUser.GetOneUserOnlineStatusReq.newBuilder();
		 // Single user id in a dedicated request type; the batch form below uses action 8018 with
		 // an id list.
		 req.setUserId(userId);
		 return SendActionToServer(8000
				 ,8016,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	 
	 /**
	 * 获取多个用户的在线状态
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetUsersOnlineStatus(List<Integer> userIds,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetSomeUserOnlineStatusReq.Builder req=MiChatQueryUser.GetSomeUserOnlineStatusReq.newBuilder();
		 // Batch status lookup; the list is copied whole, so duplicate ids are sent as given.
		 req.addAllUserIdList(userIds);
		 return SendActionToServer(8000
				 ,8018,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }

	 /**
	 * 获取某个用户的地理位置
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetUserPosition(int userId,ISocketDataCallBack eventHandler,int timeout ){
		 MiChatQueryUser.GetOneUserPositionInfoReq.Builder req=MiChatQueryUser.GetOneUserPositionInfoReq.newBuilder();
		 // Single user position request with action 8022; its batch counterpart uses 8024.
		 req.setUserId(userId);
		 return SendActionToServer(8000
				 ,8022,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	
	/**
	  *  批量获取多个用户的地理位置
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetSomeUserPosition(List<Integer> userIds,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetSomeUsersPositionInfoReq.Builder req=MiChatQueryUser.GetSomeUsersPositionInfoReq.newBuilder();
		 // Batch position request; the reply to action 8024 is delivered through eventHandler.
		 req.addAllUserIdList(userIds);
		 return SendActionToServer(8000
				 ,8024,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	
	/**
	 * 获取自己的表情包信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetMyEmojiList(long updateTime,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetEmojiListReq.Builder req=MiChatQueryUser.GetEmojiListReq.newBuilder();
		 // Any updateTime of zero or less is sent as 1; for example 0 becomes 1, -5 becomes 1, and
		 // 1700 stays 1700.
		 req.setUpdateTime(updateTime>0?updateTime:1);
		 
		 return SendActionToServer(8000
				 ,8026,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	 
	/**
	 * 获取附近某些用户的信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	 public static int GetNearUserList(VOPositionInfo posInfo,int pageIndex,int pageCount,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetNearByInfoReq.Builder req=MiChatQueryUser.GetNearByInfoReq.newBuilder();
		 // Overwrites the caller's posInfo.userId with the logged-in user's id, so the passed
		 // object is changed; this must happen before getPB so the converted message carries that
		 // id.
		 posInfo.userId=LibLocator.getInstance().getUserID();
		 req.setPosInfo(VOPositionInfo.getPB(posInfo));
		 // The pageIndex and pageCount arguments are sent as given, with no range check here.
		 req.setPageIndex(pageIndex);
		 req.setPageCount(pageCount);
		 
		 return SendActionToServer(8000
				 ,8028,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,2,null);
	 }
	/**
	 * 获取用户备注信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetUserRemarkInfo(int userId,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetUserRemarkByIdReq.Builder req=MiChatQueryUser.GetUserRemarkByIdReq.newBuilder();
		 // Remark lookup for one user; the list of all remarks uses action 8002 instead.
		 req.setUserId(userId);
		 return SendActionToServer(8000
				 ,8030,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	/**
	 * 判断指定用户是否在黑名单中
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetUserIsOfBlack(int userId,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.CheckUserInBlackListReq.Builder req=MiChatQueryUser.CheckUserInBlackListReq.newBuilder();
		 // Asks the server whether this one user is blacklisted, separate from fetching the whole
		 // blacklist with action 8006.
		 req.setUserId(userId);
		 return SendActionToServer(8000
				 ,8032,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	/**
	 * 获取用户的综合信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetUserComprehensiveInfo(int userId,ISocketDataCallBack eventHandler,int timeout){
		 MiChatQueryUser.GetUserComprehensiveInfoReq.Builder req=MiChatQueryUser.GetUserComprehensiveInfoReq.newBuilder();
		 // Comprehensive info uses its own action, 8034, distinct from the all-info (8010) and
		 // base-info (8004, 8008) queries.
		 req.setUserId(userId);
		 return SendActionToServer(8000
				 ,8034,req.build().toByteArray()
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
	 
	/**
	 * 获取客户端的设置信息
	 * @param timeout 重发间隔,小于等于0时使用默认值;
	 * @param eventHandler 事件回调
	 * @return 分配给该消息的action
	 */
	public static int GetSelfClientSetInfo(ISocketDataCallBack eventHandler,int timeout){
		 // Like the multi-terminal login query, this sends a null body because the request has no
		 // fields.
		 return SendActionToServer(8000
				 ,8036,null
				 ,eventHandler,true,true,timeout>0?timeout:RESEND_KEY,1,null);
	 }
}
