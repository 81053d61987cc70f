/*
 * Read-only view of a meeting chat message body: type code, emoji and text.
 */
package com.lorrelia.immos.view.meet.bean;

public interface IMeetMsgContent
{
	public int getChatMsgType();

	public MeetChatEmoji getMsgEmotion();

	public String getText();
}
