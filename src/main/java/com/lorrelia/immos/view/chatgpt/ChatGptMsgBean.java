/*
 * Wraps a VOGPTMsg as an item for a multi-type RecyclerView adapter, where getItemType picks the
 * row layout from the constants below. The constructors either copy fields from an existing
 * message or build bare items that hold only a type, a text in key, or both. The extra flags track
 * display, selection and cache-clearing state for each row.
 */
package com.lorrelia.immos.view.chatgpt;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.vo.VOGPTMsg;

public class ChatGptMsgBean extends VOGPTMsg implements MultiItemEntity {

    public static final int CHAT_GPT_RIGHT_TEXT = 0;// 我方发送的MSG_DATA_TYPE_TEXT
    public static final int CHAT_GPT_LEFT_TEXT = 1;// 对方发送的 MSG_DATA_TYPE_TEXT
    public static final int CHAT_GPT_LEFT_LOADING = 2; //等待对方加载的 CMD_STATE_SEND_DONE
    public static final int CHAT_GPT_LEFT_IMAGE = 3; //chatGPT返回的是图片消息
    public static final int CHAT_GPT_RIGHT_IMAGE = 4;

    public static final int CHAT_GPT_LEFT_NEED_PAYMENT = 5; // 需要付费

    public static final int CHAT_GPT_TIP = 99;

    public static final int CHAT_GPT_BOTTOM_FOOT = 999;

    private boolean isShow;

    private boolean isSelect;

    private boolean clearCache;

    @Override
    public int getItemType() {
        return this.itemType;
    }

    /**
     * Sets only key and leaves itemType untouched.
     */
    public ChatGptMsgBean(String bottomKey) {
        this.key = bottomKey;
    }

    public ChatGptMsgBean(int type) {
        this.itemType = type;
    }

    /**
     * Copies the message fields but overrides its itemType with the given type.
     */
    public ChatGptMsgBean(int type, VOGPTMsg chatGPTMsg) {
        this.itemType = type;
        this.key = chatGPTMsg.key;
        this.chatGptType = chatGPTMsg.chatGptType;
        this.id = chatGPTMsg.id;
        this.sessionId = chatGPTMsg.sessionId;
        this.state = chatGPTMsg.state;
        this.time = chatGPTMsg.time;
    }

    /**
     * Keeps the source message's own itemType.
     */
    public ChatGptMsgBean(VOGPTMsg chatGPTMsg) {
        this.id = chatGPTMsg.id;
        this.sessionId = chatGPTMsg.sessionId;
        this.itemType = chatGPTMsg.itemType;
        this.key = chatGPTMsg.key;
        this.state = chatGPTMsg.state;
        this.chatGptType = chatGPTMsg.chatGptType; // 0 输入 // 1 chatGpt回复
        this.time = chatGPTMsg.time;
    }

    /**
     * Stores the html text in key, which is what getText returns.
     */
    public ChatGptMsgBean(int type, String html) {
        this.itemType = type;
        this.key = html;
    }

    public String getText() {
        return key;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Counts only left-side text and image rows; isChatGPTMsg2 also counts the payment-required
     * row.
     */
    public boolean isChatGPTMsg() {
        return itemType == CHAT_GPT_LEFT_TEXT || itemType == CHAT_GPT_LEFT_IMAGE;
    }


    /**
     * Counts only right-side text rows; right-side image rows do not count.
     */
    public boolean isSelfSend() {
        return itemType == CHAT_GPT_RIGHT_TEXT;
    }

    public boolean isChatGPTMsg2() {
        return itemType == CHAT_GPT_LEFT_TEXT || itemType == CHAT_GPT_LEFT_IMAGE || itemType == CHAT_GPT_LEFT_NEED_PAYMENT;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    /**
     * Returns the current user's avatar whichever side the row is on.
     */
    public String getAvatarUrl() {
        return LibLocator.getInstance().getUserInfo().userBaseInfo.avatarUrl;
    }


    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }


    public boolean isClearCache() {
        return clearCache;
    }

    public void setClearCache(boolean clearCache) {
        this.clearCache = clearCache;
    }

    /**
     * Copies id, session, state, type and time but leaves key and itemType unchanged, so the row
     * keeps its text and layout.
     */
    public void copy(ChatGptMsgBean vo) {
        this.id = vo.id;
        this.sessionId = vo.sessionId;
        this.state = vo.state;
        this.chatGptType = vo.chatGptType;
        this.time = vo.getTime();
    }
}
