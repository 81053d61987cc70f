/*
 * Holds an emoji or sticker message: an id, a type and a VOEmojiItem describing the image, with
 * the id and type mirrored into that item. It is filled by Clone, either from another MsgEmotion
 * or from parsed JSON. File-name lookups are passed on to the item.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

/**
 * 聊天消息中表情相关数据
 */

public class MsgEmotion extends BodyItem {
    public String id = "";              // 表情ID
    /**
     * Created up front because Clone calls image.Clone on it, so it has to stay non-null.
     */
    public VOEmojiItem image = new VOEmojiItem();
    public int type = 0;        // 表情类型

    public MsgEmotion() {
        super();
    }

    public void Clone(MsgEmotion value) {
        if (value != null && value != this) {
            this.id = value.id;
            this.image.Clone(value.image);
            this.type = value.type;

            // After the image is copied, the outer id and type overwrite the item's emojiId and
            // type, so after Clone the item matches this message even if the source's item
            // differed.
            this.image.emojiId = this.id;
            this.image.type = this.type;
        }
    }

    @Override
    public void FromObject(Object value) {
        if (value instanceof MsgEmotion) {
            Clone((MsgEmotion) value);
        }
    }

    @Override
    public void fromJsonString(String value) {
        // An empty id after the flat parse triggers a retry under the "MsgEmotion" key; a null
        // result leaves the fields as they were.
        MsgEmotion tmpData = FastJsonUtils.jsonToObject(value, getClass());
        if (tmpData == null || tmpData.id.length() <= 0) {
            try {
                JSONObject jsonObject = FastJsonUtils.jsonToObject(value, JSONObject.class);
                Object obj = jsonObject.get("MsgEmotion");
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
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_EMOTION.getNumber();
    }

    @JSONField(serialize = false)
    public String getEmojiFileName() {
        // Delegates to the embedded item, whose emojiId and type Clone keeps in step with this
        // object.
        return image.getEmojiFileName();
    }

    @JSONField(serialize = false)
    @Override
    public MsgEmotion getMsgEmotion() {
        return this;
    }
}
