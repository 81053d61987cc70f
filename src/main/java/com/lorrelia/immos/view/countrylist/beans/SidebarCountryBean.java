/*
 * Presents a country entry as an ISidebarBean. The display name is the name and the data key is
 * the code. Avatar, description, match text and search text are empty, and the prefix is 0.
 */
package com.lorrelia.immos.view.countrylist.beans;

import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;

public class SidebarCountryBean extends CountryCode implements ISidebarBean {

    public SidebarCountryBean() {
        super();
    }

    public SidebarCountryBean(CountryCode other) {
        Clone(other);
    }

    @Override
    public String getDisplayName() {
        return this.name;
    }

    @Override
    public String getDataKey() {
        // Concatenating with an empty string turns a null code into the text "null" instead of
        // returning null.
        return this.code+"";
    }

    @Override
    public String getAvatarUrl() {
        return "";
    }

    @Override
    public String getDesc() {
        return "";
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
