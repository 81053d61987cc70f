/*
 * Combines a member's group record and private settings with display data, and orders members for
 * listing. compareTo ranks members by memLevel and then by join time, and getShowName chooses
 * which name to show.
 */
package com.melmetix.MiChat.vo.group;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatGroupInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOGroupMemInfo extends VOBase implements Comparable<VOGroupMemInfo> {
	/**
	 * Both parts are created up front, so Clone and FromPB copy into existing objects instead of
	 * replacing them.
	 */
	public VOGroupMemBaseInfo memBaseInfo = new VOGroupMemBaseInfo();
	public VOGroupMemPrivateSetInfo memSetInfo = new VOGroupMemPrivateSetInfo();
	public String avatarUrl = "";// 成员头像URL地址
	public String userRemarkname = "";// 用户说的备注名
	public String userAcc = "";

	@Override
	public int compareTo(VOGroupMemInfo other) {
		// A higher level sorts first, because the result is other minus this; with this as creator
		// (99) and other as admin (90) it gives -9, placing the creator ahead. Equal levels are
		// ordered by join time in seconds, earliest first.
		int level = other.memBaseInfo.memLevel - this.memBaseInfo.memLevel;
		if (level == 0) {
			return (int) (this.memBaseInfo.joinTime / 1000) - (int) (other.memBaseInfo.joinTime / 1000);
		} else {
			return level;
		}

	}

	public void Clone(VOGroupMemInfo that) {
		if (that == null || that == this) {
			return;
		}
		this.memBaseInfo.Clone(that.memBaseInfo);
		this.memSetInfo.Clone(that.memSetInfo);
		this.avatarUrl = that.avatarUrl;
		this.userRemarkname = that.userRemarkname;
		this.userAcc = that.userAcc;

	}

	@Override
	public void FromObject(Object that) {
		if (that instanceof VOGroupMemInfo) {
			VOGroupMemInfo tmpObj = (VOGroupMemInfo) that;
			this.Clone(tmpObj);
		}
	}

	// 从Pb到列表对象转换
	public void FromPB(MiChatGroupInfo.GroupMemInfo pbObj) {
		if (pbObj == null) {
			return;
		}

		// Only the two nested parts are read here; avatarUrl, userRemarkname and userAcc keep
		// their current values.
		this.memBaseInfo.FromPB(pbObj.getMemBaseInfo());
		this.memSetInfo.FromPB(pbObj.getMemSetInfo());
	}

	@JSONField(serialize = false)
	public String groupID() {
		return this.memBaseInfo.groupId;
	}

	@JSONField(serialize = false)
	public int userID() {
		return this.memBaseInfo.userId;
	}

	@JSONField(serialize = false)
	public String getShowName() {
		// The user's own remark name is used when it is non-empty. Otherwise the member's group
		// nickname is returned, and that nickname may itself be empty.
		if (TextUtils.isEmpty(this.userRemarkname)) {
			return this.memBaseInfo.memRemarkname;
		} else {
			return this.userRemarkname;
		}
	}

}
