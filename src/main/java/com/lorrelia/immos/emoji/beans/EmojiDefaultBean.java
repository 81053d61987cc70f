/*
 * Holds one built-in emoji entry: its lookup key, the base name of its asset files and a
 * description, all exposed through IEmojiItemBean and the adapter's item type. Beans built from
 * parsed data keep item type 10, while the int constructor makes header rows, which the managers
 * build with type 5 and fill only with a description.
 */
package com.lorrelia.immos.emoji.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorrelia.immos.emoji.interfaces.IEmojiItemBean;

import java.io.Serializable;

public class EmojiDefaultBean implements Serializable, MultiItemEntity, IEmojiItemBean{


    /**
     * 表情索引
     */
    public String key;

    /**
     * 对应文件名称
     */
    public String filename;

    /**
     * 表情备注
     */
    public String remark;

    /**
     * Default row type for ordinary emoji cells; only the int constructor changes it.
     */
    private int itemType = 10;

    private int spanSize = 1;

    public EmojiDefaultBean(){

    }
    public EmojiDefaultBean(int itemType) {
        this.itemType = itemType;
    }
    public EmojiDefaultBean(String key, String filename, String remark) {
        this.key = key;
        this.filename = filename;
        this.remark = remark;
    }

    @Override
    public int getType() {
        return itemType;
    }

    @Override
    public String getMainId() {
        return key;
    }

    /**
     * Built-in emoji have no sub id of their own, so the key serves as both ids.
     */
    @Override
    public String getSubId() {
        return key;
    }

    @Override
    public String getDesc() {
        return remark;
    }

    @Override
    public void setDesc(String desc) {
        this.remark = desc;
    }

    public String getFilePng(String pre) {
        return pre + filename + "@2x.png";
    }

    public String getFileGif(String pre){
        return pre + filename + "@2x.gif";
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getSpanSize() {
        return spanSize;
    }
}
