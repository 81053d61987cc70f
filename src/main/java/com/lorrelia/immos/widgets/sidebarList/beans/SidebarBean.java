/*
 * Holds one sidebar list row: display flags (category, drawable, top-pinning, plus selection and
 * layout state inherited from BaseItemBean) and a wrapped ISidebarBean that supplies the row's
 * data. The copy constructor and Clone copy every flag and share the same item reference. equals
 * compares rows by those flags and by the item's avatar URL, display name and data key.
 */
package com.lorrelia.immos.widgets.sidebarList.beans;

import com.lorrelia.immos.view.model.base.BaseItemBean;
import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;

import java.util.Objects;

public class SidebarBean extends BaseItemBean {
    public String category = ""; //分类名称 ex:A, B...
    public String pinyingKey = "";
    public int drawableResId = -1;
    public boolean isTopData = false;
    public int topSortNum = -1;
    public boolean isToTop = false;
    private ISidebarBean item;

    public SidebarBean() {

    }

    public SidebarBean(SidebarBean object) {
        Clone(object);
    }

    public SidebarBean(ISidebarBean item) {
        this.item = item;
    }

    /**
     * Returns without change for a null source or for itself. Otherwise it copies field by field,
     * and the item is shared rather than duplicated, so edits to it show in both beans.
     */
    public void Clone(SidebarBean object) {
        if (null == object) {
            return;
        }
        if (object == this) {
            return;
        }

        this.category = object.category;
        this.pinyingKey = object.pinyingKey;

        this.isSelected = object.isSelected;
        this.isCheckable = object.isCheckable;


        this.backgroundType = object.backgroundType;
        this.itemType = object.itemType;

        this.drawableResId = object.drawableResId;

        this.isTopData = object.isTopData;
        this.isToTop = object.isToTop;
        this.topSortNum = object.topSortNum;

        this.setItem(object.getItem());
    }


    public void setItem(ISidebarBean item) {
        this.item = item;
    }

    public ISidebarBean getItem() {
        return this.item;
    }

    /**
     * Yields an empty string instead of null when no item is wrapped.
     */
    public String getDataKey() {
        return null != item ? item.getDataKey() : "";
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SidebarBean sidebarBean = (SidebarBean) obj;
        // Items match when both are null, never when only one is null, and otherwise by avatar
        // URL, display name and data key; pinyingKey, topSortNum and isToTop take no part in the
        // comparison.
        return isTopData == sidebarBean.isTopData &&
                Objects.equals(category, sidebarBean.category) &&
                (null == this.getItem() || null == sidebarBean.getItem() ? this.getItem() == sidebarBean.getItem() :
                Objects.equals(this.getItem().getAvatarUrl(), sidebarBean.getItem().getAvatarUrl()) &&
                Objects.equals(this.getItem().getDisplayName(), sidebarBean.getItem().getDisplayName()) &&
                Objects.equals(this.getItem().getDataKey(), sidebarBean.getItem().getDataKey())) &&
                drawableResId == sidebarBean.drawableResId &&
                isSelected == sidebarBean.isSelected &&
                isCheckable == sidebarBean.isCheckable &&
                backgroundType == sidebarBean.backgroundType &&
                itemType == sidebarBean.itemType;
    }

}
