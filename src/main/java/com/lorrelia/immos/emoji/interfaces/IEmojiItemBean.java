/*
 * Contract for emoji grid entries: getItemType, inherited from MultiItemEntity, returns one of the
 * constants below, and EmojiListAdapter maps each constant to its own layout.
 */
package com.lorrelia.immos.emoji.interfaces;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface IEmojiItemBean extends MultiItemEntity {
    String getDesc();
    String getSubId();
    String getMainId();
    int getType();

    void setDesc(String desc);

    static final int EMOJI_ITEM_TYPE_TITLE = 5;
    static final int EMOJI_ITEM_TYPE_DEFAULT = 10;      //默认
    static final int EMOJI_ITEM_TYPE_PACKED = 20;       //压缩包

}
