/*
 * A user's saved emoji entry (user, main and sub ids, URL, type, update time and position) that
 * converts to and from the MiChatEMoji.EmojiInfo protobuf message. FromPB and Clone overwrite
 * every field. getPB builds a new message from the given model.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatEMoji;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOEmojiSaveItem extends VOBase {
    public int userId = 0;
    public String mainId = "";
    public String subId = "";
    public String url = "";
    public int type = 0;
    public long updateTime = 0l;
    public int index = -1;

    public void Clone(VOEmojiSaveItem obj){
        if(obj==null)
            return;
        if(obj==this)
            return;

        userId = obj.userId;
        mainId = obj.mainId;
        subId = obj.subId;
        url = obj.url;
        type = obj.type;
        updateTime = obj.updateTime;
        index = obj.index;
    }

    @Override
    public void FromObject(Object obj) {
        if(obj instanceof VOEmojiSaveItem){
            Clone((VOEmojiSaveItem)obj);
        }
    }


    public void FromPB(MiChatEMoji.EmojiInfo pb){
        if(pb==null)
            return;

        userId = pb.getUserId();
        mainId = pb.getMainId();
        subId = pb.getSubId();
        url = pb.getUrl();
        type = pb.getType();
        updateTime = pb.getUpdateTime();
        index = pb.getIndex();
    }

    public static MiChatEMoji.EmojiInfo getPB(VOEmojiSaveItem model){
        MiChatEMoji.EmojiInfo.Builder builder = MiChatEMoji.EmojiInfo.newBuilder();

        // Every field is set unconditionally, so the string fields must be non-null. The ""
        // defaults satisfy this unless they are replaced with null.
        builder.setUserId(model.userId);
        builder.setMainId(model.mainId);
        builder.setSubId(model.subId);
        builder.setUrl(model.url);
        builder.setType(model.type);
        builder.setUpdateTime(model.updateTime);
        builder.setIndex(model.index);

        return builder.build();
    }

    @JSONField(serialize = false)
    public Boolean isPack() {
        // True only when type equals the number of EnumEmojiType.EM_EMOJI_PACKAGE; the boxed
        // Boolean returned here is never null.
        return type == MiChatEMoji.EnumEmojiType.EM_EMOJI_PACKAGE.getNumber();
    }


}
