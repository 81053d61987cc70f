/*
 * Menu entry holding an icon resource, a title and a menu type, plus a new-message flag that
 * starts false.
 */
package com.lorrelia.immos.view.meet.bean;

public class MeetMoreMenuBean
{

	public int iconRes;
	public String title;
	public int menuType;

	public boolean hasNewMsg;

	public MeetMoreMenuBean(int iconRes, String title, int menuType)
	{
		this.iconRes = iconRes;
		this.title = title;
		this.menuType = menuType;
	}
}
