package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Stand-in for XPopup's SimpleCallback (com.lxj.xpopup.interfaces), the callback given to
 * XPopup.Builder.setPopupCallback. Subclasses override what they need; this base does nothing.
 */
public class SimpleCallback {

    /**
     * Called after the popup has been removed and its own onDismiss has run.
     */
    public void onDismiss(BasePopupView popupView) {
        // nothing by default
    }
}
