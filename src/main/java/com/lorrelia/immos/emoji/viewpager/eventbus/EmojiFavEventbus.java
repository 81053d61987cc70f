/*
 * Carries one emoji item and an add-or-remove flag; postEvent builds the event and sends it
 * through BaseEvent.post.
 */
package com.lorrelia.immos.emoji.viewpager.eventbus;

import com.lorrelia.immos.eventbus.BaseEvent;
import com.melmetix.MiChat.vo.VOEmojiItem;

/**
 * 功能描述：收藏表情Eventbus
 */
public class EmojiFavEventbus extends BaseEvent {

    private VOEmojiItem emojiItem;
    /**
     * True when the item was added, false when it was removed.
     */
    private boolean isAdd;

    public EmojiFavEventbus(VOEmojiItem emojiItem, boolean isAdd) {
        this.emojiItem = emojiItem;
        this.isAdd = isAdd;
    }

    public static void postEvent(VOEmojiItem emojiItem, boolean isAdd) {
        new EmojiFavEventbus(emojiItem, isAdd).post();
    }

    public VOEmojiItem getEmojiItem() {
        return emojiItem;
    }

    public boolean getIsAdd() {
        return isAdd;
    }
}
