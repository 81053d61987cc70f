/*
 * One entry of a friend request's interaction log, parsed from JSON; isSelfReq compares fromUserId
 * with the logged-in user's ID.
 */
package com.melmetix.MiChat.vo.friend;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOMakeFriendInteractiveMsg extends VOBase{
//交互消息
	public long msgTime;		//消息时间
	public int fromUserId = 0;		//操作用户ID
	public String msgInfo;			//操作类型或消息

	public VOMakeFriendInteractiveMsg() {
		super();
	}

	@JSONField(serialize = false)
	public Boolean isSelfReq() {
		return this.fromUserId == LibLocator.getInstance().getUserID();
	}

}
