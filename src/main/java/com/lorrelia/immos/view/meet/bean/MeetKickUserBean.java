/*
 * Adapts kicked-user info to the sidebar list item contract. It copies the source record, then
 * exposes the user id as the data key, the remark name as the display name, and an avatar URL that
 * callers set separately.
 */
package com.lorrelia.immos.view.meet.bean;

import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;
import com.melmetix.MiChat.vo.meet.VOKickUserInfo;

public class MeetKickUserBean extends VOKickUserInfo implements ISidebarBean
{

	public String avatarUrl;

	public MeetKickUserBean(VOKickUserInfo vo)
	{
		Clone(vo);
	}

	@Override
	public String getDataKey()
	{
		// Concatenating with an empty string turns the numeric id into decimal text, so 42 becomes
		// "42".
		return userId + "";
	}

	@Override
	public String getDisplayName()
	{
		return remarkName;
	}


	@Override
	public String getAvatarUrl()
	{
		return avatarUrl;
	}

	@Override
	public String getDesc()
	{
		// The description, search texts and prefix are all empty or 0.
		return "";
	}

	@Override
	public String getOtherNeedMatchText()
	{
		return "";
	}

	@Override
	public int getSPrefix()
	{
		return 0;
	}

	@Override
	public String getSearchShowText()
	{
		return "";
	}
}
