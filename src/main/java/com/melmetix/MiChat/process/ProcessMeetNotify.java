/*
 * Registers one handler for each of twenty meeting push messages on the login socket control, and
 * forwards each decoded push to the MeetManager singleton. The constructor stores the socket
 * control and then calls init to do the registrations. Each handler parses the payload with the
 * matching protobuf type. It then either fills a value object through FromPB or passes selected
 * fields straight through. A payload that fails to parse is logged and dropped, so it never
 * reaches MeetManager. The database and callback interfaces live in fields that are filled by
 * setters and read by getters that throw while unset.
 */
package com.melmetix.MiChat.process;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.MeetManager;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatMeet;
import com.melmetix.MiChat.protobuf.MiChatMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;

/**
 * 会议相关消息通知处理类，收到的推送交给 MeetManager 处理
 */
public class ProcessMeetNotify extends IMBaseClass {
	/**
	 * Stays null until setDatabaseFace is called; getDatabaseFace throws while it is null.
	 */
	private IDatabase _iDatabase = null ;
	/**
	 * Stays null until setCallBack is called; getCallBack throws while it is null.
	 */
	private IProcessLogin _iCallback = null ;
	/**
	 * Socket control that takes every registration made in init; assigned once, in the
	 * constructor.
	 */
	private SocketControlLogin _netControl = null ;
	
	/**
	 * TAG is inherited from IMBaseClass and is set here as the log tag for this processor.
	 */
	public ProcessMeetNotify(SocketControlLogin networkControl) {
		TAG = "(系統數據)處理-会议" ;
		// Must be assigned before init runs, because init calls addCallBack on this field; a null
		// argument makes the first registration throw NullPointerException.
		this._netControl = networkControl ;
		init() ;
	}
	
	/**
	 * Every registration uses the same first value 5500 and the same trailing arguments (2, 0, 0,
	 * null), and differs only in its second value and a new handler instance. A new push handler
	 * added here needs its own distinct second value and a matching inner class below.
	 */
	private void init()
	{
		//个人会议设置更新异步通知
		this._netControl.addCallBack(5500, 5605, 
				new onSelfSetChangedNotify(), 2, 0, 0, null) ;
		
		//会议开始异步推送
		this._netControl.addCallBack(5500, 5552, 
				new onMeetStartNotify(), 2, 0, 0, null) ;
		
		//会议结束异步推送
		this._netControl.addCallBack(5500, 5553, 
				new onMeetStopNotify(), 2, 0, 0, null) ;
		
		//会议文本消息异步推送
		this._netControl.addCallBack(5500, 5558, 
				new onMeetRecvMsg(), 2, 0, 0, null) ;
		
		//会议信息更新异步通知
		this._netControl.addCallBack(5500, 5584, 
				new onMeetInfoChangedNotify(), 2, 0, 0, null) ;
		
		//会议成员加入异步通知
		this._netControl.addCallBack(5500, 5549, 
				new onMeetMemJoinNotify(), 2, 0, 0, null) ;
		
		//会议成员离开异步通知
		this._netControl.addCallBack(5500, 5550, 
				new onMeetMemLeaveNotify(), 2, 0, 0, null) ;
		
		//用户申请发言异步通知
		this._netControl.addCallBack(5500, 5564, 
				new onMeetMemReqSpokeNotify(), 2, 0, 0, null) ;
		
		//邀请发言异步通知
		this._netControl.addCallBack(5500, 5565, 
				new onMeetInviteToSpokeNotify(), 2, 0, 0, null) ;
		
		//会议主持人切换异步通知
		this._netControl.addCallBack(5500, 5571, 
				new onMeetHostChangedNotify(), 2, 0, 0, null) ;
		
		//成员状态修改请求异步通知
		this._netControl.addCallBack(5500, 5570, 
				new onMeetReqChangeStatNotify(), 2, 0, 0, null) ;
		
		//成员拒绝改变自己状态异步通知
		this._netControl.addCallBack(5500, 5599, 
				new onMeetMemRefuseChangeStatNotify(), 2, 0, 0, null) ;
		
		//会议广播删除异步通知
		this._netControl.addCallBack(5500, 5557, 
				new onMeetDelNoticeNotify(), 2, 0, 0, null) ;
		
		//踢人广播异步通知
		this._netControl.addCallBack(5500, 5567, 
				new onMeetKickOutNotify(), 2, 0, 0, null) ;
		
		//拒绝各种请求异步通知
		this._netControl.addCallBack(5500, 5604, 
				new onMeetReqRefusedNotify(), 2, 0, 0, null) ;
		
		//会议成员信息修改异步通知
		this._netControl.addCallBack(5500, 5603, 
				new onMeetMemInfoChangedNotify(), 2, 0, 0, null) ;
		
		//会议取消异步通知
		this._netControl.addCallBack(5500, 5596, 
				new onMeetCanceledNotify(), 2, 0, 0, null) ;
		
		//会议结束前异步通知
		this._netControl.addCallBack(5500, 5600, 
				new onMeetWillStopNotify(), 2, 0, 0, null) ;
		
		//发言人添加异步通知
		this._netControl.addCallBack(5500, 5601, 
				new onMeetAddSpokeNotify(), 2, 0, 0, null) ;
		
		//发言人移除异步通知
		this._netControl.addCallBack(5500, 5602, 
				new onMeetDelSpokeNotify(), 2, 0, 0, null) ;
	}
	
