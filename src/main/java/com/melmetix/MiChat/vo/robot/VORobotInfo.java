/*
 * Pairs a robot's user base info with its settings and fills both parts together, either from
 * another VORobotInfo or from the protobuf RobotInfo, handing each part to its own Clone or
 * FromPB.
 */
package com.melmetix.MiChat.vo.robot;

import com.melmetix.MiChat.protobuf.MiChatRobotInfo;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

public class VORobotInfo extends VOBase {
	/**
	 * Both parts are created up front so Clone and FromPB can write into them without null checks,
	 * and Clone fills these existing objects rather than taking over vo's.
	 */
	public VOUserBaseInfo baseInfo = new VOUserBaseInfo(); 
	public VORobotSetInfo setInfo = new VORobotSetInfo(); 
	
	@Override
	public void FromObject(Object obj) {
		if(obj instanceof VORobotInfo) {
			Clone((VORobotInfo) obj);
		}
	}
	
	
	public void Clone(VORobotInfo vo){
		if(null == vo || vo == this){
			return ;
		}
		
		baseInfo.Clone(vo.baseInfo);
		setInfo.Clone(vo.setInfo);
	}
	
	public void FromPB(MiChatRobotInfo.RobotInfo pb) {
		if(null == pb) {
			return;
		}
		
		baseInfo.FromPB(pb.getRobotBaseInfo());
		setInfo.FromPB(pb.getRobotSetInfo());
	}
}
