/*
 * Posts the new chat session background string through EventBus; it is stored unchanged, null
 * included, and read back with getNewBg.
 */
package com.lorrelia.immos.eventbus;

public class ChatSessionBgUpdateEvent extends BaseEvent{

    public static void postEvent(String newBg) {
        new ChatSessionBgUpdateEvent(newBg).post();
    }

    private String newBg;

    public ChatSessionBgUpdateEvent(String newBg) {
        this.newBg = newBg;
    }

    public String getNewBg() {
        return newBg;
    }
}
