package com.lorrelia.immos.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj.base_core.util.L;

/**
 * LinearLayoutManager that catches the IndexOutOfBoundsException RecyclerView throws when the
 * adapter data changed without a matching notify, and only logs it, so that layout pass is dropped
 * instead of crashing the app.
 */
public class RecyclerLinearLayoutManager extends LinearLayoutManager {

    public RecyclerLinearLayoutManager(Context context) {
        super(context);
    }

    public RecyclerLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            L.e("IOOBE in RecyclerView");
        }
    }
}
