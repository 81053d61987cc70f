package com.lorrelia.immos.sys_share.bean;

/**
 * What another app shared with us. contentType uses the chat message types: 10 text, 30 video,
 * 40 image, 50 file; 0 until the share is recognised. content is the text or the local file path.
 */
public class ShareBean {
    public int contentType;
    public String content;
    //分享时附带的留言
    private String describe;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public Boolean getIsTextItem() {
        return contentType == 10;
    }

    public Boolean getIsVideoItem() {
        return contentType == 30;
    }

    public Boolean getIsPhotoItem() {
        return contentType == 40;
    }

    public Boolean getIsFileItem() {
        return contentType == 50;
    }
}
