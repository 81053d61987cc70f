/*
 * Wraps a meeting chat message record so a multi-type list adapter can show it. It keeps both the
 * raw JSON content inherited from VOMeetMsg and a parsed body in msgContent. The body is built
 * from plain text, parsed from a received record by its content type, or taken from a ready body
 * and serialized to JSON. getItemType then picks the row kind from the message's category checks.
 */
package com.lorrelia.immos.view.meet.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;

public class MeetChatBean extends VOMeetMsg implements MultiItemEntity
{

	public static final int MEETING_CHAT_TEXT = 0;
	public static final int MEETING_CHAT_NOTICE = 1;
	public static final int MEETING_CHAT_EMOJI = 2;
	public static final int MEETING_CHAT_TIP = 3;


	private int itemType;

	/**
	 * Stays -1 until a caller sets a position with setIndex.
	 */
	private int index = -1;

	public MeetMsgContent msgContent;

	public MeetChatBean(String text, int msgType)
	{
		MeetChatText msgBase = new MeetChatText();
		msgBase.setText(text);

		VOMeetMsg vo = new VOMeetMsg(msgType, 0);
		// The text body is serialized into the record before Clone copies the record onto this
		// bean, so content and msgContent describe the same text.
		vo.content = msgBase.toJsonString();

		msgContent = msgBase;

		Clone(vo);
	}

	public MeetChatBean(VOMeetMsg vo)
	{
		Clone(vo);
		// Runs after Clone so that the inherited content field is already filled when it is
		// parsed.
		msgContent = getContentBodyByType(vo.contentType, content, vo.msgType);
	}

	public MeetChatBean(MeetMsgContent msgContent)
	{
		contentType = 2;
		this.msgContent = msgContent;
		this.content = msgContent.toJsonString();
	}


	private MeetMsgContent getContentBodyByType(int contentType, String content, int msgType)
	{
		MeetMsgContent contentBody = null;
		// Content types 10 and 90 parse as text and 80 as emoji; any other type leaves msgContent
		// null.
		switch (contentType)
		{
			case 10:
			case 90:
				contentBody = new MeetChatText();
				break;
			case 80:
				contentBody = new MeetChatEmoji();
				break;
		}
		if (contentBody != null)
		{
			contentBody.fromJsonString(content);
		}
		return contentBody;
	}


	public void setItemType(int itemType)
	{
		this.itemType = itemType;
	}


	public String getText()
	{
		// Gives an empty string, not null, when no body was parsed.
		return msgContent != null ? msgContent.getText() : "";
	}

	@Override
	public int getItemType()
	{
		// The category checks win over the stored itemType. The value from setItemType is returned
		// only when no check matches, for example a normal message that is neither text, emoji nor
		// tip.
		if (isNormalMsg())
		{
			if (isTextMsg())
			{
				return MEETING_CHAT_TEXT;
			}
			else if (isEmojiMsg())
			{
				return MEETING_CHAT_EMOJI;
			}
			else if (isTipMsg())
			{
				return MEETING_CHAT_TIP;
			}
		}
		else if (isNoticeMsg())
		{
			return MEETING_CHAT_NOTICE;
		}

		return itemType;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public int getIndex()
	{
		return index;
	}
}
