/*
 * Plain-text chat message body that reports type 10 and is filled through Clone or FromObject.
 */
package com.lorrelia.immos.view.meet.bean;

public class MeetChatText extends MeetMsgContent
{

	private String text;

	private int chatMsgType;

	public void Clone(MeetChatText vo)
	{
		// Null or self sources are ignored, and FromObject also ignores any object that is not a
		// MeetChatText.
		if (vo == null || vo == this)
			return;
		text = vo.text;
		chatMsgType = vo.chatMsgType;
	}

	@Override
	public void FromObject(Object obj)
	{
		if (obj instanceof MeetChatText)
		{
			MeetChatText vo = (MeetChatText) obj;
			Clone(vo);
		}
	}

	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	@Override
	public int getChatMsgType()
	{
		return 10;
	}
}
