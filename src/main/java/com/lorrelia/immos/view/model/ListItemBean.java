/*
 * Describes one row of a settings-style list: its label, optional left icon, right-side text or
 * icon, background shape for grouping, top margin, switch state, and a tag that click callbacks
 * use to tell rows apart. Most overloaded constructors funnel into the eight-argument one. That
 * constructor picks the item type the multi-type adapter reads through getItemType: a switch row
 * when a switch value of zero or more is passed, otherwise a text row.
 */
package com.lorrelia.immos.view.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ListItemBean implements MultiItemEntity {

    /**
     * 未选中 设置上下左右圆角/固定区域设置左右圆角
     */
    public enum ItemBGType {
        //顶部上下左右圆角
        LIST_ITEM_TYPE_TOP,
        //中间
        LIST_ITEM_TYPE_MIDDLE,
        //底部
        LIST_ITEM_TYPE_BOTTOM,
        //单个上下左右圆角
        LIST_ITEM_TYPE_ONE
    }

    /**
     * Values returned by getItemType; no constructor chooses BUTTON, so it appears only through
     * setItemType.
     */
    public static final int LIST_ITEM_TYPE_TEXT = 0;
    public static final int LIST_ITEM_TYPE_SWITCH = 2;
    public static final int LIST_ITEM_TYPE_BUTTON = 4;
    //标识 用于在 adapter的回调 区分点击
    private int tag = 0;
    /**
     * Returned by getItemPosition; -1 means no position was given, as with the no-argument and
     * three-argument icon constructors.
     */
    private int positionIndex = -1;
    //描述
    private String text;
    private String iconRight;
    //左侧图标
    private int icon = -1;
    //背景
    private ItemBGType bgType = ItemBGType.LIST_ITEM_TYPE_ONE;
    //右侧开关 0  关 1  开
    private int switchStatus = 0;
    //上边距
    private int marginTop = 0;
    /**
     * -1 means no right-side background icon; among the constructors only the four-argument icon
     * one sets it.
     */
    private int rightBgIcon = -1;
    private int itemType = 0;

    private String rightText;

    /**
     * -1 means no explicit colour was set for rightText.
     */
    private int rightTextColor = -1;

    /**
     * 不带开关
     *
     * @param tag     标识 用于在 adapter的回调 区分点击
     * @param text    描述
     * @param bgType  背景
     * @param marginTop 上边距
     */
    public ListItemBean(int positionIndex, int tag, String text, String rightText, int icon, ItemBGType bgType, int marginTop) {
        // Passes -1 as the switch value, so the row becomes LIST_ITEM_TYPE_TEXT.
        this(positionIndex, tag, text, rightText, icon, bgType, marginTop, -1);
    }

    /**
     * 带开关
     *
     * @param tag     标识 用于在 adapter的回调 区分点击
     * @param text    描述
     * @param bgType  背景
     * @param marginTop 上边距
     * @param swis    右侧开关 0 or 1
     */
    public ListItemBean(int positionIndex, int tag, String text, String rightText, int left, ItemBGType bgType, int marginTop, int swis) {
        this.positionIndex = positionIndex;
        this.tag = tag;
        this.text = text;
        this.rightText = rightText;
        this.icon = left;
        this.bgType = bgType;
        this.marginTop = marginTop;
        // For example, swis 1 gives a switch row shown as on, swis 0 a switch row shown as off,
        // and -1 a plain text row whose switchStatus stays 0.
        if (swis >= 0) {
            switchStatus = swis;
            itemType = LIST_ITEM_TYPE_SWITCH;
        } else {
            itemType = LIST_ITEM_TYPE_TEXT;
        }
    }

    public ListItemBean(int positionIndex, String text) {
        this(positionIndex, 0, text);
    }

    public ListItemBean(int positionIndex, int tag, String text) {
        this(positionIndex, tag, text, "");
    }

    public ListItemBean(int positionIndex, int tag, String text, String rightText) {
        // Icon 0 here, unlike the field default of -1, so rows built through this chain carry icon
        // 0.
        this(positionIndex, tag, text, rightText, 0);
    }

    public ListItemBean(int positionIndex, int tag, String text, String rightText, int icon) {
        this(positionIndex, tag, text, rightText, icon, ItemBGType.LIST_ITEM_TYPE_ONE, 0);
    }

    public ListItemBean(int positionIndex, int tag, String text, ItemBGType bgType, int marginTop) {
        this(positionIndex, tag, text, "", 0, bgType, marginTop);
    }

    public ListItemBean(int positionIndex, int tag, String text, String rightText, ItemBGType bgType, int marginTop) {
        this(positionIndex, tag, text, rightText, 0, bgType, marginTop, -1);
    }

    public ListItemBean(int positionIndex, int tag, String text, int icon, ItemBGType bgType, int marginTop) {
        this(positionIndex, tag, text, "", icon, bgType, marginTop);
    }

    public ListItemBean(int positionIndex, int tag, String text, ItemBGType bgType, int marginTop,int swis) {
        this(positionIndex, tag, text, "", 0, bgType, marginTop, swis);
    }

    public ListItemBean(int positionIndex, int tag, String text, int left, ItemBGType bgType, int marginTop,int swis) {
        this(positionIndex, tag, text, "", left, bgType, marginTop, swis);
    }

    /**
     * Bypasses the main constructor, so tag stays 0, bgType stays LIST_ITEM_TYPE_ONE and the item
     * type stays LIST_ITEM_TYPE_TEXT.
     */
    public ListItemBean(int icon, String text, int rightBgIcon, int positionIndex) {
        this.text = text;
        this.icon = icon;
        this.rightBgIcon = rightBgIcon;
        this.positionIndex = positionIndex;
    }

    public ListItemBean(int icon, String text, int iconRightRotate) {
        this.text = text;
        this.icon = icon;
    }

    public ListItemBean() {
    }

    public int getSwitchStatus() {
        return switchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public ItemBGType getBgType() {
        return bgType;
    }

    public void setBgType(ItemBGType bgType) {
        this.bgType = bgType;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getIconRight() {
        return iconRight;
    }

    public void setIconRight(String iconRight) {
        this.iconRight = iconRight;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Replaces the type chosen at construction; this is the way to get LIST_ITEM_TYPE_BUTTON rows.
     */
    public void setItemType(int type) {
        this.itemType = type;
    }

    public int getRightBgIcon() {
        return rightBgIcon;
    }

    public void setRightBgIcon(int rightBgIcon) {
        this.rightBgIcon = rightBgIcon;
    }

    public int getRightTextColor() {
        return rightTextColor;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public int getItemPosition() {
        return positionIndex;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
