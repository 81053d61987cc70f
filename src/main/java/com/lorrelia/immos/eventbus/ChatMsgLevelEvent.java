/*
 * Posts a chat message level through EventBus as a public int field that subscribers read
 * directly.
 */
package com.lorrelia.immos.eventbus;

/**
 * 聊天消息等级
 *
 */
public class ChatMsgLevelEvent extends BaseEvent{
    public int level;
    public static void postEvent(int level) {
        new ChatMsgLevelEvent(level).post();
    }

    public ChatMsgLevelEvent(int level) {
        this.level =level;
    }
}
