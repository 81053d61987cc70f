package com.sj.base_core.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 软键盘遮挡输入框的处理
 * For screens whose window is not resized for the keyboard (full screen or a translucent status
 * bar): while the keyboard is up, the content view is cut to end at the keyboard's top edge, and
 * gets its own height back when the keyboard goes down.
 */
public class SoftHideKeyBoardUtil {

    private final View contentChild;
    private final ViewGroup.LayoutParams childLayoutParams;
    private final int originalHeight;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentChild = content.getChildAt(0);
        childLayoutParams = contentChild.getLayoutParams();
        originalHeight = childLayoutParams.height;
        contentChild.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        contentChild.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        contentChild.getLocationOnScreen(location);
        // Height from the child's top down to the bottom of the visible frame.
        int usableHeightNow = visible.bottom - location[1];
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        usableHeightPrevious = usableHeightNow;
        int windowHeight = contentChild.getRootView().getHeight();
        boolean keyboardShown = windowHeight - visible.bottom > windowHeight / 4;
        childLayoutParams.height = keyboardShown ? usableHeightNow : originalHeight;
        contentChild.requestLayout();
    }
}
