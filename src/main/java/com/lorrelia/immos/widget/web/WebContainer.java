package com.lorrelia.immos.widget.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lorrelia.immos.R;

/**
 * Place of a web page in a layout. WebHolder puts its web view in here; a thin bar along the top
 * shows the loading progress and goes away when the page is loaded.
 */
public class WebContainer extends FrameLayout {

    private final ProgressBar progressBar;

    public WebContainer(Context context) {
        this(context, null);
    }

    public WebContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.web_progress_height), Gravity.TOP));
    }

    /**
     * Puts the web view under the progress bar, filling the container.
     */
    void setWebView(View webView) {
        addView(webView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * @param progress 0 to 100; 100 hides the bar
     */
    void setProgress(int progress) {
        progressBar.setProgress(progress);
        progressBar.setVisibility(progress < 100 ? VISIBLE : GONE);
    }
}
