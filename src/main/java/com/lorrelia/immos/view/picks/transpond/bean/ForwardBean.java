/*
 * A row model shared by the session, friend and group forward pickers, built from a chat session,
 * a friend record or a group record. Each constructor fills the display fields, sets the
 * one-to-one flag and sets dataType to tag the source. sessionId is the identity the pickers use
 * to match the same target across tabs. The getters supply what the list adapter and the sidebar
 * and search widgets read.
 */
package com.lorrelia.immos.view.picks.transpond.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrelia.immos.view.model.base.BaseItemBean;
import com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;

import java.io.Serializable;

public class ForwardBean extends BaseItemBean implements Serializable, ISidebarBean, MultiItemEntity {
    /**
     * Key for matching a target across the three tabs and for getDataKey; each constructor fills
     * it, either from the session or through UtilChat's builders.
     */
    public String sessionId = "";
    public String id = "";
    public String head = "";
    public String name = "";
    /**
     * Extra text the search can match on; only the friend constructor fills it, with the nickname.
     */
    public String otherMathStr = "";

    /**
     * Adapter view type: 20 is a contact row and 10 is a title row; it is kept out of fastjson
     * output.
     */
    @JSONField(serialize = false)
    public int type = 20;
    /**
     * Source tag: 0 friend, 1 group, 2 session, and -1 when built with the empty constructor.
     */
    public int dataType = -1;
    public boolean isP2P;
    public boolean isFileHelper;
    /**
     * Subtitle shown in search results; set only for friends that have both a remark name and a
     * nickname, so the nickname can appear under the remark-based display name.
     */
    public String searchShowText;

    public ForwardBean(){}

    public ForwardBean(VOSessionInfo info) {
        sessionId = info.getSessionID();
        id = info.getToID();
        head = info.getAvatar();
        name = info.getTitle();
        isP2P = info.isP2P();
        isFileHelper = info.isFileHelper();
        dataType = 2;
    }

    public ForwardBean(VOFriendUserInfo info) {
        sessionId = UtilChat.makeSessionIDForUser(info.userId());
        // Concatenating with an empty string turns the numeric user id into a String.
        id = info.userId() + "";
        head = info.avatarUrl();
        name = info.userShowName();
        if (!TextUtils.isEmpty(info.userBaseInfo.userRemarkname)) {
            if (!TextUtils.isEmpty(info.userBaseInfo.userNickname)) {
                searchShowText = info.userBaseInfo.userNickname;
            }
        }
        otherMathStr = info.userBaseInfo.userNickname;
        isP2P = true;
        isFileHelper = false;
        dataType = 0;
    }

    public ForwardBean(VOGroupInfo info) {
        sessionId = UtilChat.makeSessionIDForGroup(info.groupId);
        id = info.groupId;
        head = info.groupAvatar;
        name = info.groupName;
        isP2P = false;
        isFileHelper = false;
        dataType = 1;
    }

    /**
     * Copies only the identity and display fields; type, dataType, search texts and selection are
     * kept. A null source or the bean itself is ignored.
     */
    public void Clone(ForwardBean obj) {
        if (obj == null)
            return;
        if (obj == this)
            return;
        sessionId = obj.sessionId;
        id = obj.id;
        head = obj.head;
        name = obj.name;
        isP2P = obj.isP2P;
        isFileHelper = obj.isFileHelper;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public String getSearchShowText() {
        return searchShowText;
    }

    @Override
    public String getOtherNeedMatchText() {
        return otherMathStr;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public int getSPrefix() {
        return 0;
    }

    @Override
    public String getDataKey() {
        return sessionId;
    }

    @Override
    public String getAvatarUrl() {
        return head;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
