/*
 * Receives group notifications pushed by the server over the login socket control and mirrors them
 * into the local database, the chat sessions and the UI callback. The constructor registers one
 * ISocketDataCallBack per sub ID under main ID 5000. Each handler parses its ByteBuffer payload as
 * a protobuf message, converts it to VO objects, writes through IDatabase, then reports through
 * IProcessLogin. The database and callback interfaces are held as shared fields set after
 * construction. Their getters throw IllegalArgumentException while they are null, so
 * setDatabaseFace and setCallBack have to be called before any notification reaches a handler that
 * uses them.
 */
package com.melmetix.MiChat.process;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.UserUpdateManager;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatGroup;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemBaseInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemPrivateSetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ProcessGroupNotify extends IMBaseClass {

	/**
	 * Socket control whose callback table init fills; it is kept for the life of this object.
	 */
	private SocketControlLogin _netControl = null;
	private IDatabase _iDatabase = null;
	private IProcessLogin _iCallback = null;
	
	/**
	 * Handlers are registered here, before setDatabaseFace and setCallBack can run, so dispatch
	 * can start while both interfaces are still null.
	 */
	public ProcessGroupNotify( SocketControlLogin loginControl ){
		this.TAG = "(系統數據)處理";
		_netControl = loginControl;
		init();
	}
	
	/**
	 * Reads the logged-in user from LibLocator on every call instead of caching it, so the check
	 * uses the account current when the notification arrives.
	 */
	private VOUserAllInfo selfInfo(){
		return LibLocator.getInstance().getUserInfo();
	}
	/**********************************
	 * 系統消息
	 */
	private void init(){
		
		/** 群成员离开通知  **/
		_netControl.addCallBack(5000, 
				5006, 
				new onGroupMemberLeaveNotify(), 
				2, 
				0, 0, null);
		/** 加入新群通知  **/
		_netControl.addCallBack(5000,
				5011, 
				new onGroupNewNotify(), 
				2, 
				0, 0, null);
		/** 群组增加新成员通知 **/
		_netControl.addCallBack(5000,
				5012, 
				new onGroupNewMemberNotify(), 
				2, 
				0, 0, null);
		/** 群成员等级变化 **/
		_netControl.addCallBack(5000,
				5029, 
				new onGroupMemLevelChangNotify(), 
				2, 
				0, 0, null);
		/** 群资料变化通知 **/
		_netControl.addCallBack(5000,
				5034, 
				new onGroupInfoChangeNotify(), 
				2, 
				0, 0, null);
		/** 群解散消息 **/
		_netControl.addCallBack(5000,
				5035, 
				new onGroupFreeNotify(), 
				2, 
				0, 0, null);
		/** 处理 入群申请 **/
		_netControl.addCallBack(5000,
				5039, 
				new onGroupProcJoinMemNotify(), 
				2, 
				0, 0, null);
		/** 退群消息 **/
		_netControl.addCallBack(5000,
				5055, 
				new onGroupQuitNotify(), 
				2, 
				0, 0, null);
		/** 修改群成员的基本信息 **/
		_netControl.addCallBack(5000,
				5074, 
				new onGroupMemberBaseInfoChangeNotify(), 
				2, 
				0, 0, null);
		/** 修改群成员的设置信息 **/
		_netControl.addCallBack(5000,
				5032, 
				new onGroupMemberSetInfoChangeNotify(), 
				2, 
				0, 0, null);
	}

	/**
	 * Compares by identity, so passing the same instance again does nothing; passing null is
	 * accepted and makes later getDatabaseFace calls throw.
	 */
	public void setDatabaseFace( IDatabase iDatabase ){
		if ( _iDatabase == iDatabase ) {return;}
		_iDatabase = iDatabase;
	}
	
	/**
	 * Fails fast with an exception instead of returning null, so every handler either gets a
	 * usable database or stops before changing anything.
	 */
	private IDatabase getDatabaseFace(){
		if ( null == _iDatabase ){
			throw new IllegalArgumentException("請設置數據庫接口");
		}
		return _iDatabase;
	}
	
	public void setCallBack( IProcessLogin iCallback ){
		if ( _iCallback == iCallback ){return;}
		_iCallback = iCallback;
	}
	
	/**
	 * Same fail-fast rule as getDatabaseFace, applied to the UI callback.
	 */
	private IProcessLogin getCallBack(){
		if ( null == _iCallback ){
			throw new IllegalArgumentException("請設置消息接口");
		}
		return _iCallback;
	}
	
	private ChatManager ChatMG(){
		return ChatManager.getInstance();
	}
	/*************************************************************************************
	 * 系統消息
	 *************************************************************************************/
	private final class onGroupMemberLeaveNotify implements ISocketDataCallBack{
		/**
		 * Handles members leaving a group. Removing only the member rows or the whole group
		 * depends on whether the current user is in the leave list.
		 */
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			// The same parse pattern is used in every handler: a parse failure is logged and not
			// rethrown, and pb stays null.
			MiChatGroup.GroupMemLeaveNotify pb = null;
			try {pb=MiChatGroup.GroupMemLeaveNotify.parseFrom((ByteBuffer)data);} 
			catch (InvalidProtocolBufferException e) {L.e("解析PB出錯");e.printStackTrace();}
			//退出的群组成员中，包含了自己，代表退群了,同时删除群信息
			int userID = LibLocator.getInstance().getUserID();
			// The int user ID is autoboxed before the list lookup. Example: if the leave list is
			// [12, 34] and the user is 34, the whole group row is deleted; if the user is 56, only
			// members 12 and 34 are deleted.
			if ( pb.getLeaveMemIdListList().indexOf(userID) >= 0 ){
				L.e("我離開群組[%s],同時將刪除數據庫中的群信息",pb.getGroupId() );
				getDatabaseFace().delGroupInfo(
						new ArrayList<String>(Arrays.asList(pb.getGroupId())));
			}else{
				L.e("群[%s]成员离开人數[%d]:",pb.getGroupId(),pb.getLeaveMemIdListCount());
				getDatabaseFace().delGroupMember(pb.getGroupId(), pb.getLeaveMemIdListList());
			}

			// Both branches end by reporting the group as changed.
			getCallBack().onGroupInfoChanged(pb.getGroupId());
		}
	}
	
	private final class onGroupNewNotify implements ISocketDataCallBack{
		/**
		 * Handles the current user joining a new group: it stores the group, refreshes its chat
		 * session, notifies the UI and clears any deleted-list entry.
		 */
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			MiChatGroupInfo.GroupInfo pb = null;
			try {pb=MiChatGroupInfo.GroupInfo.parseFrom((ByteBuffer)data);} 
			catch (InvalidProtocolBufferException e) {L.e("解析PB出錯");e.printStackTrace();}
			VOGroupInfo vo = new VOGroupInfo();
			vo.FromPB(pb);			//转换成vo对象
			L.e("[群]我加入一個群:[%s]",vo.toJsonString());
			// The database write, the session update and both callbacks only run when parsing
			// produced a message.
			if ( null != pb ) {
				List<VOGroupInfo> list = new ArrayList<VOGroupInfo>();
				list.add(vo);
				getDatabaseFace().insertGroupInfoList(list);		//添加到数据库
				
				//将对应群信息置为加入的状态
				String id = UtilChat.makeSessionIDForGroup(vo.groupId);
				// The session ID is built from the group ID, so the existing conversation for this
				// group takes the new name and avatar.
				ChatManager.getInstance().updateSessionInfo(id, vo.groupName, null, vo.groupAvatar, true);
				// The deleted-list entry is removed after the join, so a group the disband or quit
				// handlers recorded earlier does not stay listed there.
				getCallBack().onJoinNewGroup(pb.getGroupId());
				
				//就算该群在已删除的列表里也将其删除
				getDatabaseFace().delGroupInfoForDeleted(Collections.singletonList(vo.groupId));
			}
		}
	}
	
	private final class onGroupNewMemberNotify implements ISocketDataCallBack{
		/**
		 * Handles members being added. Every entry becomes a VOGroupMemInfo, and its user ID is
		 * collected for the user-update queue.
		 */
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			MiChatGroup.GroupMemChangedNotify pb = null;
			try {pb=MiChatGroup.GroupMemChangedNotify.parseFrom((ByteBuffer)data);} 
			catch (InvalidProtocolBufferException e) {L.e("解析PB出錯");e.printStackTrace();}
			
			L.e("群增加人員:[%s]數量[%d]", pb.getGroupId(),pb.getMemInfoListCount());
			int num = pb.getMemInfoListCount();
			List<Integer> iUserIDlist = new ArrayList<Integer>();
			List<VOGroupMemInfo> voList = new ArrayList<VOGroupMemInfo>();
			//转换多个新成员
			for( int i = 0 ; i < num ; i++){
				VOGroupMemInfo vo = new VOGroupMemInfo();
				vo.FromPB(pb.getMemInfoList(i));
				voList.add(vo);					//添加到群成员数据保存起来
				iUserIDlist.add(vo.memBaseInfo.userId);
			}
			//插入群组成员信息vo
			getDatabaseFace().insertGroupMemberList(pb.getGroupId(), voList, true);
			// The new members' user IDs are handed to UserUpdateManager only after the member rows
			// are inserted.
			UserUpdateManager.getInstance().addLoadUserList(iUserIDlist, true);
			getCallBack().onGroupInfoChanged(pb.getGroupId());
		}
	}
	
	private final class onGroupMemLevelChangNotify implements ISocketDataCallBack{
		/**
		 * Handles member level changes. It parses the same message type as the new-member handler
		 * and writes through the same insertGroupMemberList call, but it queues no user loads and
		 * fires no callback.
		 */
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			MiChatGroup.GroupMemChangedNotify pb = null;
			try {pb=MiChatGroup.GroupMemChangedNotify.parseFrom((ByteBuffer)data);} 
			catch (InvalidProtocolBufferException e) {L.e("解析PB出錯");e.printStackTrace();}
			
			List<VOGroupMemInfo> voList = new ArrayList<VOGroupMemInfo>();
			//转换多个成员
			int num = pb.getMemInfoListCount();
			for( int i = 0 ; i < num ; i++){
				VOGroupMemInfo vo = new VOGroupMemInfo();
				vo.FromPB(pb.getMemInfoList(i));
				voList.add(vo);					//添加到群成员数据保存起来
				L.e( "群组【%s】成員【%d】級別變化【%d】",pb.getGroupId(),vo.userID(),vo.memBaseInfo.memLevel );
			}
			//插入群组成员信息vo
			getDatabaseFace().insertGroupMemberList(pb.getGroupId(), voList, true);
		}
	}
	
	/**
	 * Handles group profile changes: the database row is updated, then the chat session's name and
	 * avatar, then the UI is notified.
	 */
	private final class onGroupInfoChangeNotify implements ISocketDataCallBack{
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			MiChatGroupInfo.GroupInfo pb = null;
			try {pb=MiChatGroupInfo.GroupInfo.parseFrom((ByteBuffer)data);} 
			catch (InvalidProtocolBufferException e) {L.e("解析PB出錯");e.printStackTrace();}
			VOGroupInfo vo = new VOGroupInfo();								//创建vo对象
			vo.FromPB(pb);													//转换成vo对象
			L.e("群信息變動:[%s]",vo.toJsonString());
			getDatabaseFace().updateGroupInfo(Collections.singletonList(vo));		//更新到数据库
			//更新对应会话的群名称和头像
			String id = UtilChat.makeSessionIDForGroup(vo.groupId);
			ChatMG().updateSessionInfo(id, vo.groupName, null, vo.groupAvatar, true);
			getCallBack().onGroupInfoChanged(pb.getGroupId());
			// The avatar is reported on its own after the general change event, so UI code that
			// listens only for avatar changes still receives it.
			getCallBack().onGroupAvatarValChanged(vo.groupId, vo.groupAvatar);
		}
	}
	
	private final class onGroupFreeNotify implements ISocketDataCallBack{
		/**
		 * Handles a disbanded group. The stored group record is read first and copied into the
		 * deleted list, then the active group row is removed and the UI is told the user left.
		 */
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			MiChatGroup.GroupFreeNotify pb = null;
			try {pb=MiChatGroup.GroupFreeNotify.parseFrom((ByteBuffer)data);} 
			catch (InvalidProtocolBufferException e) {L.e("解析PB出錯");e.printStackTrace();}
			
			L.e("[群]被解散:[%s]",pb.getGroupId());
			// This lookup has to run before delGroupInfo, while the local record still exists to
			// be copied into the deleted list.
			VOGroupInfo vo = getDatabaseFace().getGroupInfo( pb.getGroupId() );
			/* 将群信息加入已删掉的群组列表 */
			getDatabaseFace().addGroupInfoForDeleted(Collections.singletonList(vo));
			/* 删除群组信息列表 */
			getDatabaseFace().delGroupInfo(Collections.singletonList(pb.getGroupId()));
			getCallBack().onBeLeaveGroup(Collections.singletonList(pb.getGroupId()));
		}
	}
	
	private final class onGroupProcJoinMemNotify implements ISocketDataCallBack{
		/**
		 * Only logs: the payload is not parsed, and no database, session or callback state
		 * changes.
		 */
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			L.e("入群申請已被在其它地方處理");
			 
		}
	}
	
	private final class onGroupQuitNotify implements ISocketDataCallBack{
		/**
		 * Handles the current user quitting. It follows the same read, archive, delete and notify
		 * order as the disband handler and uses only the group ID from the payload, without
		 * checking the leave list.
		 */
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			MiChatGroup.GroupMemLeaveNotify pb = null;
			try {pb=MiChatGroup.GroupMemLeaveNotify.parseFrom((ByteBuffer)data);} 
			catch (InvalidProtocolBufferException e) {L.e("解析PB出錯");e.printStackTrace();}
			
			L.e("[群]離開群[%s]",pb.getGroupId() );
			VOGroupInfo vo = getDatabaseFace().getGroupInfo( pb.getGroupId() );
			/* 将群信息加入已删掉的群组列表 */
			getDatabaseFace().addGroupInfoForDeleted(Collections.singletonList(vo));
			/* 删除群组信息 */
			getDatabaseFace().delGroupInfo(
					new ArrayList<String>(Arrays.asList(pb.getGroupId())));
			getCallBack().onBeLeaveGroup(Collections.singletonList(pb.getGroupId()));
		}
	}
	
	private final class onGroupMemberBaseInfoChangeNotify implements ISocketDataCallBack{
		/**
		 * Handles a change to a member's base info. It merges the pushed fields into the stored
		 * member row and signals a nickname refresh only when the remark name changed.
		 */
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			MiChatGroup.ModifyGroupMemBaseInfoNotify pb = null;
			try {pb=MiChatGroup.ModifyGroupMemBaseInfoNotify.parseFrom((ByteBuffer)data);} 
			catch (InvalidProtocolBufferException e) {L.e("解析PB出錯");e.printStackTrace();}
			
			VOGroupMemBaseInfo voInfo = new VOGroupMemBaseInfo();
			voInfo.FromPB( pb.getMemBaseInfo() );
			L.e("群成员base信息變更[%s][%d][%s]",voInfo.groupId,voInfo.userId,voInfo.toJsonString());
			//变更成员信息，再添加进去数据库
			VOGroupMemInfo vo = getDatabaseFace().getGroupMemberInfo(voInfo.groupId, voInfo.userId);
			//备注名变化才提示修改
			boolean refreshGroupNick = false;
			if ( null != vo ) {
				// The comparison must come before Clone, because Clone overwrites the stored
				// remark name. Example: stored "Amy" and incoming "A." gives true; equal strings
				// give false.
				refreshGroupNick = 	!vo.memBaseInfo.memRemarkname.equals(voInfo.memRemarkname);
				vo.memBaseInfo.Clone(voInfo);
				getDatabaseFace().updateGroupMember(vo);
			}
			// The group-changed event fires even when the member has no local row;
			// refreshGroupNick stays false in that case, so vo is non-null inside the block below.
			getCallBack().onGroupInfoChanged(voInfo.groupId);
			//刷新群昵称
			if ( refreshGroupNick ){
				// An empty remark falls back to the user's nickname for the callback only. The
				// fallback is set after updateGroupMember, so the database keeps the empty remark.
				if ( TextUtils.isEmpty(vo.memBaseInfo.memRemarkname)){
					VOUserBaseInfo vou = getDatabaseFace().getUserBaseInfo(voInfo.userId);
					if ( null != vou ){vo.memBaseInfo.memRemarkname = vou.userNickname;}
				}
				getCallBack().onGroupMembNickNameChanged(vo);
			}
			L.e("群成员base信息變更是否需要刷新群昵称"+refreshGroupNick);
		}
	}
	
	private final class onGroupMemberSetInfoChangeNotify implements ISocketDataCallBack{
		/**
		 * Handles a change to a member's private group settings. Only the current user's own
		 * settings are applied locally.
		 */
		@Override
		public void onCallBack(int mdmID, Object data, int subID,
				ISocketControlOnAckCallBack iCallback, IClientSocket iSocket, Object sender) {
			MiChatGroup.ModifyGroupMemPrivateSetInfoNotify pb = null;
			try {pb=MiChatGroup.ModifyGroupMemPrivateSetInfoNotify.parseFrom((ByteBuffer)data);} 
			catch (InvalidProtocolBufferException e) {L.e("解析PB出錯");e.printStackTrace();}
			
			// Settings pushed for other members are logged and ignored.
			if ( pb.getUserId() != selfInfo().userId() ){
				L.DBLog(40,"群[%s]中其它成员[%d]的个人设置信息不需要处理，通知后台更改",
						pb.getGroupId(),pb.getUserId());
				return;
			}
			//我作为群组成员之一，我的设置信息我这边需要动，其它人的设置信息我这边不需要动
			VOGroupMemPrivateSetInfo vo = new VOGroupMemPrivateSetInfo();
			vo.FromPB( pb.getSetInfo() );
			L.e("我的群设置信息變更[%s][%d][%s]",pb.getGroupId(),pb.getUserId(),vo.toJsonString());
			//更新到数据库
			VOGroupMemInfo voMem = getDatabaseFace().getGroupMemberInfo(pb.getGroupId(), pb.getUserId());
			// With no local member row the database write is skipped, but the session update and
			// both callbacks still run.
			if ( null != voMem ) {
				voMem.memSetInfo.Clone(vo);
				getDatabaseFace().updateGroupMember(voMem);
			}
			// The session is updated from the parsed settings rather than the database row, so it
			// applies even when voMem is null.
			ChatMG().updateSessionByGroupSet(pb.getGroupId(), vo,true);
			getCallBack().onGroupInfoChanged(pb.getGroupId());
			// Receives voMem as it is, which is null when no local member row exists.
			getCallBack().onSelfGroupMemSetInfoChanged(voMem);
		}
	}
	
}
