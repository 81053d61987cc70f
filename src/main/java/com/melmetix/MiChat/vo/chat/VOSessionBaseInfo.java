/*
 * Holds a chat session's identity and display data, with predicates that classify it by chatType
 * and a rule for picking its title. Clone and FromObject copy all eight fields from another
 * instance.
 */
package com.melmetix.MiChat.vo.chat;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOSessionBaseInfo extends VOBase{
    /**
     * Defaults to 10, so a fresh instance reports isP2P true.
     */
    public int chatType = 10;
    public String sessionId = "";
    public int level = 0;
    public long createTime = 0;
    public String toId = "";
    public String sessionName = "";
    public String sessionRemark = "";
    public String avatarUrl = "";

    public void Clone(VOSessionBaseInfo orig) {
        if(orig == null || orig == this) {
            return;
        }

        this.chatType = orig.chatType;
        this.sessionId = orig.sessionId;
        this.level = orig.level;
        this.createTime = orig.createTime;
        this.toId = orig.toId;
        this.sessionName = orig.sessionName;
        this.sessionRemark = orig.sessionRemark;
        this.avatarUrl = orig.avatarUrl;
    }

    @Override
    public void FromObject(Object orig) {
        // Objects of other types, and null, are ignored.
        if(orig instanceof VOSessionBaseInfo) {
            Clone((VOSessionBaseInfo) orig);
        }
    }

    @JSONField(serialize = false)
    public String getTitle(){
        // TextUtils.isEmpty treats both null and "" as empty, so a blank remark falls back to
        // sessionName.
        return TextUtils.isEmpty(sessionRemark) ? sessionName : sessionRemark;
    }

    @JSONField(serialize = false)
    public Boolean isCustomer(){
        return chatType == 30;
    }

    @JSONField(serialize = false)
    public Boolean isFileHelper(){
        return chatType == 40;
    }

    @JSONField(serialize = false)
    public Boolean isSystem(){
        return chatType == 100;
    }

    @JSONField(serialize = false)
    public Boolean isP2P(){
        return chatType == 10;
    }

    @JSONField(serialize = false)
    public Boolean isGroup() {
        return chatType == 20;
    }
}
