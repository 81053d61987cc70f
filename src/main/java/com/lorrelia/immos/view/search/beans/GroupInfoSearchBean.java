/*
 * Wraps a copied group as a search result; the caller sets title, containsContent and sPrefix
 * after matching. When sPrefix holds a string resource, SearchBean formats it with containsContent
 * to build the description line. Count and time are fixed at zero.
 */
package com.lorrelia.immos.view.search.beans;

import android.text.TextUtils;

import com.lorrelia.immos.view.search.interfaces.IAppSearch;
import com.melmetix.MiChat.vo.group.VOGroupInfo;

/**
 * 群的搜索结果，通过构造函数复制群信息
 */
public class GroupInfoSearchBean extends VOGroupInfo implements IAppSearch {
    public STKeyBean searchKey = null;
    public String title = "";
    public String containsContent = "";
    public int sPrefix = -1;

    public GroupInfoSearchBean(VOGroupInfo groupInfo) {
        Clone(groupInfo);
    }

    @Override
    public STKeyBean getSearchKey() {
        return searchKey;
    }

    @Override
    public String getContainsContent() {
        return containsContent;
    }

    @Override
    public int getSPrefix() {
        return sPrefix;
    }

    @Override
    public String getAvatarUrl() {
        return groupAvatar;
    }


    @Override
    public String getTitle() {
        // An empty title falls back to groupName.
        return !TextUtils.isEmpty(title) ? title : groupName;
    }

    @Override
    public int getResultCount() {
        return 0;
    }

    @Override
    public long getTime() {
        return 0;
    }

    @Override
    public boolean isFileHelperMsg() {
        return false;
    }
}