	/**
	 * 设置数据库操作接口
	 */
	public void setDatabaseFace(IDatabase tkdb)
	{
		// Compares references, so passing the instance already held (or null while none is set)
		// returns without reassigning; any other value, null included, replaces the stored one.
		if(this._iDatabase == tkdb)
		{
			return ;
		}
		
		this._iDatabase = tkdb;
	}
	
	/**
	 * 获取数据库操作接口，未设置时抛出异常
	 */
	private IDatabase getDatabaseFace()
	{
		// Fails fast with IllegalArgumentException instead of handing a null interface to the
		// caller.
		if(this._iDatabase == null)
		{
			throw new IllegalArgumentException("請設置數據庫接口") ;
		}

		return this._iDatabase ;
	}
	
	/**
	 * 设置信息接收接口
	 */
	public void setCallBack(IProcessLogin call)
	{
		// Reference comparison as in setDatabaseFace: the same instance is a no-op, any other
		// value (null included) overwrites.
		if(this._iCallback == call)
		{
			return ;
		}
		
		this._iCallback = call ;
	}
	
	/**
	 * 获取信息接收接口，未设置时抛出异常
	 */
	private IProcessLogin getCallBack()
	{
		// Throws IllegalArgumentException rather than returning null when no callback has been
		// set.
		if(this._iCallback == null)
		{
			throw new IllegalArgumentException("請設置消息接口") ;
		}

		return this._iCallback ;
	}
	
	/**
	 * 获取会话管理对象
	 */
	private ChatManager ChatMG()
	{
		// Looks up the singleton on every call instead of caching it in a field.
		return ChatManager.getInstance() ;
	}
	
	/**
	 * 个人会议设置消息通知（异步推送）
	 */
	private final class onSelfSetChangedNotify implements ISocketDataCallBack
	{

