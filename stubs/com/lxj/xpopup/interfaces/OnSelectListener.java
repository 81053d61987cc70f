package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnSelectListener (com.lxj.xpopup.interfaces): the row picked in an
 * attach list (XPopup.Builder.asAttachList).
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
