/*
 * Event naming an emoji package, the screen that sent it, and whether it reports download
 * progress. postEvent creates and posts it in one step.
 */
package com.lorrelia.immos.emoji.viewpager.eventbus;

import com.lorrelia.immos.eventbus.BaseEvent;

public class EmojiUpdateEventbus extends BaseEvent {

    public enum FromType {
        EXPRESSION_HOME(0), //表情主页
        EXPRESSION_DETAILS(1);// 表情详情
        int from;

        FromType(int from) {
            this.from = from;
        }

        /**
         * Callers can pass this int as postEvent's from argument; the event stores only the int,
         * not the enum.
         */
        public int getFrom() {
            return from;
        }
    }

    private int from; // 来源界面
    private String emojiId;
    private boolean isDownload = false; // 是否是下载中的通知

    public EmojiUpdateEventbus(int from, String emojiId, boolean isDownload) {
        this.from = from;
        this.emojiId = emojiId;
        this.isDownload = isDownload;
    }

    /**
     * The emojiPkgId argument is stored as the event's emojiId.
     */
    public static void postEvent(int from, String emojiPkgId, boolean isDownload) {
        new EmojiUpdateEventbus(from, emojiPkgId, isDownload).post();
    }

    public int getFrom() {
        return from;
    }

    public String getEmojiId() {
        return emojiId;
    }
    public boolean isDownload() {
        return isDownload;
    }
}
