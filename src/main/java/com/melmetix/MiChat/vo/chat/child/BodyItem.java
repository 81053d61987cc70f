/*
 * Supplies the neutral defaults for every chat message body: each accessor answers "not this kind"
 * with false, zero, an empty string or null, and each setter discards its argument. Concrete body
 * classes extend it and override only the accessors that fit their kind, so callers can hold any
 * body as an IBodyItem and query it the same way. Every accessor here carries serialize = false,
 * so fastjson writes none of them out and a body's JSON holds only its own fields.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.vo.base.VOBase;

public class BodyItem extends VOBase implements IBodyItem {
    public BodyItem() {
        super();
    }

    /**
     * 是否为文件资源.
     */
    @Override
    @JSONField(serialize = false)
    public Boolean isResource() {
        // Default is false; a resource body such as MsgAudio overrides it to return true.
        return false;
    }

    @Override
    @JSONField(serialize = false)
    public int getChatMsgType() {
        // Zero stands for no content type; subclasses return the number of their MiChatMsgInfo
        // content-type enum value.
        return 0;
    }

    @Override
    @JSONField(serialize = false)
    public String getText() {
        return "";
    }

    @Override
    @JSONField(serialize = false)
    public String getTextExt() {
        return "";
    }

    @Override
    @JSONField(serialize = false)
    public void setExtType(int value) {

    }

    /**
     * The typed getters return null here, and a subclass returns itself from the one matching its
     * kind (MsgAudio.getMsgAudio returns this), so a non-null result serves as both a type check
     * and a cast.
     */
    @Override
    @JSONField(serialize = false)
    public MsgText getMsgText() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public String getMainResURL() {
        return "";
    }

    @Override
    @JSONField(serialize = false)
    public void setMainResURL(String value) {

    }

    @Override
    @JSONField(serialize = false)
    public String getSubResURL() {
        return "";
    }

    @Override
    @JSONField(serialize = false)
    public void setSubResURL(String value) {

    }

    @Override
    @JSONField(serialize = false)
    public String getEncryptKey() {
        // Unlike the other string getters, this default is null rather than an empty string, so a
        // caller reading the key has to tell null apart from a real key.
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public void setEncryptKey(String value) {

    }

    @Override
    @JSONField(serialize = false)
    public long getDuration() {
        return 0;
    }

    @Override
    @JSONField(serialize = false)
    public long getFileSize() {
        return 0;
    }

    @Override
    @JSONField(serialize = false)
    public MsgAudio getMsgAudio() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgCall getMsgCall() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgCard getMsgCard() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgEmotion getMsgEmotion() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgFile getMsgFile() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgImage getMsgImage() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgVideo getMsgVideo() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public boolean isGif() {
        return false;
    }

    @Override
    @JSONField(serialize = false)
    public void setGif(boolean value) {

    }

    @Override
    @JSONField(serialize = false)
    public MsgMap getMsgMap() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgReplyItem getMsgReplace() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgTip getMsgTip() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgWarn getMsgWarn() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgTranspond getMsgTranspond() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgMeet getMsgMeet() {
        return null;
    }

    @Override
    @JSONField(serialize = false)
    public MsgOper getMsgOper() {
        return null;
    }
}
