/*
 * Pairs an address-book contact number with the matching user's base info for friend suggestions.
 * Clone, FromObject and FromPB forward to both nested objects. The accessors read through
 * userBaseInfo and stay out of JSON.
 */
package com.melmetix.MiChat.vo.friend;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.VOContact;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

//推荐好友信息
public class VORecommendFriendInfo extends VOBase {

	public VOContact contactsNumberInfo = new VOContact();		//通讯录联系人号码
	public VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();	//用户基本信息

	public VORecommendFriendInfo() {
		super();
	}
	
	public void Clone(VORecommendFriendInfo recommendFriendInfo) {
		if (recommendFriendInfo == null || recommendFriendInfo == this) {
			return;
		}
		// Both parts are copied into the existing objects, so their references stay the same.
		this.contactsNumberInfo.Clone(recommendFriendInfo.contactsNumberInfo);
		this.userBaseInfo.Clone(recommendFriendInfo.userBaseInfo);
	}
	
	@Override
	public void FromObject(Object object) {
		if (object instanceof VORecommendFriendInfo) {
			Clone((VORecommendFriendInfo) object);
		}
	}

	//从PB数据读取
	public void FromPB(MiChatUserInfo.RecommendFriendInfo pbRecomend) {
		// A null message is ignored, which leaves both parts as they were.
		if (pbRecomend == null) {
			return;
		}
    	this.contactsNumberInfo.FromPB(pbRecomend.getContactsNumberInfo());
		this.userBaseInfo.FromPB(pbRecomend.getBaseInfo());
    }

	@JSONField(serialize = false)
    public int userId(){
    	return this.userBaseInfo.userId;
	}

	@JSONField(serialize = false)
    public String userAcc(){
    	return this.userBaseInfo.userAcc;
	}

	@JSONField(serialize = false)
    public String userNickname(){
    	return this.userBaseInfo.userNickname;
	}

	@JSONField(serialize = false)
	public String avatarUrl(){
		return this.userBaseInfo.avatarUrl;
	}

	@JSONField(serialize = false)
	public String userShowName(){
		return this.userBaseInfo.getUserShowName();
	}

}
