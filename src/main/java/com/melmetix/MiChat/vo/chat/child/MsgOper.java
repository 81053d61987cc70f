/*
 * Holds an operation message that acts on other messages by id, with an operation type and
 * optional content. fromJsonString accepts a flat object or one nested under "MsgOper" and copies
 * the result into this instance. setExtType writes the shared extended type straight into
 * operType.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

// 操作消息
public class MsgOper extends BodyItem {
    public int operType = 0; //操作类型
    public List<String> msgIds = new ArrayList<>();//操作的消息id
    public String content; //点赞的内容

    //克隆
    public void Clone(MsgOper obj){
        // The id list is refilled rather than reassigned, so this object never shares its list
        // with the source.
        if(null == obj || this == obj) return;
        operType = obj.operType;
        msgIds.clear();
        msgIds.addAll(obj.msgIds);
        content = obj.content;
    }

    //从其他类型赋值
    @Override
    public void FromObject(Object obj){
        if(obj instanceof MsgOper){
            Clone((MsgOper)obj);
        }
    }
    @Override
    public void fromJsonString(String jsonStr){
        MsgOper downLoaderResult = FastJsonUtils.jsonToObject(jsonStr, getClass());
        // An empty id list marks the flat parse as unusable and triggers the nested lookup; a
        // parse exception is logged and the flat result, if any, is still applied.
        if(null == downLoaderResult || downLoaderResult.msgIds.size() <= 0) {
            try {
                JSONObject jsonObject = FastJsonUtils.jsonToObject(jsonStr, JSONObject.class);
                //先转为 JSONObject
                Object bodyItem = jsonObject.get("MsgOper");
                if(null != bodyItem) {
                    downLoaderResult = FastJsonUtils.jsonToObject(JSON.toJSONString(bodyItem), getClass());
                }
            }catch (Exception e){
                L.e("转换错误"+e.getLocalizedMessage());
            }
        }
        FromObject(downLoaderResult);
    }

    @Override
    @JSONField(serialize = false)
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_OPER.getNumber();
    }

    @Override
    @JSONField(serialize = false)
    public void setExtType(int extType) { this.operType = extType; }


    @Override
    @JSONField(serialize = false)
    public MsgOper getMsgOper() {
        return this;
    }
}