		/**
		 * parseFrom reads the ByteBuffer from its current position to its limit, so dataLen,
		 * functionId and the other arguments are not consulted. The data argument must be a
		 * ByteBuffer; any other type throws ClassCastException, which the catch below does not
		 * handle.
		 */
		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeetInfo.UserMeetSet selfSet = null ;
			try {
				selfSet = MiChatMeetInfo.UserMeetSet.parseFrom((ByteBuffer) data) ;
				
				VOUserMeetSet vo = new VOUserMeetSet() ;
				// The value object is filled completely before MeetManager sees it, so a
				// conversion failure here stops the dispatch.
				vo.FromPB(selfSet);
				
				MeetManager.getInstance().onSelfSetChangedNotify(vo);
			} catch (InvalidProtocolBufferException e) {
				// Only InvalidProtocolBufferException is caught; the push is dropped after
				// logging, and MeetManager is not called.
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 会议开始推送
	 */
	private final class onMeetStartNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MeetStartNotify pb = null ;
			try {
				pb = MiChatMeet.MeetStartNotify.parseFrom((ByteBuffer) data) ;
				
				VOMeetInfo vo = new VOMeetInfo() ;
				// Only the nested meeting info is converted and forwarded; the rest of the wrapper
				// message is not used.
				vo.FromPB(pb.getMeetInfo());
				
				MeetManager.getInstance().onMeetStartedNotify(vo);
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 会议结束推送
	 */
	private final class onMeetStopNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MeetStopNotify pb = null ;
			try {
				pb = MiChatMeet.MeetStopNotify.parseFrom((ByteBuffer) data) ;
				
				// No value object is built: the meeting id, sign and end time are read from the
				// nested meeting info and passed along with a fixed last argument of 1.
				MeetManager.getInstance().onMeetStopNotify(pb.getMeetInfo().getMeetId(), pb.getMeetInfo().getMeetSign(), 
						pb.getMeetInfo().getEndTime(), 1);
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 会议消息接收
	 */
	private final class onMeetRecvMsg implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeetInfo.MeetMsg pb = null ;
			try {
				// The payload is a bare MeetMsg rather than a wrapper message, so the whole
				// message is converted.
				pb = MiChatMeetInfo.MeetMsg.parseFrom((ByteBuffer) data) ;
				
				VOMeetMsg vo = new VOMeetMsg() ;
				vo.FromPB(pb);
				
				MeetManager.getInstance().onMeetRecvMsgNotify(vo);
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 会议信息更新
	 */
	private final class onMeetInfoChangedNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeetInfo.MeetInfo pb = null ;
			try {
				// Unlike the start push, the payload here is a bare MeetInfo, so it is converted
				// directly without unwrapping.
				pb = MiChatMeetInfo.MeetInfo.parseFrom((ByteBuffer) data) ;
				
				VOMeetInfo vo = new VOMeetInfo() ;
				vo.FromPB(pb);

				MeetManager.getInstance().onMeetInfoChangedNotify(vo);
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * 会议成员加入通知
	 */
	private final class onMeetMemJoinNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MemJoinNotify pb = null ;
			try {
				// Parsing sits in its own try block because pb is used after the catch.
				pb = MiChatMeet.MemJoinNotify.parseFrom((ByteBuffer) data) ;
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
				// Returning here is required: pb would still be null and the code below would
				// throw NullPointerException.
				return ;
			}
			
			VOMeetMemInfo vo = new VOMeetMemInfo() ;
			// The member info comes from the nested message, while the meeting id and sign come
			// from the wrapper and are passed separately.
			vo.FromPB(pb.getMemInfo());

			MeetManager.getInstance().onNotifyUserJoin(vo, pb.getMeetId(), pb.getMeetSign());
		}
		
	}
	
	/**
	 * 会议成员离开通知
	 */
	private final class onMeetMemLeaveNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MemLeaveNotify pb = null ;
			try {
				pb = MiChatMeet.MemLeaveNotify.parseFrom((ByteBuffer) data) ;
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
				// Required for the same reason as in the join handler: the loop below reads pb.
				return ;
			}
			
			// MeetManager is called once per user id, each time with the same meeting id, sign and
			// quit reason. For example, three ids give three calls and an empty list gives none.
			for(int i = 0 ; i < pb.getUserIdListCount() ; i ++)
			{
				MeetManager.getInstance().onNotifyUserQuit(pb.getUserIdList(i), pb.getMeetId(), 
						pb.getMeetSign(), pb.getQuitReason());
			}
		}
		
	}
	
	/**
	 * 会议成员申请发言通知
	 */
	private final class onMeetMemReqSpokeNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.UserReqToSpokeManNotify pb = null ;
			try {
				pb = MiChatMeet.UserReqToSpokeManNotify.parseFrom((ByteBuffer) data) ;
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
				// Early return keeps a null pb out of the dispatch below.
				return ;
			}
			
			// Only the meeting id, sign and requesting member's user id are forwarded.
			MeetManager.getInstance().onUserReqSpokeNotify(pb.getMeetId(), pb.getMeetSign(), pb.getMemUserId());
		}
		
	}
	
