/*
 * Emoji chat message body that is filled field by field from another instance and reports type 80,
 * returning itself as its emotion.
 */
package com.lorrelia.immos.view.meet.bean;

import com.melmetix.MiChat.vo.VOEmojiItem;

public class MeetChatEmoji extends MeetMsgContent
{

	public String id = "";


	public VOEmojiItem image = new VOEmojiItem();

	public int type = 0;

	public String text;

	public void Clone(MeetChatEmoji vo)
	{
		// A null source leaves every field unchanged, and skipping itself means the image is never
		// cloned onto itself.
		if (vo == null || vo == this)
			return;
		id = vo.id;
		type = vo.type;
		// The image is updated through its own Clone instead of replacing this field's reference.
		image.Clone(vo.image);
		text = vo.text;
	}

	@Override
	public void FromObject(Object obj)
	{
		if (obj instanceof MeetChatEmoji)
		{
			MeetChatEmoji vo = (MeetChatEmoji) obj;
			Clone(vo);
		}
	}

	@Override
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
		return 80;
	}

	@Override
	public MeetChatEmoji getMsgEmotion()
	{
		return this;
	}
}
