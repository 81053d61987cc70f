package com.lxj.xpopup.animator;

import android.view.View;

/**
 * Stand-in for XPopup's PopupAnimator (com.lxj.xpopup.animator), the base of an animator given to
 * XPopup.Builder.customAnimator. The popup sets targetView to its content, calls initAnimator once
 * attached, animateShow on the next frame, and animateDismiss when dismissed; it is removed
 * XPopup.getAnimationDuration() ms later.
 */
public abstract class PopupAnimator {

    /** The popup's content view. */
    protected View targetView;

    public abstract void initAnimator();

    public abstract void animateShow();

    public abstract void animateDismiss();

    /** Called by the popup before initAnimator. */
    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }
}
