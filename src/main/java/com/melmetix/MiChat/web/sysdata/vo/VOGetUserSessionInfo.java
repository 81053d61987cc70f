/*
 * Converts a protobuf UserSessionInfo into a plain object holding the session id and name, offline
 * message ranges, read, delete and fetch times, the auto-delete setting and two chat entries.
 * FromPB copies each field in turn, building one VOSessionOfflineMsgInfo per offline item and a
 * new VOChatInfo each for the last and media messages.
 */
package com.melmetix.MiChat.web.sysdata.vo;

import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.chat.VOChatInfo;

import java.util.ArrayList;
import java.util.List;

public class VOGetUserSessionInfo extends VOBase {
	/**
	 * 会话编号
	 */
	public String sessionId;
	/**
	 * 会话离线消息信息
	 */
	public List<VOSessionOfflineMsgInfo> offlineMsgInfoList;
	/**
	 * 最后阅读消息时间
	 */
	public long lastReadedTime;
	/**
	 * 最后一条消息信息
	 */
	public VOChatInfo lastMsgInfo;
	/**
	 * 最后删除消息时间
	 */
	public long lastDelTime;
	/**
	 * 媒体内容的消息信息
	 */
	public VOChatInfo mediaMsgInfo;
	/**
	 * 最后获取消息时间
	 */
	public long lastGetTime;
	/**
	 * 消息自动删除时间
	 */
	public int msgAutoDelTime;
	/**
	 * 会话名称
	 */
	public String sessionName;

	public VOGetUserSessionInfo() {
	}

	public void FromPB(MiChatMsgInfo.UserSessionInfo pbInfo) {
		// A null input leaves every field as it was.
		if (pbInfo == null)
			return;

		sessionId = pbInfo.getSessionId();

		int itemCount = pbInfo.getOfflineMsgInfoListCount();
		// With no offline items the list is not created, so on a fresh object it stays null rather
		// than empty.
		if (itemCount > 0) {
			offlineMsgInfoList = new ArrayList<VOSessionOfflineMsgInfo>();
			for (int i = 0; i < itemCount; i++) {
				VOSessionOfflineMsgInfo voInfo = new VOSessionOfflineMsgInfo();
				voInfo.FromPB(pbInfo.getOfflineMsgInfoList(i));
				offlineMsgInfoList.add(voInfo);
			}
		}

		lastReadedTime = pbInfo.getLastReadedTime();

		// Always replaced with a new object, even when the protobuf field is unset, since protobuf
		// getters return a default message rather than null.
		lastMsgInfo = new VOChatInfo();
		lastMsgInfo.FromPB(pbInfo.getLastMsgInfo());

		lastDelTime = pbInfo.getLastDelTime();

		mediaMsgInfo = new VOChatInfo();
		mediaMsgInfo.FromPB(pbInfo.getMediaMsgInfo());

		lastGetTime = pbInfo.getLastGetTime();
		msgAutoDelTime = pbInfo.getMsgAutoDelTime();
		sessionName = pbInfo.getSessionName();
	}
}
