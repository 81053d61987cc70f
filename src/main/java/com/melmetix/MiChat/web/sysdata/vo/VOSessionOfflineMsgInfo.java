/*
 * Describes one session's offline message range and paging: time span, total count, current page,
 * page count and session key, filled from protobuf or copied from another instance.
 */
package com.melmetix.MiChat.web.sysdata.vo;

import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOSessionOfflineMsgInfo extends VOBase {
	/**
	 * 会话编号
	 */
	public String sessionId;
	/**
	 * 开始时间
	 */
	public long startTime;
	/**
	 * 结束时间
	 */
	public long endTime;
	/**
	 * 总信息数
	 */
	public int totalCount;
	/**
	 * 当前页次
	 */
	public int curPageIndex;
	/**
	 * 总页数
	 */
	public int pageCount;
	/**
	 * 会话密钥
	 */
	public String sessionKey;

	public VOSessionOfflineMsgInfo() {
	}

	public void Clone(VOSessionOfflineMsgInfo srcObj) {
		// Copying from null or from itself does nothing.
		if ((srcObj == null) || (srcObj == this))
			return;

		this.sessionId = srcObj.sessionId;
		this.startTime = srcObj.startTime;
		this.endTime = srcObj.endTime;
		this.totalCount = srcObj.totalCount;
		this.curPageIndex = srcObj.curPageIndex;
		this.pageCount = srcObj.pageCount;
		this.sessionKey = srcObj.sessionKey;
	}

	public void FromPB(MiChatMsgInfo.SessionOfflineMsgInfo pbInfo) {
		// A null input returns early and leaves the object unchanged.
		if (pbInfo == null)
			return;

		startTime = pbInfo.getStartTime();
		endTime = pbInfo.getEndTime();
		totalCount = pbInfo.getTotalCount();
		curPageIndex = pbInfo.getCurPageIndex();
		pageCount = pbInfo.getPageCount();
		sessionKey = pbInfo.getSessionKey();
	}
}
