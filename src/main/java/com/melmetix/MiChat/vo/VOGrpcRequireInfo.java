package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.vo.base.VOBase;

/**
 * One requirement of a GPT shortcut command: a title and the text filled in for it. It maps to
 * MiChatGrpcChatGPTInfo.GrpcRequireInfo and to the "require_list" entries of the JSON replies.
 */
public class VOGrpcRequireInfo extends VOBase {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
