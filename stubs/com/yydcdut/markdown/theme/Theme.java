package com.yydcdut.markdown.theme;

/**
 * Stand-in for RxMarkdown's code block theme (RxMarkdown is not served): the colours of fenced
 * code blocks.
 */
public interface Theme {

    int getBackgroundColor();

    int getTextColor();
}
