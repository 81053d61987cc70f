package com.yydcdut.markdown.theme;

/**
 * Stand-in for RxMarkdown's "desert" code theme: light sand text on dark grey.
 */
public class ThemeDesert implements Theme {

    @Override
    public int getBackgroundColor() {
        return 0xFF333333;
    }

    @Override
    public int getTextColor() {
        return 0xFFF0E68C;
    }
}
