/*
 * Groups search hits by session: the constructor records only the session id and an empty
 * VOChatInfo, and the caller fills searchKey, searchInfo and messageCount. With a searchKey set,
 * the row describes matched message content taken from searchInfo's body text. Without one, it
 * describes the session remark, with a nickname prefix resource chosen by whether the session is a
 * group.
 */
package com.lorrelia.immos.view.search.beans;

import android.text.TextUtils;

import com.lorrelia.immos.AppConstants;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.search.interfaces.IAppSearch;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;

/**
 * 根据sessionId封装的会话搜索结果
 */
public class ChatSessionSearchBean extends VOSessionInfo implements IAppSearch {

    public STKeyBean searchKey = null;
    public VOChatInfo searchInfo;
    public int messageCount;//搜索到的记录数目

    public ChatSessionSearchBean(String sessionId) {
        this.searchInfo = new VOChatInfo();
        sessionInfo.sessionId = sessionId;
    }

    @Override
    public STKeyBean getSearchKey() {
        return searchKey;
    }

    @Override
    public int getResultCount() {
        return messageCount;
    }

    @Override
    public String getContainsContent() {
        if (searchKey != null) {
            // Reads the body of searchInfo, so the caller must have filled it with the matched
            // message before this is called.
            return searchInfo.getBodyItem().getText();
        }

        return sessionInfo.sessionRemark;
    }

    @Override
    public int getSPrefix() {
        // -1 tells SearchBean to skip prefix formatting; it is returned whenever a key is set or
        // the remark is empty.
        if (searchKey != null || TextUtils.isEmpty(sessionInfo.sessionRemark)) {
            return -1;
        }
        if (sessionInfo.isGroup()) {
            return R.string.group_nick_name2;
        }
        return R.string.nick_name2;
    }

    @Override
    public String getAvatarUrl() {
        return sessionInfo.avatarUrl;
    }

    @Override
    public boolean isFileHelperMsg() {
        return sessionInfo.isFileHelper();
    }

    @Override
    public String getTitle() {
        if (isFileHelperMsg()) {
            return AppConstants.mApplication.getString(R.string.file_helper);
        }
        return super.getTitle();
    }

    @Override
    public long getTime() {
        return lastMsg.msgTimeLong();//显示最后的消息时间
    }
}
