/*
 * Row model for the search result list: getItemType reports itemType so that
 * BaseMultiItemQuickAdapter can pick a row layout. One constructor builds footer-style rows
 * carrying type2 and footName, and the other builds rows bound to a STKeyBean. Result rows also
 * get an IAppSearch item through setItem. Display getters delegate to that item and return empty
 * or zero values when it is unset.
 */
package com.lorrelia.immos.view.search.beans;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.search.SearchAdapter;
import com.lorrelia.immos.view.search.interfaces.IAppSearch;

public class SearchBean implements MultiItemEntity {
    private int itemType;
    private STKeyBean keyBean;//搜索的关键字
    private IAppSearch item;
    private String footName;
    private int type2;//二级分类
    private int typeGroup;//多个type所属的分组

    public STKeyBean getKeyBean() {
        return keyBean;
    }

    public int getType2() {
        return type2;
    }

    public int getType() {
        return itemType;
    }

    public void setType2(int type2) {
        this.type2 = type2;
    }

    public SearchBean(int itemType, int type, String footName) {
        this.itemType = itemType;
        this.type2 = type;
        this.footName = footName;
    }

    public SearchBean(int itemType, STKeyBean keyBean) {
        this.itemType = itemType;
        this.keyBean = keyBean;
    }

    public int getTypeGroup() {
        return typeGroup;
    }

    public void setTypeGroup(int typeGroup) {
        this.typeGroup = typeGroup;
    }

    public void setItem(IAppSearch item) {
        this.item = item;
    }

    public IAppSearch getItem() {
        return item;
    }

    /**
     * Unlike the other getters this has no null check, so setItem must be called first.
     */
    public String getShowName() {
        return item.getTitle();
    }

    public String getContainsContent() {
        if (item == null) {
            return "";
        }
        return item.getContainsContent();
    }

    /**
     * Picks the description line by row type; each case reads the wrapped item's content, count or
     * prefix resource.
     */
    public String getShowDesc(Context context) {
        if (item == null) {
            return "item is null !!!";
        }
        switch (itemType) {
            case SearchAdapter.SEARCH_ITEM_CHAT_RECORDS://搜索聊天记录结果
            {
                // Exactly one hit shows that message's content; zero or several show the formatted
                // count, e.g. 3 hits give the count string filled with 3.
                if (getMessageCount() == 1) {
                    return item.getContainsContent();
                } else {
                    return context.getString(R.string.search_about_chat_record_count, item.getResultCount());
                }
            }
            case SearchAdapter.SEARCH_ITEM_CHAT_RECORD_MESSAGE_DETAIL: {
                return item.getContainsContent();
            }
            case SearchAdapter.SEARCH_ITEM_USER:
            case SearchAdapter.SEARCH_ITEM_GROUP://搜索联系人和群结果
            {
                // -1 means no prefix, so the content is shown as is. Otherwise the prefix resource
                // is formatted with the content, and empty content falls through to the final
                // empty string.
                if (item.getSPrefix() == -1) {
                    return item.getContainsContent();
                } else if (!TextUtils.isEmpty(item.getContainsContent())) {
                    return context.getString(item.getSPrefix(), item.getContainsContent());
                }
            }
            break;
            case SearchAdapter.SEARCH_ITEM_CHAT_HEAD: {
                // Only a session result with a prefix gets a description here, built from the
                // prefix resource and the session name rather than the remark.
                if (item.getSPrefix() != -1 && item instanceof ChatSessionSearchBean) {
                    ChatSessionSearchBean chatSessionSearchBean = (ChatSessionSearchBean) item;
                    return context.getString(item.getSPrefix(), chatSessionSearchBean.sessionInfo.sessionName);
                }
            }
            break;
            default: {
                return "";
            }
        }
        return "";
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getFootName() {
        return footName;
    }

    public int getMessageCount() {
        if (item == null) {
            return 0;
        }
        return item.getResultCount();
    }

    public String getAvatarUrl() {
        if (item == null) {
            return "";
        }
        return item.getAvatarUrl();
    }

    public long getTime() {
        if (item == null) {
            return 0;
        }
        return item.getTime();
    }


}
