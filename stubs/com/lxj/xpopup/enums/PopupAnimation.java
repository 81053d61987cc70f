package com.lxj.xpopup.enums;

/**
 * Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums): the values the app passes to
 * XPopup.Builder.popupAnimation. The stand-in popups show and hide without these animations, so
 * the value only names the effect; a custom animator (Builder.customAnimator) is still run.
 */
public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    ScrollAlphaFromTop,
    TranslateAlphaFromBottom,
    TranslateFromBottom,
    TranslateFromTop
}
