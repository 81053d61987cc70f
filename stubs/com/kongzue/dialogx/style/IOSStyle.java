/*
 * Stand-in for DialogX's com.kongzue.dialogx.style.IOSStyle (the DialogXIOSStyle artifact is not
 * on Maven Central; DialogX itself is). The served MaterialStyle supplies the layouts, animations
 * and tips; this lays the dialog buttons out the iOS way: side by side cancel, other, OK (or
 * stacked OK, other, cancel), parted by thin lines.
 */
package com.kongzue.dialogx.style;

import com.kongzue.dialogx.R;

public class IOSStyle extends MaterialStyle {

    @Override
    public int[] horizontalButtonOrder() {
        return new int[]{BUTTON_CANCEL, SPLIT, BUTTON_OTHER, SPLIT, BUTTON_OK};
    }

    @Override
    public int[] verticalButtonOrder() {
        return new int[]{BUTTON_OK, SPLIT, BUTTON_OTHER, SPLIT, BUTTON_CANCEL};
    }

    /**
     * Colour resource of the lines between the buttons: faint black on light, faint white on dark.
     */
    @Override
    public int splitColorRes(boolean light) {
        return light ? R.color.black10 : R.color.white10;
    }
}
