/*
 * Holds client-only meeting state: an invite flag and a list of session/message id pairs for
 * invites. Clone deep-copies that list into new keys, and addInviteMsgId appends one pair at a
 * time.
 */
package com.melmetix.MiChat.vo.meet;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.base.VOBase;

import java.util.ArrayList;

public class VOMeetClientInfo extends VOBase {
    public Boolean isInvite = false;
    public ArrayList<VOMeetChatKey> lstInviteMsgId = new ArrayList<>();

    public void Clone(VOMeetClientInfo src) {
        if (src == null || src == this) {
            return;
        }

        this.isInvite = src.isInvite;

        this.lstInviteMsgId.clear();

        for (int i = 0; i < src.lstInviteMsgId.size(); ++i) {
            VOMeetChatKey chatKey = new VOMeetChatKey();
            chatKey.Clone(src.lstInviteMsgId.get(i));

            this.lstInviteMsgId.add(chatKey);
        }
    }

    @Override
    public void FromObject(Object src) {
        if (src instanceof VOMeetClientInfo) {
            Clone((VOMeetClientInfo)src);
        }
    }

    @JSONField(serialize = false)
    public boolean addInviteMsgId(String sessionId, String msgId) {
        if (msgId == null || msgId.isEmpty()) {
            return false;
        }

        for (int i = 0; i < lstInviteMsgId.size(); ++i) {
            if (lstInviteMsgId.get(i).msgId.equalsIgnoreCase(msgId)) {
                return false;
            }
        }

        VOMeetChatKey chatKey = new VOMeetChatKey();
        chatKey.msgId = msgId;
        chatKey.sessionId = sessionId;

        lstInviteMsgId.add(chatKey);

        return true;
    }
}
