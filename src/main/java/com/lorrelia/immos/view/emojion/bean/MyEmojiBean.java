package com.lorrelia.immos.view.emojion.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmetix.MiChat.vo.VOEmojiInfo;

/**
 * Row model for "my sticker packs": a downloaded pack, or the favourites header row.
 * itemViewType also serves as the item type for the multi-type adapter.
 */
public class MyEmojiBean extends VOEmojiInfo implements MultiItemEntity {

    /**
     * Set when the sort screen changed this pack's update time, so only changed packs are saved.
     */
    @JSONField(serialize = false)
    public boolean needUpdate = false;

    private int itemViewType;

    /**
     * Row background by position in its group: 0 first, 1 middle, 2 last, 3 single.
     */
    private int uiType;

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public int getUiType() {
        return uiType;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }

    /**
     * Returns the same value as getItemViewType.
     */
    @JSONField(serialize = false)
    @Override
    public int getItemType() {
        return itemViewType;
    }
}
