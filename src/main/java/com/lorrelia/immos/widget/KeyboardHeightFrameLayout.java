/*
 * Acts as an InputView. show sizes the panel to the height InputAwareLayout passes, makes it
 * visible and then walks the whole subtree to notify each InputChildView. hide makes the panel
 * gone and notifies them again, leaving the height as it was. notifyChildren recurses depth first,
 * so nested views are reached as well.
 */
package com.lorrelia.immos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Input panel shown by InputAwareLayout in the room of the keyboard. It is gone until shown;
 * showing sets its height, and every InputChildView inside is told when the panel shows or hides.
 */
public class KeyboardHeightFrameLayout extends FrameLayout implements InputAwareLayout.InputView {

    public KeyboardHeightFrameLayout(Context context) {
        super(context);
    }

    public KeyboardHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardHeightFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void show(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // With no layout params, which is the case before the panel has a parent, the height is
        // left as it is. An unchanged height skips setLayoutParams, so it causes no new layout
        // request.
        if (params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
        setVisibility(VISIBLE);
        // Visibility is set before the children are notified, so a child that checks its panel
        // inside show() already finds it VISIBLE.
        notifyChildren(this, true);
    }

    @Override
    public void hide() {
        setVisibility(GONE);
        notifyChildren(this, false);
    }

    private static void notifyChildren(ViewGroup parent, boolean show) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof InputAwareLayout.InputChildView) {
                if (show) {
                    ((InputAwareLayout.InputChildView) child).show();
                } else {
                    ((InputAwareLayout.InputChildView) child).hide();
                }
            }
            // A child that is both an InputChildView and a ViewGroup is notified first and then
            // searched for more.
            if (child instanceof ViewGroup) {
                notifyChildren((ViewGroup) child, show);
            }
        }
    }
}
