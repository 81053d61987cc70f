/*
 * Holds the quoted message inside a reply: its id, sender, type, status bits and the quoted body
 * as a JSON string. setBodyItem turns a body object into that string, trimming forwarded batches
 * and nested quotes so a quote stays shallow. getBodyItem parses the string back by msgType on
 * first use and caches it. fromChatMessage fills the fields from a chat message, choosing the
 * shown sender name and stripping a text message's own quote; Clone and setBodyItem drop the cache
 * so it is rebuilt from the new content.
 */
package com.melmetix.MiChat.vo.chat.child;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

import java.util.List;

//消息引用内容
public class MsgReplyItem extends VOBase implements IBodyItemParent {
    public String msgId = "";     //消息id
    public String fromName = "";  //消息来源
    public int fromId = 0;      //发送人id
    public String content = "";     //消息内容 根据 msgType 解析具体消息内容
    public int msgType = 0;       //消息类型
    public int status; //消息状态
    /**
     * Cache of the parsed content; null means it has not yet been built for the current content.
     */
    @JSONField(serialize = false)
    private BodyItem msgBody = null;

    //克隆
    public void Clone(MsgReplyItem obj){
        if(null == obj || this == obj) return;
        msgId = obj.msgId;     //消息id
        fromName = obj.fromName;  //消息来源
        fromId = obj.fromId;      //发送人id
        content = obj.content;     //消息内容 根据 msgType 解析具体消息内容
        msgType = obj.msgType;       //消息类型
        status = obj.status;
        msgBody = null;
    }

    //从其他类型赋值
    @Override
    public void FromObject(Object obj){
        if(obj instanceof MsgReplyItem){
            Clone((MsgReplyItem)obj);
        }
    }
    @Override
    public void fromJsonString(String jsonStr){
        MsgReplyItem msgReplyItem = FastJsonUtils.jsonToObject(jsonStr, getClass());
        FromObject(msgReplyItem);
    }


    @Override
    @JSONField(serialize = false)
    public void setBodyItem(IBodyItem bodyItem) {
        // A null body or one that is not a BodyItem is ignored, leaving content unchanged.
        if(null != bodyItem && bodyItem instanceof BodyItem) {
            if (bodyItem instanceof MsgTranspond) {
                //引用合并转发消息的时候 只保留前三条记录 且每条记录中的content合并转发不保存
                MsgTranspond transpond = new MsgTranspond();
                // Trimming works on a fresh MsgTranspond filled by Clone, so the object passed in
                // is not the one whose list gets reassigned.
                transpond.Clone((MsgTranspond) bodyItem);

                List<MsgTranspondItem> contents = transpond.transpondContents;
                if(null != contents){
                    //只保留前三条记录
                    if(contents.size() > 3){
                        // A batch of five items keeps items 0 to 2; a batch of three or fewer is
                        // kept as is.
                        transpond.transpondContents = contents.subList(0,3);
                    }
                    //每条记录中的content合并转发不保存
                    for(MsgTranspondItem item:transpond.transpondContents){
                        // Each kept item has its body rewritten: a nested forward loses its
                        // contents, a text with a quote gets its quote replaced, and item.content
                        // is regenerated from the changed body.
                        if(item.getBodyItem().getMsgTranspond() != null){
                            MsgTranspond itemTransponds = item.getBodyItem().getMsgTranspond();
                            itemTransponds.transpondContents.clear();
                            item.content = itemTransponds.toJsonString();
                        }else{
                            if(item.getBodyItem() instanceof MsgText){
                                MsgText itemText = item.getBodyItem().getMsgText();
                                if(!TextUtils.isEmpty(itemText.replyJson)){
                                    //回复的回复只需要保留一层 不用保留更多层
                                    itemText.setReplyBody(new MsgReplyItem());
                                    item.content = FastJsonUtils.objectToJson(itemText);
                                    L.e("去掉replyJson:" + item.content);
                                }
                            }
                        }

                    }
                }
                content = transpond.toJsonString();
                msgBody = null;
            }else {
                content= ((BodyItem) bodyItem).toJsonString();
                msgBody = null;
            }
        }
    }

    @Override
    @JSONField(serialize = false)
    public IBodyItem getBodyItem(){
        if(null == msgBody){
            // Parsed with the stored msgType; the result stays cached until Clone or setBodyItem
            // clears it.
            msgBody = UtilChat.getMessageBody(msgType, 0, content);
        }
        return msgBody;
    }

    @JSONField(serialize = false)
    public void fromChatMessage(VOChatInfo chatInfo,String insideNickname){
        msgId = chatInfo.msgID();
        msgType = chatInfo.contentType();
        // Name precedence: a non-empty insideNickname, then the message's fromNickname, then the
        // sender's userNickname.
        if(TextUtils.isEmpty(insideNickname)) {
            if (!TextUtils.isEmpty(chatInfo.baseInfo.fromNickname)) {
                fromName = chatInfo.baseInfo.fromNickname;
            } else {
                fromName = chatInfo.fromInfo.userNickname;
            }
        }else{
            fromName = insideNickname;
        }

        fromId = chatInfo.fromUserID();

        if(chatInfo.baseInfo.getIsTextItem()){
            //长文本合并到短文本里清空replyJson
            MsgText temp = new MsgText();
            // Clones the text so that clearing replyJson does not change the original message's
            // body.
            temp.Clone(chatInfo.getBodyItem().getMsgText());
            temp.replyJson = "";
            setBodyItem(temp);
        }else{
            setBodyItem(chatInfo.getBodyItem());
        }
    }

    @JSONField(serialize = false)
    public void setCanceled(){
        // Bit 1 (value 2) marks canceled and bit 2 (value 4) deleted; from status 0, setCanceled
        // then setDeleted gives 6, and both checks then return true.
        status |= (1 << 1);
    }

    @JSONField(serialize = false)
    public boolean isCanceled(){
        return (status & (1 << 1)) == (1 << 1);
    }

    @JSONField(serialize = false)
    public void setDeleted(){
        status |= (1 << 2);
    }

    @JSONField(serialize = false)
    public boolean isDeleted(){
        return ((status & (1 << 2)) == (1 << 2));
    }
}
