package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnConfirmListener (com.lxj.xpopup.interfaces): the confirm button of
 * XPopup.Builder.asConfirm.
 */
public interface OnConfirmListener {
    void onConfirm();
}
