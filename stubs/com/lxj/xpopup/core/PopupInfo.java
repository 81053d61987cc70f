package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

/**
 * Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options an XPopup.Builder collects
 * for one popup. The builder and its popup share one instance, so an option set on the builder
 * after asCustom still reaches the popup when it is shown.
 */
public class PopupInfo {
    /** Anchor of attached popups. */
    public View atView;
    /** Anchor point in screen coordinates; wins over atView when both are set. */
    public PointF touchPoint;
    /** Side of the anchor; null lets the popup choose. */
    public PopupPosition popupPosition;
    /** true: added to the activity's decor view; false: shown in its own Dialog window. */
    public boolean isViewMode;
    /** Calls onDestroy after dismiss. */
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** Bottom popups can be dragged down to dismiss them. */
    public boolean enableDrag = true;
    /** Touches outside the content reach the views underneath (view mode). */
    public boolean isClickThrough;
    /** The popup takes focus when shown, so it receives the back key. */
    public boolean isRequestFocus = true;
    /** The content moves up above the soft keyboard. */
    public boolean moveUpToKeyboard = true;
    /** Focus the first EditText when shown. */
    public boolean autoFocusEditText;
    /** Focus the first EditText and open the keyboard when shown. */
    public boolean autoOpenSoftInput;
    /** Attached popups are centred horizontally on the anchor. */
    public boolean isCenterHorizontal;
    public int offsetX;
    public int offsetY;
    /** Upper bounds of the content size in px; 0 means none. */
    public int maxWidth;
    public int maxHeight;
    /** Only names the effect: the stand-in popups do not animate (see PopupAnimation). */
    public PopupAnimation popupAnimation;
    public PopupAnimator customAnimator;
    public SimpleCallback xPopupCallback;
    /** Status bar options of XPopup's dialog mode; kept but not applied by the stand-in. */
    public boolean hasStatusBar;
    public boolean isLightStatusBar;
    /** Three-stage dragging of bottom popups; kept but not applied (only false is ever set). */
    public boolean isThreeDrag;

    /**
     * The anchor view's bounds on the screen.
     */
    public Rect getAtViewRect() {
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        return new Rect(location[0], location[1],
                location[0] + atView.getMeasuredWidth(), location[1] + atView.getMeasuredHeight());
    }
}
