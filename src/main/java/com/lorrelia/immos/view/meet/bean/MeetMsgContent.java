/*
 * Default content body returning type 0, no emoji and null text; subclasses override the parts
 * they carry.
 */
package com.lorrelia.immos.view.meet.bean;

import com.melmetix.MiChat.vo.base.VOBase;

public abstract class MeetMsgContent extends VOBase implements IMeetMsgContent
{
	@Override
	public int getChatMsgType()
	{
		return 0;
	}

	@Override
	public MeetChatEmoji getMsgEmotion()
	{
		return null;
	}

	@Override
	public String getText()
	{
		return null;
	}
}
