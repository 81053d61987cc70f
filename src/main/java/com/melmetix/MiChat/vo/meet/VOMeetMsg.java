/*
 * Carries one meeting chat message, filled from another instance through Clone and FromObject or
 * from the protobuf MeetMsg through FromPB, and turned back into a protobuf by the static getPB.
 * The is methods classify a message by comparing msgType and contentType with fixed values.
 */
package com.melmetix.MiChat.vo.meet;

import com.melmetix.MiChat.protobuf.MiChatMeetInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOMeetMsg extends VOBase {
	public String meetId = "";
	public long meetSign = 0;
	
	public long locationId = 0;
	public long msgTime = 0;
	public String msgId = "";
	public int fromId = 0;
	public int contentType = 0;
	public String content = "";
	
	public int msgType = 0;
	public String remarkName = "";
	
	/**
	 * Sets only the two type codes; every other field keeps its default empty or zero value.
	 */
	public VOMeetMsg (int contentType, int msgType){
		this.contentType = contentType;
		this.msgType  = msgType;
	}
	
	public VOMeetMsg (){
		super();
	}
	
	/**
	 * Copies every field; a null source or the same instance is ignored.
	 */
	public void Clone(VOMeetMsg vo){
		if(null == vo || vo == this){
			return;
		}
		
		meetId = vo.meetId;
		meetSign = vo.meetSign;
		locationId = vo.locationId;
		msgTime = vo.msgTime;
		msgId = vo.msgId;
		fromId = vo.fromId;
		contentType = vo.contentType;
		content = vo.content;
		msgType = vo.msgType;
		remarkName = vo.remarkName;
	}
	
	@Override
	public void FromObject(Object obj) {
		// Any object that is not a VOMeetMsg, including null, leaves this instance unchanged.
		if(obj instanceof VOMeetMsg){
			Clone((VOMeetMsg)obj);
		}
	}
	
	/**
	 * Overwrites every field from the protobuf message; a null message changes nothing.
	 */
	public void FromPB(MiChatMeetInfo.MeetMsg pb){
		if(null == pb){
			return;
		}
		
		meetId = pb.getMeetId();
		meetSign = pb.getMeetSign();
		
		locationId = pb.getLocationId();
		msgTime = pb.getMsgTime();
		msgId = pb.getMsgId();
		fromId = pb.getFromId();
		contentType = pb.getContentType();
		content = pb.getContent();
		msgType = pb.getMsgType();
		
		remarkName = pb.getRemarkName();
	}
	
	/**
	 * Builds a new protobuf message from vo's fields in one pass; vo must not be null, and its
	 * string fields must not be null either, since protobuf builder setters reject null.
	 */
	public static MiChatMeetInfo.MeetMsg getPB(VOMeetMsg vo){
		MiChatMeetInfo.MeetMsg.Builder build = MiChatMeetInfo.MeetMsg.newBuilder();
		build.setMeetId(vo.meetId);
		build.setMeetSign(vo.meetSign);
		build.setLocationId(vo.locationId);
		build.setMsgTime(vo.msgTime);
		build.setMsgId(vo.msgId);
		build.setFromId(vo.fromId);
		build.setContentType(vo.contentType);
		build.setContent(vo.content);
		build.setMsgType(vo.msgType);
		build.setRemarkName(vo.remarkName);

		return build.build();
	}
	
	// msgType: 10 = notice, 0 = normal
	public boolean isNoticeMsg(){
		return msgType == 10;
	}
	
	public boolean isNormalMsg(){
		return msgType == 0;
	}
	
	// contentType: 10 = text, 80 = emoji, 90 = tip
	public boolean isTextMsg(){
		return contentType == 10;
	}
	
	public boolean isEmojiMsg() {
		return contentType == 80;
	}
	
	public boolean isTipMsg(){
		return contentType == 90;
	}
}
