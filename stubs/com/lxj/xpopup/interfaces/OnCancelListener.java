package com.lxj.xpopup.interfaces;

/**
 * Stand-in for XPopup's OnCancelListener (com.lxj.xpopup.interfaces): the cancel button of
 * XPopup.Builder.asConfirm.
 */
public interface OnCancelListener {
    void onCancel();
}
