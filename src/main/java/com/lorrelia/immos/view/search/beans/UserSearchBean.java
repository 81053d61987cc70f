/*
 * Wraps a copied contact record as a search result; the caller sets searchKey, containsContent and
 * sPrefix after matching. The title is always the contact's show name, while sPrefix and
 * containsContent drive the description that SearchBean builds. Count and time are fixed at zero.
 */
package com.lorrelia.immos.view.search.beans;

import com.lorrelia.immos.view.search.interfaces.IAppSearch;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

/**
 * 联系人的搜索结果
 */
public class UserSearchBean extends VOUserBaseInfo implements IAppSearch {

    public STKeyBean searchKey = null;
    public String containsContent = "";
    public int sPrefix = -1;

    public UserSearchBean(VOUserBaseInfo userBaseInfo) {
        Clone(userBaseInfo);
    }


    @Override
    public boolean isFileHelperMsg() {
        return false;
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
        return avatarUrl;
    }


    @Override
    public String getTitle() {
        // beContains returns false for empty names and ignores case; with no searchKey, all three
        // flags are false.
        boolean hasNick = getSearchKey() != null && getSearchKey().beContains(userNickname);
        boolean hasRemark = getSearchKey() != null && getSearchKey().beContains(userRemarkname);

        // The account check is case-sensitive and uses only the raw key, not its converted forms.
        boolean hasAcc = getSearchKey() != null && userAcc.contains(getSearchKey().getKey());

        if (!hasRemark && hasNick) {
            return getUserShowName();
        } else if (hasAcc) {
            return getUserShowName();
        }

        return getUserShowName();
    }


    @Override
    public int getResultCount() {
        return 0;
    }

    @Override
    public long getTime() {
        return 0;
    }
}
