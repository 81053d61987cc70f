package com.melmetix.MiChat.vo;

import com.melmetix.MiChat.vo.base.VOBase;

/**
 * One of today's GPT hot topics, read from the "hotSpotInfoList" JSON of the hot spot reply.
 * reqContent is the question offered to the user.
 */
public class VOChatGPTHotSpotInfo extends VOBase {
    public String reqContent = "";

    public String getReqContent() {
        return reqContent;
    }
}
