/*
 * Pairs a session id with a message id, both starting as empty strings; Clone and FromObject copy
 * both from another instance and ignore null or non-matching input.
 */
package com.melmetix.MiChat.vo.meet;

import com.melmetix.MiChat.vo.base.VOBase;

public class VOMeetChatKey extends VOBase {
    public String sessionId = "";
    public String msgId = "";

    public void Clone(VOMeetChatKey src) {
        if (src == null || src == this) {
            return;
        }

        this.sessionId = src.sessionId;
        this.msgId = src.msgId;
    }

    @Override
    public void FromObject(Object src) {
        if (src instanceof VOMeetChatKey) {
            Clone((VOMeetChatKey)src);
        }
    }
}
