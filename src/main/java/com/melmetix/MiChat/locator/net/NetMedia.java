package com.melmetix.MiChat.locator.net;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatMedia;

import java.util.List;

public class NetMedia {

	private static SocketControlLogin getControl() {
		return LibLocator.getInstance().getLoginControl();
	}

	/**
	 * Used three ways below: as the module ID, as the base of every action code (offsets 0 to 34),
	 * and as the fallback timeout when a caller passes zero or less.
	 */
	private static final int RESEND_KEY = 6000;
	
	/**
	 * Every public method passes needResend true, piMiss 1 and a null tag, so only the action
	 * code, needAck and the timeout differ from one request to another.
	 */
	private static int SendActionToServer(int module, int action, byte[] data,
			ISocketDataCallBack piCallback, Boolean needAck, Boolean needResend,
			int timeOut, int piMiss, Object tag) {
		return getControl().SendActionDataToServer(module, action, data,
				piCallback, needAck, needResend, timeOut, piMiss, tag);
	}
	
	/**
	 * Starts a call.
	 * 
	 * @param isDirectCall
	 *            true for a direct call, false for a group call
	 * @param isVideoCall
	 *            true for a video call, false for an audio call
	 * @param userIdList
	 *            IDs of the users to call
	 * @param groupId
	 *            target ID
	 * @param pcallback
	 * @param timeOut
	 * @return
	 */
	public static int MakeACall(Boolean isDirectCall, Boolean isVideoCall,
			List<Integer> userIdList, String groupId,
			ISocketDataCallBack pcallback, int timeOut) {
		// The Boolean parameters are unboxed here, so passing null throws NullPointerException.
		// Call type is 1 for direct and 2 for group. Media type is 2 for video and 1 for audio.
		int iCallType = isDirectCall ? 1 : 2;
		int iMediaType = isVideoCall ? 2 : 1;
		MiChatMedia.MakeACallReq.Builder builder = MiChatMedia.MakeACallReq
				.newBuilder();
		builder.setCallTypeValue(iCallType);
		builder.setMediaTypeValue(iMediaType);
		builder.setAuthType(2);
		builder.setToId(groupId);
		// A null list is skipped here. InviteJoinCall and OperUserInCall hand the list straight to
		// addAllUserIdList with no such check, so they need a non-null list.
		if (userIdList != null) {
			builder.addAllUserIdList(userIdList);
		}

		byte[] data = builder.build().toByteArray();
		// Action 6000, sent without ack. A timeOut of 0 or below becomes 6000.
		return SendActionToServer(RESEND_KEY,
				RESEND_KEY,
				data, pcallback,
				false, true, timeOut <= 0 ? RESEND_KEY
						: timeOut, 1, null);
	}

	/**
	 * Accepts a call.
	 * 
	 * @param mediaRoomId
	 *            media room ID
	 * @param iCallingType
	 *            calling type value
	 * @param pcallback
	 * @param timeOut
	 * @return
	 */
	public static int AcceptACall(String mediaRoomId, int iCallingType,
			ISocketDataCallBack pcallback, int timeOut) {

		MiChatMedia.AcceptCallReq.Builder builder = MiChatMedia.AcceptCallReq
				.newBuilder();
		builder.setMediaRoomId(mediaRoomId);

		builder.setCallingTypeValue(iCallingType);
		byte[] data = builder.build().toByteArray();
		// Action 6003. Like MakeACall, it is sent without ack.
		return SendActionToServer(RESEND_KEY,
				RESEND_KEY + 3,
				data, pcallback,
				false, true, timeOut <= 0 ? RESEND_KEY
						: timeOut, 1, null);
	}

