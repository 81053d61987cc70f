package com.lorrelia.immos.view.meet.bean;

import java.io.Serializable;

/**
 * One entry of the time zone list. id is the java.util.TimeZone id stored in the meeting, name is
 * the label shown and gmt the "(GMT+hh:mm) " prefix. It travels back to the meeting screen as a
 * Serializable result extra.
 */
public class TimeZoneBean implements Serializable
{

	private final String id;
	private final String name;
	private final String gmt;
	/**
	 * Marks the zone the meeting currently uses in the list.
	 */
	private boolean select;

	public TimeZoneBean(String id, String name, String gmt)
	{
		this.id = id;
		this.name = name;
		this.gmt = gmt;
	}

	public String getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public String getGmt()
	{
		return gmt;
	}

	public boolean isSelect()
	{
		return select;
	}

	public void setSelect(boolean select)
	{
		this.select = select;
	}
}
