/*
 * Holds an HTTP-load failure flag and a lastHttpMsgTime for a session. Clone copies both fields,
 * and FromObject ignores any other type.
 */
package com.melmetix.MiChat.vo.chat;

import com.melmetix.MiChat.vo.base.VOBase;

public class VOSessionHttpLoadInfo extends VOBase{
    public Boolean isHttpLoadFail = false;
    public long lastHttpMsgTime = 0;

    public void Clone(VOSessionHttpLoadInfo orig) {
        if(orig == null || orig == this) {
            return;
        }

        this.isHttpLoadFail = orig.isHttpLoadFail;
        this.lastHttpMsgTime = orig.lastHttpMsgTime;
    }

    @Override
    public void FromObject(Object orig) {
        if (orig instanceof VOSessionHttpLoadInfo) {
            Clone((VOSessionHttpLoadInfo) orig);
        }
    }
}
