package com.lorrelia.immos.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Spinner shown over a list while its data loads; screens bind its visibility to their loading
 * LiveData.
 */
public class ListLoading extends FrameLayout {

    public ListLoading(Context context) {
        this(context, null);
    }

    public ListLoading(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
