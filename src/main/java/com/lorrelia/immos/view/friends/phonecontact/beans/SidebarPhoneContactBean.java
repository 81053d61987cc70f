/*
 * Adapts a phone contact for the sidebar list: the copy constructor fills the inherited fields
 * from another contact. The getters then expose the registered user's id and avatar, the first
 * phone number and the display name.
 */
package com.lorrelia.immos.view.friends.phonecontact.beans;

import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;
import com.lorrelia.phonecontact.bean.ContactBean;

public class SidebarPhoneContactBean extends ContactBean implements ISidebarBean {
	public SidebarPhoneContactBean() {}

    public SidebarPhoneContactBean(ContactBean contactBean) {
		Clone(contactBean);
	}

    @Override
	public String getDataKey() {
		// Concatenating with "" turns the numeric user id into the string key, so registerUser
		// must be set before the list asks for keys.
		return "" + registerUser.userId;
	}

	@Override
	public String getDesc() {
		// Reads the number of the first phone entry, so a contact needs at least one phone number
		// here.
		return getFirstPhoneNumber().phoneNumber;
	}

	@Override
	public String getDisplayName() {
		return getShowName();
	}

	@Override
	public String getAvatarUrl() {
		return registerUser.avatarUrl;
	}

	@Override
	public String getOtherNeedMatchText() {
		return "";
	}

	@Override
	public int getSPrefix() {
		return 0;
	}

	@Override
	public String getSearchShowText() {
		return "";
	}
}
