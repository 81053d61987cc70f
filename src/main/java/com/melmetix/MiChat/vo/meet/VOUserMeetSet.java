/*
 * Holds a user's meeting settings, copied from another instance through Clone and FromObject or
 * read from the protobuf UserMeetSet through FromPB. Helpers read the password switch and reformat
 * the meet id for display.
 */
package com.melmetix.MiChat.vo.meet;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMeetInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOUserMeetSet extends VOBase {
	public int userId = 0; 
	public String meetId = ""; 
	public int noUsePwd = 1; 
	public String meetPwd = ""; 
	public int memSilence = 0; 
	public int maxMemCount = 0; 
	public long updateTime = 0;
	
	/**
	 * Copies all seven fields; a null source or the same instance is ignored.
	 */
	public void Clone(VOUserMeetSet vo){
		if(null == vo || vo == this){
			return;
		}
		
		userId = vo.userId; 
		meetId = vo.meetId; 
		noUsePwd = vo.noUsePwd; 
		meetPwd = vo.meetPwd; 
		memSilence = vo.memSilence; 
		maxMemCount = vo.maxMemCount; 
		updateTime = vo.updateTime;
	}
	
	@Override
	public void FromObject(Object obj) {
		if(obj instanceof VOUserMeetSet){
			Clone((VOUserMeetSet)obj);
		}
	}
	
	public void FromPB(MiChatMeetInfo.UserMeetSet pb){
		if(null == pb){
			return;
		}
		
		userId = pb.getUserId(); 
		meetId = pb.getMeetId(); 
		noUsePwd = pb.getNoUsePwd(); 
		meetPwd = pb.getMeetPwd(); 
		memSilence = pb.getMemSilence(); 
		maxMemCount = pb.getMaxMemCount(); 
		updateTime = pb.getUpdateTime();
	}
	
	public boolean isNoUsePass(){
		// Only the value 1 counts as true; 0 or any other value means false.
		return noUsePwd == 1;
	}
	
	public void setNoUsePwd(boolean noUsePass){
		noUsePwd = noUsePass?1:0;
	}
	
	@JSONField(serialize = false)
	public String getShowMeetId(){
		String result = meetId;
        // Keeps the text after the first colon, so "ab:123" shows as "123"; an id without a colon
        // is returned unchanged.
        if(meetId.contains(":")){
            result = meetId.substring(meetId.indexOf(":") + 1);
        }
        
        return result;
	}
	
	// Strips the 6-character "sjMTM:" head from the meet id
	@JSONField(serialize = false)
	public String getMeetNumId() {
		if(TextUtils.isEmpty(meetId)) return meetId;
		if(!meetId.contains("sjMTM:"))  return meetId;
		
		// Cuts the first six characters whenever "sjMTM:" appears, for example "sjMTM:8801"
		// becomes "8801"; null or empty ids, and ids without it, come back unchanged.
		return meetId.substring(6, meetId.length());
		
	}
}
