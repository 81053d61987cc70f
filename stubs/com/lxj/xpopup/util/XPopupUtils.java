package com.lxj.xpopup.util;

import android.content.Context;

/**
 * Stand-in for XPopup's XPopupUtils (com.lxj.xpopup.util): only the dp conversion the app uses.
 */
public class XPopupUtils {

    /**
     * dp to whole pixels, rounded: 10 dp at density 2.75 gives 28.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
