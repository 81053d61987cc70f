package com.yydcdut.markdown.callback;

import android.view.View;

/**
 * Stand-in for RxMarkdown's todo click callback (RxMarkdown is not served): a tap on a rendered
 * "- [ ] item" line.
 */
public interface OnTodoClickCallback {

    /**
     * @param line       the markdown source of the tapped line
     * @param lineNumber its index among the source's lines, from 0
     * @return the text the TextView shows from then on, or null to keep it
     */
    CharSequence onTodoClicked(View view, String line, int lineNumber);
}
