/*
 * Describes a bulk delete request as a single int code, with checks for which delete kinds that
 * code asks for. Its FromObject copies the code from another MsgDeleteOper.
 */
package com.melmetix.MiChat.vo.chat.child;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 删除信息
 */
public class MsgDeleteOper extends BodyItem {
    @JSONField(serialize = false)
    public static final String DELETE_ALL_MSG_OPER_TIME_KEY = "DELETE_ALL_MSG_OPER_TIME_KEY";

    public int oper_value; // 删除操作类型：0：删除全部信息；1：删除全部消息和会话；2：删除全部好友；4：删除所有群信息；8：删除所有收藏信息

    public MsgDeleteOper() {
        // -1 marks that no operation has been chosen; isValid rejects it.
        this.oper_value = -1;
    }

    public MsgDeleteOper(int value) {
        this.oper_value = value;
    }

    public void Clone(MsgDeleteOper value) {
        this.oper_value = value.oper_value;
    }

    @Override
    @JSONField(serialize = false)
    public void FromObject(Object value) {
        if (value instanceof MsgDeleteOper) {
            Clone((MsgDeleteOper) value);
        }
    }

    /**
     * Only the five listed codes pass; a combined code such as 3 fails here, although two of the
     * bit tests below accept it.
     */
    @JSONField(serialize = false)
    public boolean isValid() {
        return (oper_value == 0 || oper_value == 1 || oper_value == 2
                || oper_value == 4 || oper_value == 8);
    }

    @JSONField(serialize = false)
    public boolean isDeleteAll() {
        return (oper_value == 0);
    }

    @JSONField(serialize = false)
    public boolean isDeleteAllSessionAndMessages() {
        // Code 1 sets bit 1, so only this check is true for it; code 0 sets no bits and is covered
        // by isDeleteAll instead. With the default -1 every bit test is true, so isValid is what
        // rules that value out.
        return ((oper_value & 1) == 1);
    }

    @JSONField(serialize = false)
    public boolean isDeleteAllFriends() {
        return ((oper_value & 2) == 2);
    }

    @JSONField(serialize = false)
    public boolean isDeleteAllGroups() {
        return ((oper_value & 4) == 4);
    }

    @JSONField(serialize = false)
    public boolean isDeleteAllFavor() {
        return ((oper_value & 8) == 8);
    }
}
