package com.yydcdut.markdown.callback;

import android.view.View;

/**
 * Stand-in for RxMarkdown's link click callback (RxMarkdown is not served): a tap on a rendered
 * [text](link).
 */
public interface OnLinkClickCallback {

    void onLinkClicked(View view, String link);
}
