/*
 * Adapts a downloaded-pack item so pack emoji and built-in emoji share IEmojiItemBean: the main id
 * is the pack's emojiId, the sub id is the item's own id, and the description reads and writes
 * name. It adds a row type, 20 by default, and a selection flag.
 */
package com.lorrelia.immos.emoji.beans;

import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;
import com.melmetix.MiChat.vo.VOEmojiItem;

public class EmojiPackItemBean extends VOEmojiItem implements IEmojiItemBean {

    public int itemType = 20;
    /**
     * Selection state only; Clone does not copy it.
     */
    private boolean checked;

    public EmojiPackItemBean(){

    }
    /**
     * The argument's static type is VOEmojiItem, so this calls the inherited Clone rather than the
     * overload below, and itemType stays 20.
     */
    public EmojiPackItemBean(VOEmojiItem bean){
        Clone(bean);
    }

    public void Clone(EmojiPackItemBean bean) {
        super.Clone(bean);
        this.itemType = bean.itemType;
    }
    /**
     * The type is set after copying so the caller's value wins over the default.
     */
    public EmojiPackItemBean(VOEmojiItem bean,int type){
        Clone(bean);
        itemType = type;
    }

    @Override
    public int getType() {
        return itemType;
    }

    @Override
    public String getMainId() {
        return emojiId;
    }

    @Override
    public String getSubId() {
        return id;
    }

    @Override
    public String getDesc() {
        return name;
    }

    @Override
    public void setDesc(String desc) {
        name = desc;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