	/**
	 * Updates the user's state in a call.
	 * 
	 * @param mediaRoomId
	 *            media room ID
	 * @param iCallingType
	 *            calling type value
	 * @param pcallback
	 * @param timeOut
	 * @return
	 */
	public static int UpdateUserACallStat(String mediaRoomId, int iCallingType,
			ISocketDataCallBack pcallback, int timeOut) {
		MiChatMedia.MediaUpdateMemStatReq.Builder builder = MiChatMedia.MediaUpdateMemStatReq
				.newBuilder();
		builder.setMediaRoomId(mediaRoomId);

		builder.setCallingType(iCallingType);
		byte[] data = builder.build().toByteArray();
		// Action 6006, sent with ack.
		return SendActionToServer(RESEND_KEY,
				RESEND_KEY + 6,
				data, pcallback,
				true, true, timeOut <= 0 ? RESEND_KEY
						: timeOut, 1, null);
	}

	/**
	 * Invites users to join a call.
	 * 
	 * @param mediaRoomId
	 *            media room ID
	 * @param userIdList
	 *            IDs of the invited users
	 * @param pcallback
	 * @param timeOut
	 * @return
	 */
	public static int InviteJoinCall(String mediaRoomId,
			List<Integer> userIdList, ISocketDataCallBack pcallback, int timeOut) {
		MiChatMedia.InviteJoinCallReq.Builder builder = MiChatMedia.InviteJoinCallReq
				.newBuilder();
		builder.setMediaRoomId(mediaRoomId);
		builder.addAllUserIdList(userIdList);

		byte[] data = builder.build().toByteArray();
		// Action 6009, sent with ack.
		return SendActionToServer(RESEND_KEY,
				RESEND_KEY + 9,
				data, pcallback,
				true, true, timeOut <= 0 ? RESEND_KEY
						: timeOut, 1, null);
	}

	/**
	 * Leaves a call.
	 * 
	 * @param mediaRoomId
	 *            media room ID
	 * @param iLeaveType
	 *            leave type value
	 * @param pcallback
	 * @param timeOut
	 * @return
	 */
	public static int QuitACall(String mediaRoomId, int iLeaveType,
			ISocketDataCallBack pcallback, int timeOut) {
		MiChatMedia.QuitCallReq.Builder builder = MiChatMedia.QuitCallReq
				.newBuilder();
		builder.setMediaRoomId(mediaRoomId);
		builder.setLeaveTypeValue(iLeaveType);

		byte[] data = builder.build().toByteArray();
		// Action 6011, sent with ack.
		return SendActionToServer(RESEND_KEY, RESEND_KEY
				+ 11, data,
				pcallback, true, true, timeOut <= 0 ? RESEND_KEY : timeOut,
				1, null);
	}

	/**
	 * Shared by kick and silence. isSilence sets both the request flag (1 or 0) and the action
	 * code: 6013 for silence, 6017 for kick.
	 */
	private static int OperUserInCall(String mediaRoomId,
			List<Integer> userIdList, Boolean isSilence,
			ISocketDataCallBack pcallback, int timeOut) {
		MiChatMedia.OperUserInCallReq.Builder builder = MiChatMedia.OperUserInCallReq
				.newBuilder();
		builder.setMediaRoomId(mediaRoomId);
		builder.addAllUserIdList(userIdList);
		// The Boolean is unboxed, so a null isSilence throws NullPointerException before anything
		// is sent.
		builder.setIsSilence(isSilence ? 1 : 0);

		byte[] data = builder.build().toByteArray();
		return SendActionToServer(
				RESEND_KEY,
				isSilence ? RESEND_KEY + 13 : RESEND_KEY + 17,
				data, pcallback, true, true, timeOut <= 0 ? RESEND_KEY
						: timeOut, 1, null);
	}

	/**
	 * Removes users from a call.
	 * 
	 * @param mediaRoomId
	 *            media room ID
	 * @param userIdList
	 *            IDs of the users to remove
	 * @param pcallback
	 * @param timeOut
	 * @return
	 */
	public static int KickUserInCall(String mediaRoomId,
			List<Integer> userIdList, ISocketDataCallBack pcallback, int timeOut) {
		return OperUserInCall(mediaRoomId, userIdList, false, pcallback,
				timeOut);
	}
	
