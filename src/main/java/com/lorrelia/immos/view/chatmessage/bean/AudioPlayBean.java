/*
 * Tracks playback of one audio message: its id, URL, duration and a progress value measured
 * against a maximum. Clone fills it from a chat message, resets progress to 0 and sets the maximum
 * to the duration. Once setProgress reaches the maximum, isPlayed latches true, and later progress
 * changes never clear it.
 */
package com.lorrelia.immos.view.chatmessage.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AudioPlayBean implements Serializable {
    public String msgId, url;
    public int duration;
    //是否播完了
    private boolean isPlayed = false;

    public boolean isPlayed() {
        return this.isPlayed;
    }

    public int getProgress() {
        return this.progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Example: with maxProgress 100, setProgress(100) sets isPlayed; a later setProgress(0)
        // leaves it true.
        if (!isPlayed && isOver()) {
            this.isPlayed = true;
        }
    }

    //进度条进度
    private int progress;

    public boolean isOver() {
        return this.progress >= maxProgress;
    }

    //进度条最大值
    private int maxProgress = 100;

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * Marked so fastjson does not serialize through this method.
     */
    @JSONField(serialize = false)
    public void Clone(ChatMsgBean chatMsg) {
        if (null == chatMsg) {
            return;
        }
        this.msgId = chatMsg.msgID();
        this.url = chatMsg.getBodyItem().getMsgAudio() == null ? "" : chatMsg.getBodyItem().getMsgAudio().url;
        // Without an audio body the URL is empty and duration defaults to 100, which then becomes
        // maxProgress.
        this.duration = chatMsg.getBodyItem().getMsgAudio() == null ? 100 : chatMsg.getBodyItem().getMsgAudio().duration;

        // Progress is reset before the maximum changes, so setProgress(0) latches isPlayed only
        // when the old maximum is 0 or less.
        setProgress(0);
        setMaxProgress(this.duration);
    }

    @JSONField(serialize = false)
    public void FromObject(Object obj) {
        if (obj instanceof ChatMsgBean) {
            Clone((ChatMsgBean) obj);
        }
    }
}
