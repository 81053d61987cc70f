/*
 * Represents one saved favourite and keeps it consistent across its protobuf, JSON and
 * chat-message forms. content holds the body as a string. getBodyItem parses it on demand through
 * UtilChat into msgBody, which Clone, FromPB and setBodyItem reset to null so the next read parses
 * it again. For chat-record and forwarded types, the protobuf content is a compressed Base64
 * string: FromPB decompresses it and getPB compresses it again, so content is plain while the
 * object is in memory.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.interfaces.IBodyItemParent;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.utils.UtilZLib;
import com.melmetix.MiChat.vo.base.VOBase;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.child.BodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;
import com.melmetix.MiChat.vo.userinfo.VOFromInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

public class VOFavoutites extends VOBase implements IBodyItemParent {
    public String id;
    public long updateTime;
    public int collectType;
    public int source;
    public String sourceExt;
    public String tag;
    public int isZip;
    public String content;
    public int userId;
    public VOFromInfo fromUser;
    /**
     * A cache derived from content and excluded from JSON, so only content needs to be serialised.
     */
    @JSONField(serialize = false)
    private BodyItem msgBody;



    public VOFavoutites() {
        id = "";
        updateTime = 0;
        collectType = 0;
        source = 0;
        sourceExt = "";
        tag = "";
        isZip = 0;
        content = "";
        userId = 0;

        fromUser = new VOFromInfo();
        msgBody = null;
    }

    public void Clone(VOFavoutites obj) {

        if (obj == null)
            return;
        if (obj == this)
            return;

        id = obj.id;
        updateTime = obj.updateTime;
        collectType = obj.collectType;
        source = obj.source;
        sourceExt = obj.sourceExt;
        tag = obj.tag;
        content = obj.content;
        // The cached body is dropped rather than copied; it is rebuilt from the copied content on
        // first use.
        msgBody = null;
        isZip = obj.isZip;
        userId = obj.userId;

        fromUser.Clone(obj.fromUser);
    }

    @Override
    public void FromObject(Object obj) {
        if(obj instanceof VOFavoutites){
            Clone((VOFavoutites)obj);
        }else if (obj instanceof VOChatInfo){
            FromChatMessage((VOChatInfo)obj);
        }
    }

    @Override
    public void fromJsonString(String jsonStr) {
        // Parses into a new instance first and copies it in with FromObject at the end. If parsing
        // yields null, FromObject ignores it and this object stays unchanged.
        VOFavoutites model = FastJsonUtils.jsonToObject(jsonStr,getClass());
        if(model!=null){
            if(model.collectType == MiChatUserInfo.EnumCollectType.EM_COLLECT_CHATRECORD.getNumber()){
                VOChatInfo chatMsg = getChatMsg(model.content);
                model.FromChatMessage(chatMsg);
            }else {
                // forNumber returns null for numbers the enum does not know, so such favourites
                // fall back to the text type. For example, collectType 99 becomes EM_COLLECT_TEXT.
                MiChatUserInfo.EnumCollectType type = MiChatUserInfo.EnumCollectType.forNumber(model.collectType);
                if(type==null){
                    model.collectType = MiChatUserInfo.EnumCollectType.EM_COLLECT_TEXT.getNumber();
                }
            }
        }
        FromObject(model);
    }

    private VOChatInfo getChatMsg(String content){
        VOChatInfo chatMsg = new VOChatInfo();
        VOChatMsgInfo baseInfo = new VOChatMsgInfo();
        // content is parsed as the JSON of a VOChatMsgInfo. The sender's user id is then copied
        // from its fromId into the wrapper's fromInfo.
        baseInfo.fromJsonString(content);
        chatMsg.fromInfo.userId = baseInfo.fromId;
        chatMsg.baseInfo = baseInfo;
        return chatMsg;
    }

    public void FromChatMessage(VOChatInfo chatMsg){
        UtilChat.convertMsgToFavoutite(this,chatMsg);
    }

    public void FromPB(MiChatUserInfo.CollectInfo pb) {
        if (pb == null)
            return;

        id = pb.getId();
        updateTime = pb.getUpdateTime();
        collectType = pb.getCollectType();
        source = pb.getSource();

        sourceExt = pb.getSourceExt();
        tag = pb.getTag();
        isZip = pb.getIsZip();
        content = pb.getContent();
        msgBody = null;

        userId = pb.getUserId();

        fromUser.FromPB(pb.getFromInfo());

        // Decompression must happen before the chat-record branch below, because getChatMsg parses
        // content as JSON. isZip is reset to 0 so the object records that content is now plain.
        if(getIsCollectChatRecordOrTranspond()){
            if(isZip>0){
                L.d("zip source content:len[%d]",content.length());
                content = UtilZLib.uncompressBase64String(content);
                L.d("unzip desc content:len[%d]",content.length());
                isZip = 0;
            }
        }
        if(collectType == MiChatUserInfo.EnumCollectType.EM_COLLECT_CHATRECORD.getNumber()){
            VOChatInfo chatMsg = getChatMsg(content);

            FromChatMessage(chatMsg);
        }

    }

    public static MiChatUserInfo.CollectInfo getPB(VOFavoutites model) {

        MiChatUserInfo.CollectInfo.Builder builder = MiChatUserInfo.CollectInfo.newBuilder();

        builder.setId(model.id);
        builder.setUpdateTime(model.updateTime);
        builder.setCollectType(model.collectType);
        builder.setSource(model.source);
        builder.setSourceExt(model.sourceExt);
        builder.setTag(model.tag);

        // content is first set in plain form and is then overwritten below with the compressed
        // form for chat-record and forwarded types. model.isZip is never read, and other types are
        // sent without setIsZip.
        builder.setContent(model.content);
        builder.setUserId(model.userId);

        builder.setFromInfo(VOFromInfo.getPB(model.fromUser));

        if(model.getIsCollectChatRecordOrTranspond()){
            L.d("source content:len[%d]",model.content.length());
            String zipString = UtilZLib.compressToBase64String(model.content);
            L.d("zip desc content:len[%d]",zipString.length());

            builder.setContent(zipString);
            builder.setIsZip(1);
        }

        return builder.build();
    }

    @JSONField(serialize = false)
    @Override
    public void setBodyItem(IBodyItem bodyItem) {
        // Ignores anything that is not a BodyItem, including null. Otherwise it stores the body's
        // JSON in content and clears the cache so getBodyItem parses it again.
        if(bodyItem ==null || !(bodyItem instanceof BodyItem))
            return;

        content = ((BodyItem)bodyItem).toJsonString();
        msgBody = null;
    }

    @JSONField(serialize = false)
    @Override
    public IBodyItem getBodyItem() {
        if(msgBody ==null) {
            msgBody = UtilChat.getFavoutiteBody(collectType,content);
        }

        return msgBody;
    }

    /**
     * The favourite key is stored in sourceExt; setFavKey and getFavKey are simply another name
     * for that field.
     */
    public void setFavKey(String key) {
        sourceExt = key;
    }

    public String getFavKey() {
        return sourceExt;
    }

    @JSONField(serialize = false)
    public boolean getIsCollectChatRecordOrTranspond(){
        return collectType == MiChatUserInfo.EnumCollectType.EM_COLLECT_CHATRECORD.getNumber() ||
                collectType == MiChatUserInfo.EnumCollectType.EM_COLLECT_TRANSPOND.getNumber();
    }

    @JSONField(serialize = false)
    public String getEncryptString(){
        return getBodyItem().getEncryptKey();
    }

    @JSONField(serialize = false)
    public String getRealEncryptKey(){
        // Video bodies report their key through getMsgVideo().getEncryptSting(). Every other body
        // uses getEncryptKey, which is what getEncryptString uses for all types.
        if(getBodyItem() instanceof MsgVideo){
            return getBodyItem().getMsgVideo().getEncryptSting();
        }
        return getBodyItem().getEncryptKey();
    }

}
