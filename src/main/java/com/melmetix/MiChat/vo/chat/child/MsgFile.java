/*
 * Holds the body of a file message and moves it between JSON and other body objects.
 * fromJsonString parses a string either as a flat object or as one nested under a "MsgFile" key.
 * It then copies the result in through FromObject and Clone, so the instance is filled in place
 * rather than replaced. Getters marked serialize = false map the shared BodyItem accessors onto
 * this class's fields and are left out of fastjson output, so only the public fields and
 * encryptSting reach the JSON.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

// 消息实体对象
public class MsgFile extends BodyItem {
    public String fileName = "";
    public long fileSize = 0;
    public String fileType = "";
    public String fileFrom = "";
    public String url = "";
    /**
     * Written to JSON as encryptSting through its public getter; getEncryptKey and setEncryptKey
     * read and write the same value under the shared name.
     */
    private String encryptSting = "";

    @Override
    @JSONField(serialize = false)
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_FILE.getNumber();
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
    @Override
    @JSONField(serialize = false)
    public long getFileSize() {return fileSize;}
    @Override
    @JSONField(serialize = false)
    public String getTextExt() {return fileName;}
    @Override
    @JSONField(serialize = false)
    public String getEncryptKey() {return  encryptSting;}
    @Override
    @JSONField(serialize = false)
    public void setEncryptKey(String key) {encryptSting = key;}

    public String getEncryptSting() {
        return encryptSting;
    }

    public void setEncryptSting(String encryptSting) {
        this.encryptSting = encryptSting;
    }

    //克隆
    public void Clone(MsgFile obj){
        // A null or self source is ignored, so the fields keep their current values.
        if(null == obj || this == obj) return;
        fileName = obj.fileName;
        fileSize = obj.fileSize;
        fileType = obj.fileType;
        fileFrom = obj.fileFrom;
        url = obj.url;
        encryptSting = obj.encryptSting;
    }

    //从其他类型赋值
    @Override
    public void FromObject(Object obj){
        if(obj instanceof MsgFile){
            Clone((MsgFile)obj);
        }
    }
    @Override
    public void fromJsonString(String jsonStr){
        MsgFile downLoaderResult = FastJsonUtils.jsonToObject(jsonStr, getClass());
        // The flat parse counts as failed when it is null or has an empty fileName; for
        // {"MsgFile":{"fileName":"a.pdf"}} the flat parse leaves fileName empty, so the nested
        // object is parsed instead.
        if(null == downLoaderResult || downLoaderResult.fileName.length() <= 0) {
            try {
                JSONObject jsonObject = FastJsonUtils.jsonToObject(jsonStr, JSONObject.class);
                //先转为 JSONObject
                Object bodyItem = jsonObject.get("MsgFile");
                if(null != bodyItem) {
                    downLoaderResult = FastJsonUtils.jsonToObject(JSON.toJSONString(bodyItem), getClass());
                }
            }catch (Exception e){
                L.e("转换错误"+e.getLocalizedMessage());
            }
        }
        // FromObject skips null, so a string that parses to nothing leaves this object unchanged;
        // if the fallback finds no key, the flat result is still copied.
        FromObject(downLoaderResult);
    }

    @Override
    @JSONField(serialize = false)
    public MsgFile getMsgFile() {
        return this;
    }

}
