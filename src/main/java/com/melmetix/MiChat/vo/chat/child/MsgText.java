/*
 * Holds a text message and an optional quoted reply stored as JSON in replyJson. fromJsonString
 * accepts a flat object or one nested under "MsgText" and copies the result into this instance.
 * setReplyBody and getReplyBody convert between replyJson and a MsgReplyItem. The parsed item is
 * cached in a field that fastjson skips, so only the two strings reach the JSON.
 */
package com.melmetix.MiChat.vo.chat.child;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

// 文本消息对象
public class MsgText extends BodyItem {
    public String text = "";  //文本内容
    public String replyJson = "";   //引用回复的内容

    @JSONField(serialize = false)
    private MsgReplyItem msgReplyItem;

    //克隆
    public void Clone(MsgText obj){
        if(null == obj || this == obj) return;
        text = obj.text;
        replyJson = obj.replyJson;
        // The cache is dropped because it belongs to the old replyJson; getReplyBody rebuilds it
        // from the copied string on demand.
        msgReplyItem = null;
    }

    //从其他类型赋值
    @Override
    public void FromObject(Object obj){
        if(obj instanceof MsgText){
            Clone((MsgText)obj);
        }
    }
    @Override
    public void fromJsonString(String jsonStr){
        MsgText downLoaderResult = FastJsonUtils.jsonToObject(jsonStr, getClass());
        // A flat parse with empty text, such as a body wrapped as {"MsgText":{...}}, is retried
        // under the "MsgText" key; any exception during that lookup is logged and the flat result
        // is still applied.
        if(null == downLoaderResult || downLoaderResult.text.length() <= 0) {
            try {
                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(jsonStr);
                Object bodyItem = jsonObject.get("MsgText");
                if( null != bodyItem){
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
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TEXT.getNumber();
    }

    @Override
    @JSONField(serialize = false)
    public String getText() {return text;}

    @JSONField(serialize = false)
    public void setReplyBody(MsgReplyItem msgReplyItem){
        // Passing null clears the quote; a non-null item is stored as its JSON, and the cache is
        // reset so the next getReplyBody parses the new string.
        replyJson = "";
        if(null != msgReplyItem){
            replyJson = msgReplyItem.toJsonString();
        }
        this.msgReplyItem = null;
    }

    @JSONField(serialize = false)
    public MsgReplyItem getReplyBody(){
        if(null != msgReplyItem){
            return msgReplyItem;
        }
        // Returns null when there is no quote. Otherwise replyJson is parsed once and cached until
        // setReplyBody or Clone is called.
        if(TextUtils.isEmpty(replyJson)){
            return null;
        }
        msgReplyItem = new MsgReplyItem();
        msgReplyItem.fromJsonString(replyJson);
        return msgReplyItem;
    }

    @Override
    @JSONField(serialize = false)
    public MsgText getMsgText() {
        return this;
    }

}
