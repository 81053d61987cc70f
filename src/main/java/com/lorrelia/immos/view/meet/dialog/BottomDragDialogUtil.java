/*
 * Wraps the XPopup builder to show custom popup views. The two show overloads slide a popup up
 * from the bottom, and showEmoji anchors one to a given view. All three keep the popup in place
 * when the keyboard opens and destroy it on dismissal, so a dismissed popup view is not meant to
 * be shown again.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * 用于显示底部悬浮的Dialog。
 */
public class BottomDragDialogUtil {

    /**
     * Uses fixed defaults: dragging is enabled and a touch outside closes the popup.
     */
    public static BasePopupView show(Context context, BasePopupView popupView) {
        return new XPopup.Builder(context)
                .enableDrag(true)
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .moveUpToKeyboard(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show();
    }

    /**
     * Same configuration as the two-argument show, except the caller decides whether dragging and
     * outside-touch dismissal are allowed.
     */
    public static BasePopupView show(Context context, BasePopupView popupView, boolean enableDrag, boolean dismissOnTouchOutside) {
        return new XPopup.Builder(context)
                .enableDrag(enableDrag)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .isViewMode(true)
                .moveUpToKeyboard(false)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show();
    }

    /**
     * Positions the popup relative to atView, shifted 20 dp on the y axis, with dragging off and
     * no dimmed background. Unlike the bottom variants, no slide-in animation is set here.
     */
    public static BasePopupView showEmoji(Context context, BasePopupView popupView, View atView) {
        return new XPopup.Builder(context)
                .enableDrag(false)
                .offsetY(XPopupUtils.dp2px(context, 20))
                .dismissOnTouchOutside(true)
                .isViewMode(true)
                .atView(atView)
                .hasShadowBg(false) // 去掉半透明背景
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show();
    }
}
