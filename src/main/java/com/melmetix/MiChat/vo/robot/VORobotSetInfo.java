/*
 * Holds a robot's settings as public fields, copied from another instance through the copy
 * constructor, Clone or FromObject, or read from the protobuf RobotSetInfo by FromPB.
 */
package com.melmetix.MiChat.vo.robot;

import com.melmetix.MiChat.protobuf.MiChatRobotInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VORobotSetInfo extends VOBase {
	public int rebortId = 1; 
	public int ownerUserId = 2; 
	public String callThdUrl = ""; 
	public String callThdToken = ""; 
	public int callThdBatState = 0; 
	public String thdCallToken = ""; 
	public long updateTime = 0; 
	public int rebortState = 8; 
	public String thdCallUrl = ""; 
	
	
	/**
	 * Passing null leaves the field initializers in place, because Clone returns at once.
	 */
	public VORobotSetInfo(VORobotSetInfo vo){
		Clone(vo);
	}
	
	public VORobotSetInfo(){
		super();
	}
	
	/**
	 * Copies all nine fields; a null source or the same instance is ignored.
	 */
	public void Clone(VORobotSetInfo vo){
		if(null == vo || vo == this){
			return ;
		}
		
		rebortId = vo.rebortId;
		ownerUserId = vo.ownerUserId;
		callThdUrl = vo.callThdUrl;
		callThdToken = vo.callThdToken;
		callThdBatState = vo.callThdBatState;
		thdCallToken = vo.thdCallToken;
		updateTime = vo.updateTime;
		rebortState = vo.rebortState;
		thdCallUrl = vo.thdCallUrl;
	}
	
	@Override
	public void FromObject(Object obj) {
		if(obj instanceof VORobotSetInfo){
			Clone((VORobotSetInfo)obj);
		}
	}
	
	/**
	 * A null record leaves every field as it was.
	 */
	public void FromPB(MiChatRobotInfo.RobotSetInfo pb) {
		if(null == pb) {
			return;
		}
		
		// The protobuf robot id and robot state land in rebortId and rebortState, so these two
		// field names differ from the protobuf getters.
		rebortId = pb.getRobotId();
		ownerUserId = pb.getOwnerUserId();
		callThdUrl = pb.getCallThdUrl();
		callThdToken = pb.getCallThdToken();
		callThdBatState = pb.getCallThdBatState();
		thdCallToken = pb.getThdCallToken();
		updateTime = pb.getUpdateTime();
		rebortState = pb.getRobotState();
		thdCallUrl = pb.getThdCallUrl();
	}
}