	/**
	 * Silences users in a call.
	 * 
	 * @param mediaRoomId
	 *            media room ID
	 * @param userIdList
	 *            IDs of the users to silence
	 * @param pcallback
	 * @param timeOut
	 * @return
	 */
	public static int SilenceUserInCall(String mediaRoomId,
			List<Integer> userIdList, ISocketDataCallBack pcallback, int timeOut) {
		return OperUserInCall(mediaRoomId, userIdList, true, pcallback,
				timeOut);
	}
	
	/**
	 * Changes the media type of a call.
	 * @param mediaRoomId media room ID
	 * @param iMediaType new media type
	 * @param pcallback
	 * @param timeOut
	 * @return
	 */
	public static int ChangeMediaCallType(String mediaRoomId,
			int iMediaType, ISocketDataCallBack pcallback, int timeOut) {
		MiChatMedia.ChangeMediaTypeReq.Builder builder = MiChatMedia.ChangeMediaTypeReq
				.newBuilder();
		builder.setMediaRoomId(mediaRoomId);
		builder.setMediaType(iMediaType);

		byte[] data = builder.build().toByteArray();
		// Action 6019, sent without ack.
		return SendActionToServer(RESEND_KEY, RESEND_KEY
				+ 19, data,
				pcallback, false, true, timeOut <= 0 ? RESEND_KEY : timeOut,
				1, null);
	}
	
	/**
	 * Enters a call.
	 * 
	 * @param mediaRoomId
	 *            media room ID
	 * @param pcallback
	 * @param timeOut
	 * @return
	 */
	public static int EnterACall(String mediaRoomId, ISocketDataCallBack pcallback, int timeOut) {
		MiChatMedia.EnterMediaRoomReq.Builder builder = MiChatMedia.EnterMediaRoomReq
				.newBuilder();
		builder.setMediaRoomId(mediaRoomId);

		byte[] data = builder.build().toByteArray();
		// Action 6022, sent without ack.
		return SendActionToServer(RESEND_KEY, RESEND_KEY
				+ 22, data,
				pcallback, false, true, timeOut <= 0 ? RESEND_KEY : timeOut,
				1, null);
	}
	
	/**
	 * Requests the media room information.
	 * @param mediaRoomId
	 * @param pCallback
	 * @param timeOut
	 * @return
	 */
	public static int GetMediaRoomInfo(String mediaRoomId, ISocketDataCallBack pCallback, int timeOut) {
		MiChatMedia.MediaInitReq.Builder builder = MiChatMedia.MediaInitReq.newBuilder();
		builder.setMediaRoomId(mediaRoomId);
		
		byte[] data = builder.build().toByteArray();
		// Action 6029, sent with ack.
		return SendActionToServer(RESEND_KEY,
				RESEND_KEY + 29,
				data, pCallback,
				true, true, timeOut <= 0 ? RESEND_KEY
						: timeOut, 1, null);
	}
	
	/**
	 * Sends a keep-alive ping for a call.
	 * @param mediaRoomId
	 * @param pCallback
	 * @param timeOut
	 * @return
	 */
	public static int KeepLiveACall(String mediaRoomId, ISocketDataCallBack pCallback, int timeOut) {
		MiChatMedia.MediaPingReq.Builder builder = MiChatMedia.MediaPingReq.newBuilder();
		builder.setMediaRoomId(mediaRoomId);
		
		byte[] data = builder.build().toByteArray();
		// Action 6034, sent with ack. A ping is marked for resend like every other request here.
		return SendActionToServer(RESEND_KEY,
				RESEND_KEY + 34,
				data, pCallback,
				true, true, timeOut <= 0 ? RESEND_KEY
						: timeOut, 1, null);
	}
}
