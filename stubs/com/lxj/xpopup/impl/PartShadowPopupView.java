package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

/**
 * Stand-in for XPopup's PartShadowPopupView (com.lxj.xpopup.impl): the popup covers only the part
 * of the window below atView (or above it, with PopupPosition.Top or when atView is in the lower
 * half), so the shadow leaves the anchor and everything beyond it uncovered; the content spans the
 * full width next to the anchor. Without atView the content sits at the bottom of the window.
 * The content is inflated in the constructor, so a subclass can bind its views there.
 */
public class PartShadowPopupView extends BasePopupView {

    private final FrameLayout attachPopupContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addImplView(attachPopupContainer);
    }

    @Override
    protected void addInnerContent() {
        addImplView(attachPopupContainer);
    }

    /**
     * Sizes the popup to the part of the window beside the anchor before it is added.
     */
    @Override
    public BasePopupView show() {
        if (!isShow()) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            LayoutParams content = (LayoutParams) attachPopupContainer.getLayoutParams();
            content.gravity = Gravity.BOTTOM;
            if (popupInfo != null && popupInfo.atView != null) {
                View root = popupInfo.atView.getRootView();
                int[] rootLocation = new int[2];
                root.getLocationOnScreen(rootLocation);
                Rect anchor = popupInfo.getAtViewRect();
                anchor.offset(-rootLocation[0], -rootLocation[1]);
                boolean up = popupInfo.popupPosition == PopupPosition.Top
                        || (popupInfo.popupPosition == null && anchor.centerY() > root.getHeight() / 2);
                if (up) {
                    params.bottomMargin = root.getHeight() - anchor.top;
                } else {
                    params.topMargin = anchor.bottom;
                    content.gravity = Gravity.TOP;
                }
            }
            attachPopupContainer.setLayoutParams(content);
            setLayoutParams(params);
        }
        return super.show();
    }
}
