/*
 * Pairs an emoji pack's list entry with its package details and a download-finished flag. Both
 * constructors allocate the two parts, and Clone copies into them rather than replacing them, so
 * copies do not share child objects. The id lives in both parts, and setEmojiID writes it to each
 * of them.
 */
package com.melmetix.MiChat.vo;

import com.alibaba.fastjson.annotation.JSONField;
import com.melmetix.MiChat.vo.base.VOBase;

public class VOEmojiInfo extends VOBase {
    public VOEmojiListItem downInfo;
    public VOEmojiPackageInfo packageInfo;
    public boolean isDownCompleted;


    public VOEmojiInfo() {
        downInfo = new VOEmojiListItem();
        packageInfo = new VOEmojiPackageInfo();
        isDownCompleted = false;
    }

    /**
     * Fresh children must exist before Clone runs, because Clone copies into the existing downInfo
     * and packageInfo.
     */
    public VOEmojiInfo(VOEmojiInfo obj) {
        downInfo = new VOEmojiListItem();
        packageInfo = new VOEmojiPackageInfo();
        isDownCompleted = false;

        Clone(obj);
    }

    public void Clone(VOEmojiInfo obj) {
        if (obj == null)
            return;
        if (obj == this)
            return;

        downInfo.Clone(obj.downInfo);
        packageInfo.Clone(obj.packageInfo);
        isDownCompleted = obj.isDownCompleted;
    }

    @Override
    public void FromObject(Object obj) {
        if(obj instanceof VOEmojiInfo){
            Clone((VOEmojiInfo)obj);
        }
    }

    @JSONField(serialize = false)
    public String getEmojiID() {
        return downInfo.id;
    }

    @JSONField(serialize = false)
    public long getUpdateTime() {
        return packageInfo.updateTime;
    }

    @JSONField(serialize = false)
    public void setEmojiID(String emojiID) {
        downInfo.id = emojiID;
        packageInfo.id = emojiID;
    }
}
