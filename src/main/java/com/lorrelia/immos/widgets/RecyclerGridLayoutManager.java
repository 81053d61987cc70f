/*
 * A GridLayoutManager whose layout pass catches an IndexOutOfBoundsException thrown by the
 * superclass instead of letting it propagate. The constructors only forward to the superclass.
 */
package com.lorrelia.immos.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj.base_core.util.L;

public class RecyclerGridLayoutManager extends GridLayoutManager {

    public RecyclerGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RecyclerGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public RecyclerGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The exception is not rethrown; after the L.e call with a fixed message, the layout pass
        // just returns.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            L.e("IOOBE in RecyclerView");
        }
    }
}
