/*
 * Holds one meeting member's state as plain public fields, filled either from another instance
 * through Clone, which FromObject routes to, or from the protobuf member record through FromPB.
 * memStat is a bit set: each is/get method tests one bit with a mask, and each set method ORs that
 * bit in or clears it with AND NOT, leaving every other bit as it was. memLevel is instead
 * compared against single values. The flag accessors carry JSONField(serialize = false), so
 * fastjson does not write them as extra properties beside memStat and memLevel.
 */
package com.melmetix.MiChat.vo.meet;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMeetInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOMeetMemInfo  extends VOBase {
	public int userId = 0;
	public long beginTime = 0;
	public long endTime = 0;
	public String remarkName = "";
	public int memStat = 0;
	public int memLevel = 0;
	
	public long updateTime = 0;
	public String clientUdid = "";
	public int leaveReason = 0;
	public String avatarUri = "";
	public long spokeTime = 0;
	
	/**
	 * Copies every field from vo; a null source or the same instance returns at once, so calling
	 * it on itself does nothing.
	 */
	public void Clone(VOMeetMemInfo vo){
		if(null == vo || vo == this){
			return;
		}
		
		userId = vo.userId;
		beginTime = vo.beginTime;
		endTime = vo.endTime;
		// A null or empty remark name in the source keeps the current one, whereas FromPB
		// overwrites it even with an empty string.
		if(!TextUtils.isEmpty(vo.remarkName)){
			remarkName = vo.remarkName;
		}
		memStat = vo.memStat;
		memLevel = vo.memLevel;
		
		updateTime = vo.updateTime;
		clientUdid = vo.clientUdid;
		leaveReason = vo.leaveReason;
		
		avatarUri = vo.avatarUri;
		spokeTime = vo.spokeTime;
	}
	
	@Override
	public void FromObject(Object obj) {
		if(obj instanceof VOMeetMemInfo){
			Clone((VOMeetMemInfo)obj);
		}
	}
	
	/**
	 * Overwrites every field from the protobuf record; a null record changes nothing.
	 */
	public void FromPB(MiChatMeetInfo.MeetMemInfo pb){
		if(null == pb){
			return;
		}
		
		userId = pb.getUserId();
		beginTime = pb.getBeginTime();
		endTime = pb.getEndTime();
		remarkName = pb.getRemarkName();
		memStat = pb.getMemStat();
		memLevel = pb.getMemLevel();
		
		updateTime = pb.getUpdateTime();
		clientUdid = pb.getClientUdid();
		leaveReason = pb.getLeaveReason();
		avatarUri = pb.getAvatarUri();
		spokeTime = pb.getSpokeTime();
	}
	
	// memStat bits: 1 = video, 2 = audio, 4 = silence
	@JSONField(serialize = false)
	public boolean isAudio(){
		return (memStat & 2) > 0;
	}
	
	@JSONField(serialize = false)
	public void setAudio(boolean audio){
		if(audio){
			memStat |= 2;
		}else{
			// Example: memStat 3 (video and audio) becomes 3 & ~2 = 1, so only the audio bit is
			// dropped.
			memStat &= (~2);
		}
	}
	
	@JSONField(serialize = false)
	public boolean isVideo(){
		return (memStat & 1) > 0;
	}
	
	@JSONField(serialize = false)
	public void setVideo(boolean video){
		if(video){
			memStat |= 1;
		}else{
			memStat &= (~1);
		}
	}
	
	@JSONField(serialize = false)
	public boolean isSilence(){
		return (memStat & 4) > 0;
	}
	
	@JSONField(serialize = false)
	public void setSilence(boolean silence){
		if(silence){
			memStat |= 4;
		}else{
			memStat &= (~4);
		}
	}
	
	// memLevel: 20 = host, 10 = spokesman, 0 = normal member
	@JSONField(serialize = false)
	public boolean isHost(){
		return memLevel == 20;
	}
	
	@JSONField(serialize = false)
	public boolean isSpokesmem(){
		return memLevel == 10;
	}
	
	@JSONField(serialize = false)
	public boolean isHostOrSpokesman(){
		// True for level 20 or 10; any other level gives false.
		return isHost() || isSpokesmem();
	}
	
	@JSONField(serialize = false)
	public boolean isNormalMember(){
		// Only level 0 counts here, so a level outside 0, 10 and 20 is neither normal, host nor
		// spokesman.
		return memLevel == 0;
	}
	
	@JSONField(serialize = false)
	public Boolean getIsInSpeaking() {
		// The mask comes from the protobuf enum's number rather than a literal, as in the three
		// flag pairs that follow.
		return (memStat & MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_IN_SPEAKING.getNumber()) > 0;
	}

	@JSONField(serialize = false)
	public void setIsInSpeaking(Boolean b) {
		// b is unboxed here, so it must not be null; the same holds for the other Boolean setters
		// below.
		if(b) {
			 memStat |= MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_IN_SPEAKING.getNumber();
		} else {
			memStat &= (~MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_IN_SPEAKING.getNumber());
		}
	}
	
	@JSONField(serialize = false)
	public Boolean getIsDisconnect() {
		return (memStat & MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_MEDIA_DISCONNECT.getNumber()) > 0;
	}
	
	@JSONField(serialize = false)
	public void setIsDisconnect(Boolean b) {
		if(b) {
			memStat |= MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_MEDIA_DISCONNECT.getNumber();
		} else {
			memStat &= (~MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_MEDIA_DISCONNECT.getNumber());
		}
	}
	
	@JSONField(serialize = false)
	public Boolean getIsOpenSpeaker() {
		return (memStat & MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_OPEN_SPEAKER.getNumber()) > 0;
	}

	public void setIsOpenSpeaker(Boolean b) {
		if(b) {
			 memStat |= MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_OPEN_SPEAKER.getNumber();
		} else {
			memStat &= (~MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_OPEN_SPEAKER.getNumber());
		}
	}
	
	
	@JSONField(serialize = false)
	public Boolean getIsNetLow() {
		return (memStat & MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_MEDIA_NET_LOW.getNumber()) > 0;
	}
	
	@JSONField(serialize = false)
	public void setIsNetLow(Boolean b) {
		if(b) {
			memStat |= MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_MEDIA_NET_LOW.getNumber();
		} else {
			memStat &= (~MiChatMeetInfo.EnumMeetMemStat.EM_MEET_M_S_MEDIA_NET_LOW.getNumber());
		}
	}
	
}
