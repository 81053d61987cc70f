/*
 * Wraps one matched chat message as a search result: Clone copies the given VOChatInfo into this
 * object, and the IAppSearch getters read its sender, base info and message time for the result
 * row. searchKey and containsContent are public and set by the caller after construction.
 */
package com.lorrelia.immos.view.search.beans;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.search.interfaces.IAppSearch;
import com.melmetix.MiChat.vo.chat.VOChatInfo;

public class ChatMessageSearchBean extends VOChatInfo implements IAppSearch {
    public STKeyBean searchKey = null;
    public String containsContent = "";

    public ChatMessageSearchBean(VOChatInfo chatInfo) {
        Clone(chatInfo);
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
        return -1;
    }

    @Override
    public String getAvatarUrl() {
        return fromInfo.avatarUrl;
    }

    @Override
    public boolean isFileHelperMsg() {
        return baseInfo.isFileHelperMsg();
    }

    @Override
    public String getTitle() {
        // File-helper messages take the fixed file-helper string as their title instead of the
        // sender's display name.
        if (baseInfo.isFileHelperMsg()) {
            return AppConstants.mApplication.getString(R.string.file_helper);
        }
        return fromInfo.getUserShowName();
    }

    @Override
    public long getTime() {
        return msgTimeLong();//显示消息的时间
    }

    @Override
    public int getResultCount() {
        return 0;
    }
}