	/**
	 * 会议邀请发言通知
	 */
	private final class onMeetInviteToSpokeNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.InviteToSpokeManNotify pb = null ;
			try {
				pb = MiChatMeet.InviteToSpokeManNotify.parseFrom((ByteBuffer) data) ;
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
				// Early return keeps a null pb out of the dispatch below.
				return ;
			}
			
			// Forwards the request time together with the meeting id and sign; no member id is
			// read from this message.
			MeetManager.getInstance().onInviteToSpokeNotify(pb.getMeetId(), pb.getMeetSign(), pb.getReqTime());
		}
	}

	/**
	 * 会议主持人切换通知
	 */
	private final class onMeetHostChangedNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MeetHostChangedNotify pb = null ;
			try {
				pb = MiChatMeet.MeetHostChangedNotify.parseFrom((ByteBuffer) data) ;
				
				// Both the previous and the new host ids are passed, so MeetManager gets the whole
				// change in one call.
				MeetManager.getInstance().onMeetHostChanged(pb.getMeetId(), pb.getMeetSign(), 
						pb.getOldHostId(), pb.getNewHostId(), pb.getUpdateTime());
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * 会议成员请求改变状态
	 */
	private final class onMeetReqChangeStatNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.ChangeMemStatReq pb = null ;
			try {
				// The push arrives as a ChangeMemStatReq message rather than a dedicated notify
				// type.
				pb = MiChatMeet.ChangeMemStatReq.parseFrom((ByteBuffer) data) ;
				
				// All seven fields go through unchanged; interpreting the status, the apply-to-all
				// flag, the operation type and the self-cancel flag is left to MeetManager.
				MeetManager.getInstance().onNotifyChangeSelfStat(pb.getMeetId(), pb.getMeetSign(), pb.getMemId(), 
						pb.getMemStat(), pb.getOperAll(), pb.getOperType(), pb.getCancelBySelf());
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 成员拒绝改变自己的状态通知
	 */
	private final class onMeetMemRefuseChangeStatNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MemRefuseChangeStatNotify pb = null ;
			try {
				pb = MiChatMeet.MemRefuseChangeStatNotify.parseFrom((ByteBuffer) data) ;
				
				// Forwards the member id and the status that member refused, together with the
				// meeting id and sign.
				MeetManager.getInstance().onMemRefuseChangeStat(pb.getMeetId(), pb.getMeetSign(), 
						pb.getMemId(), pb.getRefuseStat());
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 会议广播删除通知
	 */
	private final class onMeetDelNoticeNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MeetNoticeDelNotify pb = null ;
			try {
				pb = MiChatMeet.MeetNoticeDelNotify.parseFrom((ByteBuffer) data) ;
				
				// Identifies the deleted item by its message id within the meeting given by id and
				// sign.
				MeetManager.getInstance().onMeetDelNoticeNotify(pb.getMeetId(), pb.getMeetSign(), pb.getMsgId());
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 会议踢除通知
	 */
	private final class onMeetKickOutNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MemKickOutNotify pb = null ;
			try {
				pb = MiChatMeet.MemKickOutNotify.parseFrom((ByteBuffer) data) ;
				
				// Passes only the removed user's id, with no reason field.
				MeetManager.getInstance().onMeetKickOut(pb.getMeetId(), pb.getMeetSign(), pb.getUserId());
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 请求被拒绝通知
	 */
	private final class onMeetReqRefusedNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.ReqRefusedNotify pb = null ;
			try {
				pb = MiChatMeet.ReqRefusedNotify.parseFrom((ByteBuffer) data) ;
				
				// Forwards who refused, which request type was refused and when, together with the
				// meeting id and sign.
				MeetManager.getInstance().onMemRefuseReq(pb.getMeetId(), pb.getMeetSign(), 
						pb.getOperUserId(), pb.getReqType(), pb.getUpdateTime());
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 会议成员信息修改异步通知
	 */
	private final class onMeetMemInfoChangedNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MemInfoChangedNotify pb = null ;
			try {
				pb = MiChatMeet.MemInfoChangedNotify.parseFrom((ByteBuffer) data) ;
				
				VOMeetMemInfo vo = new VOMeetMemInfo() ;
				// Member info is converted from the nested message; the meeting id and sign are
				// taken from the wrapper.
				vo.FromPB(pb.getMemInfo());
				
				MeetManager.getInstance().onMemInfoChanged(pb.getMeetId(), pb.getMeetSign(), vo);
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 会议取消通知
	 */
	private final class onMeetCanceledNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeetInfo.MeetInfo pb = null ;
			try {
				// Decodes a bare MeetInfo exactly as the info-changed handler does; the two differ
				// only in the MeetManager method they call.
				pb = MiChatMeetInfo.MeetInfo.parseFrom((ByteBuffer) data) ;
				
				VOMeetInfo vo = new VOMeetInfo() ;
				vo.FromPB(pb);
				
				MeetManager.getInstance().onMeetCancelNotify(vo);
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 会议结束前通知
	 */
	private final class onMeetWillStopNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MeetWillStopNotify pb = null ;
			try {
				pb = MiChatMeet.MeetWillStopNotify.parseFrom((ByteBuffer) data) ;
				
				// Forwards both the end time and the remaining meeting length, plus the update
				// time, without computing anything locally.
				MeetManager.getInstance().onMeetWillStop(pb.getMeetId(), pb.getMeetSign(), pb.getEndTime(), 
						pb.getLessMeetLen(), pb.getUpdateTime());
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * 发言人添加通知
	 */
	private final class onMeetAddSpokeNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MemInfoChangedNotify pb = null ;
			try {
				// Decodes the same MemInfoChangedNotify type as the member-info handler; only the
				// MeetManager target differs.
				pb = MiChatMeet.MemInfoChangedNotify.parseFrom((ByteBuffer) data) ;
				
				VOMeetMemInfo vo = new VOMeetMemInfo() ;
				vo.FromPB(pb.getMemInfo());
				
				MeetManager.getInstance().onAddSpokeMan(pb.getMeetId(), pb.getMeetSign(), vo);
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}

	/**
	 * 发言人移除通知
	 */
	private final class onMeetDelSpokeNotify implements ISocketDataCallBack
	{

		@Override
		public void onCallBack(int functionId, Object data, int dataLen, ISocketControlOnAckCallBack socketCallBack,
				IClientSocket socket, Object dengon) {
			MiChatMeet.MemInfoChangedNotify pb = null ;
			try {
				// Also decodes MemInfoChangedNotify, so the add, remove and member-info pushes
				// share one payload layout.
				pb = MiChatMeet.MemInfoChangedNotify.parseFrom((ByteBuffer) data) ;
				
				VOMeetMemInfo vo = new VOMeetMemInfo() ;
				vo.FromPB(pb.getMemInfo());
				
				// The removed speaker is passed as a full member value object, not just an id.
				MeetManager.getInstance().onDelSpokeMan(pb.getMeetId(), pb.getMeetSign(), vo);
			} catch (InvalidProtocolBufferException e) {
				L.e("解析PB出錯") ;
				e.printStackTrace();
			}
		}
		
	}
}
