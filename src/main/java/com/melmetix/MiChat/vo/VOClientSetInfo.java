/*
 * Holds a user's client settings: chat background paths, a default background, and number and
 * gesture passwords. It is filled either from another instance through Clone or from the protobuf
 * ClientSetInfo through FromPB.
 */
package com.melmetix.MiChat.vo;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;
import java.util.List;

public class VOClientSetInfo extends VOBase{

	// 用户ID
	public int userId = 0;
	// 更新日期
	public long updateTime = 0;
	// 背景图片列表，是从网上下载的，存放路径为对应的背景图片路径列表
	public List<String> chatBgList = new ArrayList<>();
	// 用户数字密码，为空表示没有设置密码
	public String numPwd = "";
	// 用户手势数密码，为空表示没有设置密码
	public String gesturePwd = "";
	// 默认聊天背景图片地址
	public String defaultChatBg = "";
	
	public VOClientSetInfo(){}

	@Override
	public void FromObject(Object vo)
	{
		if(vo instanceof VOClientSetInfo)
		{
			Clone((VOClientSetInfo)vo);
		}
	}

	public void Clone(final VOClientSetInfo vo)
	{
		if(null!=vo&&vo!=this)
		{
			userId = vo.userId;
			updateTime = vo.updateTime;
			chatBgList.clear();
			// chatBgList is cleared first so that entries do not pile up across repeated copies.
			chatBgList.addAll(vo.chatBgList);
			numPwd = vo.numPwd;
			gesturePwd = vo.gesturePwd;
			defaultChatBg = vo.defaultChatBg;
		}
	}

	public void FromPB(MiChatUserInfo.ClientSetInfo vo){
    	// A null message returns early and leaves every field as it was.
    	if(null==vo){
    		return;
		}

    	userId = vo.getUserId();
    	updateTime = vo.getUpdateTime();
    	chatBgList.clear();
    	chatBgList.addAll(vo.getChatBgListList());
    	numPwd = vo.getNumPwd();
    	gesturePwd = vo.getGesturePwd();
    	defaultChatBg = vo.getDefaultChatBg();
	}

	@JSONField(serialize = false)
	public boolean isOpenNumPwd(){
    	// TextUtils.isEmpty treats null and "" alike, so either one means no number password is
    	// set.
    	if(TextUtils.isEmpty(numPwd)){
    		return false;
		}else{
    		return true;
		}
	}

	@JSONField(serialize = false)
	public boolean isOpenGesturePwd(){
		if(TextUtils.isEmpty(gesturePwd)){
			return false;
		}else{
			return true;
		}
	}

}
