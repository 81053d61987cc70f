/*
 * Combines a friend's base user info with friend-specific extension info. Clone, FromObject and
 * FromPB each forward to the matching method on both parts. The accessors read through to those
 * parts and are kept out of JSON, so only the nested parts are written.
 */
package com.melmetix.MiChat.vo.friend;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatFriendInfo;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

//好友用户信息
public class VOFriendUserInfo extends VOBase {

	public VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();//用户基本信息
	public VOUserFExInfo userFexInfo = new VOUserFExInfo();//用户好友扩展信息

	public VOFriendUserInfo() {
		super();
	}
	
	public void Clone(VOFriendUserInfo friendUserInfo) {
		if (friendUserInfo == null || friendUserInfo == this) {
			return;
		}
		// Copies into the existing parts instead of replacing the references, so holders of these
		// part objects see the update.
		this.userBaseInfo.Clone(friendUserInfo.userBaseInfo);
		this.userFexInfo.Clone(friendUserInfo.userFexInfo);
	}
	
	@Override
	public void FromObject(Object object) {
		if (object instanceof VOFriendUserInfo) {
			Clone((VOFriendUserInfo) object);
		}
	}

	//从PB数据读取
	public void FromPB(MiChatFriendInfo.FriendUserInfo friendUserInfoPB) {
		if (friendUserInfoPB == null) {
			return;
		}
		this.userBaseInfo.FromPB(friendUserInfoPB.getUserBaseInfo());
		this.userFexInfo.FromPB(friendUserInfoPB.getUserFexInfo());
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
	public long userUpdateTime(){
		// Unlike the other accessors, this one reads the extension part rather than the base info.
		return this.userFexInfo.updateTime;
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
