/*
 * Holds an audio message body: its URL, length in seconds, file size, description and encryption
 * key. It reports itself as a resource of the audio content type. It is filled either by copying
 * another MsgAudio or by parsing JSON, and both paths end in Clone.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

/**
 * 聊天消息中音频类型数据
 */
public class MsgAudio extends BodyItem {
    public String url = "";      // URL
    public int duration = 0;    // 秒
    public long size = 0;       // 文件大小
    public String sourceDesc = "";    // 音频描述

    /*****
     * 文件加密密钥
     */
    private String encryptSting = "";

    public MsgAudio() {
        super();
    }

    /**
     * This getter/setter pair, unlike getEncryptKey, is not excluded from serialization, so
     * fastjson writes and reads the key under the name encryptSting.
     */
    public String getEncryptSting() {
        return encryptSting;
    }

    public void setEncryptSting(String encryptSting) {
        this.encryptSting = encryptSting;
    }

    /**
     * Copies every field by reference; a null argument or the object itself is ignored, leaving
     * this unchanged.
     */
    public void Clone(MsgAudio value) {
        if (value != null && value != this) {
            this.url = value.url;
            this.duration = value.duration;
            this.size = value.size;
            this.sourceDesc = value.sourceDesc;
            this.encryptSting = value.encryptSting;
        }
    }

    @Override
    public void FromObject(Object value) {
        if (value instanceof MsgAudio) {
            Clone((MsgAudio) value);
        }
    }

    /**
     * Parses the string as a flat MsgAudio first; if that gives null or an empty url, it retries
     * on the value under a "MsgAudio" key, so both {"url":"a"} and {"MsgAudio":{"url":"a"}} set
     * url to "a". Errors in the retry are logged, and if tmpData is still null, FromObject ignores
     * it and the fields stay as they were.
     */
    @Override
    public void fromJsonString(String value) {
        MsgAudio tmpData = FastJsonUtils.jsonToObject(value, getClass());
        if (tmpData == null || tmpData.url.length() <= 0) {
            try {
                JSONObject jsonObject = FastJsonUtils.jsonToObject(value, JSONObject.class);
                Object obj = jsonObject.get("MsgAudio");
                if (obj != null) {
                    String objStr = JSON.toJSONString(obj);
                    tmpData = FastJsonUtils.jsonToObject(objStr, getClass());
                }
            } catch (Exception e) {
                L.e("转换错误" + e.getLocalizedMessage());
            }
        }

        FromObject(tmpData);
    }

    @JSONField(serialize = false)
    @Override
    public Boolean isResource() {
        return true;
    }

    @JSONField(serialize = false)
    @Override
    public MsgAudio getMsgAudio() {
        return this;
    }

    @JSONField(serialize = false)
    @Override
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_AUDIO.getNumber();
    }

    @JSONField(serialize = false)
    @Override
    public String getMainResURL() {
        return url;
    }

    @JSONField(serialize = false)
    @Override
    public void setMainResURL(String value) {
        url = value;
    }

    @JSONField(serialize = false)
    @Override
    public long getFileSize() {
        return size;
    }

    @JSONField(serialize = false)
    @Override
    public long getDuration() {
        return duration;
    }

    @JSONField(serialize = false)
    @Override
    public String getEncryptKey() {
        return this.encryptSting;
    }

    @JSONField(serialize = false)
    @Override
    public void setEncryptKey(String value) {
        this.encryptSting = value;
    }
}
