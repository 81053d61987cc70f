/*
 * Holds the body of an image message: url, size, pixel dimensions, source note, GIF flag and
 * encryption key. fromJsonString accepts either a flat image object or one nested under a
 * "MsgImage" key and copies the parsed fields into this instance through FromObject and Clone. The
 * overriding accessors are kept out of fastjson output, so the JSON carries the public fields plus
 * encryptSting.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

// 消息实体对象
public class MsgImage extends BodyItem {
    public int width = 0;
    public int height = 0;
    public String url = "";
    public long size = 0;
    public String sourceDesc = "";
    private String encryptSting = "";
    public boolean isGif = false;

    @Override
    @JSONField(serialize = false)
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_PIC.getNumber();
    }

    @Override
    @JSONField(serialize = false)
    public Boolean isResource() {return true;}
    @Override
    @JSONField(serialize = false)
    public String getMainResURL() {return url;}
    @Override
    @JSONField(serialize = false)
    public void setMainResURL(String mainResURL) {this.url = mainResURL;}
    /**
     * Maps the shared file-size accessor onto the size field, since images keep their size under a
     * different name than MsgFile.
     */
    @Override
    @JSONField(serialize = false)
    public long getFileSize() {return size;}

    @Override
    @JSONField(serialize = false)
    public String getEncryptKey() {return  encryptSting;}
    @Override
    @JSONField(serialize = false)
    public void setEncryptKey(String key) {encryptSting = key;}

    /**
     * The public isGif field is what goes into JSON; this accessor and setGif are excluded from
     * output and only read or write that field.
     */
    @Override
    @JSONField(serialize = false)
    public boolean isGif() {return isGif;}

    @Override
    @JSONField(serialize = false)
    public void setGif(boolean isGif) { this.isGif = isGif; }

    public String getEncryptSting() {
        return encryptSting;
    }

    public void setEncryptSting(String encryptSting) {
        this.encryptSting = encryptSting;
    }

    //克隆
    public void Clone(MsgImage obj){
        // Ignores null or self; otherwise every field, including isGif and the key, is
        // overwritten.
        if(null == obj || this == obj) return;
        width = obj.width;
        height = obj.height;
        url = obj.url;
        isGif = obj.isGif;
        size = obj.size;
        sourceDesc = obj.sourceDesc;
        encryptSting = obj.encryptSting;
    }

    //从其他类型赋值
    @Override
    public void FromObject(Object obj){
        if(obj instanceof MsgImage){
            Clone((MsgImage)obj);
        }
    }
    @Override
    public void fromJsonString(String jsonStr){
        MsgImage downLoaderResult = FastJsonUtils.jsonToObject(jsonStr, getClass());
        // The fallback runs when the flat parse is null or has no url:
        // {"MsgImage":{"url":"u","width":10}} parses flat with an empty url, so the nested object
        // is read instead; a parse exception is only logged.
        if(null == downLoaderResult || downLoaderResult.url.length() <= 0) {
            try {
                JSONObject jsonObject = FastJsonUtils.jsonToObject(jsonStr, JSONObject.class);
                //先转为 JSONObject
                Object bodyItem = jsonObject.get("MsgImage");
                if(null != bodyItem) {
                    downLoaderResult = FastJsonUtils.jsonToObject(JSON.toJSONString(bodyItem), getClass());
                }
            }catch (Exception e){
                L.e("转换错误"+e.getLocalizedMessage());
            }
        }
        // A null result is skipped by FromObject, leaving the current values in place.
        FromObject(downLoaderResult);
    }

    @Override
    @JSONField(serialize = false)
    public MsgImage getMsgImage() {
        return this;
    }

}
