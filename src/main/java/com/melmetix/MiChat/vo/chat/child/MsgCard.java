/*
 * Holds a contact card sent in a chat: user ID, account, nickname and avatar URL. It is filled by
 * Clone, either from another card or from parsed JSON, and it reports the card content type and
 * uses the nickname as its text.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

/**
 * 聊天消息中个人名片属性数据
 */

public class MsgCard extends BodyItem {
    public int userId = 0;     // 用户ID
    public String userAcc = "";  // 用户账户
    public String nickName = ""; // 昵称
    public String avatarUrl = ""; // 用户头像URL

    public MsgCard() {
        super();
    }

    /**
     * Copies all four fields; a null argument or the object itself is ignored.
     */
    public void Clone(MsgCard value) {
        if (value != null && value != this) {
            this.userId = value.userId;
            this.userAcc = value.userAcc;
            this.nickName = value.nickName;
            this.avatarUrl = value.avatarUrl;
        }
    }

    @Override
    public void FromObject(Object value) {
        if (value instanceof MsgCard) {
            Clone((MsgCard) value);
        }
    }

    /**
     * An empty userAcc after the flat parse triggers a retry on the object under the "MsgCard"
     * key; a null result leaves the card unchanged.
     */
    @Override
    public void fromJsonString(String value) {
        MsgCard tmpData = FastJsonUtils.jsonToObject(value, getClass());
        if (tmpData == null || tmpData.userAcc.length() <= 0) {
            try {
                JSONObject jsonObject = FastJsonUtils.jsonToObject(value, JSONObject.class);
                Object obj = jsonObject.get("MsgCard");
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
    public MsgCard getMsgCard() {
        return this;
    }

    @JSONField(serialize = false)
    @Override
    public int getChatMsgType() {
        return MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_CARD.getNumber();
    }

    @JSONField(serialize = false)
    @Override
    public String getText() {
        // The nickname serves as the text, so a card is shown by name wherever plain text is read.
        return nickName;
    }
}
