/*
 * Meeting participant record adapted for sidebar lists and list adapters. On top of the copied
 * member info it adds a list position, an item type, a payload, a database-loaded flag and an
 * adapter operation code. The sidebar key comes from the user id. A localized role label is built
 * by comparing the member's id with the signed-in user id from LibLocator.
 */
package com.lorrelia.immos.view.meet.bean;

import android.content.Context;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;

import java.io.Serializable;

public class MeetMemBean extends VOMeetMemInfo implements Serializable, ISidebarBean
{

	public static final int MEET_MEM_UPDATE = 6;
	public static final int MEET_MEM_ADD = 7;
	public static final int MEET_MEM_REMOVE = 8;

	private int itemType;
	/**
	 * Stays -1 until a caller sets a position.
	 */
	private int index = -1;

	private int payload;
	/**
	 * MeetingData.updateMemberInfoFromDB sets this flag so that later passes leave the member out
	 * of the database lookup.
	 */
	public boolean isLoadedFromDB = false;
	public int adapterOperType;

	/**
	 * Leaves the inherited fields at their defaults; MeetingData starts its self record this way.
	 */
	public MeetMemBean()
	{
	}

	public MeetMemBean(VOMeetMemInfo vo)
	{
		Clone(vo);
	}

	public int getPayload()
	{
		return payload;
	}

	public void setPayload(int payload)
	{
		this.payload = payload;
	}

	public int getIndex()
	{
		return index;
	}

	public void setIndex(int index)
	{
		this.index = index;
	}

	public int getItemType()
	{
		return itemType;
	}

	public void setItemType(int itemType)
	{
		this.itemType = itemType;
	}

	@Override
	public String getDataKey()
	{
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
		return avatarUri;
	}


	public String getShowLevelName(Context context)
	{
		// Host is checked before spokesperson, so a member flagged as both gets the host label.
		// Each role then picks its self or other string by matching the id, which gives six
		// possible labels.
		if (isHost())
		{
			if (userId == LibLocator.getInstance().getUserID())
			{
				return context.getString(R.string.meet_host_is_my_self);
			}
			else
			{
				return context.getString(R.string.meet_host_is_other);
			}
		}
		else if (isSpokesmem())
		{
			if (userId == LibLocator.getInstance().getUserID())
			{
				return context.getString(R.string.meet_spokesmem_is_my_self);
			}
			else
			{
				return context.getString(R.string.meet_spokesmem);
			}
		}
		else
		{
			if (userId == LibLocator.getInstance().getUserID())
			{
				return context.getString(R.string.meet_me);
			}
			else
			{
				return context.getString(R.string.meet_member);
			}
		}
	}

	/**
	 * Reads the current id from LibLocator on every call, so the result follows whichever user it
	 * reports at that moment.
	 */
	public boolean isMySelf()
	{
		return userId == LibLocator.getInstance().getUserID();
	}

	@Override
	public String getDesc()
	{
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
